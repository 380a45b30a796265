/*
 * Parses a JSON string into a ToponCfg by delegating to GsonUtils.fromJson.
 */
package com.lanrorex.hurricanebooster.common.firebase;

import com.blankj.utilcode.util.GsonUtils;

/**
 * 广告聚合配置（TOPON_CFG）
 */
public class ToponCfg {
    public static ToponCfg create(String json) {
        return GsonUtils.fromJson(json, ToponCfg.class);
    }
}
