// Stands in for the Appnext ad SDK's native ad. No Appnext server is reached here: every load
// reports "No Ads" to the listener on the main thread, so no ad fields are ever filled.
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.appnext.core.AppnextError;

public class NativeAd {
    private final NativeAdObject adObject;
    private NativeAdListener listener;
    private NativeAdView nativeAdView;
    private String language;
    private int privacyPolicyColor;
    private int privacyPolicyPosition;

    public NativeAd(Context context, String placementID) {
        adObject = createAd(context, placementID);
    }

    public NativeAdObject createAd(Context context, String placementID) {
        return new NativeAdObject(context, placementID);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPrivacyPolicyColor(int color) {
        privacyPolicyColor = color;
    }

    public void setPrivacyPolicyPosition(int position) {
        privacyPolicyPosition = position;
    }

    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AppnextError("No Ads"));
            }
        });
    }

    public String getBannerID() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public String getIconURL() {
        return null;
    }

    public String getWideImageURL() {
        return null;
    }

    public String getStoreRating() {
        return null;
    }

    public String getCTAText() {
        return null;
    }

    public String getPPU() {
        return null;
    }

    public boolean isGPRD() {
        return false;
    }

    public void setNativeAdView(NativeAdView view) {
        nativeAdView = view;
    }

    /** Shows the ad in its native ad view (named i in the SDK); there is no ad to show here. */
    public void i() {
    }

    public void registerClickableViews(View view) {
    }

    public void destroy() {
        listener = null;
        nativeAdView = null;
    }
}
