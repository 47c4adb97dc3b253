/*
 * Supplies the open-ad native layout and binds its child views to the ad fields inherited from
 * AdmobNativeBaseAdView. init finds views with findViewById, so the layout from
 * getLayoutResourceId must already be inflated into this view when it runs. Besides binding, init
 * shows the app name from the ads service loader and makes this view the countdown view's click
 * listener. It also schedules a one-off shift of the top bar below the status bar.
 */
package com.bramevo.android.module.ads.platform.admob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.view.badgeview.DisplayUtil;
import com.bramevo.android.module.ads.R;
import com.bramevo.android.module.ads.util.AdToolUtils;
import com.bramevo.android.module.ads.util.RouterUtils;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;

public class AdmobOpenAdNativeView extends AdmobNativeBaseAdView {

    public AdmobOpenAdNativeView(@NonNull Context context, int nativeType) {
        super(context, nativeType);
    }

    /**
     * Top bar whose top margin is moved below the status bar. It is assigned only in init, so it
     * is null before init runs.
     */
    private View native_v_top_v;

    public AdmobOpenAdNativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdmobOpenAdNativeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.view_admob_openad_native;
    }


    @Override
    public void init(@NonNull @NotNull Context context) {
        native_v_top_v = findViewById(R.id.native_v_top_v);

        adView = (NativeAdView) findViewById(R.id.native_ad_v);
        mAdTitle = findViewById(R.id.ad_native_title);
        mAppNameTv = findViewById(R.id.native_top_app_name_tv);
        mAdDetail = findViewById(R.id.ad_native_detail);
        mCallToAction = findViewById(R.id.ad_native_call_to_action_view);
        mMediaView = (MediaView) findViewById(R.id.ad_native_media);
        mAdIconView = (ImageView) findViewById(R.id.ad_native_icon_media);

        mCountdownView = findViewById(R.id.native_ads_countdown_v);
        mCountdownView.setOnClickListener(this);

        mAppNameTv.setText(RouterUtils.getIAdsServiceLoader().getAppName());

        setCountDownViewTopMargin();
    }

    /**
     * After 50 ms on the UI handler, sets the top bar's top margin to the status-bar height plus
     * 30 dp. For example, a 72 px status bar plus 60 px for 30 dp gives 132 px. The cast requires
     * the bar's parent to be a RelativeLayout, and setLayoutParams is what applies the new margin.
     */
    private void setCountDownViewTopMargin() {
        AppInfo.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (native_v_top_v != null) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) native_v_top_v.getLayoutParams();
                    lp.topMargin = AdToolUtils.getStatusBarHeight(getContext()) + DisplayUtil.dp2px(getContext(), 30);
                    native_v_top_v.setLayoutParams(lp);
                }
            }
        }, 50);
    }

}
