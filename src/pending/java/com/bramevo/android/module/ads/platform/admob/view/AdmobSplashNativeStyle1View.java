/*
 * Supplies the style-1 splash native layout and binds its NativeAdView, title, detail,
 * call-to-action, media and icon to fields inherited from AdmobNativeBaseAdView. Unlike the
 * open-ad view, init binds no countdown view, app name or click listener. Its only other step is a
 * deferred top-margin change to mCountdownView, which init never assigns. The change therefore
 * happens only if mCountdownView is non-null when the delayed task runs.
 */
package com.bramevo.android.module.ads.platform.admob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.view.badgeview.DisplayUtil;
import com.bramevo.android.module.ads.R;
import com.bramevo.android.module.ads.util.AdToolUtils;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;

public class AdmobSplashNativeStyle1View extends AdmobNativeBaseAdView {

    public AdmobSplashNativeStyle1View(@NonNull Context context, int type) {
        super(context, type);
    }

    public AdmobSplashNativeStyle1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AdmobSplashNativeStyle1View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.view_splash_admob_style1_native;
    }


    @Override
    public void init(@NonNull @NotNull Context context) {
        adView = (NativeAdView) findViewById(R.id.native_ad_v);
        mAdTitle = findViewById(R.id.ad_native_title);
        mAdDetail = findViewById(R.id.ad_native_detail);
        mCallToAction = findViewById(R.id.ad_native_call_to_action_view);
        mMediaView = (MediaView) findViewById(R.id.ad_native_media);
        mAdIconView = (ImageView) findViewById(R.id.ad_native_icon_media);

        setCountDownViewTopMargin();
    }

    /**
     * After 50 ms, sets mCountdownView's top margin to the status-bar height plus 30 dp. For
     * example, a 72 px status bar and 60 px for 30 dp give 132 px. The cast requires a
     * ConstraintLayout parent, and setLayoutParams applies the change.
     */
    private void setCountDownViewTopMargin() {
        AppInfo.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCountdownView != null) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mCountdownView.getLayoutParams();
                    lp.topMargin = AdToolUtils.getStatusBarHeight(getContext()) + DisplayUtil.dp2px(getContext(), 30);
                    mCountdownView.setLayoutParams(lp);
                }
            }
        }, 50);
    }
}
