/*
 * Shows a home-screen widget whose tap opens the app and tracks whether any copy of it is on the
 * home screen. onUpdate gives each listed widget instance a layout whose root view launches the
 * main activity class registered with AppManager. onEnabled and onDisabled store the shared
 * "isAddDesktopWidget" preference as true or false, so other code can read the widget's presence
 * without querying the widget manager.
 */
package com.app.client.main.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.app.client.main.R;

import sdk.base.core.app.AppManager;
import sdk.base.core.app.util.PreferenceStore;

/**
 * 桌面小部件
 */
public class DesktopWidgetReceiver extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Nothing is pushed when the id array is null or no main activity class is registered yet,
        // because the click intent needs that class as its target.
        if (appWidgetIds != null && AppManager.getInstance().getMainActivityClass() != null) {
            int N = appWidgetIds.length;
            for (int i = 0; i < N; i++) {
                int appWidgetId = appWidgetIds[i];
                Intent intent = new Intent(context, AppManager.getInstance().getMainActivityClass());
                // Request code 0 and flags 0 with an equal intent each time, so every widget
                // instance gets an equivalent PendingIntent that opens the same activity.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                //取得RemoteViews
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_desktop_app_widget);
                //设置点击事件
                views.setOnClickPendingIntent(R.id.rl_app_widget_root, pendingIntent);
                //更新widget
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * 当该窗口小工具第一次添加到桌面时调用该方法，可添加多次但只第一次调用
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // The system calls this only for the first instance placed, so adding more copies leaves
        // the flag as it is.
        PreferenceStore.getInstance().putBoolean("isAddDesktopWidget", true);
    }

    /**
     * 当最后一个该窗口小工具删除时调用该方法，注意是最后一个
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Runs only when the last instance is removed; removing one of several leaves the flag
        // true.
        PreferenceStore.getInstance().putBoolean("isAddDesktopWidget", false);
    }
}
