/*
 * Serves an interstitial ad through the network's new-interstitial handlers and exposes it through
 * the PAGM interstitial contract. loadAd reads the unit and slot ids from the server parameters
 * and then takes one of two paths. With no bid response, it reuses or creates a non-bidding
 * handler kept per slot id in a static map shared by all instances. With a bid response, it builds
 * a fresh bidding handler. The instance listens to its handler, so load results settle the load
 * callback and show, click, close and show-failure events reach the inherited interstitial
 * callback when it is non-null.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import java.util.Map;

public class MintegralInterstitialAd extends PAGMInterstitialAd implements NewInterstitialListener {
    /**
     * A given loadAd call sets at most one of these two handlers, chosen by whether a bid response
     * is present.
     */
    private MBNewInterstitialHandler mbNewInterstitialHandler;
    private MBBidNewInterstitialHandler mbBidNewInterstitialHandler;
    protected final PAGMInterstitialAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    /**
     * Read from the adn_unit_id server parameter; a missing or empty value becomes an empty string
     * before any handler is built.
     */
    protected String placementId;
    /**
     * Read from adn_slot_id; it is required, and it is the key into the shared non-bidding handler
     * cache.
     */
    protected String adUnitId;

    /**
     * Becomes true when resources finish loading or when a cached handler is already ready;
     * getReqId checks it for the non-bidding handler.
     */
    protected boolean isLoadSuccess = false;

    public MintegralInterstitialAd(PAGMInterstitialAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMInterstitialAd> loadCallback) {
        this.mConfiguration = adConfiguration;
        this.mCallback = loadCallback;
    }


    @Override
    public void showAd(Activity activity, Map<String, Object> extraInfo) {
        if (mbNewInterstitialHandler != null) {
            mbNewInterstitialHandler.show();
        }

        if (mbBidNewInterstitialHandler != null) {
            mbBidNewInterstitialHandler.showFromBid();
        }
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        if(mbNewInterstitialHandler != null){
            if(mbNewInterstitialHandler.isReady()){
                return AdIsReadyStatus.AD_IS_READY;
            }else {
                return AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }else if(mbBidNewInterstitialHandler != null){
            if (mbBidNewInterstitialHandler.isBidReady()) {
                return AdIsReadyStatus.AD_IS_READY;
            } else {
                return AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }else {
            return AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public void loadAd() {
        BaseBundle serverParameters = mConfiguration.getServerParameters();
        Context context = mConfiguration.getContext();
        placementId = serverParameters.getString("adn_unit_id");
        adUnitId = serverParameters.getString("adn_slot_id");
        // The context is checked before the ids, so a null context reports adapter error 106 even
        // when the slot id is also missing.
        if (context == null) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(106));
            return;
        }

        // A missing unit id is tolerated, unlike the slot id below, which fails the load with
        // adapter error 103.
        if (TextUtils.isEmpty(placementId)) {
            placementId = "";
        }

        if (TextUtils.isEmpty(adUnitId)) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(103));
            return;
        }

        // Consent is passed to the shared utility before any handler exists, so it is in place for
        // this load.
        int isPAAllow = mConfiguration.getPAConsent();
        MintegralAdapterUtils.setPAConsent(isPAAllow);

        // A null or empty bid response selects the non-bidding path; any non-empty value is
        // treated as the bid payload for loadFromBid.
        if(TextUtils.isEmpty(mConfiguration.getBidResponse())){
            // Non-bidding handlers are cached per ad unit and reused
            if (MintegralMediationAdapter.S_INTERSTITIAL_VIDEO_HANDLER_HASH_MAP.containsKey(adUnitId)) {
                mbNewInterstitialHandler = MintegralMediationAdapter.S_INTERSTITIAL_VIDEO_HANDLER_HASH_MAP.get(adUnitId);
            } else {
                mbNewInterstitialHandler = new MBNewInterstitialHandler(context, placementId, adUnitId);
                // Storing the handler lets a later load for the same slot id find it, possibly
                // already ready to show.
                MintegralMediationAdapter.S_INTERSTITIAL_VIDEO_HANDLER_HASH_MAP.put(adUnitId, mbNewInterstitialHandler);
            }

            // A status of -1 keeps the handler's default sound; 1 maps to playVideoMute(1) and any
            // other value to 2, so a status of 0 gives 2.
            int muteAudioStatus = MintegralAdapterUtils.getMuteAudioStatus(mConfiguration);
            if (muteAudioStatus != -1) {
                mbNewInterstitialHandler.playVideoMute(muteAudioStatus == 1 ? 1 : 2);
            }
            // The listener is set on every load because a cached handler would otherwise still
            // report to the instance that last loaded it.
            mbNewInterstitialHandler.setInterstitialVideoListener(this);
            if (mbNewInterstitialHandler.isReady()) {
                // Reports success at once, with isLoadSuccess set as after a load.
                isLoadSuccess = true;
                mCallback.onSuccess(this);
            } else {
                // The outcome arrives later through onResourceLoadSuccess or onResourceLoadFail.
                mbNewInterstitialHandler.load();
            }
        }else {
            // Bidding handlers are never cached; each bid load builds a new one.
            mbBidNewInterstitialHandler = new MBBidNewInterstitialHandler(context, placementId, adUnitId);
            int muteAudioStatus = MintegralAdapterUtils.getMuteAudioStatus(mConfiguration);
            if (muteAudioStatus != -1) {
                mbBidNewInterstitialHandler.playVideoMute(muteAudioStatus == 1 ? 1 : 2);
            }
            mbBidNewInterstitialHandler.setInterstitialVideoListener(this);
            mbBidNewInterstitialHandler.loadFromBid(mConfiguration.getBidResponse());
        }
    }

    /**
     * The non-bidding id is returned only after a successful load, while the bidding handler's id
     * is returned whenever that handler exists; otherwise the base value is returned.
     */
    @Override
    public String getReqId() {
        if(mbNewInterstitialHandler != null && isLoadSuccess){
            return mbNewInterstitialHandler.getRequestId();
        }else if(mbBidNewInterstitialHandler != null){
            return mbBidNewInterstitialHandler.getRequestId();
        }else {
            return super.getReqId();
        }
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        // Marking success first lets getReqId use the non-bidding handler's request id from here
        // on.
        isLoadSuccess = true;
        mCallback.onSuccess(this);
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mBridgeIds, String message) {
        // The network's message is turned into an error for the load callback, and the message is
        // also logged.
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(message));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Interstitial onResourceLoadFail, reason is:", message);
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        // Revenue is reported with null right after the show event, and only when a show callback
        // is attached.
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdShowed();
            pagmInterstitialAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String message) {
        if (pagmInterstitialAdCallback != null) {
            // The failure reaches the show callback when one exists; the message is logged in
            // either case.
            pagmInterstitialAdCallback.onAdShowFailed(MintegralAdapterUtils.getAdnError(message));
        }
        PAGMLog.e("mintegral_in_pangle", "Mintegral Interstitial onAdShowFailed, reason is:", message);
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

    }
}
