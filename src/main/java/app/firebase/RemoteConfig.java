/*
 * Fetches Firebase Remote Config and copies selected keys into configValues, where typed getters
 * with hard-coded fallbacks serve the app. init turns fetching on, then fetches at once and again
 * on every reconnect. After each fetch, successful or not, message 10000 reaches a main-looper
 * handler 500 ms later. The handler applies the values and reruns
 * AttributionManager.startAttribution. On the first pass only, it also initializes FeatureManager
 * and AnalyticsManager, and every pass ends by posting true to the fetch-state LiveData.
 */
package app.firebase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.reflect.TypeToken;
import com.lanrorex.hurricanebooster.App;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.common.firebase.ToponCfg;

import app.AppPrefs;
import app.analytics.AnalyticsManager;
import app.attribution.AttributionManager;
import app.feature.FeatureManager;
import app.log.Logger;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RemoteConfig {
    /**
     * Created lazily by getSharedInstance, without locking.
     */
    public static RemoteConfig instance;
    /**
     * Holds only what applyRemoteValues has copied, under upper-case names. Until the first apply,
     * every getter returns its fallback.
     */
    public Map<String, Object> configValues = new HashMap<>();

    public static boolean isFirstLaunchDone() {
        return firstLaunchDone;
    }

    public static boolean setFirstLaunchDone(boolean firstLaunchDone) {
        RemoteConfig.firstLaunchDone = firstLaunchDone;
        return firstLaunchDone;
    }
    /**
     * The first handled 10000 message sets this, so the one-time initialization in the handler
     * runs once per process.
     */
    public static boolean firstLaunchDone = false;

    /**
     * doFetch returns at once until init sets this.
     */
    public static boolean fetchEnabled = false;


    /**
     * Bound to the main looper, so applying values and the attribution retry run on the main
     * thread. doFetch sends message 10000 with a delay; triggerFetchLoop sends it at once.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10000:
                    applyRemoteValues();
                    //重新尝试归因回调
                    AttributionManager.startAttribution(App.getContext());

                    if (!isFirstLaunchDone()) {
                        setFirstLaunchDone(true);
                        FeatureManager.init(App.getContext());
                        AnalyticsManager.init(App.getContext());
                    }
                    // Posted after every apply. After a failed fetch, observers first see false
                    // from doFetch, then this true.
                    getFetchState().postValue(true);
                    break;
            }
        }
    };

    public static final MutableLiveData<Boolean> fetchStateLiveData = new MutableLiveData<>();

    public static MutableLiveData<Boolean> getFetchState() {
        return fetchStateLiveData;
    }

    /**
     * The first call runs the constructor, which registers the XML defaults.
     */
    public static RemoteConfig getSharedInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /**
     * Parsed from the FROM_MAP JSON. It stays null until a parse succeeds, and a failed parse
     * keeps the previous map.
     */
    public Map<String, Integer> fromMap;

    public RemoteConfig() {
        /*设置默认值*/
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
    }

    /**
     * Fetches at once only when connected, then refetches on each reconnect; each call registers
     * another listener.
     */
    public void init() {
        Logger.debug("FirebaseCfgManager", "init()==>");
        fetchEnabled = true;
        if(NetworkUtils.isConnected()) {
            doFetch();
        }
        NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                Logger.debug("FirebaseCfgManager", "Network.onConnected()==>");
                doFetch();
            }

            @Override
            public void onDisconnected() {
                Logger.debug("FirebaseCfgManager", "Network.onDisconnected()==>");
            }
        });
    }

    public ToponCfg toponCfg = null;
    /**
     * Copies only the listed keys, matched case-insensitively, and converts each to a boolean,
     * long or string. Other keys are ignored, and a listed key missing from getAll keeps its
     * earlier entry. An empty map leaves configValues as it was.
     */
    public final void applyRemoteValues() {
        Logger.debug("FirebaseCfgManager", "onFetchActivate()==>start");
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, FirebaseRemoteConfigValue> remoteMap = firebaseRemoteConfig.getAll();
        if (remoteMap != null && remoteMap.size() > 0) {
            Logger.debug("FirebaseCfgManager", "onFetchActivate()==>refresh local...firebaseRemoteConfig.getAll().size()=" + String.valueOf(remoteMap.size()));
            Set<String> keySet = remoteMap.keySet();
            for (String key : keySet) {
                FirebaseRemoteConfigValue value = remoteMap.get(key);
                Logger.debug("FirebaseCfgManager", "onFetchActivate()==>key=" + key + ", value=" + value.asString());

                if (key.equalsIgnoreCase("IS_KA")) {
                    configValues.put("IS_KA", value.asBoolean());
                }
                if (key.equalsIgnoreCase("IS_TW")) {
                    configValues.put("IS_TW", value.asBoolean());
                }
                if (key.equalsIgnoreCase("TW_EN_CFG")) {
                    configValues.put("TW_EN_CFG", value.asString());
                }
                if (key.equalsIgnoreCase("IS_AD")) {
                    configValues.put("IS_AD", value.asBoolean());
                }

                if (key.equalsIgnoreCase("TOPON_CFG")) {
                    configValues.put("TOPON_CFG", value.asString());
                    // The raw string is also kept in configValues beside the parsed ToponCfg.
                    toponCfg = ToponCfg.create(value.asString());
                }

                if (key.equalsIgnoreCase("ATTRIBUTION_PLATFORM")) {
                    configValues.put("ATTRIBUTION_PLATFORM", value.asLong());
                }

                if (key.equalsIgnoreCase("ATTRIBUTION_API_KEY")) {
                    configValues.put("ATTRIBUTION_API_KEY", value.asString());
                }

                if (key.equalsIgnoreCase("ADJUST_EVENT_KEY_2D")) {
                    configValues.put("ADJUST_EVENT_KEY_2D", value.asString());
                }

                if (key.equalsIgnoreCase("ENABLE_TW_POPUP")) {
                    configValues.put("ENABLE_TW_POPUP", value.asBoolean());
                }

                if (key.equalsIgnoreCase("ENABLE_LOOP_FUNCTION")) {
                    configValues.put("ENABLE_LOOP_FUNCTION", value.asBoolean());
                }

                if (key.equalsIgnoreCase("AUTO_CLEAR_IN_FIRST_LAUNCH")) {
                    configValues.put("AUTO_CLEAR_IN_FIRST_LAUNCH", value.asBoolean());
                }

                if (key.equalsIgnoreCase("ENABLE_SPLASH")) {
                    configValues.put("ENABLE_SPLASH", value.asBoolean());
                }

                if (key.equalsIgnoreCase("ENABLE_SHOW_WIDGET")) {
                    configValues.put("ENABLE_SHOW_WIDGET", value.asBoolean());
                }

                if (key.equalsIgnoreCase("ENABLE_HIDE_ICON")) {
                    configValues.put("ENABLE_HIDE_ICON", value.asBoolean());
                }

                if (key.equalsIgnoreCase("HIDE_ICON_CD")) {
                    configValues.put("HIDE_ICON_CD", value.asLong());
                }

                if (key.equalsIgnoreCase("FROM_MAP")) {
                    configValues.put("FROM_MAP", value.asString());
                    try{
                        // For example, {"organic":1,"Non-organic":2} becomes the map that
                        // applyAttributionSource reads. On a parse exception the error is logged
                        // and the old map stays.
                        fromMap = GsonUtils.fromJson(value.asString(), new TypeToken<Map<String, Integer>>(){}.getType());
                    }catch(Throwable t){
                        Logger.logThrowable("FirebaseCfgManager", t);
                    }
                }
                if (key.equalsIgnoreCase("NOTIFICATION_CD")) {
                    configValues.put("NOTIFICATION_CD", value.asLong());
                }

                if (key.equalsIgnoreCase("TW_POPUP_CD")) {
                    configValues.put("TW_POPUP_CD", value.asLong());
                }

                if (key.equalsIgnoreCase("ACTIVATE_FILT_AD_SHOWS")) {
                    configValues.put("ACTIVATE_FILT_AD_SHOWS", value.asLong());
                }
            }
        }
    }
    /**
     * The cast unboxes the stored Boolean; a missing key throws while unboxing null, is caught and
     * gives false. isTw and isAd work the same way.
     */
    public boolean isKa() {
        boolean isKa = false;
        try {
            isKa = (boolean) configValues.get("IS_KA");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        Logger.debug("FirebaseCfgManager", "isKA()==>" + String.valueOf(isKa));
        return isKa;
    }
    public boolean isTw() {
        boolean isTw = false;
        try {
            isTw = (boolean) configValues.get("IS_TW");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        Logger.debug("FirebaseCfgManager", "isTw()==>" + String.valueOf(isTw));
        return isTw;
    }
    /**
     * Null until TW_EN_CFG has been applied.
     */
    public String getTwEnCfg() {
        Logger.debug("FirebaseCfgManager", "getTwEnCfg()==>");
        Object cfgObj = configValues.get("TW_EN_CFG");
        if (cfgObj instanceof String) {
            return (String)cfgObj;
        }
        return null;
    }
    public boolean isAd() {
        boolean isAd = false;
        try {
            isAd = (boolean) configValues.get("IS_AD");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        Logger.debug("FirebaseCfgManager", "isAd()==>" + String.valueOf(isAd));
        return isAd;
    }
    /**
     * instanceof is false for a missing key, so this and the similar getters below return false
     * without the exception path.
     */
    public boolean isEnableLoopFunction() {
        Object value = configValues.get("ENABLE_LOOP_FUNCTION");
        if (value instanceof Boolean) {
            return (boolean) value;
        }
        return false;
    }

    public boolean isAutoClearInFirstLaunch() {
        Object value = configValues.get("AUTO_CLEAR_IN_FIRST_LAUNCH");
        if (value instanceof Boolean) {
            return (boolean) value;
        }
        return false;
    }

    public boolean isEnableSplash() {
        Object value = configValues.get("ENABLE_SPLASH");
        if (value instanceof Boolean) {
            return (boolean) value;
        }
        return false;
    }

    public boolean isEnableShowWidget() {
        Object value = configValues.get("ENABLE_SHOW_WIDGET");
        if (value instanceof Boolean) {
            return (boolean) value;
        }
        return false;
    }

    public boolean isEnableHideIcon() {
        Object value = configValues.get("ENABLE_HIDE_ICON");
        if (value instanceof Boolean) {
            return (boolean) value;
        }
        return false;
    }

    /**
     * The stored value is a Long from asLong, and the cast unboxes it; 20 is returned until the
     * key is applied.
     */
    public long getHideIconCd() {
        Object cfgObj = configValues.get("HIDE_ICON_CD");
        if(cfgObj != null) {
            return (long)cfgObj;
        }
        return 20;
    }
    public Map<String, Integer> getFromMap() {
        return fromMap;
    }

    /**
     * 60 until TW_POPUP_CD is applied.
     */
    public long getTwPopupCd() {
        Object cfgObj = configValues.get("TW_POPUP_CD");
        if(cfgObj != null) {
            return (long)cfgObj;
        }
        return 60;
    }

    /**
     * Reports the stored source to AnalyticsManager, then looks it up in fromMap ignoring case.
     * Source Non-organic with {"non-organic":3} stores 3 and sets the non-organic flag, while
     * {"Non-organic":1} stores 1 without the flag. Returns early when there is no map or no match,
     * and never clears the flag.
     */
    public void applyAttributionSource() {
        String from = AppPrefs.getAttributionFrom();
        Logger.debug("Attribution", "from="+from);
        AnalyticsManager.setUserFrom(from);
        Map<String, Integer> fromMap = RemoteConfig.getSharedInstance().getFromMap();
        if(fromMap == null){
            return;
        }
        Integer attValue = null;
        Set<String> vs = fromMap.keySet();
        for(String v:vs){
            if(v.equalsIgnoreCase(from)){
                attValue = fromMap.get(v);
            }
        }
        if(attValue == null){
            return;
        }
        AppPrefs.setAttributionValue(attValue);
        if(from!=null && !from.equalsIgnoreCase("organic") && attValue >= 2) {
            AppPrefs.setNonOrganic(true);
        }
    }

    /**
     * Applies the current values through the handler without a network fetch.
     */
    public void triggerFetchLoop() {
        handler.sendEmptyMessage(10000);
    }

    /**
     * 0 until applied; 0 matches no platform in AttributionManager.startAttribution.
     */
    public long getAttributionPlatform() {
        Object cfgObj = configValues.get("ATTRIBUTION_PLATFORM");
        if(cfgObj != null) {
            return (long)cfgObj;
        }
        return 0;
    }

    public String getAttributionApiKey() {
        Object cfgObj = configValues.get("ATTRIBUTION_API_KEY");
        if (cfgObj instanceof String) {
            return (String)cfgObj;
        }
        return null;
    }

    public String getAdjustEventKey2D() {
        Object cfgObj = configValues.get("ADJUST_EVENT_KEY_2D");
        if (cfgObj instanceof String) {
            return (String)cfgObj;
        }
        return null;
    }
    /**
     * 0 until applied, so the ad-show gate in startAttribution passes at once.
     */
    public long getActivateFilterAdShows() {
        Object cfgObj = configValues.get("ACTIVATE_FILT_AD_SHOWS");
        if(cfgObj != null) {
            return (long)cfgObj;
        }
        return 0;
    }
    /**
     * 30 until NOTIFICATION_CD is applied.
     */
    public long getNotificationCd() {
        Object cfgObj = configValues.get("NOTIFICATION_CD");
        if(cfgObj != null) {
            return (long)cfgObj;
        }
        return 30;
    }
    /**
     * Null until TOPON_CFG has been applied.
     */
    public ToponCfg getToponCfg() {
        Logger.debug("FirebaseCfgManager", "getToponCfg()==>");
        return this.toponCfg;
    }
    public boolean isEnableTwPopup() {
        Object value = configValues.get("ENABLE_TW_POPUP");
        if (value instanceof Boolean) {
            return (boolean) value;
        }
        return false;
    }
    /**
     * The argument 60 is the minimum fetch interval in seconds, so within that window the SDK may
     * answer from its cache. activate() finishes asynchronously and is not awaited. The 10000
     * message goes out 500 ms later either way, so after a failure the earlier active or default
     * values are applied.
     */
    public void doFetch() {
        if(!fetchEnabled)
            return;

        Logger.debug("FirebaseCfgManager", "doFetch()==>start...");

        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
         firebaseRemoteConfig.fetch(60L).addOnCompleteListener(new OnCompleteListener<Void>() {
                  @Override
                  public void onComplete(Task<Void> task) {
                      if (task.isSuccessful()) {
                          firebaseRemoteConfig.activate();
                          Logger.debug("FirebaseCfgManager", "doFetch()==>task successful...firebaseRemoteConfig.activate()");
                      }else{
                          Logger.error("FirebaseCfgManager", "doFetch()==>task failure!!!");
                          getFetchState().postValue(false);
                      }
                      handler.sendEmptyMessageDelayed(10000, 500L);
                  }
              });
    }

    /**
     * Only logs and sends a SplashTimeout analytics event; fetching and fetch state are left
     * alone.
     */
    public void markFetchTimeout() {
        Logger.error("FirebaseCfgManager", "markFetchTimeout()==>no splash ad within 25s");
        FirebaseLogger.logEvent(App.getContext(), "SplashTimeout");
    }

}
