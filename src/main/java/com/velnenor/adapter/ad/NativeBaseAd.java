/*
 * Starts an AdMob native ad load from a PAGM configuration; T is the PAGM ad type that the load
 * callback would deliver. loadAd validates the slot id, builds the request and NativeAdOptions
 * from mediation extras, and registers one NativeAdViewListener for both loaded and lifecycle
 * events. loadAd itself calls the callback only when the slot id is missing, so other outcomes
 * surface through the listener. NativeAdViewListener has empty method bodies for callers to
 * override.
 */
package com.velnenor.adapter.ad;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.velnenor.adapter.AdMobUtils;

/**
 * 说明: Admob 原生 基类封装
 */
public class NativeBaseAd<T> {
    private final PAGMAdConfiguration mConfiguration;

    public NativeBaseAd(@NonNull PAGMAdConfiguration configuration) {
        this.mConfiguration = configuration;
    }

    public void loadAd(@NonNull final PAGMAdLoadCallback<T> callback, NativeAdViewListener adViewListener) {
        // An empty or absent slot id fails synchronously with code 101, and no AdLoader is built.
        String mediaId = mConfiguration.getServerParameters().getString("adn_slot_id");
        if (TextUtils.isEmpty(mediaId)) {
            callback.onFailure(new PAGMErrorModel(
                    101,
                    "Failed to load native ad from AdMob. Missing or invalid adUnitId."));
            return;
        }
        AdRequest adRequest = AdMobUtils.createAdRequest(mConfiguration);
        AdLoader.Builder builder = new AdLoader.Builder(mConfiguration.getContext(), mediaId);

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // -1 leaves video options at the SDK defaults; 1 starts muted, and any other value starts
        // unmuted.
        int muteAudio = AdMobUtils.getMuteAudioStatus(mConfiguration);
        if (muteAudio != -1) {
            optionsBuilder.setVideoOptions(new VideoOptions.Builder()
                    .setStartMuted(muteAudio == 1 ? true : false).build());
        }
        // Set only when the key is present, so otherwise the SDK's own placement default applies;
        // the 2 is used only if the stored value cannot be read as an int.
        if (mConfiguration.getMediationExtras().containsKey("ad_choices_Placement")) { // 设置广告logo显示位置
            optionsBuilder.setAdChoicesPlacement(mConfiguration.getMediationExtras().getInt("ad_choices_Placement", 2));
        }
        if (mConfiguration.getMediationExtras().containsKey("aspect_ratio")) { // 设置信息流比例
            optionsBuilder.setMediaAspectRatio(mConfiguration.getMediationExtras().getInt("aspect_ratio"));
        }
        NativeAdOptions admobOptions = optionsBuilder.build();

        // The same listener object is passed both as the native-ad-loaded listener and as the
        // AdListener, so a subclass sees the loaded ad and the load failure in one place.
        builder.forNativeAd(adViewListener)
                .withAdListener(adViewListener)
                .withNativeAdOptions(admobOptions)
                .build().loadAd(adRequest);
    }

    public static class NativeAdViewListener extends AdListener implements NativeAd.OnNativeAdLoadedListener {

        @Override
        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        }

        @Override
        public void onAdOpened() {
        }
    }
}
