/*
 * A native AdMob banner layout with a close button and no countdown. It inflates
 * view_admob_native_item_style1 and binds the title, detail, call-to-action, media and icon views
 * from adView. Once an ad is loaded, the close button posts the data's hidden_url and hides the
 * native view.
 */
package com.bramevo.android.module.ads.platform.admob.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.module.ads.R;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;

import org.jetbrains.annotations.NotNull;

public class AdmobNativeBannerStyle1View extends AdmobNativeBaseAdView {
    public AdmobNativeBannerStyle1View(@NonNull Context context, int style) {
        super(context, style);
    }

    public AdmobNativeBannerStyle1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdmobNativeBannerStyle1View(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasCountDownV() {
        return false;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.view_admob_native_item_style1;
    }

    @Override
    public void init(@NonNull @NotNull Context context) {
        // The views are looked up inside adView rather than this view, so adView must already be
        // non-null when init runs.
        imgAdClose = (ImageView) adView.findViewById(R.id.img_ad_close);
        mAdTitle = (TextView) adView.findViewById(R.id.ad_native_title);
        mAdDetail = (TextView) adView.findViewById(R.id.ad_native_detail);
        mCallToAction = (TextView) adView.findViewById(R.id.ad_native_call_to_action_view);
        mMediaView = (MediaView) adView.findViewById(R.id.ad_native_media);
        mAdIconView = (ImageView) adView.findViewById(R.id.ad_native_icon_media);
    }

    @Override
    public boolean isVisible() {
        Rect rect = new Rect();
        // getLocalVisibleRect is true when any part of this view is visible; the rect itself is
        // thrown away.
        boolean visibility = getLocalVisibleRect(rect);
        return visibility;
    }

    @Override
    public void loadAdResource(NativeAd nativeAd) {
        super.loadAdResource(nativeAd);

        // Set again on every loadAdResource call, replacing the previous listener, after the base
        // class has bound the ad. mAdsData is read when the click happens, not when the listener
        // is set.
        imgAdClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdsData != null) {
                    AdHttpUtils.postSplashUrl(mAdsData.hidden_url);
                }
                hideNativeAdView();
            }
        });
    }
}
