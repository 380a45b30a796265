/*
 * Checks that when init's fetch fails in this test setup, RemoteConfig falls back to its defaults
 * and completes the first-launch setup, including the function list.
 */
package app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.booster.app.util.FunctionConfig;
import com.lanrorex.hurricanebooster.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoteConfigTest extends AppTestBase {

    @Test
    public void failedFetchAppliesTheDefaultsAndRunsTheFirstLaunchInit() {
        List<Boolean> states = new ArrayList<>();
        // observeForever first delivers the null that AppTestBase set, so the list is cleared to
        // leave only the states that init produces, false then true.
        RemoteConfig.getFetchState().observeForever(states::add);
        states.clear();
        RemoteConfig config = RemoteConfig.getSharedInstance();
        config.init();
        // waitFor polls until the first-launch work is done, and the extra 100 ms lets the last
        // state value arrive.
        waitFor(RemoteConfig::isFirstLaunchDone);
        runClock(100);

        assertEquals(Arrays.asList(false, true), states);
        assertTrue(config.isEnableShowWidget());
        assertFalse(config.isAutoClearInFirstLaunch());
        assertEquals(0, config.getAttributionPlatform());
        assertEquals(20, config.getHideIconCd());
        assertEquals(30, config.getNotificationCd());
        assertEquals(Integer.valueOf(2), config.getFromMap().get("Non-organic"));
        assertNotNull(config.getToponCfg());
        assertEquals(Arrays.asList(7, 1, 2, 3, 4), FunctionConfig.INSTANCE.getFunctionList());
    }
}
