package com.lanrorex.hurricanebooster.common.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lanrorex.hurricanebooster.R;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 加载中弹窗：进度与提示文字
 */
public class LoadingPopupViewCustom extends BasePopupView {
    public final String message;

    /**
     * The third argument is taken for the callers' sake; this loading view has no option it sets.
     */
    public LoadingPopupViewCustom(Context context, String message, boolean option) {
        super(context);
        this.message = message;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.popup_loading;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }
}
