/*
 * Lays out the medium rectangle banner from its view binding and leaves the loading to subclasses.
 * Every constructor runs through the three-argument one, so the layout is inflated and the SVIP
 * click wired in one place. showAD stores the extra entity, then either hides the banner or hands
 * the ad to loadAndShow, which subclasses override to load it.
 */
package com.bramevo.android.module.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bramevo.android.module.ads.databinding.ViewNearbyMrecBannerBinding;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.util.RouterUtils;

/**
 * A banner in the medium rectangle layout: the house image (adImgHeeSay) or a network's view
 * (adViewContainer), whose SVIP mark opens the page that buys an ad-free membership.
 */
public abstract class MrecBannerView extends BluedBannerView {
    private static final String TAG = "blued_ad_MrecBannerView";

    protected ViewNearbyMrecBannerBinding mViewBinding;

    public MrecBannerView(Context context) {
        this(context, null, 0);
    }

    public MrecBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MrecBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this banner; subclasses
        // reach them through mViewBinding.
        mViewBinding = ViewNearbyMrecBannerBinding.inflate(LayoutInflater.from(context), this, true);
        mViewBinding.imgAdSvip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mBluedAdsData at click time, so it passes the ad last given to
                // loadAndShow, or null before any load.
                RouterUtils.getIAdsServiceLoader().toBuyBluedX(mBluedAdsData);
            }
        });
    }

    public ViewNearbyMrecBannerBinding getMViewBinding() {
        return mViewBinding;
    }

    public ViewNearbyMrecBannerBinding getViewBinding() {
        return mViewBinding;
    }

    public String getTAG() {
        return TAG;
    }

    public void setPositionType(int positionType) {
        setMPositionType(positionType);
    }

    /** Shows the ad; without one the banner hides. */
    @Override
    public void showAD(BluedAdsData adsData, BluedAdExtraEntity extraEntity) {
        // Stored before the null check, so a null ad still replaces the previous extra entity.
        setExtraEntity(extraEntity);
        if (adsData == null) {
            hideAD();
            return;
        }
        loadAndShow(adsData);
    }
}
