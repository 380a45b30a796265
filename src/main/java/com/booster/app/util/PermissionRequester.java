/*
 * Requests runtime permissions through the Activity Result API and reports one answer to a
 * Callback. request first filters out the permissions already granted. If none are missing, it
 * posts onGranted to the main looper. Otherwise it registers a one-off launcher under a new key,
 * launches it with the missing permissions, and unregisters it when the result arrives.
 */
package com.booster.app.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限请求
 */
public class PermissionRequester {
    /**
     * Counter that makes each registry key unique; it only ever grows.
     */
    public static int requestCount = 0;

    public abstract static class Callback {
        public abstract void onGranted();

        public abstract void onDenied();

        /**
         * Asks for the permissions not yet granted. The answer always comes after this returns,
         * once: onGranted when all are granted, else onDenied.
         */
        public static void request(Activity activity, final Callback callback, String... permissions) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                // Posting rather than calling directly means onGranted runs after request returns,
                // as it does on the path where the system answers.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGranted();
                    }
                });
                return;
            }
            // The launcher is held in a list so the anonymous callback can reach it to unregister,
            // because the launcher exists only after register returns.
            final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
            launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                    "permission_request_" + (++requestCount),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> result) {
                            launcher.get(0).unregister();
                            // An empty result map, as when the request is cancelled, counts as
                            // denied, and so does any single false.
                            if (!result.isEmpty() && !result.containsValue(false)) {
                                callback.onGranted();
                            } else {
                                callback.onDenied();
                            }
                        }
                    }));
            launcher.get(0).launch(missing.toArray(new String[0]));
        }
    }
}
