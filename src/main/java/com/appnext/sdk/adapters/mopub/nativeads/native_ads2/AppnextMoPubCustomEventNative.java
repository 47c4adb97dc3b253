/*
 * Adapts native ads from the Appnext SDK to MoPub's CustomEventNative contract. loadNativeAd
 * checks the server extras for a placement ID and builds an AppnextMopubNativeAd with a listener.
 * It then fills a NativeAdRequest from the extras, styles the privacy icon and starts the load. On
 * a successful load, the wide image and icon are pre-cached before an AppnextMoPubCustomNativeAd
 * wrapper is handed to MoPub; Appnext errors are mapped to NativeErrorCode values. A static
 * AppnextMopubCallbacks, shared by every instance, receives a copy of each event together with
 * that load's extras.
 */
package com.appnext.sdk.adapters.mopub.nativeads.native_ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appnext.base.a_2;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.i;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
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
     * Shared by all instances; registerNativeAdListener replaces it and null means no extra
     * callback. The listener callbacks read it when an event fires, not when the load starts.
     */
    private static AppnextMopubCallbacks nativeAdListener = null;
    /**
     * Both maps are overwritten by each loadNativeAd call on this instance.
     */
    public Map<String, Object> localExtras;
    public Map<String, String> serverExtras;
    /**
     * Rebuilt by setConfigFromExtras and used by loadNativeAd afterwards, so it is null until the
     * first load reaches that step.
     */
    public NativeAdRequest mRequest;

    private static final String PLACEMENT_ID_KEY = "AppnextPlacementId";
    private static final String LANGUAGE_KEY = "AppnextLanguage";
    private static final String CATEGORIES_KEY = "AppnextCategories";
    private static final String POSTBACK_KEY = "AppnextPostback";
    private static final String MIN_VIDEO_LEN_KEY = "AppnextMinVideoLen";
    private static final String MAX_VIDEO_LEN_KEY = "AppnextMaxVideoLen";
    private static final String VIDEO_LEN_KEY = "AppnextVideoLen";
    private static final String VIDEO_QUALITY_KEY = "AppnextVideoQuality";
    private static final String CREATIVE_TYPE_KEY = "AppnextCreativeType";
    private static final String CACHING_POLICY_KEY = "AppnextCachingPolicy";

    private static final String PRIVACY_ICON_POSITION_KEY = "AppnexPrivacyIconPosition";
    private static final String PRIVACY_ICON_COLOR_KEY = "AppnextPrivacyIconColor";

    /**
     * True only for a non-null, non-empty placement ID. Any exception, such as a null map throwing
     * NullPointerException on get, is logged and yields false.
     */
    private boolean extrasAreValid(final Map<String, String> serverExtras) {
        try {
            final String placementId = serverExtras.get(PLACEMENT_ID_KEY);
            return (placementId != null && placementId.length() > 0);
        } catch (Throwable e) {
            a_2.a("AppnextMoPubCustomEventNative$extrasAreValid", e);
        }
        return false;
    }

    /**
     * Matching is exact and case-sensitive: "BOTTOM_LEFT" gives 2, while "bottom_left", a missing
     * key or a null map gives the default 1. A key mapped to null throws on equals, and the catch
     * also ends in 1.
     */
    private int getIconPosition (Map<String, String> mServerExtras) {
        try {
            if (mServerExtras != null && mServerExtras.containsKey(PRIVACY_ICON_POSITION_KEY)) {
                String mPosition = mServerExtras.get(PRIVACY_ICON_POSITION_KEY);
                if (mPosition.equals("TOP_LEFT")) {
                    return 0;
                } else if (mPosition.equals("TOP_RIGHT")){
                    return 1;
                } else if (mPosition.equals("BOTTOM_LEFT")){
                    return 2;
                } else if (mPosition.equals("BOTTOM_RIGHT")){
                    return 3;
                }

            }
        } catch (Throwable e) {
            a_2.a("AppnextMoPubCustomEventNative$getIconPosition", e);
        }
        return 1;
    }

    /**
     * "DARK" gives 1 and "LIGHT" gives 0. Any other present value logs a "Wrong color" error and
     * falls through to 0, the same as a missing key.
     */
    private int getIconColor (Map<String, String> mServerExtras) {
        try {
            if (mServerExtras != null && mServerExtras.containsKey(PRIVACY_ICON_COLOR_KEY)) {
                String mColor = mServerExtras.get(PRIVACY_ICON_COLOR_KEY);
                if (mColor.equals("DARK")) {
                    return 1;
                } else if (mColor.equals("LIGHT")){
                    return 0;
                } else {
                    a_2.a("AppnextMoPubCustomEventNative$getIconColor", new Throwable("Wrong color"));
                }

            }
        } catch (Throwable e) {
            a_2.a("AppnextMoPubCustomEventNative$getIconColor", e);
        }
        return 0;
    }

    /**
     * Being static, this affects loads on every instance, including ones already in progress.
     */
    public static void registerNativeAdListener(AppnextMopubCallbacks  nativeAdListener) {
        AppnextMoPubCustomEventNative.nativeAdListener = nativeAdListener;
    }

    /**
     * Each optional key is applied in its own try, so one bad value skips only that setting. For
     * example, MIN_VIDEO_LEN_KEY set to "abc" makes parseInt throw NumberFormatException, which is
     * swallowed, while the max length, quality and caching keys are still applied.
     */
    private void setConfigFromExtras(final Map<String, String> serverExtras) {
        try {
            mRequest = new NativeAdRequest();
            if (serverExtras.containsKey(CATEGORIES_KEY)) {
                try {
                    mRequest.setCategories(serverExtras.get(CATEGORIES_KEY));
                    new StringBuilder().append(serverExtras.get(CATEGORIES_KEY)).append("set categories");
                } catch (Throwable t) {
                    new StringBuilder("setCategories: ").append(t.getMessage());
                }
            }

            if (serverExtras.containsKey(POSTBACK_KEY)) {
                try {
                    mRequest.setPostback(serverExtras.get(POSTBACK_KEY));
                    new StringBuilder().append(serverExtras.get(POSTBACK_KEY)).append("set POSTBACK_KEY");
                } catch (Throwable t) {
                    new StringBuilder("set POSTBACK_KEY: ").append(t.getMessage());
                }
            }

            if (serverExtras.containsKey(MIN_VIDEO_LEN_KEY)) {
                try {
                   mRequest.setMinVideoLength(Integer.parseInt(serverExtras.get(MIN_VIDEO_LEN_KEY)));
                    new StringBuilder().append(serverExtras.get(MIN_VIDEO_LEN_KEY)).append(" set min video length key");
                } catch (Throwable t) {
                    new StringBuilder("set min video length key: ").append(t.getMessage());
                }
            }

            if (serverExtras.containsKey(MAX_VIDEO_LEN_KEY)) {
                try {
                    mRequest.setMaxVideoLength(Integer.parseInt(serverExtras.get(MAX_VIDEO_LEN_KEY)));
                    new StringBuilder().append(serverExtras.get(MAX_VIDEO_LEN_KEY)).append(" set max video length key");
                } catch (Throwable t) {
                    new StringBuilder("set max video length key: ").append(t.getMessage());
                }
            }

            if (serverExtras.containsKey(VIDEO_LEN_KEY)) {
                try {
                    // The extra must be an integer string, which the SDK enum's fromInt then
                    // converts; a parse or conversion failure leaves the request's default in
                    // place.
                    mRequest.setVideoLength(NativeAdRequest.VideoLength.fromInt(Integer.parseInt(serverExtras.get(VIDEO_LEN_KEY))));
                    new StringBuilder().append(serverExtras.get(VIDEO_LEN_KEY)).append("set VIDEO_LEN_KEY");
                } catch (Throwable t) {
                    new StringBuilder("set VIDEO_LEN_KEY ").append(t.getMessage());
                }
            }

            if (serverExtras.containsKey(VIDEO_QUALITY_KEY)) {
                try {
                    mRequest.setVideoQuality(NativeAdRequest.VideoQuality.fromInt(Integer.parseInt(serverExtras.get(VIDEO_QUALITY_KEY))));
                    new StringBuilder().append(serverExtras.get(VIDEO_QUALITY_KEY)).append("set VIDEO_QUALITY_KEY");
                } catch (Throwable t) {
                    new StringBuilder("set VIDEO_QUALITY_KEY ").append(t.getMessage());
                }
            }

            if (serverExtras.containsKey(CACHING_POLICY_KEY)) {
                try {
                    mRequest.setCachingPolicy(NativeAdRequest.CachingPolicy.fromInt(Integer.parseInt(serverExtras.get(CACHING_POLICY_KEY))));
                    new StringBuilder().append(serverExtras.get(CACHING_POLICY_KEY)).append("set CACHING_POLICY_KEY");
                } catch (Throwable t) {
                    new StringBuilder("set CACHING_POLICY_KEY ").append(t.getMessage());
                }
            }
        } catch (Throwable e) {
            a_2.a("AppnextMoPubCustomEventNative$setConfigFromExtras", e);
        }
    }


    /**
     * Sets up the listener, builds the request, then calls loadAd. Every load result reaches MoPub
     * only through customEventNativeListener and is mirrored to the static callback. Exceptions
     * thrown directly in this body are reported as failures by the outer catches.
     */
    @Override
    public void loadNativeAd(@NonNull final Context context,
                             @NonNull final CustomEventNativeListener customEventNativeListener,
                             @NonNull Map<String, Object> localExtras,
                             @NonNull final Map<String, String> serverExtras) {

        try {
            this.localExtras = localExtras;
            this.serverExtras = serverExtras;
            // A missing placement ends the load here with a configuration error; unlike the other
            // failure paths, the static callback is not told.
            if (!extrasAreValid(serverExtras)) {
                customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
                return;
            }

            final String placementId = serverExtras.get(PLACEMENT_ID_KEY);

            // The wrapper subclass's createAd produces AppnextMoPubNative objects.
            final NativeAd ad = new AppnextMopubNativeAd(context, placementId);

            NativeClickHandler clickHandler = new NativeClickHandler(context);
            ImpressionTracker impressionTracker = new ImpressionTracker(context);

            ad.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(final NativeAd nativeAd, AppnextAdCreativeType creativeType) {
                    try {
                        // A null ad is treated as no fill: MoPub gets NETWORK_NO_FILL and the
                        // static callback gets onError with a null ad and "No Ads".
                        if (nativeAd == null) {
                            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                            if (nativeAdListener != null) {
                                nativeAdListener.onError(nativeAd, new AppnextError("No Ads"), localExtras, serverExtras);
                            }
                            return;
                        }

                        // Creating list of images we should download for Native Ad
                        List<String> imageList = new ArrayList<String>();

                        // The wide image is queued before the icon; each is added only when its
                        // URL is non-null.
                        String wideImg = nativeAd.getWideImageURL();
                        if (wideImg != null) {
                            imageList.add(wideImg);
                        }

                        String iconImg = nativeAd.getIconURL();
                        if (iconImg != null) {
                            imageList.add(iconImg);
                        }


                        // With no image URLs, the ad is reported at once without any caching step.
                        if (imageList.size() == 0) {
                            i.bt().p(nativeAd.getBannerID(), placementId);
                            customEventNativeListener.onNativeAdLoaded(new AppnextMoPubCustomNativeAd(nativeAd, placementId));
                            if (nativeAdListener != null) {
                                nativeAdListener.onAdLoaded(nativeAd, localExtras, serverExtras);
                            }
                        } else {

                            // Then using Native Image Helper to download Images
                            NativeImageHelper.preCacheImages(context, imageList, new NativeImageHelper.ImageListener() {
                                // Runs the same three steps as the no-image path, but only once
                                // every queued image is cached.
                                @Override
                                public void onImagesCached() {

                                    // After images were downloaded we're ready to publish and show Ad
                                    i.bt().p(nativeAd.getBannerID(), placementId);
                                    customEventNativeListener.onNativeAdLoaded(new AppnextMoPubCustomNativeAd(nativeAd, placementId));
                                    if (nativeAdListener != null) {
                                        nativeAdListener.onAdLoaded(nativeAd, localExtras, serverExtras);
                                    }
                                }

                                @Override
                                public void onImagesFailedToCache(NativeErrorCode errorCode) {
                                    customEventNativeListener.onNativeAdFailed(errorCode);
                                    if (nativeAdListener != null) {
                                        nativeAdListener.onError(nativeAd, new AppnextError("No Ads"), localExtras, serverExtras);
                                    }
                                }
                            });
                        }
                    } catch (Throwable e) {
                        a_2.a("AppnextMoPubCustomEventNative$loadNativeAd", e);
                    }
                }

                @Override
                public void adImpression(NativeAd nativeAd) {
                    // The super call runs first, then the event is forwarded to the static
                    // callback.
                    super.adImpression(nativeAd);
                    try {
                        if (nativeAdListener != null) {
                            nativeAdListener.adImpression(nativeAd, localExtras, serverExtras);
                        }
                    } catch (Throwable e) {
                        a_2.a("AppnextMoPubCustomEventNative$loadNativeAd", e);
                    }
                }

                @Override
                public void onAdClicked(NativeAd ad) {
                    super.onAdClicked(ad);
                    try {
                        if (nativeAdListener != null) {
                            nativeAdListener.onAdClicked(ad, localExtras, serverExtras);
                        }
                    } catch (Throwable e) {
                        a_2.a("AppnextMoPubCustomEventNative$loadNativeAd", e);
                    }
                }

                @Override
                public void onError(NativeAd ad, AppnextError error) {
                    try {
                        // Messages are matched as exact strings. For example, "Connection Error"
                        // becomes CONNECTION_ERROR, and any unlisted text, such as "Timeout",
                        // falls to UNSPECIFIED.
                        switch (error.getErrorMessage()) {
                            case "No Ads":
                                customEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                                break;

                            case "Connection Error":
                                customEventNativeListener.onNativeAdFailed(NativeErrorCode.CONNECTION_ERROR);
                                break;
                            case "Null context":
                                customEventNativeListener.onNativeAdFailed(NativeErrorCode.INVALID_RESPONSE);
                                break;
                            default:
                                String errorMessage = error.getErrorMessage();
                                customEventNativeListener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED);
                                break;

                        }
                    } catch (Throwable e) {
                        a_2.a("AppnextMoPubCustomEventNative$loadNativeAd", e);
                    }
                    // Placed outside the try, so the static callback still receives the original
                    // error even if the mapping above threw.
                    if (nativeAdListener != null) {
                        nativeAdListener.onError(ad, error, localExtras, serverExtras);
                    }
                }
            });
            try {
                // Must run before the request is used below, because it creates mRequest.
                setConfigFromExtras(serverExtras);
            } catch (Throwable t) {
                a_2.a("AppnextMoPubCustomEventNative$loadNativeAd", t);
                return;
            }

            try {
                // The language is optional; a null value or a failing setter leaves the ad's
                // language untouched.
                String privacyLangauge = serverExtras.get(LANGUAGE_KEY);
                if (privacyLangauge != null) {
                    ad.setLanguage(privacyLangauge);
                }
            } catch (Throwable t) {
            }

            try {
                // The helpers fall back to color 0 and position 1 when their extras are absent or
                // unrecognised.
                ad.setPrivacyPolicyColor(getIconColor(serverExtras));
                ad.setPrivacyPolicyPosition(getIconPosition(serverExtras));
                // The creative type is always forced to static-only, whatever the extras contain;
                // the loaded ad is then wrapped as a StaticNativeAd.
                mRequest.setCreativeType(NativeAdRequest.CreativeType.STATIC_ONLY);
                ad.loadAd(mRequest);
            } catch (Throwable t) {
                a_2.a("AppnextMoPubCustomEventNative$loadNativeAd", t);
            }
        } catch (IllegalArgumentException e) {
            a_2.a("AppnextMoPubCustomEventNative$loadNativeAd", e);
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            if (nativeAdListener != null) {
                nativeAdListener.onError(null, new AppnextError("No Ads"), localExtras, serverExtras);
            }
        } catch (Throwable e) {
            a_2.a("AppnextMoPubCustomEventNative$loadNativeAd", e);
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED);
            if (nativeAdListener != null) {
                nativeAdListener.onError(null, new AppnextError("No Ads"), localExtras, serverExtras);
            }
        }
    }
}
