/*
 * WorkManager task that starts Flkljuyxte000Service as a foreground service using the application
 * context. It reports success as soon as the start call returns.
 */
package com.lanrorex.hurricanebooster.addwidget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Android 12 起由 WorkManager 延时启动常驻服务
 */
public class BackupWorker extends Worker {
    public BackupWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ContextCompat.startForegroundService(getApplicationContext(),
                new Intent(getApplicationContext(), Flkljuyxte000Service.class));
        return Result.success();
    }
}
