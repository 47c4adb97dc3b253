/*
 * Presents one AppnextAd as a MoPub StaticNativeAd. The constructor copies title, text, rating,
 * images, privacy link and call-to-action into the MoPub fields. prepare and clear attach and
 * detach the impression tracker and click handler on a view. recordImpression and handleClick each
 * create a fresh AppnextMoPubAPI for their report, finishing any earlier one first, so the api
 * field holds at most one live instance. destroy finishes that instance.
 */
package com.appnext.sdk.adapters.mopub.nativeads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.NonNull;

import com.appnext.appnextsdk.API.AppnextAd;
import com.appnext.base.ExceptionLogger;
import com.mopub.nativeads.ImpressionTracker;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.StaticNativeAd;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

public class AppnextMoPubCustomNativeAd extends StaticNativeAd {

    private final ImpressionTracker mImpressionTracker;
    private final NativeClickHandler mNativeClickHandler;

    private final AppnextAd ad;
    private final String placementID;
    /**
     * Null until the first impression or click, and reset to null after finish.
     */
    private AppnextMoPubAPI api;
    private final boolean trackImpression;

    @SuppressLint("LongLogTag")
    public AppnextMoPubCustomNativeAd(final ImpressionTracker impressionTracker,
                                      final NativeClickHandler nativeClickHandler,
                                      final AppnextAd ad,
                                      final String placementID,
                                      final boolean trackImpression) {
        mImpressionTracker = impressionTracker;
        mNativeClickHandler = nativeClickHandler;

        this.ad = ad;
        this.placementID = placementID;
        this.trackImpression = trackImpression;

        setTitle(ad.getAdTitle());
        setText(ad.getAdDescription());
        try {
            // Uses a period as the decimal separator; an unparsable rating is logged and no star
            // rating is set.
            setStarRating(NumberFormat.getInstance(Locale.US).parse(ad.getStoreRating()).doubleValue());
        } catch (Throwable t) {
            ExceptionLogger.log("AppnextMoPubCustomNativeAd$AppnextMoPubCustomNativeAd", t);
        }
        // The icon uses the regular image URL and the main image uses the wide one, matching the
        // order the loader cached them in.
        setIconImageUrl(ad.getImageURL());
        setMainImageUrl(ad.getWideImageURL());

        AppnextMoPubAd moPubAd = new AppnextMoPubAd(ad);
        setPrivacyInformationIconClickThroughUrl("https://www.adsdk.example/privacy_policy/index.html?z=" + new Random()
                .nextInt(10) + moPubAd.getZoneID() + new Random().nextInt(10));
        // A null or empty button text falls back to "Install".
        setCallToAction(ad.getButtonText() != null && ad.getButtonText().length() > 0 ? ad.getButtonText() : "Install");
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null if the chain
     * ends without one or if the walk throws.
     */
    private Activity getActivity(@NonNull View view) {
        try {
            Context context = view.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        } catch (Throwable t) {
            ExceptionLogger.log("AppnextMoPubCustomNativeAd$getActivity", t);
        }
        return null;
    }

    @Override
    public void clear(@NonNull final View view) {
        // Undoes prepare: the view is removed from the tracker only when it was added there.
        if (trackImpression) {
            mImpressionTracker.removeView(view);
        }
        mNativeClickHandler.clearOnClickListener(view);
    }

    @Override
    public void destroy() {
        if (api != null) {
            api.finish();
            api = null;
        }
    }

    @Override
    public void handleClick(@NonNull View view) {
        // Any API instance left from an earlier impression or click is finished before a new one
        // replaces it.
        if (api != null) {
            api.finish();
            api = null;
        }
        // MoPub is notified of the click before the click is reported through the new API.
        notifyAdClicked();
        Context context = getActivity(view);
        // Falls back to the view's own context when no Activity is found in its wrapper chain.
        if (context == null) context = view.getContext();
        api = new AppnextMoPubAPI(context, placementID);
        api.adClicked(ad);
    }

    @Override
    public void prepare(@NonNull final View view) {
        // With tracking on, the tracker decides when the impression happens. Without tracking, the
        // impression is recorded and notified at once, but only the first time prepare is called.
        if (trackImpression) {
            mImpressionTracker.addView(view, this);
        } else if (!isImpressionRecorded()) {
            setImpressionRecorded();
            notifyAdImpressed();
        }
        mNativeClickHandler.setOnClickListener(view, this);
    }

    @Override
    public void recordImpression(@NonNull View view) {
        try {
            // When trackImpression is false this does nothing, because prepare has already handled
            // the impression. Any exception is swallowed. If adImpression throws, the impression
            // is neither marked recorded nor notified.
            if (trackImpression) {
                if (api != null) {
                    api.finish();
                    api = null;
                }
                api = new AppnextMoPubAPI(view.getContext(), placementID);
                api.adImpression(ad);
                setImpressionRecorded();
                notifyAdImpressed();
            }
        } catch (Throwable t) {
            //Do nothing
        }
    }
}
