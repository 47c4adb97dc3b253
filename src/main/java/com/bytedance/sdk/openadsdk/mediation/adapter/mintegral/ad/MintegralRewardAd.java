/*
 * Loads and shows a Mintegral rewarded video and serves as the listener for either handler type.
 * When there is no bid response, loadAd reuses or creates a non-bid handler kept in a static map
 * keyed by slot id. Otherwise it creates a new bid handler and loads from the response. Load
 * results go to mCallback, while show, click, reward and dismiss events go to
 * pagmRewardAdCallback. isLoadSuccess decides whether getReqId returns the SDK request id, and
 * showAd expects a finished load.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import java.util.Map;

public class MintegralRewardAd extends PAGMRewardAd implements RewardVideoListener {

    protected final PAGMRewardAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMRewardAd> mCallback;

    protected String placementId; // Mintegral placementId
    protected String adUnitId; // Mintegral unitId
    /**
     * Set by onVideoLoadSuccess, or when a cached handler is already ready; until then getReqId
     * falls back to super.
     */
    protected boolean isLoadSuccess = false;
    /**
     * loadAd assigns one of these two handlers: the bid handler when a bid response is present,
     * the non-bid one otherwise.
     */
    private MBBidRewardVideoHandler mbBidRewardVideoHandler; // Mintegral BidRewardVideoHandler
    private MBRewardVideoHandler mbRewardVideoHandler; // Mintegral RewardVideoHandler

    public MintegralRewardAd(PAGMRewardAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    @Override
    public String getReqId() {
        // The non-bid handler is checked first; before a successful load, both branches fall
        // through to the superclass value.
        if (mbRewardVideoHandler != null && isLoadSuccess) {
            return mbRewardVideoHandler.getRequestId();
        } else if (mbBidRewardVideoHandler != null && isLoadSuccess) {
            return mbBidRewardVideoHandler.getRequestId();
        }
        return super.getReqId();
    }

    @Override
    public AdIsReadyStatus isReadyStatus() {
        // Readiness comes from whichever handler exists; with neither one (before loadAd, or after
        // an early validation failure) the ad is not ready.
        if (mbRewardVideoHandler != null) {
            if (mbRewardVideoHandler.isReady()) {
                return AdIsReadyStatus.AD_IS_READY;
            } else {
                return AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } else if (mbBidRewardVideoHandler != null) {
            if (mbBidRewardVideoHandler.isBidReady()) {
                return AdIsReadyStatus.AD_IS_READY;
            } else {
                return AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }
        return AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void loadAd() {
        BaseBundle mediationExtras = mConfiguration.getServerParameters();
        Context context = mConfiguration.getContext();
        // adn_unit_id fills placementId and adn_slot_id fills adUnitId; only the slot id is
        // required.
        placementId = mediationExtras.getString("adn_unit_id");
        adUnitId = mediationExtras.getString("adn_slot_id");
        // The context is checked first, so a null context reports its failure even when the ids
        // are missing too.
        if (context == null) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(106));
            return;
        }
        // An empty or missing placement id is sent to the SDK as an empty string rather than
        // failing.
        if (TextUtils.isEmpty(placementId)) {
            placementId = "";
        }
        if (TextUtils.isEmpty(adUnitId)) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(103));
            return;
        }
        // Consent is applied before either handler is built, on both load paths.
        MintegralAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        if (TextUtils.isEmpty(mConfiguration.getBidResponse())) {
            // A second load for the same adUnitId reuses the cached handler, and
            // setRewardVideoListener below moves its events to this new instance.
            if (MintegralMediationAdapter.S_REWARD_VIDEO_HANDLER_HASH_MAP.containsKey(adUnitId)) {
                mbRewardVideoHandler = MintegralMediationAdapter.S_REWARD_VIDEO_HANDLER_HASH_MAP.get(adUnitId);
            } else {
                mbRewardVideoHandler = new MBRewardVideoHandler(context, placementId, adUnitId);
                MintegralMediationAdapter.S_REWARD_VIDEO_HANDLER_HASH_MAP.put(adUnitId, mbRewardVideoHandler);
            }
            // -1 skips the call; status 1 passes 1 to playVideoMute, and any other value passes 2.
            int muteAudioStatus = MintegralAdapterUtils.getMuteAudioStatus(mConfiguration);
            if (muteAudioStatus != -1) {
                mbRewardVideoHandler.playVideoMute(muteAudioStatus == 1 ? 1 : 2);
            }
            mbRewardVideoHandler.setRewardVideoListener(this);
            // A reused handler may already hold a loaded ad, in which case success is reported at
            // once without a new load; isLoadSuccess is set in that path as well.
            if (mbRewardVideoHandler.isReady()) {
                isLoadSuccess = true;
                mCallback.onSuccess(this);
            } else {
                mbRewardVideoHandler.load();
            }
        } else {
            // The bid path builds a new handler for each load and never stores it in the shared
            // map.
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
    public void showAd(Activity activity, Map<String, Object> extraInfo) {
        // Whichever handler loadAd created is shown; if loadAd returned early, neither exists and
        // nothing happens.
        if (mbRewardVideoHandler != null) {
            mbRewardVideoHandler.show();
        }
        if (mbBidRewardVideoHandler != null) {
            mbBidRewardVideoHandler.showFromBid();
        }
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        // Only this callback reports load success; onLoadSuccess below is empty, so success is
        // reported once per load.
        isLoadSuccess = true;
        mCallback.onSuccess(this);
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String message) {
        // The SDK message is turned into an adapter error for the load callback and is also
        // logged.
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(message));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Reward onVideoLoadFail and the reason is: " + message);
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        // A show is reported first, then a revenue event with a null value.
        if (pagmRewardAdCallback != null) {
            pagmRewardAdCallback.onAdShowed();
            pagmRewardAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String message) {
        if (pagmRewardAdCallback != null) {
            // Show failures go to the show callback, not mCallback, because loading has already
            // succeeded by then.
            pagmRewardAdCallback.onAdShowFailed(MintegralAdapterUtils.getAdnError(message));
        }
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        if (pagmRewardAdCallback != null) {
            pagmRewardAdCallback.onAdClicked();
        }
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // A reward is granted only for a completed view. For example, amount "10" gives 10, while
        // a null amount or "abc" makes parseInt throw, and the amount stays 0 after logging; the
        // reward name is passed through as is.
        if (rewardInfo != null && rewardInfo.isCompleteView() && pagmRewardAdCallback != null) {
            String rewardName = rewardInfo.getRewardName();
            int rewardAmount = 0;
            try {
                rewardAmount = Integer.parseInt(rewardInfo.getRewardAmount());
            } catch (Exception e) {
                PAGMLog.e("mintegral_in_pangle", "Failed to get reward amount.", e.getMessage());
            }
            pagmRewardAdCallback.onUserEarnedReward(new PAGMRewardItem(rewardAmount, rewardName));
        }
        // Dismissal is reported after any reward, whether or not one was earned.
        if (pagmRewardAdCallback != null) {
            pagmRewardAdCallback.onAdDismissed();
        }
    }
}
