/*
 * Records popup options and copies them onto the view; both dismiss options start false here,
 * while XPopup's builder dismisses on back press and outside touch unless told otherwise.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for the XPopup library's entry point and its popup builder (XPopup is not served).
 * asCustom(view) applies the builder's options to the view.
 */
public class XPopup {
    public static class Builder {
        public boolean dismissOnBackPressed = false;
        public boolean dismissOnTouchOutside = false;
        public boolean hasShadowBg = true;
        public boolean destroyOnDismiss = false;
        public int maxWidth = 0;
        public int popupWidth = 0;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            destroyOnDismiss = value;
            return this;
        }

        public Builder maxWidth(int width) {
            maxWidth = width;
            return this;
        }

        public Builder popupWidth(int width) {
            popupWidth = width;
            return this;
        }

        public BasePopupView asCustom(BasePopupView view) {
            view.dismissOnBackPressed = dismissOnBackPressed;
            view.dismissOnTouchOutside = dismissOnTouchOutside;
            view.hasShadowBg = hasShadowBg;
            view.destroyOnDismiss = destroyOnDismiss;
            view.maxWidth = maxWidth;
            view.popupWidth = popupWidth;
            return view;
        }
    }
}
