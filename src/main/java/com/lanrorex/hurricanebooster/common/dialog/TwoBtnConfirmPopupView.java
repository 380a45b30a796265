/*
 * A popup with up to four text lines, a confirm button, a cancel button and an optional ad slot.
 * Callers set the public fields or setters before the view is created, because onCreate reads them
 * once to fill the layout, so later changes are not shown. Each button runs its listener, if one
 * is set, and then dismisses the popup. When showAd is true, onCreate asks AdManager to load an ad
 * into the container, and the ad callbacks show or hide that container.
 */
package com.lanrorex.hurricanebooster.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrorex.hurricanebooster.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import ext.adsdk.core.ad.listener.AdInfo;
import ext.adsdk.core.ad.listener.AdListener;
import ext.booster.core.ads.AdManager;

/**
 * 双按钮确认弹窗：标题、副标题、内容、确认与取消
 */
public class TwoBtnConfirmPopupView extends BasePopupView {
    public boolean showAd = false;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence subContent;
    public CharSequence hint;
    public String confirmText;
    public String cancelText;
    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;
    /**
     * True hides the confirm button.
     */
    public boolean isHideConfirm = false;

    public TwoBtnConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.popup_two_btn_confirm;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    /**
     * Any of the four may be null or empty; onCreate then hides the matching line.
     */
    public void setTitleContent(CharSequence title, CharSequence subtitle, CharSequence subContent, CharSequence hint) {
        this.title = title;
        this.subtitle = subtitle;
        this.subContent = subContent;
        this.hint = hint;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setListener(OnCancelListener cancelListener, OnConfirmListener confirmListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setText(R.id.tv_title, title);
        setText(R.id.tv_subtitle, subtitle);
        setText(R.id.tv_sub_content, subContent);
        setText(R.id.tv_hint, hint);
        TextView btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setText(confirmText);
        // Only the confirm button can be hidden this way; the cancel button stays visible.
        btnConfirm.setVisibility(isHideConfirm ? View.GONE : View.VISIBLE);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the popup still showing; with a
                // null listener the click just closes the popup.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });
        TextView btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
        final FrameLayout adContainer = findViewById(R.id.fl_ad_container);
        if (showAd) {
            // The container's current width and height are passed as the ad size. getContext is
            // cast to Activity, so with showAd true the popup must be built on an Activity context
            // or the cast throws.
            AdManager.loadAd((Activity) getContext(), adContainer, adContainer.getWidth(), adContainer.getHeight(),
                    new AdListener() {
                        @Override
                        public void onAdShown(AdInfo adInfo) {
                            // The container appears only once an ad has shown, and onAdClosed or
                            // onAdFailed hides it again; a click leaves it as it is.
                            adContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdClicked(AdInfo adInfo) {
                        }

                        @Override
                        public void onAdClosed(AdInfo adInfo) {
                            adContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailed() {
                            adContainer.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * An empty text hides its line.
     */
    public final void setText(int id, CharSequence text) {
        // TextUtils.isEmpty treats both null and a zero-length text as empty, so a line never set
        // by setTitleContent stays GONE; for example, a null subtitle hides tv_subtitle.
        TextView textView = findViewById(id);
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
