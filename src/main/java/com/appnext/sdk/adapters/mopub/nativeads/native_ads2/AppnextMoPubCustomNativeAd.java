/*
 * Wraps a loaded Appnext NativeAd as a MoPub StaticNativeAd. The constructor copies the title,
 * text, rating, images, privacy links and call-to-action text; prepare binds a NativeAdView and
 * registers the host view for clicks; destroy releases the wrapped ad.
 */
package com.appnext.sdk.adapters.mopub.nativeads.native_ads2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.appnext.base.a_2;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdView;
import com.mopub.nativeads.StaticNativeAd;

import java.text.NumberFormat;
import java.util.Locale;

public class AppnextMoPubCustomNativeAd extends StaticNativeAd {

    /**
     * Set to null by destroy; prepare then fails on it, and that failure is only logged.
     */
    private NativeAd ad;
    private String placementID;

    @SuppressLint("LongLogTag")
    public AppnextMoPubCustomNativeAd(NativeAd nativeAd, String placementID) {
        try {
            ad = nativeAd;
            this.placementID = placementID;

            setTitle(nativeAd.getAdTitle());
            setText(nativeAd.getAdDescription());

            // The rating is parsed with a period as the decimal separator; a parse failure just
            // leaves the star rating unset.
            try {
                NumberFormat format = NumberFormat.getInstance(Locale.US);
                // For example, "4.5" yields a star rating of 4.5.
                Number number = format.parse(nativeAd.getStoreRating());
                setStarRating(number.doubleValue());
            } catch (Throwable t) {
                a_2.a("AppnextMoPubCustomNativeAd$AppnextMoPubCustomNativeAd", t);
            }

            setIconImageUrl(nativeAd.getIconURL());
            setMainImageUrl(nativeAd.getWideImageURL());

            // The privacy icon image is set only when isGPRD is true, but the click-through URL is
            // always copied.
            if (nativeAd.isGPRD()) {
                setPrivacyInformationIconImageUrl("https://cdn.appnext.com/tools/sdk/adchoices/adchoices_big.png");
            }
            setPrivacyInformationIconClickThroughUrl(nativeAd.getPPU());

            // A null or empty call-to-action falls back to "Install".
            setCallToAction(nativeAd.getCTAText() != null && nativeAd.getCTAText().length() > 0 ? nativeAd.getCTAText() : "Install");
        } catch (Throwable e) {
            a_2.a("AppnextMoPubCustomNativeAd$AppnextMoPubCustomNativeAd", e);
        }
    }

    @Override
    public void destroy() {
        try {
            if (ad != null) {
                // Nulling the field makes later destroy calls do nothing.
                ad.destroy();
                ad = null;
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void prepare(@NonNull View view) {
        try {
            // A fresh NativeAdView is created from the host view's context on every prepare call.
            NativeAdView view1 = new NativeAdView(view.getContext());
            ad.setNativeAdView(view1);

            ad.i();

            ad.registerClickableViews(view);
        } catch (Throwable e) {
            a_2.a("AppnextMoPubCustomNativeAd$prepare", e);
        }
    }

    /**
     * Does nothing; clickable views stay registered.
     */
    @Override
    public void clear(@NonNull View view) {

    }
}
