/*
 * Receives the scan start, each found file with its path and size, and at the end the total size
 * together with the files grouped by category.
 */
package com.booster.app.util;

import com.booster.app.junk.JunkCategory;

import java.util.HashMap;
import java.util.List;

/**
 * 垃圾扫描回调（主线程）
 */
public interface ScanListener {
    void onScanStart();

    void onScanProgress(String itemPath, long itemSize);

    void onScanFinished(long totalJunkSize, HashMap<JunkCategory, List<?>> junkMap);
}
