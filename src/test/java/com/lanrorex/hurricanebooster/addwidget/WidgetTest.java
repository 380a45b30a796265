/*
 * Robolectric tests of the home-screen widget path. Widgets from DesktopWidgetReceiver open
 * Flkljuyxte008Activity on a tap, and enabling then disabling them toggles the isAddDesktopWidget
 * preference. Flkljuyxte008Activity enqueues a tagged WorkManager job whose BackupWorker starts
 * Flkljuyxte000Service, and that service runs in the foreground with an ongoing notification.
 */
package com.lanrorex.hurricanebooster.addwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.app.client.main.appwidget.DesktopWidgetReceiver;
import com.lanrorex.hurricanebooster.AppTestBase;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.main.Flkljuyxte008Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.firebase.RemoteConfig;
import sdk.base.core.app.util.PreferenceStore;

public class WidgetTest extends AppTestBase {

    @Test
    public void eachWidgetGetsItsLayoutAndATapOpensTheMainScreen() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Two widget instances are created with the receiver's layout; getNextStartedActivity
        // takes one start per loop, so each tap must start the activity itself.
        int[] ids = widgets.createWidgets(DesktopWidgetReceiver.class, R.layout.layout_desktop_app_widget, 2);
        for (int id : ids) {
            widgets.getViewFor(id).findViewById(R.id.rl_app_widget_root).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(Flkljuyxte008Activity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void firstAddAndLastRemovalKeepTheFlag() {
        DesktopWidgetReceiver receiver = new DesktopWidgetReceiver();
        receiver.onEnabled(app);
        // Each default is the opposite of the expected value, so both asserts prove that a value
        // was stored: false before onEnabled and true after onDisabled.
        assertTrue(PreferenceStore.getInstance().getBoolean("isAddDesktopWidget", false));
        receiver.onDisabled(app);
        assertFalse(PreferenceStore.getInstance().getBoolean("isAddDesktopWidget", true));
    }

    @Test
    public void onSAndLaterTheMainScreenSchedulesTheWorkerThatStartsTheService() throws Exception {
        // ENABLE_SHOW_WIDGET is set true before the activity starts, and then exactly one job
        // tagged BACKUP_WORKER_TAG must be enqueued.
        RemoteConfig.getSharedInstance().configValues.put("ENABLE_SHOW_WIDGET", true);
        Robolectric.setupActivity(Flkljuyxte008Activity.class);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("BACKUP_WORKER_TAG").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // Hand-built parameters with the job's id, empty input and a same-thread executor let
        // doWork run synchronously, outside WorkManager.
        WorkerParameters params = new WorkerParameters(work.get(0).getId(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        assertEquals(androidx.work.ListenableWorker.Result.success(), new BackupWorker(app, params).doWork());
        // Starting Flkljuyxte000Service, found among all started services, is the worker's visible
        // effect.
        assertTrue(shadowOf(app).getAllStartedServices().stream()
                .anyMatch(started -> Flkljuyxte000Service.class.getName().equals(started.getComponent().getClassName())));
    }

    @Test
    public void serviceRunsInTheForegroundWithAnOngoingNotification() {
        Flkljuyxte000Service service = Robolectric.buildService(Flkljuyxte000Service.class).create().get();
        // create() runs only onCreate; onStartCommand is called directly and must return
        // START_STICKY, so the system restarts the service after killing it.
        assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The foreground notification must be ongoing, and its tap intent must target
        // Flkljuyxte008Activity.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(Flkljuyxte008Activity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
