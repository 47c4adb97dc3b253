/*
 * Obtains the load and show configuration builders from an InterstitialAdApi, one method for each,
 * and returns the builders the API creates.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public abstract class InterstitialAdConfigs {
    public static Ad.LoadConfigBuilder
        buildLoadConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowConfig
    (InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildShowAdConfig();
    }

}
