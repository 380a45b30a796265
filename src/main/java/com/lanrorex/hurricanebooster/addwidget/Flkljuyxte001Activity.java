/*
 * Screen with a single button that asks the launcher to pin the DesktopWidgetReceiver widget. When
 * pinning cannot be requested, it shows an unsupported message in the hint text instead.
 */
package com.lanrorex.hurricanebooster.addwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.app.client.main.appwidget.DesktopWidgetReceiver;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.activity.BaseActivity;

/**
 * 添加桌面小部件
 */
public class Flkljuyxte001Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_widget_flkljuyxte001;
    }

    @Override
    public void initView() {
        super.initView();
        initToolbar(getString(R.string.add_widget));
        findViewById(R.id.btn_add_widget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetManager manager = AppWidgetManager.getInstance(getActivity());
                // requestPinAppWidget exists only from API 26 on and also needs launcher support,
                // so both are checked. The launcher shows its own confirmation, and because no
                // callback is passed, this page never learns the outcome.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported()) {
                    manager.requestPinAppWidget(new ComponentName(getActivity(), DesktopWidgetReceiver.class), null, null);
                } else {
                    ((TextView) findViewById(R.id.tv_add_widget_hint)).setText(R.string.add_widget_unsupported);
                }
            }
        });
    }
}
