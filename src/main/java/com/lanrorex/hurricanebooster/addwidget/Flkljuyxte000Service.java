/*
 * Foreground service whose one job is to keep an ongoing notification that opens
 * Flkljuyxte008Activity when tapped. Each start command builds the notification again and calls
 * startForeground with the same id, so repeated starts keep a single notification. Binding returns
 * null.
 */
package com.lanrorex.hurricanebooster.addwidget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.main.Flkljuyxte008Activity;

/**
 * 常驻前台服务：通知栏入口
 */
public class Flkljuyxte000Service extends Service {
    public static final String CHANNEL_ID = "resident_service";
    public static final int NOTIFICATION_ID = 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    public final Notification buildNotification() {
        // Notification channels exist from API 26 on; creating a channel again with the same id
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, Flkljuyxte008Activity.class), PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_k_zhuti_qingjilaji)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.service_notification_text))
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
