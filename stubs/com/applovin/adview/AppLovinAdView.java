/* Stand-in for the AppLovin SDK (com.applovin), which no registry here serves. No ads are served: every load
 * answers NO_FILL (204) to its listener, on the main thread. */
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;

/** A banner view; it renders only ads that a load handed out (none here). */
public class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize adSize;
    private AppLovinAdClickListener adClickListener;
    private AppLovinAdDisplayListener adDisplayListener;
    private AppLovinAd ad;

    public AppLovinAdView(AppLovinAdSize adSize, Context context) {
        super(context);
        this.adSize = adSize;
    }

    public AppLovinAdSize getSize() {
        return adSize;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        this.adClickListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.adDisplayListener = listener;
    }

    public void renderAd(AppLovinAd ad) {
        this.ad = ad;
        if (ad != null && adDisplayListener != null) {
            adDisplayListener.adDisplayed(ad);
        }
    }

    public void destroy() {
        if (ad != null && adDisplayListener != null) {
            adDisplayListener.adHidden(ad);
        }
        ad = null;
        removeAllViews();
    }
}
