/*
 * Runs the launch screen. On a first launch it asks for privacy consent. Once consent is given, on
 * this launch or an earlier one, it shows a loading bar while a splash ad is requested, then opens
 * Flkljuyxte008Activity. Consent is saved in AppPrefs, so later launches go straight to loading.
 * Two async sources meet through shared fields: the remote-config fetch state triggers one ad
 * request whose listener sets adLoaded and adClosed, and a 25-second timer reads those flags on
 * each tick to speed up the bar and decide when to leave.
 */
package com.lanrorex.hurricanebooster.splash;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.lanrorex.hurricanebooster.App;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.activity.BaseActivity;
import com.lanrorex.hurricanebooster.common.activity.PrivacyActivity;
import com.lanrorex.hurricanebooster.main.Flkljuyxte008Activity;

import ext.booster.core.ads.AdManager;
import ext.booster.core.ads.callback.SplashAdListener;
import app.AppPrefs;
import app.firebase.RemoteConfig;
import app.log.Logger;
import ext.clean.sdk.api.CleanSDK;
import ext.clean.sdk.api.RegisterCallback;
import ext.clean.sdk.api.RegisterResult;
import ext.clean.sdk.config.Region;
import com.blankj.utilcode.util.SizeUtils;

/**
 * @describe:启动页
 */
public class SplashActivity extends BaseActivity {
    public static final String TAG = SplashActivity.class.getSimpleName();

    @BindView(R.id.viewStatusBarHolder)
    public View viewStatusBarHolder;
    @BindView(R.id.tv_app_name)
    public TextView tv_app_name;
    @BindView(R.id.ll_bottom_function)
    public LinearLayout llBottomFunction;
    @BindView(R.id.cl_chk_privacy_area)
    public ConstraintLayout clChkPrivacyArea;
    @BindView(R.id.btn_start)
    public Button btnStart;
    @BindView(R.id.chk_privacy)
    public AppCompatCheckBox chkPrivacy;
    @BindView(R.id.tv_button_privacy)
    public TextView tvButtonPrivacy;

    @BindView(R.id.tv_privacy_hint)
    public TextView tvPrivacyHint;
    @BindView(R.id.loading_progress_bar)
    public ProgressBar loadingProgressBar;
    @BindView(R.id.fl_ad_container)
    public FrameLayout flSplashAdContainer;
    /**
     * Set by the ad listener when an ad loads or closes; while true, each timer tick adds 20 to
     * the progress instead of 1.
     */
    public boolean adLoaded = false;
    /**
     * Guards the fetch-state observer so only the first value it receives requests an ad.
     */
    public boolean adRequested = false;
    /**
     * Set only when the ad closes; leaving from onTick needs both this and a progress of 100 or
     * more.
     */
    public boolean adClosed = false;
    /**
     * Held in a field so onDestroy can cancel it.
     */
    public CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        super.initView();
        // With consent already stored, none of the consent controls are set up and loading starts
        // at once.
        if (AppPrefs.isPrivacyAgreed()) {
            startMainFlow(false);
        } else {
            // The insets controller is reached through a view and may be null, so the status bar
            // is hidden only when one is returned.
            WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(viewStatusBarHolder);
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
            }
            // The box starts checked, so a plain tap on Start accepts; the shake below only runs
            // if the user has unchecked it.
            chkPrivacy.setChecked(true);
            tv_app_name.setVisibility(View.VISIBLE);
            llBottomFunction.setVisibility(View.VISIBLE);

            tvButtonPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvButtonPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrivacyActivity.start(getActivity());
                }
            });
            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecked consent blocks progress: the box area shakes sideways,
                    // translationX going from 0 to 4 dp and back twice (CycleInterpolator(2)) over
                    // 500 ms, and nothing else happens.
                    if (!chkPrivacy.isChecked()) {
                        ObjectAnimator oa = ObjectAnimator.ofFloat(clChkPrivacyArea, "translationX", 0, SizeUtils.dp2px(4.0F));
                        oa.setInterpolator(new CycleInterpolator(2));
                        oa.setDuration(500L);
                        oa.start();
                        return;
                    }
                    /**
                     * 调用注册
                     * */
                    CleanSDK.register(App.getInstance(), App.getInstance(),
                            Region.INTL,
                            new RegisterCallback() {
                                @Override
                                public void onSuccess(RegisterResult result) {
                                    // The result is kept on App and, when a listener is set there,
                                    // passed to it right away; a failure in onError is only
                                    // logged.
                                    App.setRegisterResult(result);
                                    if (App.getRegisterListener() != null) {
                                        App.getRegisterListener().onRegistered(result);
                                    }
                                    Logger.debug("CleanSDK", "onSuccess");
                                }

                                @Override
                                public void onError(int code) {
                                    Logger.debug("CleanSDK", "error:" + code);
                                }
                            }, App.registerConfig);

                    // Called right after register returns, not inside its callback, so the main
                    // flow does not wait for registration to succeed or fail.
                    startMainFlow(true);
                }
            });
        }
    }

    /**
     * Consent is saved first, so leaving during loading still skips the consent screen on the next
     * launch. The Runnable given to loadAdWithProgress can be reached from both onTick and
     * onFinish, so jumped lets only the first call hide the bar, open the main screen and finish
     * this one.
     */
    public final void startMainFlow(boolean forceJump) {

        AppPrefs.setPrivacyAgreed(true);
        showLoadingState();
        loadAdWithProgress(forceJump, new Runnable() {
            @Override
            public void run() {
                if (jumped) {
                    return;
                }
                jumped = true;
                hideLoadingBar();
                Intent intent = new Intent(getActivity(), Flkljuyxte008Activity.class);
                SplashActivity.this.startActivity(intent);
                finish();
            }
        });
    }

    public final void hideLoadingBar() {
        loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Becomes true once navigation starts; any later run of the finish Runnable returns at once.
     */
    public boolean jumped = false;

    /**
     * Swaps the consent controls for the progress bar.
     */
    public final void showLoadingState() {
        llBottomFunction.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    public final void loadAdWithProgress(boolean forceJump, final Runnable onFinished) {
        // The config fetch is started before its state is observed; the observer is bound to this
        // activity's lifecycle.
        RemoteConfig.getSharedInstance().init();
        RemoteConfig.getFetchState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // 防止多次加载
                if (adRequested) {
                    return;
                }
                adRequested = true;
                // Both callbacks set adLoaded, so a close counts as loaded even if onAdLoaded
                // never came; only onAdClosed allows the timer to leave early.
                AdManager.showSplashAd(getActivity(), flSplashAdContainer, new SplashAdListener() {
                    @Override
                    public void onAdClosed() {
                        adLoaded = true;
                        adClosed = true;
                    }

                    @Override
                    public void onAdLoaded() {
                        adLoaded = true;
                    }
                });

            }
        });

        // 25,000 ms at 250 ms per tick gives about 100 ticks, so with no ad the +1 steps fill the
        // bar over roughly the whole span; onFinish sets 100 in any case.
        timer = new CountDownTimer(25 * 1000,
                250) {
            @Override
            public void onFinish() {
                // Animated setProgress exists only from API 24 (N); older versions set the value
                // without animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    loadingProgressBar.setProgress(100, true);
                } else {
                    loadingProgressBar.setProgress(100);
                }

                // 计时结束时仍未加载到广告
                if (!adLoaded) {
                    RemoteConfig.getSharedInstance().markFetchTimeout();
                }

                if (onFinished != null) {
                    onFinished.run();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                int progress = loadingProgressBar.getProgress();

                if (progress >= 100 && adClosed) {
                    cancel();
                    if (onFinished != null) {
                        onFinished.run();
                    }
                }

                // With an ad loaded, progress rises by 20 per tick, so from 35 it takes four ticks
                // (55, 75, 95, 115) to pass 100; the early exit above then fires on a later tick
                // once the ad has also closed.
                if (adLoaded) {
                    progress += 20;
                } else {
                    progress += 1;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    loadingProgressBar.setProgress(progress, true);
                } else {
                    loadingProgressBar.setProgress(progress);
                }
            }
        };

        timer.start();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving before the loading ends stops it, so no main screen opens afterwards.
        if (timer != null) {
            timer.cancel();
        }
    }
}
