/*
 * Google Mobile Ads version of the generic banner manager, supplying the medium rectangle ad size
 * and AdmobBannerADView instances.
 */
package com.bramevo.android.module.ads.platform.admob.manager;

import android.content.Context;

import com.bramevo.android.module.ads.manager.AdBannerManager;
import com.bramevo.android.module.ads.platform.admob.view.AdmobBannerADView;
import com.bramevo.android.module.ads.view.BannerADView;
import com.google.android.gms.ads.AdSize;

public class AdAdmobBannerManager extends AdBannerManager<AdSize> {

    @Override
    public AdSize getAdSize() {
        return AdSize.MEDIUM_RECTANGLE;
    }

    @Override
    public BannerADView getBannerAdView(Context context, int positionType) {
        return new AdmobBannerADView(context, positionType);
    }

    @Override
    public AdmobBannerADView getBannerAdView(String postId, int positionType) {
        // Narrows the parent's result with a cast, which holds only while the parent's view comes
        // from this class's factory; any other view type throws ClassCastException.
        return (AdmobBannerADView) super.getBannerAdView(postId, positionType);
    }
}
