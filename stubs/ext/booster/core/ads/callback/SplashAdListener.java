package ext.booster.core.ads.callback;

/**
 * Stand-in for the ad service's splash callback.
 */
public interface SplashAdListener {
    void onAdClosed();

    void onAdLoaded();
}
