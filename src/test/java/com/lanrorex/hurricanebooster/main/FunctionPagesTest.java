/*
 * Checks the function pages started from the main screen. Flkljuyxte009Activity runs each mode,
 * shows its title and result and marks its flag, after which the main screen's refreshed button
 * turns gray. The network check asks for location, opens Flkljuyxte006Activity even when denied,
 * and reports the faked Wi-Fi. System-service shadows are set up before each page is built,
 * because the texts are asserted straight after setup.
 */
package com.lanrorex.hurricanebooster.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.lanrorex.hurricanebooster.AppTestBase;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.wifisafe.Flkljuyxte006Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

import lib.flag.FlagStore;

public class FunctionPagesTest extends AppTestBase {

    /**
     * Throws if the view is missing or is not a TextView.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachModeDoesItsWorkMarksItsFlagAndTheMainButtonShowsItDone() {
        // The shadow reports one foreign process as the only running app, so each mode's result
        // reads Stopped 1 background apps.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("com.other.app", 99, new String[]{"com.other.app"});
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(other));
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        // Each row holds the main-screen type, the page type and the expected title: 1 opens page
        // 2, 2 opens 3, and 4 opens 5.
        int[][] cases = {{1, 2, R.string.main_btn_speed_up}, {2, 3, R.string.main_btn_cool_down}, {4, 5, R.string.main_btn_battery_saver}};
        for (int[] c : cases) {
            main.selectedFunctionType = c[0];
            // Every case starts from progress 10 with its type selected, so each round checks the
            // button from the same starting score.
            main.updateProgress(10);
            Intent intent = Flkljuyxte009Activity.newIntent(main, c[1], Flkljuyxte009Activity.LaunchType.NORMAL);
            Flkljuyxte009Activity page = Robolectric.buildActivity(Flkljuyxte009Activity.class, intent).setup().get();
            assertEquals(main.getString(c[2]), text(page, R.id.tv_title));
            assertEquals("Stopped 1 background apps", text(page, R.id.tv_result));

            main.refreshButtonState();
            assertEquals(R.drawable.bg_button128_gray, shadowOf(main.ivBigCleanButton.getDrawable()).getCreatedFromResId());
        }
        assertTrue(FlagStore.isMarked(2, "Speed") && FlagStore.isMarked(2, "CoolDown") && FlagStore.isMarked(2, "Battery"));

        // Page type 7 is the wallpaper mode, which shows a title but an empty result line.
        Intent wallpaper = Flkljuyxte009Activity.newIntent(main, 7, Flkljuyxte009Activity.LaunchType.NORMAL);
        Flkljuyxte009Activity page = Robolectric.buildActivity(Flkljuyxte009Activity.class, wallpaper).setup().get();
        assertEquals(main.getString(R.string.function_wallpaper), text(page, R.id.tv_title));
        assertEquals("", text(page, R.id.tv_result));
    }

    @Test
    public void networkCheckAsksForLocationThenOpensThePageThatShowsTheWifi() {
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        main.dispatchFunction(3);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // 138 is the code the main screen uses; answering it directly with both entries denied
        // must still open the network page.
        assertEquals(138, request.requestCode);
        main.onRequestPermissionsResult(138, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Flkljuyxte006Activity.class.getName(), next.getComponent().getClassName());

        // Active Wi-Fi is faked before the page is built, and the page must report it as
        // Connection: WIFI.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setLinkSpeed(72);
        // With link speed 72 and RSSI -50 dBm, the page must show 72 Mbps and the top signal
        // level, 4 of 4.
        shadowOf(wifi).setRssi(-50);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        Flkljuyxte006Activity page = Robolectric.buildActivity(Flkljuyxte006Activity.class, next).setup().get();

        assertEquals("Connection: WIFI", text(page, R.id.tv_network_type));
        assertEquals("Link speed: 72 Mbps, signal: 4/4", text(page, R.id.tv_wifi_info));
        assertTrue(FlagStore.isMarked(2, "SpeedTest"));
        // As in the mode loop, the type 3 button is checked for gray after the page has marked
        // SpeedTest.
        main.selectedFunctionType = 3;
        main.updateProgress(10);
        main.refreshButtonState();
        assertEquals(R.drawable.bg_button128_gray, shadowOf(main.ivBigCleanButton.getDrawable()).getCreatedFromResId());
    }
}
