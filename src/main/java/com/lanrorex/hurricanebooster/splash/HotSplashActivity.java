/*
 * Shows a splash ad as soon as the screen is created and finishes the screen once the ad reports
 * it was closed. Pause and resume are forwarded to AdManager along with this activity.
 */
package com.lanrorex.hurricanebooster.splash;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.activity.BaseActivity;

import ext.booster.core.ads.AdManager;
import ext.booster.core.ads.callback.SplashAdListener;

public class HotSplashActivity extends BaseActivity {
    public FrameLayout adContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container has to be looked up before loadSplashAd runs, because it is passed as the
        // view the ad is shown in.
        adContainer = findViewById(R.id.fl_ad_container);
        loadSplashAd();
    }

    public final void loadSplashAd() {

        AdManager.showSplashAd(getActivity(), adContainer, new SplashAdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdLoaded() {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.onResume(this);
    }
}
