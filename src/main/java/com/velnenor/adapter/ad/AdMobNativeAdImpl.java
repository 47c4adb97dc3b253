/*
 * Connects an AdMob native ad to a layout supplied through the PAGM mediation adapter. loadAd
 * hands this object, the configuration and the load callback to AMLoadNative and runs it. Nothing
 * in this class assigns mUnifiedNativeAd, so that public field is filled from outside. mAdmobView
 * is only taken from the container's first child here. registerViewForInteraction puts the
 * container's views under mAdmobView and binds the binder's asset views and the loaded ad to it.
 * Before an ad exists, getReqId gives null and getMediaExtraInfo gives an empty map.
 */
package com.velnenor.adapter.ad;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velnenor.adapter.load.AMLoadNative;

import java.util.List;
import java.util.Map;

public class AdMobNativeAdImpl {

    private final AdMobNativeAd outerAd;

    @NonNull
    private final PAGMNativeAdConfiguration configuration;

    private final Context mContext;

    public NativeAdView mAdmobView;

    public NativeAd mUnifiedNativeAd;

    private final PAGMAdLoadCallback<PAGMNativeAd> callback;

    public AdMobNativeAdImpl(AdMobNativeAd outerAd, @NonNull PAGMNativeAdConfiguration configuration,
                             PAGMAdLoadCallback<PAGMNativeAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        mContext = configuration.getContext();
        this.callback = callback;
    }

    /**
     * 获取需要注册视图的原生广告布局
     *
     * @param viewBinder native 渲染控件集合
     */
    private void getNativeAdLayout(@NonNull PAGMViewBinder viewBinder) {
        ViewGroup viewGroup = viewBinder.getContainerViewGroup();
        // A container whose first child is already a NativeAdView, such as one wrapped by an
        // earlier call, keeps that view as mAdmobView and is otherwise left unchanged, so
        // registering the same container twice does not nest wrappers.
        if (viewGroup.getChildAt(0) instanceof NativeAdView) {
            mAdmobView = (NativeAdView) viewGroup.getChildAt(0);
            return;
        }
        // Moves every child of the container into mAdmobView, appending each one in order with its
        // layout params. This needs mAdmobView to be non-null here, because nothing in this method
        // creates it.
        while (viewGroup.getChildCount() > 0) {
            View view = viewGroup.getChildAt(0);
            // Index 0 is always taken because each removal shifts the remaining children down. A
            // view is detached before addView because a view that still has a parent cannot be
            // added to another. For a container holding a title and an image, the result is
            // container, then NativeAdView, then title and image.
            viewGroup.removeViewInLayout(view);
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                mAdmobView.addView(view, params);
            }
        }
        viewGroup.removeAllViews();
        // The emptied container gets the wrapper as its only child, filling it in both directions.
        viewGroup.addView(mAdmobView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The map stays empty until mUnifiedNativeAd is set; then it carries the ad object under
     * "admob_ad" and the fixed code 5 under "ad_type".
     */
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> adInfoMap = new ArrayMap<>();


        if (mUnifiedNativeAd != null) {
            adInfoMap.put("admob_ad", mUnifiedNativeAd);
            adInfoMap.put("ad_type", 5);
        }
        return adInfoMap;
    }

    public AdMobNativeAd getOuterAd() {
        return outerAd;
    }

    public String getReqId() {
        // Both the ad and its response info are checked, so this returns null before loading or
        // when no response info is attached.
        if (mUnifiedNativeAd != null && mUnifiedNativeAd.getResponseInfo() != null) {
            return mUnifiedNativeAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd() {
        AMLoadNative loader = new AMLoadNative(this, configuration, callback);
        loader.run();
    }

    public void registerViewForInteraction(@NonNull PAGMViewBinder viewBinder, @NonNull List<View> clickViewList) {
        getNativeAdLayout(viewBinder);
        // Each asset view comes from the binder, and setNativeAd runs last, after all asset views
        // have been assigned.
        if (mAdmobView != null) {
            mAdmobView.setHeadlineView(viewBinder.getTitleTextView());
            mAdmobView.setBodyView(viewBinder.getDescriptionTextView());
            mAdmobView.setCallToActionView(viewBinder.getCallToActionButtonView());
            mAdmobView.setIconView(viewBinder.getIconImageView());
            mAdmobView.setAdvertiserView(viewBinder.getLogoLayout());
            // 设置媒体素材播放控件
            mAdmobView.setMediaView((MediaView) outerAd.getMediaView());
            mAdmobView.setNativeAd(mUnifiedNativeAd);
        }
    }

    public void unregisterView() {
        mUnifiedNativeAd.destroy();
    }


}
