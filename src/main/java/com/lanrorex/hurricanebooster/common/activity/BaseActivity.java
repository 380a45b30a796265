/*
 * Base for the app's pages. onCreate optionally makes the status bar transparent, sets the layout
 * from getLayoutId, binds views with ButterKnife, then calls initView and initData in that order.
 * It registers with EventBus only if the class has a @Subscribe method. Subclasses override these
 * hooks and call initToolbar from initView. Resume and pause are reported to AttributionManager,
 * and onDestroy unregisters from EventBus if registered.
 */
package com.lanrorex.hurricanebooster.common.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.common.ui.widget.toolbar.ToolbarView;
import com.lanrorex.hurricanebooster.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import app.attribution.AttributionManager;
import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public boolean isStatusBarTransparent() {
        return false;
    }

    public void initView() {
    }

    public void initData() {
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusBarTransparent()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The layout must be set before binding and before initView, because both look up views in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
        // EventBus register throws for a class with no @Subscribe method, so this check comes
        // first.
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The page's ToolbarView (id toolbar) shows the title, and its back closes the page.
     */
    public final void initToolbar(String title) {
        ToolbarView toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setOnBackClickListener(new ToolbarView.BackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    public final boolean hasSubscriber() {
        // getMethods lists public methods, inherited ones included, which matches EventBus's need
        // for public subscriber methods.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AttributionManager.onActivityResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AttributionManager.onActivityPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only pages that registered in onCreate are unregistered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
