/*
 * Connects SplashActivity's view fields to the views of its layout and later disconnects them. The
 * constructor looks up each id under the given root view and assigns the view to the matching
 * field, failing when a required view is missing; the quoted field name is used in that error.
 * unbind sets the fields back to null and can succeed only once per binding.
 */
package com.lanrorex.hurricanebooster.splash;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrorex.hurricanebooster.R;

public class SplashActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is what makes a second unbind throw.
     */
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // This has to finish before SplashActivity reads any of these fields, because its initView
        // uses them without null checks.
        target.viewStatusBarHolder = Utils.findRequiredView(source, R.id.viewStatusBarHolder,
                "field 'viewStatusBarHolder'");
        target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'",
                TextView.class);
        target.llBottomFunction = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function,
                "field 'llBottomFunction'", LinearLayout.class);
        target.clChkPrivacyArea = Utils.findRequiredViewAsType(source, R.id.cl_chk_privacy_area,
                "field 'clChkPrivacyArea'", ConstraintLayout.class);
        target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
        target.chkPrivacy = Utils.findRequiredViewAsType(source, R.id.chk_privacy, "field 'chkPrivacy'",
                AppCompatCheckBox.class);
        target.tvButtonPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_button_privacy,
                "field 'tvButtonPrivacy'", TextView.class);
        target.tvPrivacyHint = Utils.findRequiredViewAsType(source, R.id.tv_privacy_hint, "field 'tvPrivacyHint'",
                TextView.class);
        target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar,
                "field 'loadingProgressBar'", ProgressBar.class);
        target.flSplashAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container,
                "field 'flSplashAdContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before releasing the views means any later unbind reaches the
        // exception above.
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.viewStatusBarHolder = null;
        target.tv_app_name = null;
        target.llBottomFunction = null;
        target.clChkPrivacyArea = null;
        target.btnStart = null;
        target.chkPrivacy = null;
        target.tvButtonPrivacy = null;
        target.tvPrivacyHint = null;
        target.loadingProgressBar = null;
        target.flSplashAdContainer = null;
    }
}
