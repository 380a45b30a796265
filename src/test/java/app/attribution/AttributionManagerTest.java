/*
 * Robolectric tests of how an install's attribution source is stored, mapped to a number and used
 * to start the attribution platform and the ads. Each test relies on AppTestBase clearing the
 * RemoteConfig, AttributionManager and AdManager statics. It then seeds RemoteConfig's
 * configValues or fromMap directly before calling AttributionManager. runClock advances the main
 * looper so posted work and callbacks finish before the asserts.
 */
package app.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrorex.hurricanebooster.AppTestBase;
import com.lanrorex.hurricanebooster.main.Flkljuyxte008Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import app.AppPrefs;
import app.firebase.RemoteConfig;
import app.util.TimeUtils;
import ext.booster.core.ads.AdManager;
import sdk.base.core.app.util.PreferenceStore;

public class AttributionManagerTest extends AppTestBase {

    @Test
    public void fromMapSetsTheAttributionValueAndTheNonOrganicFlag() {
        // fromMap maps a source name to the value stored as attribution_value; the second case
        // shows the lookup ignores case, since "non-ORGANIC" finds the "Non-organic" entry and
        // yields 2.
        Map<String, Integer> fromMap = new HashMap<>();
        fromMap.put("organic", 1);
        fromMap.put("Non-organic", 2);
        RemoteConfig.getSharedInstance().fromMap = fromMap;
        PreferenceStore prefs = PreferenceStore.getInstance();

        AppPrefs.setAttributionFrom("organic");
        RemoteConfig.getSharedInstance().applyAttributionSource();
        assertEquals(1, prefs.getInt("attribution_value", 0));
        // An organic source leaves non_organic false; only the non-organic source turns it true
        // below.
        assertFalse(prefs.getBoolean("non_organic", false));

        AppPrefs.setAttributionFrom("non-ORGANIC");
        RemoteConfig.getSharedInstance().applyAttributionSource();
        assertEquals(2, prefs.getInt("attribution_value", 0));
        assertTrue(prefs.getBoolean("non_organic", false));
    }

    @Test
    public void reportAttributionStoresOnceAndOnlyUpgradesOrganic() {
        // Trace: organic is stored first, Non-organic replaces it, and a later organic is ignored,
        // so a stored non-organic source is not downgraded back.
        AttributionManager.reportAttribution("organic");
        assertEquals("organic", AppPrefs.getAttributionFrom());
        AttributionManager.reportAttribution("Non-organic");
        assertEquals("Non-organic", AppPrefs.getAttributionFrom());
        AttributionManager.reportAttribution("organic");
        assertEquals("Non-organic", AppPrefs.getAttributionFrom());
        // The clock runs before getValue so the main looper can deliver the LiveData value.
        runClock(100);
        assertEquals("Non-organic", AttributionManager.getAttributionLiveData().getValue());
    }

    @Test
    public void tenjinPlatformReportsItsAnswer() {
        RemoteConfig config = RemoteConfig.getSharedInstance();
        // Platform 1 plus an API key lets startAttribution initialise; with no stored source, the
        // platform's answer ends up stored as organic.
        config.configValues.put("ATTRIBUTION_PLATFORM", 1L);
        config.configValues.put("ATTRIBUTION_API_KEY", "key");
        AttributionManager.startAttribution(app);
        runClock(100);

        assertTrue(AttributionManager.initialized);
        assertEquals("organic", AppPrefs.getAttributionFrom());
    }

    @Test
    public void noKeyOrTooFewAdShowsKeepsAttributionOff() {
        RemoteConfig config = RemoteConfig.getSharedInstance();
        config.configValues.put("ATTRIBUTION_PLATFORM", 1L);
        // Without ATTRIBUTION_API_KEY the start is refused and initialized stays false.
        AttributionManager.startAttribution(app);
        assertFalse(AttributionManager.initialized);

        config.configValues.put("ATTRIBUTION_API_KEY", "key");
        // Even with a key, setting ACTIVATE_FILT_AD_SHOWS to 1 keeps initialized false in this
        // fresh test state.
        config.configValues.put("ACTIVATE_FILT_AD_SHOWS", 1L);
        AttributionManager.startAttribution(app);
        assertFalse(AttributionManager.initialized);
    }

    @Test
    public void aStoredNonOrganicSourceIsAppliedAndTheSdkStillStarts() {
        RemoteConfig config = RemoteConfig.getSharedInstance();
        config.configValues.put("ATTRIBUTION_PLATFORM", 1L);
        config.configValues.put("ATTRIBUTION_API_KEY", "key");
        config.fromMap = new HashMap<>();
        config.fromMap.put("Non-organic", 3);
        // A source stored before the start must outlive the SDK's own answer and be mapped through
        // fromMap to 3.
        AppPrefs.setAttributionFrom("Non-organic");
        AttributionManager.startAttribution(app);

        runClock(100);

        assertTrue(AttributionManager.initialized);
        assertEquals("Non-organic", AppPrefs.getAttributionFrom());
        assertEquals(3, PreferenceStore.getInstance().getInt("attribution_value", 0));
    }

    @Test
    public void aChangeOfSourceStartsTheAdsThroughALiveMainScreenOnly() {
        // The activity is built and fully destroyed first, so the organic report below finds no
        // live activity and the ads stay off.
        Robolectric.buildActivity(Flkljuyxte008Activity.class).setup().pause().stop().destroy();
        runClock(600);
        // Cleared after the activity's lifecycle and clock run, so the later check sees only what
        // reportAttribution causes.
        AdManager.initialized = false;
        AttributionManager.reportAttribution("organic");
        runClock(600);
        assertFalse(AdManager.isInitialized());

        // With a live Flkljuyxte008Activity, a switch to Non-organic does start the ads.
        Robolectric.setupActivity(Flkljuyxte008Activity.class);
        AttributionManager.reportAttribution("Non-organic");
        runClock(600);
        assertTrue(AdManager.isInitialized());
    }

    @Test
    public void isNextDayIsTheCalendarDayAfter() {
        // startOfToday is the last UTC midnight, now minus now modulo one day; for example, now at
        // 1.5 days gives 1 day. isNextDay holds for times from startOfToday - day up to
        // startOfToday - 1, and fails for today or for two days back.
        long day = 24 * 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        long startOfToday = now - now % day;
        assertTrue(TimeUtils.isNextDay(startOfToday - 1, "UTC+00"));
        assertTrue(TimeUtils.isNextDay(startOfToday - day, "UTC+00"));
        assertFalse(TimeUtils.isNextDay(startOfToday, "UTC+00"));
        assertFalse(TimeUtils.isNextDay(startOfToday - day - 1, "UTC+00"));
    }
}
