/*
 * Adapts a Mintegral splash handler to the mediation app open ad contract. loadAd reads the slot
 * ids from the server parameters, builds the handler and preloads either normally or by the bid
 * token. The handler's load listener then reports success or failure through the load callback.
 * showAd does nothing until loadAd has created the handler; it then mounts a fresh container over
 * the activity's content view and shows into it, and show events are forwarded to
 * pagmAppOpenAdCallback. Dismissal or a failed show removes the container and destroys the
 * handler.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;

import java.util.Map;

public class MintegralAppOpenAd extends PAGMAppOpenAd implements MBSplashLoadListener, MBSplashShowListener {
    /**
     * Set only by onLoadSuccessed; until then getReqId falls back to the base request id.
     */
    protected boolean isLoadSuccess = false;
    protected final PAGMAppOpenAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMAppOpenAd> mCallback;
    protected String adUnitId;
    protected String placementId;
    /**
     * Bid token captured in loadAd. An empty or null value selects the non-bidding path in loadAd,
     * isReadyStatus and showAd alike, so all three agree on which handler calls to make.
     */
    private String mBidResponse;
    /**
     * Created in loadAd only after the context and slot id checks pass. Null means nothing was
     * loaded, so isReadyStatus reports not ready and showAd does nothing.
     */
    private MBSplashHandler mbNewInterstitialHandler;
    /**
     * Container that showAd adds to the activity's content view; kept so removeSplashContainer can
     * detach it after dismissal or a failed show.
     */
    private RelativeLayout mSplashContainer;


    public MintegralAppOpenAd(PAGMAppOpenAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    @Override
    public String getReqId() {
        if (mbNewInterstitialHandler != null && isLoadSuccess) {
            return mbNewInterstitialHandler.getRequestId();
        }
        return super.getReqId();
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        if (mbNewInterstitialHandler != null) {
            if (TextUtils.isEmpty(mBidResponse)) {
                if (mbNewInterstitialHandler.isReady()) {
                    return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
                }
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            if (mbNewInterstitialHandler.isReady(mBidResponse)) {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
            }
        }
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void loadAd() {
        // Get the server parameters.
        BaseBundle serverParameters = mConfiguration.getServerParameters();

        Context context = mConfiguration.getContext();

        // The adn_unit_id key feeds placementId, which may be empty, and adn_slot_id feeds
        // adUnitId, which is required.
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

        mBidResponse = mConfiguration.getBidResponse();

        mbNewInterstitialHandler = new MBSplashHandler(placementId, adUnitId, true, 5);
        // The listener is attached before preloading so that load results reach onLoadSuccessed or
        // onLoadFailed.
        mbNewInterstitialHandler.setSplashLoadListener(this);
        if (TextUtils.isEmpty(mBidResponse)) {
            mbNewInterstitialHandler.preLoad();
        } else {
            mbNewInterstitialHandler.preLoadByToken(mConfiguration.getBidResponse());
        }
    }

    @Override
    public void showAd(Activity context, Map<String, Object> localExtras) {
        if (null != mbNewInterstitialHandler) {
            mbNewInterstitialHandler.setSplashShowListener(this);
            // Each show mounts a new RelativeLayout on the activity's android.R.id.content view so
            // the splash covers the app's content. The show listener is set just before this so
            // that show and dismiss events reach this instance.
            RelativeLayout relativeLayout = new RelativeLayout(context);
            ViewGroup viewGroup = context.getWindow().getDecorView().findViewById(android.R.id.content);
            viewGroup.addView(relativeLayout);
            mSplashContainer = relativeLayout;
            if (TextUtils.isEmpty(mBidResponse)) {
                mbNewInterstitialHandler.show(relativeLayout);
            } else {
                mbNewInterstitialHandler.show(relativeLayout, mBidResponse);
            }
        }
    }

    private void removeSplashContainer() {
        // The parent check makes this a no-op when the container was never attached or was already
        // removed. The field is cleared either way, so a second call does nothing.
        if (mSplashContainer != null && mSplashContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mSplashContainer.getParent()).removeView(mSplashContainer);
        }
        mSplashContainer = null;
    }

    @Override
    public void onLoadSuccessed(MBridgeIds mBridgeIds, int requestType) {
        // Marks the load so that getReqId switches to the handler's request id, then hands this ad
        // to the mediation layer.
        isLoadSuccess = true;
        mCallback.onSuccess(this);
    }

    @Override
    public void onShowSuccessed(MBridgeIds mBridgeIds) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowed();
            // Revenue is reported with null at the moment of showing.
            pagmAppOpenAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onShowFailed(MBridgeIds mBridgeIds, String message) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowFailed(MintegralAdapterUtils.getAdnError(message));
        }
        // A failed show cleans up the same way as a dismissal: the container leaves the view tree
        // and the handler is destroyed.
        removeSplashContainer();
        if (mbNewInterstitialHandler != null) {
            mbNewInterstitialHandler.onDestroy();
        }
    }

    @Override
    public void onLoadFailed(MBridgeIds mBridgeIds, String message, int requestType) {
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(message));
    }

    @Override
    public void onDismiss(MBridgeIds mBridgeIds, int type) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdDismissed();
        }
        removeSplashContainer();
        if (mbNewInterstitialHandler != null) {
            mbNewInterstitialHandler.onDestroy();
        }
    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdClicked();
        }
    }

    /**
     * Zoom-out, tick and zoom-out support events are not forwarded.
     */
    @Override
    public void onZoomOutPlayStart(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onZoomOutPlayFinish(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onAdTick(MBridgeIds mBridgeIds, long millisUntilFinished) {

    }

    @Override
    public void isSupportZoomOut(MBridgeIds mBridgeIds, boolean support) {

    }
}
