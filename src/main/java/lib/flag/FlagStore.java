/*
 * Saves the current time under "flag_" plus a name; isMarked holds only while that time is set and
 * under the given minutes old.
 */
package lib.flag;

import sdk.base.core.app.util.PreferenceStore;

/**
 * 功能完成标记：标记后在给定分钟数内有效
 */
public class FlagStore {
    public static void mark(String name) {
        PreferenceStore.getInstance().putLong("flag_" + name, System.currentTimeMillis());
    }

    public static boolean isMarked(int minutes, String name) {
        long time = PreferenceStore.getInstance().getLong("flag_" + name, 0L);
        return time > 0 && System.currentTimeMillis() - time < minutes * 60 * 1000L;
    }
}
