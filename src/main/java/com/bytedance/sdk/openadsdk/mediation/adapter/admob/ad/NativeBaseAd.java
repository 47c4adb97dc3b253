/*
 * Loads an AdMob native ad for a mediation configuration and hands every result to a
 * NativeAdViewListener. loadAd checks the ad unit id, turns the mute status and mediation extras
 * into NativeAdOptions, and registers the same listener for both the native-ad callback and
 * general ad events before starting the AdLoader. The PAGMAdLoadCallback is only called here for a
 * missing id; load success and failure reach the listener, so a subclass of NativeAdViewListener
 * must relay them.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * T only fixes the type of the load callback; the class itself never creates a T.
 */
public class NativeBaseAd<T> {

    private final PAGMAdConfiguration mConfiguration;

    public NativeBaseAd(PAGMAdConfiguration mConfiguration) {
        this.mConfiguration = mConfiguration;
    }

    public void loadAd(final PAGMAdLoadCallback<T> callback, NativeAdViewListener listener) {
        final Bundle serverParameters = mConfiguration.getServerParameters();
        final String adUnitId = serverParameters.getString("adn_slot_id");

        // An empty or missing "adn_slot_id" fails with code 101 and starts no loader.
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101,
                    "Failed to load native ad from AdMob. Missing or invalid adUnitId."));
            return;
        }

        AdRequest adRequest = AdMobUtils.createAdRequest(mConfiguration);
        AdLoader.Builder builder = new AdLoader.Builder(mConfiguration.getContext(), adUnitId);
        NativeAdOptions.Builder adOptionBuilder = new NativeAdOptions.Builder();
        int muteStatus = AdMobUtils.getMuteAudioStatus(mConfiguration);
        // -1 leaves AdMob's video default untouched; 1 starts video muted and any other value
        // starts it unmuted, so a status of 0 gives setStartMuted(false).
        if (muteStatus != -1) {
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(muteStatus == 1).build();
            adOptionBuilder.setVideoOptions(videoOptions);
        }
        if (mConfiguration.getMediationExtras().containsKey("ad_choices_Placement")) {
            // Because the key is known to exist, the BOTTOM_RIGHT default is only used when the
            // stored value is not an int.
            adOptionBuilder.setAdChoicesPlacement(mConfiguration.getMediationExtras().getInt("ad_choices_Placement", NativeAdOptions.ADCHOICES_BOTTOM_RIGHT));
        }
        if (mConfiguration.getMediationExtras().containsKey("aspect_ratio")) {
            adOptionBuilder.setMediaAspectRatio(mConfiguration.getMediationExtras().getInt("aspect_ratio"));
        }
        NativeAdOptions adOptions = adOptionBuilder.build();

        // One listener object serves as both the native-ad callback and the AdListener, so it sees
        // the loaded ad as well as failures, clicks and impressions.
        builder.forNativeAd(listener).withAdListener(listener).withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }


    /**
     * Every callback is a no-op, so subclasses override only the events they need.
     */
    public static class NativeAdViewListener extends AdListener implements NativeAd.OnNativeAdLoadedListener {

        @Override
        public void onAdImpression() {

        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

        }

        @Override
        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

        }
    }
}
