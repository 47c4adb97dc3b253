/*
 * Renders one Admob native ad inside this frame and reports the outcome to an optional listener.
 * showNativeAd records the ad, then renders the manager's cached NativeAd or asks the manager to
 * load one, rendering on success and hiding on failure. showAds renders only what the manager
 * already has for the recorded ad. render builds the inner NativeAdView once, rebinds its text,
 * icon and asset views on every call, and makes the view visible.
 */
package com.bramevo.android.module.ads.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.module.ads.R;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobNativeAdsCallback;
import com.bramevo.android.module.ads.platform.admob.manager.AdmobNativeAdsManager;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A native banner of one ad (an Admob native ad, put_type 3): it loads the ad through
 * AdmobNativeAdsManager and lays it out in the native item layout; its close mark hides it.
 */
public class NativeADView extends FrameLayout {
    private final int positionType;
    private BluedAdsData mAdsData;
    private BluedAdExtraEntity mExtraEntity;
    private IAdmobNativeAdsCallback mAdListener;
    private NativeAdView mNativeAdView;

    /**
     * positionType is fixed per view and passed to the manager on every load this view starts.
     */
    public NativeADView(Context context, int positionType) {
        super(context);
        this.positionType = positionType;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setAdListener(IAdmobNativeAdsCallback listener) {
        this.mAdListener = listener;
    }

    /** Keeps the ad that this view is about to show. */
    public void preloadAds(BluedAdsData data, BluedAdExtraEntity extraEntity) {
        this.mAdsData = data;
        this.mExtraEntity = extraEntity;
    }

    /** Shows the native ad, loading it first when it is not loaded yet. */
    public void showNativeAd(Activity activity, final BluedAdsData data, BluedAdExtraEntity extraEntity) {
        preloadAds(data, extraEntity);
        // The manager's cache is checked first, so an ad already loaded for this data is shown
        // without another request.
        NativeAd nativeAd = AdmobNativeAdsManager.get().getNativeAd(data);
        if (nativeAd != null) {
            render(nativeAd);
            return;
        }
        // The listener hears of a failure only through this callback; a successful load reaches it
        // via render's onAdShow.
        AdmobNativeAdsManager.get().preloadNativeAd(activity, data, extraEntity, positionType, new IAdmobNativeAdsCallback() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                render(ad);
            }

            @Override
            public void onAdFailedToLoad() {
                setVisibility(View.GONE);
                if (mAdListener != null) {
                    mAdListener.onAdFailedToLoad();
                }
            }
        });
    }

    /** Shows the ad already loaded for this view, if any. */
    public void showAds() {
        // Depends on the data recorded by preloadAds or showNativeAd; with no loaded ad for it,
        // nothing changes and no load starts.
        NativeAd nativeAd = AdmobNativeAdsManager.get().getNativeAd(mAdsData);
        if (nativeAd != null) {
            render(nativeAd);
        }
    }

    private void render(NativeAd nativeAd) {
        // The inner NativeAdView is created and added once; later renders reuse it and only rebind
        // its fields.
        if (mNativeAdView == null) {
            mNativeAdView = new NativeAdView(getContext());
            LayoutInflater.from(getContext()).inflate(R.layout.view_admob_native_item_style1, mNativeAdView, true);
            addView(mNativeAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        TextView title = mNativeAdView.findViewById(R.id.ad_native_title);
        TextView detail = mNativeAdView.findViewById(R.id.ad_native_detail);
        TextView callToAction = mNativeAdView.findViewById(R.id.ad_native_call_to_action_view);
        MediaView mediaView = mNativeAdView.findViewById(R.id.ad_native_media);
        ImageView icon = mNativeAdView.findViewById(R.id.ad_native_icon_media);
        ImageView close = mNativeAdView.findViewById(R.id.img_ad_close);
        title.setText(nativeAd.getHeadline());
        detail.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // Without an icon drawable the icon view keeps whatever it showed before, which matters
        // when a view is re-rendered.
        if (nativeAd.getIcon() != null && nativeAd.getIcon().getDrawable() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        // The asset views are registered before setNativeAd so the SDK binds the ad to them.
        mNativeAdView.setHeadlineView(title);
        mNativeAdView.setBodyView(detail);
        mNativeAdView.setCallToActionView(callToAction);
        mNativeAdView.setIconView(icon);
        mNativeAdView.setMediaView(mediaView);
        mNativeAdView.setNativeAd(nativeAd);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdsData != null) {
                    // Closing posts the ad's hidden_url when data is held, then hides the view;
                    // the listener is not told of the close.
                    AdHttpUtils.postSplashUrl(mAdsData.hidden_url);
                }
                setVisibility(View.GONE);
            }
        });
        // Runs on every render, so a re-render through showAds reports onAdShow again.
        setVisibility(View.VISIBLE);
        if (mAdListener != null) {
            mAdListener.onAdShow();
        }
    }
}
