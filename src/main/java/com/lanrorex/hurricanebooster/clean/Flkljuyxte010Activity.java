/*
 * Clean page. initData starts a scan right away and keeps the screen on while it runs. Progress
 * shows each found path, and the finished scan fills in per-category sizes and the total, then
 * enables the clean button. clean deletes every file in the scan's map on an IO thread, then shows
 * the freed size, marks JunkClean in FlagStore and posts a CacheCleanFinishEvent. The stored map
 * is the only link between scanning and cleaning.
 */
package com.lanrorex.hurricanebooster.clean;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.booster.app.common.thread.ResultCallback;
import com.booster.app.common.thread.ThreadHelper;
import com.booster.app.event.CacheCleanFinishEvent;
import com.booster.app.junk.JunkCategory;
import com.booster.app.util.CleanScanner;
import com.booster.app.util.JunkType;
import com.booster.app.util.ScanListener;
import com.booster.app.util.SystemUtil;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.flag.FlagStore;

/**
 * 垃圾清理页：扫描、按类别展示大小、清理
 */
public class Flkljuyxte010Activity extends BaseActivity {
    /**
     * Read from the JunkType extra, falling back to HOME_JUNK's value.
     */
    public int junkType;
    /**
     * Null until onScanFinished stores the scan's map; clean deletes the files listed in it.
     */
    public HashMap<JunkCategory, List<?>> junkMap;
    public TextView tvTotal;
    public TextView tvCategories;
    public Button btnClean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_flkljuyxte010;
    }

    @Override
    public void initView() {
        super.initView();
        junkType = getIntent().getIntExtra("JunkType", JunkType.HOME_JUNK.getValue());
        initToolbar(getString(R.string.clean_now));
        tvTotal = findViewById(R.id.tv_total);
        tvCategories = findViewById(R.id.tv_categories);
        btnClean = findViewById(R.id.btn_clean);
        btnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clean();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Keep-screen-on is set before the scan starts and cleared in onScanFinished.
        SystemUtil.setScanning(true, this);
        CleanScanner.INSTANCE.scan(new ScanListener() {
            @Override
            public void onScanStart() {
                tvTotal.setText(R.string.main_scan_now);
            }

            @Override
            public void onScanProgress(String itemPath, long itemSize) {
                tvCategories.setText(itemPath);
            }

            @Override
            public void onScanFinished(long totalJunkSize, HashMap<JunkCategory, List<?>> map) {
                SystemUtil.setScanning(false, Flkljuyxte010Activity.this);
                junkMap = map;
                String[] names = getResources().getStringArray(R.array.junk_category_names);
                StringBuilder lines = new StringBuilder();
                // Loops over every category, not over the map, so a category with no files still
                // gets a "0B" line. names is indexed by ordinal, so it must list its names in enum
                // order.
                for (JunkCategory category : JunkCategory.values()) {
                    long size = 0;
                    List<?> files = map.get(category);
                    if (files != null) {
                        for (Object file : files) {
                            // Sizes are read from disk again here, so a category sum can differ
                            // from the scan's total if files changed in between.
                            size += ((File) file).length();
                        }
                    }
                    lines.append(names[category.ordinal()]).append(": ").append(formatSize(size)).append('\n');
                }
                // trim removes the newline after the last line.
                tvCategories.setText(lines.toString().trim());
                tvTotal.setText(getString(R.string.junk_found_total, formatSize(totalJunkSize)));
                btnClean.setEnabled(true);
            }
        });
    }

    public static String formatSize(long bytes) {
        // Joins number and unit with no space; for example, 1536000 bytes gives "1.5MB".
        String[] size = SystemUtil.formatSize(bytes, 1);
        return size[0] + size[1];
    }

    /**
     * Deletes the files the scan found, then reports the freed size.
     */
    public final void clean() {
        // Disabled first, so another tap cannot start a second delete pass while this one runs.
        btnClean.setEnabled(false);
        final Map<JunkCategory, List<?>> toDelete = junkMap;
        ThreadHelper.io().supply(() -> {
            long freed = 0;
            for (List<?> files : toDelete.values()) {
                for (Object item : files) {
                    File file = (File) item;
                    // The size is read before the delete because a deleted file reports length 0,
                    // and only successful deletes add to freed.
                    long size = file.length();
                    if (file.delete()) {
                        freed += size;
                    }
                }
            }
            return freed;
        }).subscribe(new ResultCallback<Long>() {
            @Override
            public void onResult(Long freed) {
                tvTotal.setText(getString(R.string.junk_cleaned, formatSize(freed)));
                tvCategories.setText("");
                FlagStore.mark("JunkClean");
                EventBus.getDefault().post(new CacheCleanFinishEvent());
            }
        });
    }
}
