package com.lanrorex.hurricanebooster;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.attribution.AttributionManager;
import app.firebase.RemoteConfig;
import ext.booster.core.ads.AdManager;

/** Robolectric keeps statics between the tests of a sandbox: each test starts the app's singletons anew. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public App app;

    @Before
    public void resetSingletons() {
        app = (App) RuntimeEnvironment.getApplication();
        // Normal permissions, granted at install on a device.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        RemoteConfig.instance = null;
        RemoteConfig.firstLaunchDone = false;
        RemoteConfig.fetchEnabled = false;
        AttributionManager.initialized = false;
        AdManager.initialized = false;
        RemoteConfig.fetchStateLiveData.setValue(null);
    }

    /** Runs the main looper's clock while background threads finish their work. */
    public static void runClock(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            sleep();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, end - SystemClock.uptimeMillis())));
        }
    }

    /** Runs the clock until the condition holds, for 60 s of the clock at the most. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            runClock(100);
        }
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
