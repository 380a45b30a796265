/*
 * A popup that loads an ad into its fl_splash container and runs a 5-second countdown. When the
 * countdown ends, the countdown hint is swapped for a close hint that dismisses the popup when
 * tapped. The popup is also dismissed when the ad reports closing, and onDismiss then runs the
 * optional dismissCallback.
 */
package com.lanrorex.hurricanebooster.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lanrorex.hurricanebooster.R;

import ext.adsdk.core.ad.listener.AdInfo;
import ext.adsdk.core.ad.listener.AdListener;
import ext.booster.core.ads.AdManager;

/**
 * @describe:开屏弹窗
 */
@SuppressLint("ViewConstructor")
public class SplashPopup extends BasePopupView {
    @Override
    public int getInnerLayoutId() {
        return R.layout.layout_splash_popup;
    }

    public SplashPopup(Context context) {
        super(context);
    }

    /**
     * Runs after the base dismiss handling; when null, nothing extra happens.
     */
    public Runnable dismissCallback;

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FrameLayout flSplashContainer = findViewById(R.id.fl_splash);
        // The context is cast to Activity, so the popup must be built with an Activity context.
        // The ad size is the container's width and height as read during onCreate.
        AdManager.loadAd((Activity) getContext(), flSplashContainer,
                flSplashContainer.getWidth(),
                flSplashContainer.getHeight(), new AdListener() {

                    @Override
                    public void onAdShown(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClicked(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClosed(AdInfo adInfo) {
                        // Ad close makes the same dismiss() call that the close hint makes after
                        // the countdown.
                        SplashPopup.this.dismiss();
                    }

                    @Override
                    public void onAdFailed() {

                    }
                });
        final View viewCountDownHint = findViewById(R.id.rl_count_down_hint);
        final View viewCloseHint = findViewById(R.id.rl_close_hint);
        final TextView tvCountDownSeconds = findViewById(R.id.tv_count_down_seconds);
        final TextView tvOpenHint = findViewById(R.id.tv_open_hint);
        final View tvCloseHint = findViewById(R.id.tv_close_hint);
        // 5000 ms with 500 ms ticks, so each shown second is refreshed about twice.
        CountDownTimer timer = new CountDownTimer(5 * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: with 4600 ms left, integer division gives 4 and the label shows 5;
                // with 600 ms left it shows 1.
                int second = (int) ((millisUntilFinished / 1000) + 1);
                tvCountDownSeconds.setText(String.valueOf(second));
            }

            @Override
            public void onFinish() {
                // The close hint is shown and given its click handler only here, once the
                // countdown has ended.
                viewCountDownHint.setVisibility(View.INVISIBLE);
                viewCloseHint.setVisibility(View.VISIBLE);
                tvCountDownSeconds.setVisibility(View.GONE);
                tvOpenHint.setVisibility(View.VISIBLE);
                tvCloseHint.setVisibility(View.VISIBLE);
                viewCloseHint.setOnClickListener(v -> {
                    SplashPopup.this.dismiss();
                });
            }
        };
        timer.start();
    }
}
