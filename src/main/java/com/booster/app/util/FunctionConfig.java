/*
 * Holds the home-screen function settings read from app resources: the ordered list of function
 * type codes, the kedu flag and the layout type. The fields keep their defaults (an empty list,
 * false and 0) until init runs. init replaces the list with a new one rather than filling the old
 * one.
 */
package com.booster.app.util;

import android.content.Context;
import android.content.res.Resources;

import com.lanrorex.hurricanebooster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页功能配置（res/values/function_config.xml）
 */
public class FunctionConfig {
    public static final FunctionConfig INSTANCE = new FunctionConfig();

    public List<Integer> functionList = new ArrayList<>();
    public boolean keduEnabled = false;
    public int layoutType = 0;

    public void init(Context context) {
        Resources res = context.getResources();
        List<Integer> list = new ArrayList<>();
        for (int type : res.getIntArray(R.array.function_list)) {
            list.add(type);
        }
        functionList = list;
        keduEnabled = res.getBoolean(R.bool.function_kedu_enabled);
        layoutType = res.getInteger(R.integer.function_layout_type);
    }

    public boolean isKeduEnabled() {
        return keduEnabled;
    }

    public List<Integer> getFunctionList() {
        return functionList;
    }

    public int getLayoutType() {
        return layoutType;
    }
}
