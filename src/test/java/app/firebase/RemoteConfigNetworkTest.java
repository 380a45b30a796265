/*
 * Verifies that RemoteConfig fetches again after connectivity drops and returns, by counting the
 * "doFetch()==>start" log lines under the tag FirebaseCfgManager.
 */
package app.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanrorex.hurricanebooster.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** On its own: the network listener is registered once per process, on the first test's app. */
public class RemoteConfigNetworkTest extends AppTestBase {

    @Test
    public void fetchesAgainWhenTheNetworkComesBack() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // Two starts are expected across init and the two broadcasts, with 1500 ms of clock after
        // each change to let a fetch begin.
        RemoteConfig.getSharedInstance().init();
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        runClock(1500);
        shadowOf(cm).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        runClock(1500);

        assertEquals(2, ShadowLog.getLogsForTag("FirebaseCfgManager").stream()
                .filter(log -> log.msg.startsWith("doFetch()==>start")).count());
    }
}
