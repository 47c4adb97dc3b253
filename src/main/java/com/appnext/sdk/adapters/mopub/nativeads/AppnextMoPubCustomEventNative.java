/*
 * Serves as a MoPub native custom event. MoPub calls loadNativeAd with server extras, and the
 * adapter checks the placement ID, builds an AppnextMoPubAPI and registers a listener. It then
 * reads the optional settings and requests a single ad. The listener turns the outcome into
 * exactly one onNativeAdLoaded or onNativeAdFailed call. On success the ad's images are pre-cached
 * first, and the ad is recorded in LoadedAdTracker before it is reported.
 */
package com.appnext.sdk.adapters.mopub.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;
import com.appnext.appnextsdk.API.AppnextAdRequest;
import com.appnext.appnextsdk.API.LoadedAdTracker;
import com.appnext.base.ExceptionLogger;
import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.ImpressionTracker;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.NativeImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppnextMoPubCustomEventNative extends CustomEventNative {

    /**
     * Only the placement ID is required. The other keys are optional, and a missing or bad value
     * falls back to a default instead of failing the load.
     */
    private static final String PLACEMENT_ID_KEY = "AppnextPlacementId";
    private static final String CATEGORIES_KEY = "AppnextCategories";
    private static final String POSTBACK_KEY = "AppnextPostback";
    private static final String CREATIVE_TYPE_KEY = "AppnextCreativeType";
    private static final String LANGUAGE_KEY = "AppnextLanguage";
    private static final String MIN_VIDEO_LEN_KEY = "AppnextMinVideoLen";
    private static final String MAX_VIDEO_LEN_KEY = "AppnextMaxVideoLen";

    /**
     * A missing key and an empty string are both invalid. For example, "" has length 0 and fails
     * the check.
     */
    private boolean extrasAreValid(final Map<String, String> serverExtras) {
        final String placementId = serverExtras.get(PLACEMENT_ID_KEY);
        return (placementId != null && placementId.length() > 0);
    }

    @Override
    public void loadNativeAd(@NonNull final Context context,
                                @NonNull final CustomEventNativeListener customEventNativeListener,
                                @NonNull final Map<String, Object> localExtras,
                                @NonNull final Map<String, String> serverExtras) {
        try {
            if (!extrasAreValid(serverExtras)) {
                customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
                return;
            }

            final String placementID = serverExtras.get(PLACEMENT_ID_KEY);
            final AppnextAPI api = new AppnextMoPubAPI(context, placementID);
            // One click handler and one impression tracker are created per load and passed to the
            // native ad object built later.
            final NativeClickHandler nativeClickHandler = new NativeClickHandler(context);
            final ImpressionTracker impressionTracker = new ImpressionTracker(context);

            // The listener is registered before loadAds is called at the end of this method.
            api.setAdListener(new AppnextAPI.AppnextAdListener() {
                @Override
                public void onAdsLoaded(ArrayList<AppnextAd> ads) {
                    // A null or empty result is reported as no fill, not as an error.
                    if (ads == null || ads.size() == 0) {
                        customEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                        return;
                    }

                    // Only the first ad is used, which matches the request's count of 1. A null
                    // first element is also treated as no fill.
                    final AppnextAd appnextAd = ads.get(0);
                    if (appnextAd == null) {
                        customEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                        return;
                    }

                    // The list holds the wide image first, then the regular image, and leaves out
                    // whichever URL is null. It can therefore have 0, 1 or 2 entries.
                    final List<String> imageUrls = new ArrayList<String>();
                    String wideImageURL = appnextAd.getWideImageURL();
                    String imageURL = appnextAd.getImageURL();
                    if (wideImageURL != null) {
                        imageUrls.add(wideImageURL);
                    }
                    if (imageURL != null) {
                        imageUrls.add(imageURL);
                    }

                    // With no image URLs there is nothing to cache, so the ad is reported loaded
                    // at once. Both success paths build the ad with trackImpression set to true.
                    if (imageUrls.size() == 0) {
                        LoadedAdTracker.getInstance().track(appnextAd.getBannerID());
                        customEventNativeListener.onNativeAdLoaded(new AppnextMoPubCustomNativeAd(impressionTracker, nativeClickHandler, appnextAd, placementID, true));
                        return;
                    }

                    // Success is reported only after every listed image is cached. A caching
                    // failure passes MoPub's own error code through unchanged.
                    NativeImageHelper.preCacheImages(context, imageUrls,
                            new NativeImageHelper.ImageListener() {
                                @Override
                                public void onImagesCached() {
                                    LoadedAdTracker.getInstance().track(appnextAd.getBannerID());
                                    customEventNativeListener.onNativeAdLoaded(new AppnextMoPubCustomNativeAd(impressionTracker, nativeClickHandler, appnextAd, placementID, true));
                                }

                                @Override
                                public void onImagesFailedToCache(
                                        NativeErrorCode errorCode) {
                                    customEventNativeListener.onNativeAdFailed(errorCode);
                                }
                            });
                }

                @Override
                public void onError(String error) {
                    // The error text is matched exactly. Any other message, including one that
                    // differs only in case, becomes UNSPECIFIED.
                    switch (error) {
                        case "No ads":
                            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                            break;
                        case "No internet connection":
                            customEventNativeListener.onNativeAdFailed(NativeErrorCode.CONNECTION_ERROR);
                            break;
                        case "Failed parsing response":
                            customEventNativeListener.onNativeAdFailed(NativeErrorCode.INVALID_RESPONSE);
                            break;
                        default:
                            customEventNativeListener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED);
                    }
                }
            });

            // Each optional setting has its own try, so a bad value is logged and skipped while
            // the remaining settings and the load still go ahead.
            try {
                api.setCreativeType(serverExtras.get(CREATIVE_TYPE_KEY));
            } catch (Throwable t) {
                ExceptionLogger.log("AppnextMoPubCustomEventNative$loadNativeAd", t);
            }
            try {
                String language = serverExtras.get(LANGUAGE_KEY);
                // A missing language key leaves the API's language unset.
                if (language != null) api.setLanguage(language);
            } catch (Throwable t) {
                ExceptionLogger.log("AppnextMoPubCustomEventNative$loadNativeAd", t);
            }
            // A missing or non-numeric value makes parseInt throw, and the length stays 0. For
            // example, "abc" or an absent key gives 0, while "30" gives 30. The
            // NumberFormatException is caught here, so it never reaches the outer
            // IllegalArgumentException handler.
            int minVideoLength = 0;
            try {
                minVideoLength = Integer.parseInt(serverExtras.get(MIN_VIDEO_LEN_KEY));
            } catch (Throwable t) {
                ExceptionLogger.log("AppnextMoPubCustomEventNative$loadNativeAd", t);
            }
            int maxVideoLength = 0;
            try {
                maxVideoLength = Integer.parseInt(serverExtras.get(MAX_VIDEO_LEN_KEY));
            } catch (Throwable t) {
                ExceptionLogger.log("AppnextMoPubCustomEventNative$loadNativeAd", t);
            }

            // Category and postback are passed through as read and may be null. The count of 1
            // matches the listener's use of only the first ad.
            AppnextAdRequest request = new AppnextAdRequest();
            request
                    .setCategory(serverExtras.get(CATEGORIES_KEY))
                    .setPostback(serverExtras.get(POSTBACK_KEY))
                    .setMinVideoLength(minVideoLength)
                    .setMaxVideoLength(maxVideoLength)
                    .setCount(1);

            api.loadAds(request);

        } catch (IllegalArgumentException e) {
            ExceptionLogger.log("AppnextMoPubCustomEventNative$loadNativeAd", e);
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
        } catch (Throwable t) {
            ExceptionLogger.log("AppnextMoPubCustomEventNative$loadNativeAd", t);
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED);
        }
    }
}
