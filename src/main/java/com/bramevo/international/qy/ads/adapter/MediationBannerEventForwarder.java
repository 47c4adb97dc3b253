/*
 * Relays the BannerView's fetch, click, close and full-screen callbacks to the listener given at
 * construction, logging each through BoomLogUtils. A successful fetch reports the stored
 * BannerView as the loaded view. A failed fetch turns a Boom error code into an AdRequest error
 * code, which AdapterUtils wraps in an AdError. Every relay checks the listener for null first, so
 * a forwarder built with a null listener only logs.
 */
package com.bramevo.international.qy.ads.adapter;

import com.dalsano.android.ads.sdk.contract.BoomAdListener;
import com.dalsano.android.ads.sdk.modle.BoomError;
import com.dalsano.android.ads.util.BoomLogUtils;
import com.dalsano.android.ads.view.BannerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventListener;

/**
 * Forwards Boom banner events to the mediation custom event listener.
 */

public class MediationBannerEventForwarder extends BoomAdListener {
    public final CustomEventBannerListener listener;
    public static final String TAG = BoomAdapterConstant.TAG + MediationBannerEventForwarder.class.getSimpleName();
    /**
     * This is the view passed to onAdLoaded. The constructor sets it to the same view that the
     * adapter fetches with.
     */
    public BannerView bannerView;

    public MediationBannerEventForwarder(CustomEventBannerListener customEventBannerListener, BannerView bannerView) {
        super();
        listener = customEventBannerListener;
        this.bannerView = bannerView;
    }

    @Override
    public void onAdFetchSucceeded() {
        BoomLogUtils.d(TAG, "onAdFetchSucceeded()");
        if (listener != null) {
            listener.onAdLoaded(bannerView);
        }
    }

    @Override
    public void onAdFullScreen() {
        BoomLogUtils.d(TAG, "onAdFullScreen()");
        if (listener != null) {
            // Going full screen is reported as two events, first an open and then leaving the
            // application.
            listener.onAdOpened();
            listener.onAdLeftApplication();
        }
    }

    @Override
    public void onAdFetchFailed(BoomError error) {
        if (listener != null) {
            // Only a non-null error is logged here.
            if (null != error) {
                BoomLogUtils.e(TAG, "onAdFetchFailed() | errorCode:" + error.toString());
                // Boom codes map as follows: 10000 to internal error, 10001 to network error and
                // 10002 to no fill. For example, code 10001 with message m and domain d becomes
                // AdError(ERROR_CODE_NETWORK_ERROR, m, d).
                switch (error.errorCode) {
                    case 10000:
                        listener.onAdFailedToLoad(AdapterUtils.getAdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, error.message, error.domain));
                        break;
                    case 10001:
                        listener.onAdFailedToLoad(AdapterUtils.getAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, error.message, error.domain));
                        break;
                    case 10002:
                        listener.onAdFailedToLoad(AdapterUtils.getAdError(AdRequest.ERROR_CODE_NO_FILL, error.message, error.domain));
                        break;
                }

            } else {
                // A null error still fails the load, reported as an internal error with an empty
                // message and domain.
                listener.onAdFailedToLoad(AdapterUtils.getAdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "", ""));
            }
        }
    }

    @Override
    public void onAdClick() {
        BoomLogUtils.d(TAG, "onAdClick()");
        // A click maps only to onAdClicked, unlike the full-screen case, which also reports
        // leaving the application.
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        BoomLogUtils.d(TAG, "onAdClosed()");
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
