/*
 * Shows XPopup dialogs at full screen width: a two-button confirm view with simpler wrappers, and
 * a loading view returned for later dismissal. Both close on back press but not on an outside
 * touch, have no shadow background, and are destroyed on dismiss.
 */
package app.popup;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.lanrorex.hurricanebooster.common.dialog.LoadingPopupViewCustom;
import com.lanrorex.hurricanebooster.common.dialog.TwoBtnConfirmPopupView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 弹窗
 */

public class PopupHelper {
    /**
     * An empty or null confirm text hides the confirm button. setListener takes the cancel
     * listener first, then the confirm listener. asCustom applies the builder settings to the
     * view, which is then shown; the builder's return value is not kept.
     */
    public static void showTwoButtonDialog(Activity activity, String title, CharSequence subtitle,SpannableStringBuilder subContent,String btnDoStr,OnConfirmListener lis
            , String btn2Str, OnCancelListener lis2,boolean showAd) {
        boolean noShowCopywriter = TextUtils.isEmpty(btnDoStr);
        TwoBtnConfirmPopupView view = new TwoBtnConfirmPopupView(activity);
        view.setShowAd(showAd);
        view.setTitleContent(title,subtitle,subContent,null);
        view.setConfirmText(btnDoStr);
        view.setCancelText(btn2Str);
        view.setListener(lis2, lis);
        view.isHideConfirm = noShowCopywriter;
        new XPopup.Builder(activity).dismissOnBackPressed(true).dismissOnTouchOutside(false).hasShadowBg(false).isDestroyOnDismiss(true).maxWidth(ScreenUtils.getScreenWidth()).popupWidth(ScreenUtils.getScreenWidth()).asCustom(view);
        view.show();
    }

    public static void showConfirm(Activity activity, String title, CharSequence subtitle, String btnDoStr, OnConfirmListener lis
            , String btn2Str, OnCancelListener lis2) {
        // Passes no extra content and no ad.
        showConfirmWithAd(activity, title, subtitle, btnDoStr, lis, btn2Str, lis2, false);
    }

    public static void showConfirmWithAd(Activity activity, String title, CharSequence subtitle, String btnDoStr, OnConfirmListener lis
            , String btn2Str, OnCancelListener lis2, boolean showAd) {

        showTwoButtonDialog(activity, title, subtitle, null, btnDoStr, lis, btn2Str, lis2, showAd);
    }

    /**
     * 显示loading
     */
    public static LoadingPopupViewCustom showLoading(Activity context, String msg) {
        // Returns the shown view so the caller can later hand it to dismissLoading.
        LoadingPopupViewCustom loadingView = (LoadingPopupViewCustom) new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false).hasShadowBg(false).isDestroyOnDismiss(true)
                .popupWidth(ScreenUtils.getScreenWidth()).maxWidth(ScreenUtils.getScreenWidth()).asCustom(new LoadingPopupViewCustom(context,msg,false));
        loadingView.show();

        return loadingView;
    }

    /**
     * Accepts null, so a loading view that was never created can be dismissed without a check.
     */
    public static void dismissLoading(LoadingPopupViewCustom loadingView) {
        if(loadingView != null) {
            loadingView.dismiss();
        }
    }
}
