package com.booster.app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {
    /**
     * Total and free bytes of the device storage.
     */
    public static long[] getSizes(Context context) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return new long[]{statFs.getTotalBytes(), statFs.getAvailableBytes()};
    }
}
