/*
 * Plain holder for one home-screen entry: a type code plus an icon resource id and a title
 * resource id.
 */
package com.booster.app.model;

/**
 * 首页功能项
 */
public class FunctionItem {
    public int type;
    public int iconRes;
    public int titleRes;

    public FunctionItem(int type, int iconRes, int titleRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
