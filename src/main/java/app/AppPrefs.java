/*
 * Reads and writes the app's local settings through the shared PreferenceStore instance, with one
 * fixed key for each getter and setter pair. A getter returns its default when the key is absent:
 * false for flags, 0 for counts and times, and null for the attribution source.
 */
package app;

import sdk.base.core.app.util.PreferenceStore;

/**
 * 应用本地配置
 */
public class AppPrefs {
    /**
     * App checks this before showing the hot-start splash, and it stays false until
     * setPrivacyAgreed(true) is stored.
     */
    public static boolean isPrivacyAgreed() {
        return PreferenceStore.getInstance().getBoolean("privacy_agreed", false);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        PreferenceStore.getInstance().putBoolean("privacy_agreed", agreed);
    }

    public static String getAttributionFrom() {
        return PreferenceStore.getInstance().getString("attribution_from", null);
    }

    public static void setAttributionFrom(String from) {
        PreferenceStore.getInstance().putString("attribution_from", from);
    }

    public static void setAttributionValue(int value) {
        PreferenceStore.getInstance().putInt("attribution_value", value);
    }

    public static void setNonOrganic(boolean nonOrganic) {
        PreferenceStore.getInstance().putBoolean("non_organic", nonOrganic);
    }

    public static int getAdShowCount() {
        return PreferenceStore.getInstance().getInt("ad_show_count", 0);
    }

    /**
     * A value of 0 means no launch time has been stored yet. App.onCreate writes the current
     * millis only in that case, so the first value is kept across launches.
     */
    public static long getFirstLaunchTime() {
        return PreferenceStore.getInstance().getLong("first_launch_time", 0L);
    }

    public static void setFirstLaunchTime(long time) {
        PreferenceStore.getInstance().putLong("first_launch_time", time);
    }

    public static boolean isFirstCleanDone() {
        return PreferenceStore.getInstance().getBoolean("first_clean_done", false);
    }

    public static void setFirstCleanDone(boolean done) {
        PreferenceStore.getInstance().putBoolean("first_clean_done", done);
    }

    /**
     * Progress value kept between runs; it is 0 when nothing has been saved.
     */
    public static int getLastProgress() {
        return PreferenceStore.getInstance().getInt("last_progress", 0);
    }

    public static void setLastProgress(int progress) {
        PreferenceStore.getInstance().putInt("last_progress", progress);
    }

    public static boolean hasAddedWidget() {
        return PreferenceStore.getInstance().getBoolean("added_widget", false);
    }

    public static void setAddedWidget(boolean added) {
        PreferenceStore.getInstance().putBoolean("added_widget", added);
    }
}
