/*
 * Links the view fields of Flkljuyxte008Activity to views in the inflated layout, then clears
 * them. The constructor looks up each id under source and assigns the result to the matching
 * target field. unbind nulls those same fields and drops the stored target, which lets it run only
 * once per binding.
 */
package com.lanrorex.hurricanebooster.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrorex.hurricanebooster.R;

/**
 * ButterKnife binding for Flkljuyxte008Activity. It fills the annotated view fields from the inflated
 * layout and clears them again on unbind.
 */
public class Flkljuyxte008Activity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null marks the bindings as cleared.
     */
    public Flkljuyxte008Activity target;

    @UiThread
    public Flkljuyxte008Activity_ViewBinding(Flkljuyxte008Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent from source or
        // the view is not of the given class. Each id below must therefore exist in the layout
        // with a matching view type.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'",
                ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'",
                ImageView.class);
        target.rvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rvTools'",
                RecyclerView.class);
        target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'",
                RecyclerView.class);
        target.btnOneKeyClean = Utils.findRequiredViewAsType(source, R.id.btn_one_key_clean, "field 'btnOneKeyClean'",
                Button.class);
        target.ivBigCleanButton = Utils.findRequiredViewAsType(source, R.id.iv_big_clean_button, "field 'ivBigCleanButton'",
                ImageView.class);
        target.tvBigCleanButton = Utils.findRequiredViewAsType(source, R.id.tv_big_clean_button, "field 'tvBigCleanButton'",
                TextView.class);
        target.tvJunkSize = Utils.findRequiredViewAsType(source, R.id.tv_junk_size, "field 'tvJunkSize'",
                TextView.class);
        // The layout's clean_progress view must be a CleanProgressBar, the custom ring view in
        // this package.
        target.cleanProgress = Utils.findRequiredViewAsType(source, R.id.clean_progress, "field 'cleanProgress'",
                CleanProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'",
                TextView.class);
        target.tvProgressSymbol = Utils.findRequiredViewAsType(source, R.id.tv_progress_symbol, "field 'tvProgressSymbol'",
                TextView.class);
        target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'",
                FrameLayout.class);
        target.cl_kedu_layout = Utils.findRequiredViewAsType(source, R.id.cl_kedu_layout, "field 'cl_kedu_layout'",
                ConstraintLayout.class);
        target.cl_btn_layout = Utils.findRequiredViewAsType(source, R.id.cl_btn_layout, "field 'cl_btn_layout'",
                ConstraintLayout.class);
        target.tv_kedu_btn = Utils.findRequiredViewAsType(source, R.id.tv_kedu_btn, "field 'tv_kedu_btn'",
                TextView.class);
        target.iv_kedu_zhongxin = Utils.findRequiredViewAsType(source, R.id.iv_kedu_zhongxin, "field 'iv_kedu_zhongxin'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Flkljuyxte008Activity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored reference is cleared before the fields, so the binding stops holding the
        // activity while the local copy finishes the work below.
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added there must also be
        // added here, or the activity keeps a view reference after unbind.
        target.ivLeft = null;
        target.ivRight = null;
        target.rvTools = null;
        target.rvFunction = null;
        target.btnOneKeyClean = null;
        target.ivBigCleanButton = null;
        target.tvBigCleanButton = null;
        target.tvJunkSize = null;
        target.cleanProgress = null;
        target.tvProgress = null;
        target.tvProgressSymbol = null;
        target.flAdContainer = null;
        target.cl_kedu_layout = null;
        target.cl_btn_layout = null;
        target.tv_kedu_btn = null;
        target.iv_kedu_zhongxin = null;
    }
}
