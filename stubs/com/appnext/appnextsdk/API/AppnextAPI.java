// Stands in for the Appnext ad SDK's ad API. No Appnext server is reached here: every load
// reports "No ads" to the listener on the main thread.
package com.appnext.appnextsdk.API;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.Ad;

import java.util.ArrayList;

public class AppnextAPI {
    public interface AppnextAdListener {
        void onAdsLoaded(ArrayList<AppnextAd> ads);

        void onError(String error);
    }

    private final Ad ad;
    private AppnextAdListener listener;
    private String creativeType;
    private String language;

    public AppnextAPI(Context context, String placementID) {
        ad = createAd(context, placementID);
    }

    public Ad createAd(Context context, String placementID) {
        return new Native(context, placementID);
    }

    public void setAdListener(AppnextAdListener listener) {
        this.listener = listener;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void loadAds(AppnextAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError("No ads");
            }
        });
    }

    /**
     * Empty here, unlike the Appnext SDK, which handles the click on this ad.
     */
    public void adClicked(AppnextAd appnextAd) {
    }

    /**
     * Empty here, unlike the Appnext SDK, which records this ad's impression.
     */
    public void adImpression(AppnextAd appnextAd) {
    }

    public void finish() {
        listener = null;
    }
}
