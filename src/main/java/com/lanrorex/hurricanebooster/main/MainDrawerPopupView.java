/*
 * A side popup that shows the app's installed version name and opens the privacy policy screen
 * when its link is tapped. It keeps the Activity it was built with, so PrivacyActivity.start can
 * launch from it.
 */
package com.lanrorex.hurricanebooster.main;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.activity.PrivacyActivity;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 首页侧边栏：应用名、版本号、隐私政策
 */
public class MainDrawerPopupView extends BasePopupView {
    public final Activity activity;

    public MainDrawerPopupView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.popup_main_drawer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvVersion = findViewById(R.id.tv_version);
        // If looking up this app's own package throws NameNotFoundException, the version line is
        // hidden instead of being left blank.
        try {
            tvVersion.setText(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity.start(activity);
            }
        });
    }
}
