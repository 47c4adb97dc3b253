/*
 * Serves an app open placement with a Mintegral new-interstitial ad. loadAd validates the context
 * and slot ids. It then either reuses or creates a non-bidding handler kept in
 * MintegralMediationAdapter's map keyed by slot id, or builds a fresh bidding handler and loads it
 * from the bid token. A single loadAd call sets at most one of the two handler fields, and
 * getReqId, isReadyStatus and showAd check them in turn. Load results arrive through the
 * NewInterstitialListener methods and go to the load callback; show, click and close events go to
 * pagmAppOpenAdCallback.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import java.util.Map;

public class MintegralAppOpenInterstitialAd extends PAGMAppOpenAd implements NewInterstitialListener {

    /**
     * Set when resources finish loading, or at once when a cached handler is already ready; gates
     * the non-bidding request id in getReqId.
     */
    protected boolean isLoadSuccess = false;
    protected final PAGMAppOpenAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMAppOpenAd> mCallback;
    protected String adUnitId;
    protected String placementId;
    /**
     * Non-bidding handler that may be shared with other instances through the per-slot static map,
     * where it stays after this object is done with it.
     */
    private MBNewInterstitialHandler mbNewInterstitialHandler;
    /**
     * Bidding handler, created fresh for each bid-token load and never put in the map.
     */
    private MBBidNewInterstitialHandler mbBidNewInterstitialHandler;

    public MintegralAppOpenInterstitialAd(PAGMAppOpenAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    @Override
    public String getReqId() {
        // The non-bidding id requires a finished load. The bidding handler's id is returned as
        // soon as the handler exists, even before its load completes.
        if (mbNewInterstitialHandler != null && isLoadSuccess) {
            return mbNewInterstitialHandler.getRequestId();
        } else if (mbBidNewInterstitialHandler != null) {
            return mbBidNewInterstitialHandler.getRequestId();
        }
        return super.getReqId();
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Each handler type has its own readiness call: isReady for the non-bidding handler and
        // isBidReady for the bidding one. No handler means not ready.
        if (mbNewInterstitialHandler != null) {
            if (mbNewInterstitialHandler.isReady()) {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
            }
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
        } else if (mbBidNewInterstitialHandler != null) {
            if (mbBidNewInterstitialHandler.isBidReady()) {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
            }
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void loadAd() {
        // Get the server parameters.
        BaseBundle serverParameters = mConfiguration.getServerParameters();

        Context context = mConfiguration.getContext();

        placementId = serverParameters.getString("adn_unit_id");
        adUnitId = serverParameters.getString("adn_slot_id");

        // failed to request ad with invalid context.
        if (null == context) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(106));
            return;
        }
        // Mintegral allows empty pangle slot id
        if (TextUtils.isEmpty(placementId)) {
            placementId = "";
        }

        // failed to request ad with invalid app open ad ID.
        if (TextUtils.isEmpty(adUnitId)) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(103));
            return;
        }

        // Mintegral set privacy
        MintegralAdapterUtils.setPAConsent(mConfiguration.getPAConsent());

        // An empty or null bid token picks the cached non-bidding path; any token builds a new
        // bidding handler.
        if (TextUtils.isEmpty(mConfiguration.getBidResponse())) {
            // Non-bidding handlers are cached per slot id
            if (MintegralMediationAdapter.S_INTERSTITIAL_VIDEO_HANDLER_HASH_MAP.containsKey(adUnitId)) {
                mbNewInterstitialHandler = MintegralMediationAdapter.S_INTERSTITIAL_VIDEO_HANDLER_HASH_MAP.get(adUnitId);
            } else {
                mbNewInterstitialHandler = new MBNewInterstitialHandler(context, placementId, adUnitId);
                MintegralMediationAdapter.S_INTERSTITIAL_VIDEO_HANDLER_HASH_MAP.put(adUnitId, mbNewInterstitialHandler);
            }
            // A result of -1 skips playVideoMute, leaving the handler's setting as it was. A
            // result of 1 passes 1, and any other value passes 2; for example, 0 gives 2.
            int muteAudioStatus = MintegralAdapterUtils.getMuteAudioStatus(mConfiguration);
            if (muteAudioStatus != -1) {
                mbNewInterstitialHandler.playVideoMute(muteAudioStatus == 1 ? 1 : 2);
            }
            // The listener is pointed at this instance on every load, so a shared handler reports
            // to whichever instance loaded it last.
            mbNewInterstitialHandler.setInterstitialVideoListener(this);
            // A shared handler may already hold a ready ad; success is reported at once without
            // loading, with isLoadSuccess set as after a load.
            if (mbNewInterstitialHandler.isReady()) {
                isLoadSuccess = true;
                mCallback.onSuccess(this);
            } else {
                mbNewInterstitialHandler.load();
            }
        } else {
            mbBidNewInterstitialHandler = new MBBidNewInterstitialHandler(context, placementId, adUnitId);
            int muteAudioStatus = MintegralAdapterUtils.getMuteAudioStatus(mConfiguration);
            if (muteAudioStatus != -1) {
                mbBidNewInterstitialHandler.playVideoMute(muteAudioStatus == 1 ? 1 : 2);
            }
            mbBidNewInterstitialHandler.setInterstitialVideoListener(this);
            // The token is passed to loadFromBid here; showAd later calls showFromBid without it.
            mbBidNewInterstitialHandler.loadFromBid(mConfiguration.getBidResponse());
        }
    }

    @Override
    public void showAd(Activity context, Map<String, Object> localExtras) {
        // The two fields are checked independently. After one loadAd call at most one is set, so
        // at most one show call runs, and with neither set nothing happens.
        if (null != mbNewInterstitialHandler) {
            mbNewInterstitialHandler.show();
        }
        if (null != mbBidNewInterstitialHandler) {
            mbBidNewInterstitialHandler.showFromBid();
        }
    }

    /**
     * Campaign success does not count as loaded; the ad becomes loaded only when
     * onResourceLoadSuccess reports that resources have arrived.
     */
    @Override
    public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        isLoadSuccess = true;
        mCallback.onSuccess(this);
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mBridgeIds, String message) {
        // The network error built from the message goes to the load callback, and the failure is
        // then logged.
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(message));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Interstitial onResourceLoadFail, reason is:", message);
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowed();
            pagmAppOpenAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String message) {
        // A failed show is only reported and logged. The handler is left in place and stays in the
        // per-slot map.
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowFailed(MintegralAdapterUtils.getAdnError(message));
        }
        PAGMLog.e("mintegral_in_pangle", "Mintegral Interstitial onAdShowFailed, reason is:", message);
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdClicked();
        }
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

    }
}
