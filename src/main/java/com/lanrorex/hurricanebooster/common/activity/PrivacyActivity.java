package com.lanrorex.hurricanebooster.common.activity;

import android.app.Activity;
import android.content.Intent;

import com.common.ui.widget.toolbar.ToolbarView;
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
        ToolbarView toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.privacy_policy));
        toolbar.setOnBackClickListener(new ToolbarView.BackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }
}
