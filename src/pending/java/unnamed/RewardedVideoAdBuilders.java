/*
 * Asks a rewarded video ad API object for its load-config and show-config builders and returns
 * each one untouched, with nothing set on it.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public abstract class RewardedVideoAdBuilders {

    public static Ad.LoadConfigBuilder buildLoadConfig(RewardedVideoAdApi rewardedVideoAd) {
        return rewardedVideoAd.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedVideoAdApi rewardedVideoAd) {
        return rewardedVideoAd.buildShowAdConfig();
    }
}
