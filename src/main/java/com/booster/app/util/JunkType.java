/*
 * Entry-point codes passed to the clean page, which falls back to HOME_JUNK's value 1.
 */
package com.booster.app.util;

/**
 * 清理入口类型
 */
public enum JunkType {
    HOME_JUNK(1);

    public final int value;

    JunkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
