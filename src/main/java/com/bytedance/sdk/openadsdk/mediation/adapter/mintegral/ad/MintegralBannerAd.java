/*
 * Loads a Mintegral banner view for a mediation banner slot and exposes it through getBannerView.
 * loadAd validates the context and slot ids, creates the view with auto refresh off and maps the
 * requested mediation size to a Mintegral BannerSize. It then initialises, sizes and loads the
 * view, with or without a bid token. Load results go to the load callback, while impression, click
 * and close events go to pagmBannerAdCallback. onDestroy releases the view.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

/**
 * Mintegral Banner Adapter.
 */
public class MintegralBannerAd extends PAGMBannerAd implements BannerAdListener {
    /**
     * Set on load success; until then getReqId returns the base request id.
     */
    protected boolean isLoadSuccess = false;
    protected final PAGMBannerAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
    /**
     * Created in loadAd before the size is mapped, so it can be non-null even when loadAd failed.
     * getBannerView returns it as is, or null before loadAd has created it.
     */
    protected MBBannerView mbBannerView;
    protected String placementId;
    protected String adUnitId;

    public MintegralBannerAd(PAGMBannerAdConfiguration adConfiguration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        mConfiguration = adConfiguration;
        mCallback = callback;
    }

    @Override
    public View getBannerView() {
        return mbBannerView;
    }

    public BannerSize getMintegralBannerSizeFromPangleBannerSize() {
        // mappingSize is given the server parameters, the requested size and the adapter's
        // supported sizes. A null result is passed on and makes loadAd fail with adapter error
        // 104.
        PAGMBannerSize pagmBannerSize = PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(), mConfiguration.getPagBannerSize(), MintegralAdapterUtils.getBannerSizeCollection());

        if (pagmBannerSize == null) {
            return null;
        }
        BannerSize size;

        // Map known sizes to Mintegral size types, anything else becomes a custom size
        if (pagmBannerSize.getWidth() == 320 && pagmBannerSize.getHeight() == 90) {
            size = new BannerSize(1, 0, 0);
        } else if (pagmBannerSize.getWidth() == 320 && pagmBannerSize.getHeight() == 50) {
            size = new BannerSize(4, 0, 0);
        } else if (pagmBannerSize.getWidth() == 300 && pagmBannerSize.getHeight() == 250) {
            size = new BannerSize(2, 0, 0);
        } else if (pagmBannerSize.getWidth() == 728 && pagmBannerSize.getHeight() == 90) {
            size = new BannerSize(3, pagmBannerSize.getWidth(), 0);
        } else {
            size = new BannerSize(5, pagmBannerSize.getWidth(), pagmBannerSize.getHeight());
        }
        return size;
    }

    @Override
    public String getReqId() {
        if (mbBannerView != null && isLoadSuccess) {
            return mbBannerView.getRequestId();
        }
        return super.getReqId();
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

        // failed to request ad with invalid banner ad ID.
        if (TextUtils.isEmpty(adUnitId)) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(103));
            return;
        }

        // The view is built before the size is known, so a size mismatch returns with the view
        // created but never initialised or loaded.
        mbBannerView = new MBBannerView(context);
        // setting to avoid autoRefresh
        mbBannerView.setRefreshTime(0);
        mbBannerView.setAllowShowCloseBtn(MintegralAdapterUtils.showCloseButton(mConfiguration.getMediationExtras()));

        BannerSize bannerSize = getMintegralBannerSizeFromPangleBannerSize();
        if (bannerSize == null) {
            mCallback.onFailure(MintegralAdapterUtils.getAdapterError(104));
            return;
        }

        MintegralAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        mbBannerView.init(bannerSize, placementId, adUnitId);

        // The layout size is the BannerSize's width and height converted by PAGMUtils.dip2px,
        // centred within a FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(PAGMUtils.dip2px(context, bannerSize.getWidth()), PAGMUtils.dip2px(context, bannerSize.getHeight()));
        layoutParams.gravity = Gravity.CENTER;
        mbBannerView.setLayoutParams(layoutParams);
        mbBannerView.setBannerAdListener(this);
        // An empty or null bid token loads normally; otherwise the token goes to loadFromBid.
        if (TextUtils.isEmpty(mConfiguration.getBidResponse())) {
            mbBannerView.load();
        } else {
            mbBannerView.loadFromBid(mConfiguration.getBidResponse());
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner view after the base cleanup. The field is not cleared, so
        // getBannerView still returns the released view.
        super.onDestroy();
        if (mbBannerView != null) {
            mbBannerView.release();
        }
    }

    @Override
    public void onLoadFailed(MBridgeIds mBridgeIds, String message) {
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(message));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Banner onLoadFailed(), reason is: ", message);
    }

    @Override
    public void onLoadSuccessed(MBridgeIds mBridgeIds) {
        isLoadSuccess = true;
        mCallback.onSuccess(this);
    }

    @Override
    public void onLogImpression(MBridgeIds mBridgeIds) {
        // An impression counts as the banner being shown, and revenue is reported with null.
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdShowed();
            pagmBannerAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onClick(MBridgeIds mBridgeIds) {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdClicked();
        }
    }

    /**
     * Leave-app and full-screen events are not forwarded.
     */
    @Override
    public void onLeaveApp(MBridgeIds mBridgeIds) {

    }

    @Override
    public void showFullScreen(MBridgeIds mBridgeIds) {

    }

    @Override
    public void closeFullScreen(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onCloseBanner(MBridgeIds mBridgeIds) {
        // Closing the banner is reported as a dismissal.
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdDismissed();
        }
    }
}
