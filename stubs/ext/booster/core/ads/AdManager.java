package ext.booster.core.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import ext.adsdk.core.ad.listener.AdListener;
import ext.booster.core.ads.callback.SplashAdListener;

/**
 * Stand-in for the ad service, which can't be had here. It has no ad to show: a splash ad closes at
 * once and a load fails, each reported after the call returns, so the app's own flow goes on.
 */
public class AdManager {
    public static boolean initialized = false;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void showSplashAd(Activity activity, FrameLayout container, final SplashAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }

    public static void loadAd(Activity activity, FrameLayout container, int width, int height, final AdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed();
            }
        });
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
