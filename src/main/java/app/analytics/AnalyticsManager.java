/*
 * Thin wrappers over Firebase Analytics: init turns data collection on, and setUserFrom records
 * the attribution source as the user property "from" using App's context.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanrorex.hurricanebooster.App;

/**
 * 统计
 */
public class AnalyticsManager {
    public static void init(Context context) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
    }

    public static void setUserFrom(String from) {
        FirebaseAnalytics.getInstance(App.getContext()).setUserProperty("from", from);
    }
}
