/*
 * Stores the total and free storage byte counts in PreferenceStore under fixed keys; this class
 * only writes them.
 */
package com.booster.app.stats;

import sdk.base.core.app.util.PreferenceStore;

/**
 * 存储空间统计
 */
public class StatsStore {
    public static void setTotalStorage(long bytes) {
        PreferenceStore.getInstance().putLong("total_storage", bytes);
    }

    public static void setFreeStorage(long bytes) {
        PreferenceStore.getInstance().putLong("free_storage", bytes);
    }
}
