/*
 * Small device helpers: splitting a byte count into a number and a unit, switching keep-screen-on
 * for an activity, and checking that both location permissions are granted.
 */
package com.booster.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SystemUtil {
    /**
     * 网络检测所需权限
     */
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Units step by 1024, and TB is the last one, so larger values stay in TB.
     */
    public static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Splits a byte count into its number, with at most the given decimals, and its unit.
     */
    public static String[] formatSize(long bytes, int decimals) {
        double size = bytes;
        int unit = 0;
        // For example, 1536000 bytes become 1500 KB and then 1.46484375 MB; with 1 decimal this
        // rounds to 1.5, giving {"1.5", "MB"}.
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // stripTrailingZeros turns 1024 bytes into "1" KB. toPlainString keeps 1000 bytes as
        // "1000" instead of the exponent form 1E+3.
        String number = new BigDecimal(size).setScale(decimals, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        return new String[]{number, UNITS[unit]};
    }

    /**
     * Keeps the screen on while a scan runs.
     */
    public static void setScanning(boolean scanning, Activity activity) {
        if (scanning) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Returns true only when every entry in PERMISSIONS is granted, and stops at the first one
     * that is not.
     */
    public static boolean hasPermission(Context context) {
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
