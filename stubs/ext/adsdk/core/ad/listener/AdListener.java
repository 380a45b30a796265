package ext.adsdk.core.ad.listener;

/**
 * Stand-in for the ad service's ad callback.
 */
public interface AdListener {
    void onAdShown(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);

    void onAdFailed();
}
