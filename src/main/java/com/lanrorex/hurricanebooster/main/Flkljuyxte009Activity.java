/*
 * Shows one function screen chosen by an integer mode in the launching intent. newIntent stores
 * the mode under the key "mode", and initView reads it back to pick the toolbar title. For modes
 * 2, 3 and 5 it also stops background processes of other apps, shows how many were stopped and
 * records a flag name in FlagStore. Modes 6 and 7 set only a title, and any other mode gets an
 * empty title.
 */
package com.lanrorex.hurricanebooster.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.activity.BaseActivity;

import java.util.List;

import lib.flag.FlagStore;

/**
 * 功能页：2 手机加速，3 降温，5 省电，6 通知栏，7 壁纸
 */
public class Flkljuyxte009Activity extends BaseActivity {
    public enum LaunchType {
        NORMAL
    }

    public static Intent newIntent(Context context, int mode, LaunchType launchType) {
        Intent intent = new Intent(context, Flkljuyxte009Activity.class);
        intent.putExtra("mode", mode);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_function_flkljuyxte009;
    }

    @Override
    public void initView() {
        super.initView();
        // An intent without the extra falls back to 2, the speed-up mode.
        int mode = getIntent().getIntExtra("mode", 2);
        int title = 0;
        String flag = null;
        if (mode == 2) {
            title = R.string.main_btn_speed_up;
            flag = "Speed";
        } else if (mode == 3) {
            title = R.string.main_btn_cool_down;
            flag = "CoolDown";
        } else if (mode == 5) {
            title = R.string.main_btn_battery_saver;
            flag = "Battery";
        } else if (mode == 6) {
            title = R.string.function_notification;
        } else if (mode == 7) {
            title = R.string.function_wallpaper;
        }
        // A title of 0 means no mode matched, so the toolbar gets an empty string rather than
        // getString(0), which would throw for that id.
        initToolbar(title == 0 ? "" : getString(title));
        TextView tvResult = findViewById(R.id.tv_result);
        // The flag is non-null only for modes 2, 3 and 5; for other modes tv_result keeps its text
        // from the layout.
        if (flag != null) {
            tvResult.setText(getString(R.string.function_stopped_apps, stopBackgroundApps()));
            FlagStore.mark(flag);
        }
    }

    /**
     * Stops the background processes of the other running apps and returns how many were stopped.
     */
    public final int stopBackgroundApps() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        int stopped = 0;
        // getRunningAppProcesses may return null, which gives a count of 0.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // The count is per package name, not per process: a process listing two other
                // packages adds 2, and entries for this app's own package are skipped.
                for (String pkg : process.pkgList) {
                    if (!pkg.equals(getPackageName())) {
                        // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission.
                        // The count grows whether or not the system actually ends anything.
                        am.killBackgroundProcesses(pkg);
                        stopped++;
                    }
                }
            }
        }
        return stopped;
    }
}
