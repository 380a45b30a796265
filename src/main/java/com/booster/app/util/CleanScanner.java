/*
 * Finds junk files on an IO thread by walking the shared storage root, then the app's internal
 * cache directory, then its external cache directory. walk recurses through each tree, classes
 * each file with categoryOf, and adds every new path to a per-category list while adding its size
 * to one running total. onScanStart runs on the caller's thread, each found file posts
 * onScanProgress, and onScanFinished delivers the total and the map on the main thread.
 */
package com.booster.app.util;

import android.content.Context;
import android.os.Environment;

import com.booster.app.common.thread.ResultCallback;
import com.booster.app.common.thread.ThreadHelper;
import com.booster.app.junk.JunkCategory;
import com.lanrorex.hurricanebooster.App;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 垃圾扫描：共享存储与应用缓存目录。缓存目录中的文件为缓存，其余按扩展名分为 apk、日志、临时文件。
 */
public class CleanScanner {
    public static final CleanScanner INSTANCE = new CleanScanner();

    /**
     * Walks off the main thread; every callback arrives on the main thread.
     */
    public void scan(final ScanListener listener) {
        final Context context = App.getContext();
        listener.onScanStart();
        ThreadHelper.io().supply(() -> {
            HashMap<JunkCategory, List<?>> junkMap = new HashMap<>();
            Set<String> seen = new HashSet<>();
            // A one-element array, so that every recursive walk call adds to the same running
            // total.
            long[] total = {0L};
            walk(Environment.getExternalStorageDirectory(), false, junkMap, seen, total, listener);
            walk(context.getCacheDir(), true, junkMap, seen, total, listener);
            walk(context.getExternalCacheDir(), true, junkMap, seen, total, listener);
            // The job returns a single value, so the total and the map are packed into an Object[]
            // and unpacked by index in onResult.
            return new Object[]{total[0], junkMap};
        }).subscribe(new ResultCallback<Object[]>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResult(Object[] result) {
                listener.onScanFinished((Long) result[0], (HashMap<JunkCategory, List<?>>) result[1]);
            }
        });
    }

    public final void walk(File dir, boolean inCache, HashMap<JunkCategory, List<?>> junkMap, Set<String> seen,
                           long[] total, final ScanListener listener) {
        // A null dir, such as an unavailable external cache, or a directory that listFiles cannot
        // read yields null, and that subtree is skipped.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (final File file : children) {
            if (file.isDirectory()) {
                // Once inCache is true it stays true for the whole subtree below. A folder named
                // cache, in any letter case, also turns it on.
                walk(file, inCache || file.getName().equalsIgnoreCase("cache"), junkMap, seen, total, listener);
                continue;
            }
            JunkCategory category = categoryOf(file, inCache);
            // seen rejects a path that has already been counted, so a file reached twice is added
            // only once.
            if (category == null || !seen.add(file.getAbsolutePath())) {
                continue;
            }
            List<File> files = (List<File>) junkMap.get(category);
            if (files == null) {
                files = new ArrayList<>();
                junkMap.put(category, files);
            }
            files.add(file);
            final long size = file.length();
            total[0] += size;
            ThreadHelper.MAIN.post(() -> listener.onScanProgress(file.getAbsolutePath(), size));
        }
    }

    public static JunkCategory categoryOf(File file, boolean inCache) {
        String name = file.getName().toLowerCase();
        // The cache check comes first, so a .apk under a cache folder counts as CACHE. Outside
        // caches, a name that matches none of the three extensions returns null.
        if (inCache) {
            return JunkCategory.CACHE;
        } else if (name.endsWith(".apk")) {
            return JunkCategory.APK;
        } else if (name.endsWith(".log")) {
            return JunkCategory.LOG;
        } else if (name.endsWith(".tmp")) {
            return JunkCategory.TEMP;
        }
        return null;
    }
}
