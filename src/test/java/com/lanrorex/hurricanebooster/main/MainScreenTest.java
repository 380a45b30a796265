/*
 * Exercises Flkljuyxte008Activity directly: the progress ring and its colour bands, the function
 * grid and main button, the drawer and widget entries behind the two toolbar icons, junk found
 * once storage is granted, and the one-time widget offer after pages return. Drawables are
 * identified by the resource id they were created from. Clicks that start activities are read back
 * from the shadow application or activity.
 */
package com.lanrorex.hurricanebooster.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.booster.app.model.FunctionItem;
import com.lanrorex.hurricanebooster.AppTestBase;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.addwidget.Flkljuyxte001Activity;
import com.lanrorex.hurricanebooster.common.activity.PrivacyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppPrefs;
import app.firebase.RemoteConfig;
import sdk.base.core.app.util.PreferenceStore;

public class MainScreenTest extends AppTestBase {

    /**
     * Robolectric records which resource a drawable was inflated from, so the tests compare ids
     * instead of images.
     */
    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void ringShowsTheProgressInItsColourBand() {
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        // The first score must fall in 5..50 and equal the value saved in AppPrefs.
        int shown = Integer.parseInt(main.tvProgress.getText().toString());
        assertTrue(shown >= 5 && shown <= 50);
        assertEquals(shown, AppPrefs.getLastProgress());

        // Each row holds a score, its text colour and its button drawable: 50 gives green text and
        // the red button, 70 gives orange text and the green button, and 90 gives red text and the
        // gray button.
        int[][] bands = {{50, R.color.main_progress_green, R.drawable.bg_button128_red},
                {70, R.color.main_progress_orange, R.drawable.bg_button128_green},
                {90, R.color.main_progress_red, R.drawable.bg_button128_gray}};
        for (int[] band : bands) {
            main.updateProgress(band[0]);
            // updateProgress must move the ring, the number and its colour together.
            assertEquals(band[0], main.cleanProgress.progress);
            assertEquals(String.valueOf(band[0]), main.tvProgress.getText().toString());
            assertEquals(main.getColor(band[1]), main.tvProgress.getCurrentTextColor());
            assertEquals(band[2], imageOf(main.ivBigCleanButton));
        }
    }

    @Test
    public void firstConfiguredTypeIsTheMainButtonAndTheRestTheGrid() {
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        List<Integer> types = new ArrayList<>();
        for (FunctionItem item : main.functionAdapter.getData()) {
            types.add(item.type);
        }
        // Types 1 to 4 fill the grid in that order, while type 7 takes the main button, labelled
        // with the clean_now string.
        assertEquals(Arrays.asList(1, 2, 3, 4), types);
        assertEquals(7, main.selectedFunctionType);
        assertEquals(main.getString(R.string.clean_now), main.tvBigCleanButton.getText().toString());
        assertEquals(2, ((GridLayoutManager) main.rvFunction.getLayoutManager()).getSpanCount());
        // Storage totals are saved in the background; free_storage defaults to -1 here, so a
        // missing entry fails the check.
        waitFor(() -> PreferenceStore.getInstance().getLong("total_storage", 0) > 0);
        assertTrue(PreferenceStore.getInstance().getLong("free_storage", -1) >= 0);
    }

    @Test
    public void leftIconOpensTheDrawerWithThePrivacyEntry() {
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        main.ivLeft.performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The drawer is the content view's last child because BasePopupView.show adds the popup to
        // android.R.id.content after the layout.
        View drawer = content.getChildAt(content.getChildCount() - 1);
        assertTrue(drawer instanceof MainDrawerPopupView);

        drawer.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withStoragePermissionTheJunkFoundIsShown() throws Exception {
        // Permissions are granted and the 2048-byte apk is written before the activity starts, so
        // its first scan can find the file; 2048 / 1024 gives 2KB.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        try (FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/old.apk")) {
            out.write(new byte[2048]);
        }
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        waitFor(() -> main.tvJunkSize.getVisibility() == View.VISIBLE);

        assertEquals("Junk found: 2KB", main.tvJunkSize.getText().toString());
        // The found-junk state must show the green button.
        assertEquals(R.drawable.bg_button128_green, imageOf(main.ivBigCleanButton));
    }

    @Test
    public void rightIconOpensTheAddWidgetPage() {
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        main.ivRight.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Flkljuyxte001Activity.class.getName(), next.getComponent().getClassName());

        Flkljuyxte001Activity page = Robolectric.buildActivity(Flkljuyxte001Activity.class, next).setup().get();
        // The add button is expected to fall back to the unsupported hint here.
        page.findViewById(R.id.btn_add_widget).performClick();
        assertEquals(page.getString(R.string.add_widget_unsupported),
                ((android.widget.TextView) page.findViewById(R.id.tv_add_widget_hint)).getText().toString());
    }

    @Test
    public void aPageReturningThroughTheLauncherOffersTheWidgetOnce() {
        RemoteConfig.getSharedInstance().configValues.put("ENABLE_SHOW_WIDGET", true);
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        // Two pages are opened and returned with RESULT_OK in turn; with ENABLE_SHOW_WIDGET on,
        // the widget must be offered on one return only.
        main.dispatchFunction(1);
        Intent page = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(page, Activity.RESULT_OK, null);
        main.dispatchFunction(2);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        assertTrue(AppPrefs.hasAddedWidget());
        // doAddWidget() is logged under the activity's TAG, so a count of one shows the offer did
        // not repeat.
        assertEquals(1, ShadowLog.getLogsForTag(Flkljuyxte008Activity.TAG).stream()
                .filter(log -> log.msg.startsWith("doAddWidget()")).count());
    }
}
