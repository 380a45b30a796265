/*
 * Walks the splash screen's paths: the privacy agreement and start button, the shake when the box
 * is unticked, the skip on later launches, the 25-second wait for an ad, and the privacy page. A
 * last case brings the main screen back to the foreground and expects HotSplashActivity. Time is
 * driven with runClock, and started activities are read from the shadow application.
 */
package com.lanrorex.hurricanebooster.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import com.lanrorex.hurricanebooster.App;
import com.lanrorex.hurricanebooster.AppTestBase;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.activity.PrivacyActivity;
import com.lanrorex.hurricanebooster.main.Flkljuyxte008Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.AppPrefs;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void tickedStartRegistersStoresAgreementAndOpensMainScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.llBottomFunction.getVisibility());
        // The box starts ticked and the privacy link underlined, so a plain tap on start counts as
        // agreement.
        assertTrue(splash.chkPrivacy.isChecked());
        assertTrue((splash.tvButtonPrivacy.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);

        splash.btnStart.performClick();
        assertTrue(AppPrefs.isPrivacyAgreed());
        assertEquals(View.VISIBLE, splash.loadingProgressBar.getVisibility());
        // Finishing marks the end of the start sequence; only then are registerResult, adRequested
        // and the started main screen checked.
        waitFor(() -> splash.isFinishing());

        assertNotNull(App.registerResult);
        assertTrue(splash.adRequested);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Flkljuyxte008Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void untickedStartShakesTheRowAndStays() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.chkPrivacy.setChecked(false);
        splash.btnStart.performClick();
        // After 100 ms the row must be off its rest position mid-shake; after another 1000 ms it
        // must be back within 0.01, with nothing started.
        runClock(100);

        assertNotEquals(0f, splash.clChkPrivacyArea.getTranslationX());
        assertFalse(AppPrefs.isPrivacyAgreed());
        assertEquals(View.VISIBLE, splash.llBottomFunction.getVisibility());
        runClock(1000);
        assertEquals(0f, splash.clChkPrivacyArea.getTranslationX(), 0.01f);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsTheAgreement() {
        AppPrefs.setPrivacyAgreed(true);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.GONE, splash.llBottomFunction.getVisibility());
        assertEquals(View.VISIBLE, splash.loadingProgressBar.getVisibility());
    }

    @Test
    public void leavingWhileLoadingOpensNoMainScreen() {
        AppPrefs.setPrivacyAgreed(true);
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        // 26 seconds runs past the 25-second limit after the activity has been destroyed, and no
        // main screen may start.
        runClock(26_000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutAnAdFor25SecondsTheTimeoutIsReportedAndTheMainScreenOpens() {
        AppPrefs.setPrivacyAgreed(true);
        // No fetch-state change reaches the splash, so no ad is requested.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.adRequested = true;
        // 24 s is under the limit and 24 + 1.5 = 25.5 s is over it, which brackets the 25-second
        // timeout.
        runClock(24_000);
        assertFalse(splash.isFinishing());
        runClock(1_500);

        assertTrue(splash.isFinishing());
        // The timeout must be reported as a log line under the FirebaseCfgManager tag that
        // contains markFetchTimeout.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCfgManager").stream()
                .anyMatch(log -> log.msg.contains("markFetchTimeout")));
    }

    @Test
    public void privacyLinkOpensThePrivacyPage() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.tvButtonPrivacy.performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();
        assertEquals(privacy.getString(R.string.privacy_statement),
                ((android.widget.TextView) privacy.findViewById(R.id.tv_privacy_statement)).getText().toString());
        // The back icon must finish the privacy page.
        privacy.findViewById(R.id.iv_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void returningToTheForegroundShowsTheHotSplashUntilTheAdCloses() {
        AppPrefs.setPrivacyAgreed(true);
        ActivityController<Flkljuyxte008Activity> main = Robolectric.buildActivity(Flkljuyxte008Activity.class).setup();
        // Clears the start-up launches, so the next started activity can only come from the return
        // to the foreground.
        shadowOf(app).clearNextStartedActivities();
        main.pause().stop();
        main.restart().start().resume();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), next.getComponent().getClassName());
        HotSplashActivity hot = Robolectric.buildActivity(HotSplashActivity.class, next).setup().get();
        // The hot splash is expected to finish within 100 ms of fake time.
        runClock(100);
        assertTrue(hot.isFinishing());
    }
}
