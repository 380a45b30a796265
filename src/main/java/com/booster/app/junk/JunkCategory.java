/*
 * Kinds of junk file the scanner sorts into; the clean page looks up junk_category_names by
 * ordinal, so the order of these constants matters.
 */
package com.booster.app.junk;

/**
 * 垃圾类别
 */
public enum JunkCategory {
    CACHE, APK, LOG, TEMP
}
