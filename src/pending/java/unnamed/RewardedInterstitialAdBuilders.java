/*
 * Asks a rewarded interstitial ad API object for its load-config and show-config builders,
 * returning each builder the API creates without setting anything on it.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public abstract class RewardedInterstitialAdBuilders {

    public static Ad.LoadConfigBuilder buildLoadConfig(RewardedInterstitialAdApi rewardedInterstitialAd) {
        return rewardedInterstitialAd.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedInterstitialAdApi rewardedInterstitialAd) {
        return rewardedInterstitialAd.buildShowAdConfig();
    }
}
