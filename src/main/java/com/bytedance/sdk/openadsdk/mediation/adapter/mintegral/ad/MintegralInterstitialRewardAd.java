/*
 * Serves a PAGM interstitial ad through the network's reward-video handlers, with the same load
 * flow as the new-interstitial adapter. loadAd reads the unit and slot ids from the server
 * parameters. With no bid response, it reuses or creates a non-bidding handler cached per slot id
 * in a static map. With a bid response, it builds a fresh bidding handler. Video load success or
 * failure settles the load callback, while show, click, close and show-failure events reach the
 * inherited interstitial callback when it is non-null; the RewardInfo passed to onAdClose is not
 * used.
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
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import java.util.Map;

public class MintegralInterstitialRewardAd extends PAGMInterstitialAd implements RewardVideoListener {

    /**
     * A given loadAd call sets at most one of these two handlers, depending on the bid response.
     */
    private MBRewardVideoHandler mbRewardVideoHandler;
    private MBBidRewardVideoHandler mbBidRewardVideoHandler;
    protected final PAGMInterstitialAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    protected String placementId;
    protected String adUnitId;

    /**
     * Set by onVideoLoadSuccess or by finding a ready cached handler; getReqId requires it for
     * both handler kinds.
     */
    protected boolean isLoadSuccess = false;

    public MintegralInterstitialRewardAd(PAGMInterstitialAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMInterstitialAd> loadCallback) {
        this.mConfiguration = adConfiguration;
        this.mCallback = loadCallback;
    }


    @Override
    public void showAd(Activity activity, Map<String, Object> extraInfo) {

        if (mbRewardVideoHandler != null) {
            mbRewardVideoHandler.show();
        }

        if (mbBidRewardVideoHandler != null) {
            mbBidRewardVideoHandler.showFromBid();
        }
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        if(mbRewardVideoHandler != null){
            if(mbRewardVideoHandler.isReady()){
                return AdIsReadyStatus.AD_IS_READY;
            }else {
                return AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }else if(mbBidRewardVideoHandler != null){
            if (mbBidRewardVideoHandler.isBidReady()) {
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
        // A null context fails with adapter error 106 before the ids are validated.
        if (context == null) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(106));
            return;
        }

        if (TextUtils.isEmpty(placementId)) {
            placementId = "";
        }

        // The slot id is mandatory because it names the handler and keys the cache; an empty value
        // fails with adapter error 103.
        if (TextUtils.isEmpty(adUnitId)) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(103));
            return;
        }

        // Consent is pushed to the shared utility before the handler loads.
        int isPAAllow = mConfiguration.getPAConsent();
        MintegralAdapterUtils.setPAConsent(isPAAllow);

        // A null or empty bid response means a non-bidding load; any other value is used as the
        // bid payload.
        if(TextUtils.isEmpty(mConfiguration.getBidResponse())){
            // Non-bidding handlers are cached per ad unit and reused
            if (MintegralMediationAdapter.S_REWARD_VIDEO_HANDLER_HASH_MAP.containsKey(adUnitId)) {
                mbRewardVideoHandler = MintegralMediationAdapter.S_REWARD_VIDEO_HANDLER_HASH_MAP.get(adUnitId);
            } else {
                mbRewardVideoHandler = new MBRewardVideoHandler(context, placementId, adUnitId);
                // Later instances loading the same slot id reuse this handler and whatever it has
                // already loaded.
                MintegralMediationAdapter.S_REWARD_VIDEO_HANDLER_HASH_MAP.put(adUnitId, mbRewardVideoHandler);
            }

            // A status of -1 leaves the sound unchanged; a status of 1 gives playVideoMute(1) and
            // any other value gives 2.
            int muteAudioStatus = MintegralAdapterUtils.getMuteAudioStatus(mConfiguration);
            if (muteAudioStatus != -1) {
                mbRewardVideoHandler.playVideoMute(muteAudioStatus == 1 ? 1 : 2);
            }
            // Re-pointing the listener routes a cached handler's events to this instance instead
            // of the one that created it.
            mbRewardVideoHandler.setRewardVideoListener(this);
            // A cached handler that is already ready settles the load at once, with no new network
            // load.
            if (mbRewardVideoHandler.isReady()) {
                isLoadSuccess = true;
                mCallback.onSuccess(this);
            } else {
                // The result arrives through onVideoLoadSuccess or onVideoLoadFail.
                mbRewardVideoHandler.load();
            }
        }else {
            // A bid load always gets a new handler, which is not stored in the shared map.
            mbBidRewardVideoHandler = new MBBidRewardVideoHandler(context, placementId, adUnitId);
            int muteAudioStatus = MintegralAdapterUtils.getMuteAudioStatus(mConfiguration);
            if (muteAudioStatus != -1) {
                mbBidRewardVideoHandler.playVideoMute(muteAudioStatus == 1 ? 1 : 2);
            }
            mbBidRewardVideoHandler.setRewardVideoListener(this);
            mbBidRewardVideoHandler.loadFromBid(mConfiguration.getBidResponse());
        }
    }

    @Override
    public String getReqId() {
        // Both handlers' ids are returned only after a successful load, so during a bid load that
        // is still running the base value is returned.
        if(mbRewardVideoHandler != null && isLoadSuccess){
            return mbRewardVideoHandler.getRequestId();
        }else if(mbBidRewardVideoHandler != null && isLoadSuccess){
            return mbBidRewardVideoHandler.getRequestId();
        }else {
            return super.getReqId();
        }
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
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
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        isLoadSuccess = true;
        mCallback.onSuccess(this);
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String message) {
        // The message becomes an error for the load callback and is also logged.
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(message));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Interstitial onResourceLoadFail, reason is:", message);
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String message) {
        // The show failure reaches the callback only if one is attached, but it is logged either
        // way.
        if (pagmInterstitialAdCallback != null) {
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
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdClicked();
        }
    }
}
