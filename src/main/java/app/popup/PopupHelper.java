package app.popup;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.lanrorex.hurricanebooster.common.dialog.LoadingPopupViewCustom;
import com.lanrorex.hurricanebooster.common.dialog.TwoBtnConfirmPopupView;

import com.blankj.utilcode.util.ScreenUtils;
import e.t.b.a.a_2;
import e.t.b.e.a;
import e.t.b.e.c_2;

/**
 * 弹窗
 */

public class PopupHelper {
    public static void showTwoButtonDialog(Activity activity, String title, CharSequence subtitle,SpannableStringBuilder subContent,String btnDoStr,a lis
            , String btn2Str, c_2 lis2,boolean showAd) {
        boolean noShowCopywriter = TextUtils.isEmpty(btnDoStr);
        TwoBtnConfirmPopupView view = new TwoBtnConfirmPopupView(activity);
        view.setShowAd(showAd);
        view.U(title,subtitle,subContent,null);
        view.R(btnDoStr);
        view.S(btn2Str);
        view.T(lis2, lis);
        view.p0 = noShowCopywriter;
        new a_2(activity).d(true).c(false).b(false).e(true).f(ScreenUtils.getScreenWidth()).h(ScreenUtils.getScreenWidth()).a(view);
        view.M();
    }

    public static void showConfirm(Activity activity, String title, CharSequence subtitle, String btnDoStr, a lis
            , String btn2Str, c_2 lis2) {
        showConfirmWithAd(activity, title, subtitle, btnDoStr, lis, btn2Str, lis2, false);
    }

    public static void showConfirmWithAd(Activity activity, String title, CharSequence subtitle, String btnDoStr, a lis
            , String btn2Str, c_2 lis2, boolean showAd) {

        showTwoButtonDialog(activity, title, subtitle, null, btnDoStr, lis, btn2Str, lis2, showAd);
    }

    /**
     * 显示loading
     */
    public static LoadingPopupViewCustom showLoading(Activity context, String msg) {
        LoadingPopupViewCustom loadingView = (LoadingPopupViewCustom) new a_2(context).d(true).c(false).b(false).e(true)
                .h(ScreenUtils.getScreenWidth()).f(ScreenUtils.getScreenWidth()).a(new LoadingPopupViewCustom(context,msg,false));
        loadingView.M();

        return loadingView;
    }

    public static void dismissLoading(LoadingPopupViewCustom loadingView) {
        if(loadingView != null) {
            loadingView.v();
        }
    }
}
