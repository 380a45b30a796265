/*
 * A reusable toolbar that inflates its layout into itself, then wires a centre title, a back icon
 * with an optional left title, a right text title and a right icon. The back icon and left title
 * share one click handler that forwards to BackClickListener; the right title and right icon each
 * forward to their own listener, and every handler ignores the click while its listener is null.
 * applyTheme later switches between a transparent or white background and between two text and
 * tint colours.
 */
package com.common.ui.widget.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hy.common.libviews.R;

public class ToolbarView extends RelativeLayout {
    /**
     * All views and listeners are public fields; only the back listener has a setter, so the
     * right-side listeners are assigned through their fields directly.
     */
    public ImageView backIcon;
    public BackClickListener backClickListener;
    public RightTitleClickListener rightTitleClickListener;
    public RightIconClickListener rightIconClickListener;
    public TextView rightTitleView;
    public Context context;
    public ImageView rightIcon;
    public boolean dividerVisible = false;
    public TextView leftTitleView;

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Runs from the constructor, after field initializers, so dividerVisible is still false here
     * and the divider always starts hidden.
     */
    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_toolbarview, this);
        titleView = findViewById(R.id.tv_title);
        backIcon = findViewById(R.id.iv_back);
        leftTitleView = findViewById(R.id.tv_left_title);
        // One listener instance serves both the back icon and the left title, so tapping either
        // calls onBackClick.
        View.OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null && v != null) {
                    backClickListener.onBackClick();
                }
            }
        };
        backIcon.setOnClickListener(listener);
        leftTitleView.setOnClickListener(listener);

        rightTitleView = findViewById(R.id.tv_right_title);
        rightTitleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightTitleClickListener != null) {
                    rightTitleClickListener.onRightTitleClick();
                }
            }
        });
        rightIcon = findViewById(R.id.iv_right);
        rightIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightIconClickListener != null) {
                    rightIconClickListener.onRightIconClick();
                }
            }
        });
        if (isDividerVisible()) {
            findViewById(R.id.v_line).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.v_line).setVisibility(View.GONE);
        }
    }

    public final boolean isDividerVisible() {
        return dividerVisible;
    }

    /**
     * Declared here but assigned in initViews, which runs from the constructor, so it is set
     * before any setter can be called.
     */
    public TextView titleView;

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * A transparent background removes the background and always hides the divider. An opaque one
     * sets white and shows the divider only when dividerVisible is true; it never hides the
     * divider in that case, so an earlier visible state is kept.
     */
    public void applyTheme(boolean background_transparent, boolean status_iconLight) {
        if (background_transparent) {
            findViewById(R.id.title_layout).setBackground(null);
            findViewById(R.id.v_line).setVisibility(View.GONE);
        } else {
            findViewById(R.id.title_layout).setBackgroundColor(getResources().getColor(android.R.color.white));
            if (isDividerVisible()) {
                findViewById(R.id.v_line).setVisibility(View.VISIBLE);
            }
        }
        // Light mode uses the toolbar title colour and dark mode the dark font colour, applied to
        // the back icon tint, the title and the right title only; the left title and right icon
        // keep their colours.
        if (status_iconLight) {
            backIcon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(
                    R.color.libviews_toolBar_title_color)));
            titleView.setTextColor(context.getResources().getColor(R.color.libviews_toolBar_title_color));
            rightTitleView.setTextColor(context.getResources().getColor(R.color.libviews_toolBar_title_color));
        } else {
            backIcon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(
                    R.color.libviews_toolBar_title_color_font_dark)));
            titleView.setTextColor(context.getResources().getColor(R.color.libviews_toolBar_title_color_font_dark));
            rightTitleView.setTextColor(context.getResources().getColor(R.color.libviews_toolBar_title_color_font_dark));
        }
    }

    public void setLeftTitle(String title) {
        // A null or empty title hides the left title and clears its text; any other text shows it.
        if (!TextUtils.isEmpty(title)) {
            leftTitleView.setVisibility(VISIBLE);
            leftTitleView.setText(title);
        } else {
            leftTitleView.setVisibility(GONE);
            leftTitleView.setText("");
        }
    }

    /**
     * Replaces the previous listener; passing null makes back clicks do nothing.
     */
    public void setOnBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public interface BackClickListener {
        void onBackClick();
    }

    public interface RightTitleClickListener {
        void onRightTitleClick();
    }

    public interface RightIconClickListener {
        void onRightIconClick();
    }
}
