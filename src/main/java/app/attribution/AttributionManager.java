/*
 * Works out whether the install is organic or Non-organic through one of three attribution SDKs
 * chosen by remote config, saves the result and pushes it to RemoteConfig. RemoteConfig calls
 * startAttribution each time it applies fetched values. That call first applies a stored
 * non-organic source, or registers one LiveData observer, then starts the chosen SDK once enough
 * ads have been shown. Every SDK callback goes through reportAttribution, which saves the source
 * in AppPrefs and posts it to attributionLiveData, whose observer reruns
 * RemoteConfig.applyAttributionSource.
 */
package app.attribution;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import app.AppPrefs;
import app.firebase.RemoteConfig;
import app.log.Logger;
import app.util.TimeUtils;

import java.util.Map;

/**
 * 归因统计
 */
public class AttributionManager {
    /**
     * Receives each newly saved source from reportAttribution; startAttribution observes it.
     */
    public static final MutableLiveData<String> attributionLiveData = new MutableLiveData<>();

    public static MutableLiveData<String> getAttributionLiveData() {
        return attributionLiveData;
    }

    /**
     * Set only after an SDK start with a non-empty key, so a call made while the key is empty
     * retries on the next call.
     */
    public static boolean initialized = false;
    /**
     * Keeps repeated startAttribution calls from registering more than one observer.
     */
    public static boolean sourceObserved = false;

    public static void startAttribution(Context context) {
        String from = AppPrefs.getAttributionFrom();
        // A stored source other than organic is final, because reportAttribution never replaces
        // it, so it is applied at once. An empty or organic source may still become Non-organic,
        // so the code waits for updates instead.
        if (!TextUtils.isEmpty(from) && !from.equalsIgnoreCase("organic")) {
            //直接应用
            RemoteConfig.getSharedInstance().applyAttributionSource();
        }
        else if (!sourceObserved) {
            //监听归因
            sourceObserved = true;
            // observeForever keeps the observer for the life of the process and must run on the
            // main thread. If the LiveData already holds a value, that value is delivered at once.
            getAttributionLiveData().observeForever(new Observer<String>() {
                @Override
                public void onChanged(String source) {
                    RemoteConfig.getSharedInstance().applyAttributionSource();
                }
            });
        }

        // Holds back the SDK start until the ad-show count reaches the remote threshold. For
        // example, with a threshold of 3 and 2 shows, the call returns here and a later call
        // retries. An unset threshold is 0, so any count passes.
        if (initialized || AppPrefs.getAdShowCount() < RemoteConfig.getSharedInstance().getActivateFilterAdShows()) {
            return;
        }

        int platform = (int) RemoteConfig.getSharedInstance().getAttributionPlatform();
        Logger.debug("AttributionManage", "归因平台= " + platform);
        String key = RemoteConfig.getSharedInstance().getAttributionApiKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Remote value 1 selects Tenjin, 2 Adjust and 3 AppsFlyer. Any other value, including 0
        // when unset, starts nothing but still sets initialized.
        switch (platform) {
            case 1://tenjin
                TenjinSDK tenjin = TenjinSDK.getInstance(context, key);
                tenjin.connect();

                // 归因回调
                tenjin.getAttributionInfo(new AttributionInfoCallback() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        if (data.containsKey("ad_network")) {
                            String network = data.get("ad_network");
                            // The check ignores case, so a network of "Organic" gives organic. An
                            // empty network also gives organic, and anything else gives
                            // Non-organic.
                            String from = !TextUtils.isEmpty(network) && !network.equalsIgnoreCase("organic") ? "Non-organic" : "organic";
                            reportAttribution(from);
                        }
                    }
                });
                //2D留存事件
                if (TimeUtils.isNextDay(AppPrefs.getFirstLaunchTime(), "UTC+00")) {
                    // Sent only when TimeUtils.isNextDay holds for the stored first-launch time in
                    // UTC+00.
                    tenjin.eventWithName("2D_retention");
                }
                break;
            case 2: //adjust
                AdjustConfig config = new AdjustConfig(context, key, AdjustConfig.ENVIRONMENT_PRODUCTION);
                config.setLogLevel(LogLevel.VERBOSE);
                config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                    @Override
                    public void onAttributionChanged(AdjustAttribution attribution) {
                        if (attribution != null) {
                            String network = attribution.network;
                            String from = !TextUtils.isEmpty(network)&&!network.equalsIgnoreCase("organic") ? "Non-organic" : "organic";
                            reportAttribution(from);
                        }
                    }
                });
                // Starts Adjust; its sessions then rely on onActivityResume and onActivityPause
                // below.
                Adjust.onCreate(config);

                //2D留存事件
                String event2D = RemoteConfig.getSharedInstance().getAdjustEventKey2D();
                // Adjust needs its own event token from remote config; without one, no 2D event is
                // tracked.
                if (!TextUtils.isEmpty(event2D) && TimeUtils.isNextDay(AppPrefs.getFirstLaunchTime(), "UTC+00")) {
                    AdjustEvent adjustEvent = new AdjustEvent(event2D);
                    Adjust.trackEvent(adjustEvent);
                }
                break;
            case 3://appsflyer
                AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
                appsFlyer.setDebugLog(false);
                appsFlyer.setMinTimeBetweenSessions(0);
                appsFlyer.init(key, new AppsFlyerConversionListener() {
                    @Override
                    public void onConversionDataSuccess(Map<String, Object> conversionData) {
                        // A status of Non-organic gives Non-organic whatever is_first_launch
                        // holds; any other status gives organic.
                        String afStatus = conversionData.get("af_status").toString();
                        String from = "";//归因
                        if (afStatus.equals("Non-organic")) {
                            if (conversionData.get("is_first_launch").toString().equals("true")) {
                                from = afStatus;
                            } else {
                                from = afStatus;
                            }
                        } else {
                            from = "organic";
                        }
                        reportAttribution(from);
                    }

                    @Override
                    public void onConversionDataFail(String errorMessage) {
                    }

                    @Override
                    public void onAppOpenAttribution(Map<String, String> conversionDataMap) {
                    }

                    @Override
                    public void onAttributionFailure(String errorMessage) {
                    }
                }, context);

                // start runs after init has registered the conversion listener.
                appsFlyer.start(context);
                break;
        }
        initialized = true;
    }

    /**
     * Saves only when nothing is stored, or when the stored value is organic and the new one
     * differs. For example, stored organic plus Non-organic overwrites and posts, while stored
     * Non-organic plus organic is ignored. postValue delivers the value on the main thread.
     */
    public static void reportAttribution(String from) {
        Logger.debug("AttributionManage", "归因= " + from);
        if (TextUtils.isEmpty(AppPrefs.getAttributionFrom())
                || (!AppPrefs.getAttributionFrom().equalsIgnoreCase(from) && AppPrefs.getAttributionFrom().equalsIgnoreCase("organic"))) {
            AppPrefs.setAttributionFrom(from);
            attributionLiveData.postValue(from);
        }
    }

    /**
     * Adjust is the only SDK here that needs manual resume and pause calls. The empty-key check
     * matches startAttribution, which starts no SDK without a key.
     */
    public static void onActivityResume(Activity context) {
        int platform = (int) RemoteConfig.getSharedInstance().getAttributionPlatform();
        String key = RemoteConfig.getSharedInstance().getAttributionApiKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (platform == 2) {
            Adjust.onResume();
        }
    }

    public static void onActivityPause(Activity context) {
        int platform = (int) RemoteConfig.getSharedInstance().getAttributionPlatform();
        String key = RemoteConfig.getSharedInstance().getAttributionApiKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (platform == 2) {
            Adjust.onPause();
        }
    }
}
