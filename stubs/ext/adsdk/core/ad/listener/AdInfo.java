package ext.adsdk.core.ad.listener;

/**
 * Stand-in for the ad service's description of a shown ad; no ad is shown here, so it holds nothing.
 */
public class AdInfo {
}
