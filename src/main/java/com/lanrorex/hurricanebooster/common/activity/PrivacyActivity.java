/*
 * Shows a screen built from the activity_privacy layout, with a toolbar titled by the
 * privacy_policy string; start opens it from any given activity with an explicit intent.
 */
package com.lanrorex.hurricanebooster.common.activity;

import android.app.Activity;
import android.content.Intent;

import com.lanrorex.hurricanebooster.R;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initView() {
        super.initView();
        initToolbar(getString(R.string.privacy_policy));
    }
}
