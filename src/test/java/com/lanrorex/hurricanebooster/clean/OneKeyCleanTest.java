/*
 * Covers the one-key clean flow: how the scanner sorts and totals junk, how the clean page deletes
 * junk and posts CacheCleanFinishEvent, how the main screen reacts to that event, and the storage
 * permission path from the main screen to the clean page. The test instance subscribes to the
 * EventBus itself, so cleanEvents counts finish events. junk writes zero-filled files of exact
 * sizes, so the expected totals can be summed by hand. The static helpers answer the permission
 * dialog and check the started clean page, and mainDeniedLongAgo prepares a screen whose earlier
 * denial has lapsed.
 */
package com.lanrorex.hurricanebooster.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.booster.app.event.CacheCleanFinishEvent;
import com.booster.app.junk.JunkCategory;
import com.booster.app.util.CleanScanner;
import com.booster.app.util.JunkType;
import com.booster.app.util.ScanListener;
import com.lanrorex.hurricanebooster.AppTestBase;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.main.Flkljuyxte008Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.os.Environment;

import app.AppPrefs;
import app.firebase.RemoteConfig;
import lib.flag.FlagStore;
import sdk.base.core.app.util.PreferenceStore;

public class OneKeyCleanTest extends AppTestBase {
    /**
     * Counts only events received between register and unregister in the clean page test; no other
     * test here registers, so it stays 0 there.
     */
    public int cleanEvents = 0;

    @Subscribe
    public void onCacheCleanFinishEvent(CacheCleanFinishEvent event) {
        cleanEvents++;
    }

    /**
     * Creates missing parent folders first, so nested paths such as some.app/cache/img work, and
     * writes size zero bytes, so the file length equals size exactly.
     */
    static File junk(File dir, String name, int size) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void scannerClassifiesTheFilesItFindsAndTotalsThem() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        junk(storage, "Download/a.apk", 100);
        junk(storage, "logs/b.log", 200);
        junk(storage, "c.tmp", 300);
        junk(storage, "some.app/cache/img/d.dat", 400);
        junk(storage, "e.txt", 800);
        junk(app.getCacheDir(), "f.bin", 500);
        List<String> progress = new ArrayList<>();
        HashMap<JunkCategory, List<?>>[] found = new HashMap[1];
        long[] total = {-1};
        CleanScanner.INSTANCE.scan(new ScanListener() {
            public void onScanStart() {
            }

            public void onScanProgress(String itemPath, long itemSize) {
                progress.add(new File(itemPath).getName());
            }

            public void onScanFinished(long totalJunkSize, HashMap<JunkCategory, List<?>> junkMap) {
                total[0] = totalJunkSize;
                found[0] = junkMap;
            }
        });
        // The listener sets the map in the same callback as the total, so once the map is non-null
        // both values can be checked.
        waitFor(() -> found[0] != null);

        // 1500 = 100 + 200 + 300 + 400 + 500 is every file except e.txt (800 bytes), which must be
        // left out, and the five progress reports match those five files.
        assertEquals(1500, total[0]);
        assertEquals(5, progress.size());
        // By elimination, the two cache entries are d.dat under some.app/cache and f.bin in the
        // app's cache directory.
        assertEquals(2, found[0].get(JunkCategory.CACHE).size());
        assertEquals(1, found[0].get(JunkCategory.APK).size());
        assertEquals(1, found[0].get(JunkCategory.LOG).size());
        assertEquals(1, found[0].get(JunkCategory.TEMP).size());
    }

    @Test
    public void cleanPageDeletesTheJunkPostsTheEventAndMarksTheFlag() throws IOException {
        // 1536 bytes is 1.5 × 1024, which the page must show as 1.5KB, and notes.txt must survive
        // the clean.
        File apk = junk(Environment.getExternalStorageDirectory(), "a.apk", 1536);
        File kept = junk(Environment.getExternalStorageDirectory(), "notes.txt", 10);
        EventBus.getDefault().register(this);
        Intent intent = new Intent(app, Flkljuyxte010Activity.class).putExtra("JunkType", JunkType.HOME_JUNK.getValue());
        Flkljuyxte010Activity page = Robolectric.buildActivity(Flkljuyxte010Activity.class, intent).setup().get();
        // The test treats an enabled clean button as the end of the page's scan before it reads
        // the totals.
        waitFor(() -> page.btnClean.isEnabled());
        assertEquals("Junk found: 1.5KB", page.tvTotal.getText().toString());
        assertTrue(page.tvCategories.getText().toString().contains("APK files: 1.5KB"));

        page.btnClean.performClick();
        // Waits for the finish event posted after the clean; unregistering right away keeps events
        // posted by later tests out of the counter.
        waitFor(() -> cleanEvents > 0);
        EventBus.getDefault().unregister(this);

        assertFalse(apk.exists());
        assertTrue(kept.exists());
        assertEquals("Cleaned 1.5KB", page.tvTotal.getText().toString());
        assertTrue(FlagStore.isMarked(2, "JunkClean"));
    }

    @Test
    public void cleanFinishedEventRaisesTheRingAndReturnShowsTheDoneState() {
        Flkljuyxte008Activity main = Robolectric.buildActivity(Flkljuyxte008Activity.class).setup().get();
        // The event is posted directly, with no clean page involved, and the main screen alone
        // must move the ring into 86..96 and save that value.
        EventBus.getDefault().post(new CacheCleanFinishEvent());
        int progress = Integer.parseInt(main.tvProgress.getText().toString());
        assertTrue(progress >= 86 && progress <= 96);
        assertEquals(progress, AppPrefs.getLastProgress());

        // Marking the flag by hand and calling onResume checks that the done state, a gray button
        // and a hidden junk size, follows from the flag alone.
        FlagStore.mark("JunkClean");
        main.onResume();
        assertEquals(R.drawable.bg_button128_gray, shadowOf(main.ivBigCleanButton.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, main.tvJunkSize.getVisibility());
    }

    /** Answers the open permission dialog as the system does, which lets the page ask again. */
    static void answer(Flkljuyxte008Activity main, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Gives one result per requested permission, all the same, so a request for several
        // permissions is granted or denied as a whole.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        // The dialog is taken as the next activity the page started for a result, so answer must
        // follow a request and uses up that entry.
        Intent dialog = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    static void assertCleanPageOpened(Flkljuyxte008Activity main) {
        Intent page = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Flkljuyxte010Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(JunkType.HOME_JUNK.getValue(), page.getIntExtra("JunkType", 0));
    }

    /** The main screen once its first storage request was denied longer ago than the two minutes that a denial is kept. */
    static Flkljuyxte008Activity mainDeniedLongAgo() {
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        answer(main, PackageManager.PERMISSION_DENIED);
        // Three minutes back is one minute past the two-minute window, so the stored denial has
        // lapsed by the next tap.
        PreferenceStore.getInstance().putLong("flag_Request_permission_clean", System.currentTimeMillis() - 3 * 60_000L);
        return main;
    }

    @Test
    public void deniedStorageStillOpensTheCleanPageAndIsAskedOnce() {
        Flkljuyxte008Activity main = mainDeniedLongAgo();
        // Type 7 is the main button's function: the page asks again, the answer is a denial, and
        // the clean page must open anyway.
        main.dispatchFunction(7);
        answer(main, PackageManager.PERMISSION_DENIED);
        assertCleanPageOpened(main);

        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.dispatchFunction(7);
        // An unchanged last request shows that the second tap did not ask again after the fresh
        // denial, yet it still opened the page.
        assertEquals(asked, shadowOf(main).getLastRequestedPermission());
        assertCleanPageOpened(main);
    }

    @Test
    public void grantedStorageOpensTheCleanPageOnceWithTheFirstAutoClean() {
        Flkljuyxte008Activity main = mainDeniedLongAgo();
        // Switched on before the tap, so the clean page opened after the grant is the first-launch
        // auto clean, which AppPrefs must record.
        RemoteConfig.getSharedInstance().configValues.put("AUTO_CLEAR_IN_FIRST_LAUNCH", true);
        main.btnOneKeyClean.performClick();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        answer(main, PackageManager.PERMISSION_GRANTED);
        runClock(100);
        assertCleanPageOpened(main);
        // No second started-for-result activity means the page opened only once, even after
        // runClock let delayed work run.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertTrue(AppPrefs.isFirstCleanDone());
    }
}
