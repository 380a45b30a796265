package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the XPopup library's popup base view (XPopup is not served). show() inflates the
 * inner layout once, lays it over the activity's content and runs onCreate() on that first show;
 * dismiss() removes it and then runs onDismiss(). The options come from XPopup.Builder.
 */
public abstract class BasePopupView extends FrameLayout {
    public View innerView;
    public boolean dismissOnBackPressed = false;
    public boolean dismissOnTouchOutside = false;
    public boolean hasShadowBg = true;
    public boolean destroyOnDismiss = false;
    public int maxWidth = 0;
    public int popupWidth = 0;

    public BasePopupView(Context context) {
        super(context);
    }

    public abstract int getInnerLayoutId();

    /**
     * Shows the popup over the activity's content.
     */
    public void show() {
        if (getParent() != null) {
            return;
        }
        boolean created = innerView == null;
        if (created) {
            innerView = LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false);
            innerView.setClickable(true);
            int width = popupWidth > 0 ? popupWidth : innerView.getLayoutParams().width;
            if (maxWidth > 0 && (width > maxWidth || width < 0)) {
                width = maxWidth;
            }
            addView(innerView, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setBackgroundColor(hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        setOnClickListener(dismissOnTouchOutside ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
        setFocusableInTouchMode(true);
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (created) {
            onCreate();
        }
    }

    /**
     * Dismisses the popup.
     */
    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (destroyOnDismiss) {
            removeView(innerView);
            innerView = null;
        }
        onDismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && dismissOnBackPressed) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs once, when the popup is first created.
     */
    public void onCreate() {
    }

    /**
     * Runs after each dismiss.
     */
    public void onDismiss() {
    }
}
