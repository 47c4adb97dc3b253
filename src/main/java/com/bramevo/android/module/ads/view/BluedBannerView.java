package com.bramevo.android.module.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;

/**
 * Base of an adaptive banner of one ad network: it shows the ad it is given, reloads it on demand
 * and, while auto refresh runs, every REFRESH_INTERVAL_MS.
 */
public abstract class BluedBannerView extends FrameLayout {
    public static final String TAG = "blued_ad_BluedBannerView";
    /** How often a running auto refresh reloads the banner. */
    public static final long REFRESH_INTERVAL_MS = 60 * 1000L;

    protected BluedAdsData mBluedAdsData;
    /** The load state a network's view keeps: 0 failed or none, 1 loading, 2 loaded, 4 showing. */
    protected int mLoadStatus;
    private BluedAdExtraEntity mExtraEntity;
    private int mPositionType;
    private boolean autoRefresh;

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!autoRefresh) {
                return;
            }
            reloadAdsView();
            postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    public BluedBannerView(Context context) {
        super(context);
    }

    public BluedBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BluedBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMPositionType() {
        return mPositionType;
    }

    public void setMPositionType(int positionType) {
        this.mPositionType = positionType;
    }

    public BluedAdsData getMBluedAdsData() {
        return mBluedAdsData;
    }

    public BluedAdExtraEntity getExtraEntity() {
        return mExtraEntity;
    }

    public void setExtraEntity(BluedAdExtraEntity extraEntity) {
        this.mExtraEntity = extraEntity;
    }

    /** Shows the ad: a network's view loads it when it is of its put_type. */
    public abstract void showAD(BluedAdsData adsData, BluedAdExtraEntity extraEntity);

    /** Keeps the ad that is about to load; subclasses then load it. */
    public void loadAndShow(BluedAdsData bluedAdsData) {
        mBluedAdsData = bluedAdsData;
    }

    public void hideAD() {
        setVisibility(View.GONE);
    }

    public abstract boolean adLoaded();

    /** A load of this banner was sent and has not answered yet. */
    public boolean isAdReloading() {
        return mLoadStatus == 1;
    }

    /** The banner came on screen: a house ad reports its impression here. */
    public void onScreenShown() {
    }

    public abstract long adImpressionStartTime();

    public abstract void reloadAdsView();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public void startAutoRefresh() {
        if (autoRefresh) {
            return;
        }
        autoRefresh = true;
        postDelayed(refreshTask, REFRESH_INTERVAL_MS);
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
        removeCallbacks(refreshTask);
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoRefresh();
    }
}
