/*
 * A native AdMob banner layout with no countdown, close button or media view. It inflates
 * view_admob_native_item_style2, takes adView from its own hierarchy, binds title, detail,
 * call-to-action and icon views, and starts hidden.
 */
package com.bramevo.android.module.ads.platform.admob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.module.ads.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;

public class AdmobNativeBannerStyle2View extends AdmobNativeBaseAdView {
    public AdmobNativeBannerStyle2View(@NonNull Context context) {
        // Passes null attrs on, ending in the three-argument constructor with defStyleAttr 0.
        this(context, null);
    }

    public AdmobNativeBannerStyle2View(@NonNull Context context, int style) {
        super(context, style);
    }

    public AdmobNativeBannerStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdmobNativeBannerStyle2View(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasCountDownV() {
        return false;
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.view_admob_native_item_style2;
    }

    @Override
    public void init(@NonNull @NotNull Context context) {

        // Unlike style 1, adView is assigned here by a lookup in this view, so the layout must
        // already be inflated when init runs.
        adView = (NativeAdView) findViewById(R.id.native_ad_v);

        mAdTitle = (TextView) findViewById(R.id.ad_native_title);
        mAdDetail = (TextView) findViewById(R.id.ad_native_detail);
        mCallToAction = (TextView) findViewById(R.id.ad_native_call_to_action_view);
        mAdIconView = (ImageView) findViewById(R.id.ad_native_icon_media);

        // Starts gone, and stays hidden until other code makes it visible.
        setVisibility(View.GONE);
    }

}
