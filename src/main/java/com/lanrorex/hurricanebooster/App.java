/*
 * Application class. In onCreate it stores itself for getInstance and getContext, initializes the
 * util library and Firebase, sets AppManager's main activity, and records the first launch time
 * once. It counts started activities to detect when the app goes to the background. When the app
 * later comes back to the foreground and privacy has been agreed, it opens the hot-start splash
 * over the activity being started. It also supplies the WorkManager configuration.
 */
package com.lanrorex.hurricanebooster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.work.Configuration;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.FirebaseApp;
import com.lanrorex.hurricanebooster.main.Flkljuyxte008Activity;
import com.lanrorex.hurricanebooster.splash.HotSplashActivity;
import com.lanrorex.hurricanebooster.splash.SplashActivity;

import app.AppPrefs;
import ext.clean.sdk.api.RegisterResult;
import ext.clean.sdk.config.RegisterConfig;
import sdk.base.core.app.AppManager;

public class App extends Application implements Configuration.Provider {
    /**
     * getContext dereferences this, so it throws NullPointerException if called before onCreate
     * assigns it.
     */
    public static App instance;
    public static RegisterConfig registerConfig = new RegisterConfig();
    public static RegisterResult registerResult;
    public static RegisterListener registerListener;
    /**
     * Started activities; at 0 the app is in the background.
     */
    public int startedCount = 0;
    /**
     * Set when the started count first drops to 0 and never reset. Because of this, the first
     * foreground start after a cold launch shows no hot splash, and every return from the
     * background after that can show one.
     */
    public boolean wentBackground = false;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static void setRegisterResult(RegisterResult result) {
        registerResult = result;
    }

    public static RegisterListener getRegisterListener() {
        return registerListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of the setup, so getContext works for everything that follows.
        instance = this;
        Utils.init(this);
        FirebaseApp.initializeApp(this);
        AppManager.getInstance().setMainActivityClass(Flkljuyxte008Activity.class);
        // 0 is the default for an unset key, so the time is written only on the very first launch.
        if (AppPrefs.getFirstLaunchTime() == 0) {
            AppPrefs.setFirstLaunchTime(System.currentTimeMillis());
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // startedCount++ == 0 compares the count before the increment, so only the first
            // activity started from the background matches. The splash activities are excluded so
            // the splash does not reopen itself.
            @Override
            public void onActivityStarted(Activity activity) {
                // 回到前台时展示热启动开屏
                if (startedCount++ == 0 && wentBackground && AppPrefs.isPrivacyAgreed()
                        && !(activity instanceof SplashActivity) && !(activity instanceof HotSplashActivity)) {
                    activity.startActivity(new Intent(activity, HotSplashActivity.class));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement: the last activity to stop brings the count to 0 and marks the app
                // as having gone to the background.
                if (--startedCount == 0) {
                    wentBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Without a manifest merger WorkManager starts on demand from here; the process name must
        // be set or it takes itself for a secondary process.
        return new Configuration.Builder()
                .setMinimumLoggingLevel(Log.INFO)
                .setDefaultProcessName(getPackageName())
                .build();
    }

    public interface RegisterListener {
        void onRegistered(RegisterResult result);
    }
}
