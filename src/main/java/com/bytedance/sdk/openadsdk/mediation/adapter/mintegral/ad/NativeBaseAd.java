/*
 * Holds the native-ad loading steps shared by the native adapters, generic over the ad type given
 * to the load callback. loadAd checks the context and slot id, asks for one ad with video support,
 * and creates either a non-bid or a bid handler depending on whether a bid response is present.
 * The caller's listener receives the load results. registerView and unregisterView forward to
 * whichever handler loadAd created, and do nothing if loadAd has not built one.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;
import java.util.Map;

public class NativeBaseAd<T> {

    private final PAGMAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<T> mCallback;
    private MBNativeHandler mbNativeHandler; // Mintegral NativeHandler
    private MBBidNativeHandler mbBidNativeHandler;// Mintegral BidNativeHandler

    protected boolean isLoadSuccess = false;

    public NativeBaseAd(PAGMAdConfiguration configuration, PAGMAdLoadCallback<T> callback) {
        mConfiguration = configuration;
        mCallback = callback;
    }

    /**
     * Returns null unless the non-bid handler exists and isLoadSuccess is true; the bid handler is
     * never asked.
     */
    public String getReqId() {
        if (mbNativeHandler != null && isLoadSuccess) {
            return mbNativeHandler.getRequestId();
        }
        return null;
    }

    public void loadAd(NativeListener.NativeAdListener adListener) {
        BaseBundle mediationExtras = mConfiguration.getServerParameters();
        // These are the same server keys the reward adapter reads; only adn_slot_id is required,
        // and a missing placement becomes an empty string.
        String placementId = mediationExtras.getString("adn_unit_id");
        String adUnitId = mediationExtras.getString("adn_slot_id");
        Context context = mConfiguration.getContext();
        // A null context fails before any id is checked or any handler is built.
        if (context == null) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(106));
            return;
        }
        if (TextUtils.isEmpty(placementId)) {
            placementId = "";
        }
        if (TextUtils.isEmpty(adUnitId)) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(103));
            return;
        }
        MintegralAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        // videoSupport allows video campaigns, and ad_num 1 limits the result to one campaign,
        // which is the one the banner takes from list.get(0).
        Map<String, Object> nativeMap = MBNativeHandler.getNativeProperties(placementId, adUnitId);
        nativeMap.put("videoSupport", true);
        nativeMap.put("ad_num", 1);
        // A blank bid response means a plain load; otherwise the response string is handed to
        // bidLoad.
        if (TextUtils.isEmpty(mConfiguration.getBidResponse())) {
            mbNativeHandler = new MBNativeHandler(nativeMap, context);
            mbNativeHandler.setAdListener(adListener);
            mbNativeHandler.load();
        } else {
            mbBidNativeHandler = new MBBidNativeHandler(nativeMap, context);
            mbBidNativeHandler.setAdListener(adListener);
            mbBidNativeHandler.bidLoad(mConfiguration.getBidResponse());
        }
    }

    /**
     * Both handlers are null-checked, but a single loadAd creates only one, so the view is
     * registered once.
     */
    public void registerView(View nativeView, List<View> clickViews, Campaign campaign) {
        if (mbNativeHandler != null) {
            mbNativeHandler.registerView(nativeView, clickViews, campaign);
        }
        if (mbBidNativeHandler != null) {
            mbBidNativeHandler.registerView(nativeView, clickViews, campaign);
        }
    }

    /**
     * Each handler type is released through its own method: release for the non-bid handler,
     * bidRelease for the bid handler.
     */
    public void unregisterView() {
        if (mbNativeHandler != null) {
            mbNativeHandler.release();
        }
        if (mbBidNativeHandler != null) {
            mbBidNativeHandler.bidRelease();
        }
    }

}
