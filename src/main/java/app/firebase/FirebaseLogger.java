/*
 * Logs named events to Firebase Analytics; logEvent is logEventWithParams with a null parameter
 * bundle.
 */
package app.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * 本地事件统计
 */

public class FirebaseLogger {
    public static void logEvent(Context context, String tag) {
        logEventWithParams(context, tag, null);
    }

    public static void logEventWithParams(Context context, String tag, Bundle params) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(tag, params);
    }
}
