/*
 * Adapts a Boom BannerView into a Google Mobile Ads custom event banner. requestBannerAd creates
 * the view, copies over the ad unit id and size, and attaches a MediationBannerEventForwarder so
 * that Boom callbacks reach the mediation listener. It then fetches an ad built from the mediation
 * request's test flag and keywords. The pause, resume and destroy callbacks pass through to the
 * view once it exists. Before the first request they only log.
 */
package com.bramevo.international.qy.ads.adapter;

import android.content.Context;
import android.os.Bundle;

import com.dalsano.android.ads.sdk.modle.BoomAdRequest;
import com.dalsano.android.ads.sdk.modle.BoomAdSize;
import com.dalsano.android.ads.util.BoomLogUtils;
import com.dalsano.android.ads.view.BannerView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public class BluedCustomEventBanner implements CustomEventBanner {
    public static final String TAG = BoomAdapterConstant.TAG + BluedCustomEventBanner.class.getSimpleName();
    /**
     * Null until requestBannerAd runs, and replaced by a new view on every request.
     */
    public BannerView bannerView;

    @Override
    public void onDestroy() {
        BoomLogUtils.d(TAG, "onDestroy()");
        // This guard lets lifecycle callbacks that arrive before any request skip the view.
        if (bannerView != null) {
            bannerView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        BoomLogUtils.d(TAG, "onPause()");
        if (bannerView != null) {
            bannerView.onPause();
        }
    }

    @Override
    public void onResume() {
        BoomLogUtils.d(TAG, "onResume()");
        if (bannerView != null) {
            bannerView.onResume();
        }
    }

    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener customEventBannerListener, String adUnitId, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        BoomLogUtils.d(TAG, "requestBannerAd()");
        bannerView = new BannerView(context);
        bannerView.setAdUnitId(adUnitId);
        // Only the width and height of the mediation AdSize are carried into the BoomAdSize.
        bannerView.setSize(new BoomAdSize(adSize.getWidth(), adSize.getHeight()));
        // The forwarder keeps this view so it can hand it to onAdLoaded when a fetch succeeds. The
        // listener is attached before fetchAd, so callbacks from the fetch reach it.
        bannerView.setAdListener(new MediationBannerEventForwarder(customEventBannerListener, bannerView));
        bannerView.fetchAd(buildAdRequest(mediationAdRequest));
    }

    /**
     * Copies only the testing flag and the keywords from the mediation request. No other request
     * data reaches Boom.
     */
    public final BoomAdRequest buildAdRequest(MediationAdRequest mediationAdRequest) {
        BoomAdRequest boomAdRequest = new BoomAdRequest();
        boomAdRequest.setTestMode(mediationAdRequest.isTesting());
        boomAdRequest.setKeywords(mediationAdRequest.getKeywords());
        return boomAdRequest;
    }
}
