/*
 * Robolectric tests of popups and custom controls, each run on a fresh PrivacyActivity. Popups are
 * found as the last child of the activity's content view. The calls list records which listener
 * ran and in what order, and asserts compare it to the expected labels.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.client.main.config.PopupConfig;
import com.app.client.main.widget.PagerLayout;
import com.common.ui.widget.toolbar.ToolbarView;
import com.lanrorex.hurricanebooster.AppTestBase;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.activity.PrivacyActivity;
import com.lanrorex.hurricanebooster.common.dialog.LoadingPopupViewCustom;
import com.lanrorex.hurricanebooster.splash.SplashPopup;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.switches.SwitchKeys;

public class PopupsAndControlsTest extends AppTestBase {
    public Activity activity;
    /**
     * JUnit builds a new test instance for each test, so calls starts empty every time.
     */
    public List<String> calls = new ArrayList<>();

    @Before
    public void openAPage() {
        activity = Robolectric.setupActivity(PrivacyActivity.class);
    }

    /**
     * Popups are added on top of android.R.id.content, so the newest one is its last child; with
     * no children, getChildAt(-1) returns null.
     */
    public View shownPopup() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void confirmAndCancelRunTheirListenerAndDismiss() {
        PopupHelper.showConfirm(activity, "Delete?", "12 files", "Delete", () -> calls.add("confirm"), "Keep", () -> calls.add("cancel"));
        View popup = shownPopup();
        assertEquals("Delete?", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        popup.findViewById(R.id.btn_confirm).performClick();
        // A dismissed popup is detached from its parent, so a null parent proves the confirm click
        // closed it.
        assertNull(popup.getParent());

        PopupHelper.showConfirm(activity, "Delete?", null, "Delete", () -> calls.add("confirm"), "Keep", () -> calls.add("cancel"));
        shownPopup().findViewById(R.id.btn_cancel).performClick();
        // Only one confirm and one cancel are recorded, so each button runs just its own listener.
        assertEquals(Arrays.asList("confirm", "cancel"), calls);

        // An empty confirm label hides the confirm button, and null listeners are accepted.
        PopupHelper.showConfirm(activity, "Note", null, "", null, "OK", null);
        assertEquals(View.GONE, shownPopup().findViewById(R.id.btn_confirm).getVisibility());
    }

    @Test
    public void loadingShowsItsMessageUntilDismissed() {
        LoadingPopupViewCustom loading = PopupHelper.showLoading(activity, "Cleaning");
        assertEquals("Cleaning", ((TextView) shownPopup().findViewById(R.id.tv_message)).getText().toString());
        PopupHelper.dismissLoading(loading);
        assertNull(loading.getParent());
    }

    @Test
    public void splashPopupCountsDownThenItsCloseHintDismissesIt() {
        SplashPopup popup = new SplashPopup(activity);
        // The callback is set before show so that the final dismissal can report it.
        popup.dismissCallback = () -> calls.add("dismissed");
        popup.show();
        List<String> seconds = new ArrayList<>();
        ((TextView) popup.findViewById(R.id.tv_count_down_seconds)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!seconds.contains(s.toString())) seconds.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        View closeHint = popup.findViewById(R.id.rl_close_hint);
        // The hint is clicked while still hidden; at 4900 ms it stays GONE, and only the later
        // click closes the popup.
        closeHint.performClick();
        runClock(4900);
        assertEquals(View.GONE, closeHint.getVisibility());
        // After 5100 ms in total the countdown has reached 1 and the close hint is shown.
        runClock(200);

        // The fake clock runs the first tick at exactly 5000 ms left, which shows 6.
        assertEquals(Arrays.asList("5", "4", "3", "2", "1"), seconds.subList(seconds.indexOf("5"), seconds.size()));
        assertEquals(View.VISIBLE, closeHint.getVisibility());
        closeHint.performClick();
        // Clicking the visible hint detaches the popup and runs dismissCallback exactly once.
        assertNull(popup.getParent());
        assertEquals(Arrays.asList("dismissed"), calls);
    }

    @Test
    public void toolbarClicksReachTheirListenersAndAnEmptyLeftTitleHides() {
        ToolbarView toolbar = activity.findViewById(R.id.toolbar);
        // Back is wired through a setter, while the right-hand listeners are public fields
        // assigned directly.
        toolbar.setOnBackClickListener(() -> calls.add("back"));
        toolbar.rightTitleClickListener = () -> calls.add("rightTitle");
        toolbar.rightIconClickListener = () -> calls.add("rightIcon");
        toolbar.setLeftTitle("Home");
        for (int id : new int[]{R.id.iv_back, R.id.tv_left_title, R.id.tv_right_title, R.id.iv_right}) {
            toolbar.findViewById(id).performClick();
        }
        // Both iv_back and tv_left_title reach the back listener, hence the two "back" entries.
        assertEquals(Arrays.asList("back", "back", "rightTitle", "rightIcon"), calls);

        // A null left title counts as empty and hides the left title view.
        toolbar.setLeftTitle(null);
        assertEquals(View.GONE, toolbar.leftTitleView.getVisibility());
        // applyTheme(false, false) is expected to use the dark title font colour and to give the
        // title layout a background.
        toolbar.applyTheme(false, false);
        assertEquals(activity.getColor(R.color.libviews_toolBar_title_color_font_dark), toolbar.titleView.getCurrentTextColor());
        assertNotNull(toolbar.findViewById(R.id.title_layout).getBackground());
    }

    /**
     * Lays out a 600 x 1000 PagerLayout and replays a touch at x 300 through ys: the first event
     * is DOWN, the last is UP and the rest are MOVE. Before each event the clock runs i * 50 ms,
     * or upPause before the UP, and computeScroll advances any running scroll; a final 300 ms lets
     * a snap or fling settle. For example, ys 800, 700, 700 gives DOWN at 0 ms, MOVE 50 ms later
     * and UP after upPause.
     */
    public PagerLayout swipeUp(long upPause, float... ys) {
        PagerLayout pager = new PagerLayout(activity, null);
        pager.setOnUnlockListener(() -> calls.add("unlock"));
        pager.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 600, 1000);
        // Every event shares this down time, as one gesture's MotionEvents need.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            runClock(action == MotionEvent.ACTION_UP ? upPause : i * 50);
            pager.computeScroll();
            pager.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 300, ys[i], 0));
        }
        runClock(300);
        pager.computeScroll();
        return pager;
    }

    @Test
    public void pagerUnlocksOnALongSwipeUpAndSnapsBackOnAShortOne() {
        // A 100 px drag on a 1000 px page is too short, so the pager snaps back to scroll 0 with
        // full alpha and no unlock.
        PagerLayout shortSwipe = swipeUp(300, 800, 700, 700);
        assertEquals(0, shortSwipe.getScrollY());
        assertEquals(1f, shortSwipe.contentView.getAlpha(), 0.01f);
        assertTrue(calls.isEmpty());

        // A 500 px drag over 750 ms, with UP 300 ms later, unlocks the pager and scrolls it a full
        // page height of 1000.
        PagerLayout longSwipe = swipeUp(300, 800, 700, 600, 500, 400, 300, 300);
        assertTrue(longSwipe.unlocked);
        assertEquals(1000, longSwipe.getScrollY());
        assertEquals(Arrays.asList("unlock"), calls);
    }

    @Test
    public void aFastSwipeUnlocksOnceAndAnXmlBackgroundIsTaken() {
        // The drag covers 900 px in 300 ms (0 + 50 + 100 + 150 ms), then UP comes after only 10
        // ms; the repeated final 0 still yields a single unlock.
        swipeUp(10, 900, 600, 300, 0, 0);
        assertEquals(Arrays.asList("unlock"), calls);

        // A background given through the XML AttributeSet is applied by the constructor.
        PagerLayout pager = new PagerLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "@color/main_bg").build());
        assertNotNull(pager.getBackground());
    }

    @Test
    public void popupStrategySurvivesAParcelAndSwitchKeysNameTheirIds() {
        // The blank parcel holds three null strings and a null int array, the shape CREATOR reads
        // here, so a strategy can be built without real data.
        Parcel empty = Parcel.obtain();
        empty.writeString(null);
        empty.writeString(null);
        empty.writeString(null);
        empty.writeIntArray(null);
        empty.setDataPosition(0);
        PopupConfig.PopupStrategy strategy = PopupConfig.PopupStrategy.CREATOR.createFromParcel(empty);
        strategy.setId("s1");
        strategy.setEvent_type("unlock");
        strategy.setPopup_types("clean");
        strategy.setMin_count_interval(2);
        strategy.setMax_daily_show(3);
        strategy.setMin_time_interval(4);
        strategy.setTrigger_time_delay(5);
        strategy.setPreshowLock(true);
        Parcel parcel = Parcel.obtain();
        strategy.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The round trip must keep all eight values set above, in order.
        PopupConfig.PopupStrategy copy = PopupConfig.PopupStrategy.CREATOR.createFromParcel(parcel);

        assertEquals(Arrays.asList("s1", "unlock", "clean", 2, 3, 4, 5, true), Arrays.asList(copy.getId(), copy.getEvent_type(),
                copy.getPopup_types(), copy.getMin_count_interval(), copy.getMax_daily_show(), copy.getMin_time_interval(),
                copy.getTrigger_time_delay(), copy.isPreshowLock()));
        // toSwitchKey gives name:id, so SWITCH_CLEAN is 1003, and an id with no name, such as
        // 1004, reads as SWITCH_UNKNOWN.
        assertEquals("SWITCH_CLEAN:1003", SwitchKeys.toSwitchKey(SwitchKeys.SWITCH_CLEAN));
        assertEquals("SWITCH_UNKNOWN:1004", SwitchKeys.toSwitchKey(1004));
    }
}
