/*
 * Provides an abstract banner ad view that inflates item_banner_ads, starts hidden, and shows one
 * of two ad kinds. A put_type 2 ad is rendered by the subclass through loadAndShow; a put_type 0
 * image ad is shown here in a ConvenientBanner. Each showAD overload resets loadStatus, takes
 * requestId from the extra entity, hides the view for null or empty input, and dispatches on
 * put_type. Subclasses supply loading, recycling and lifecycle hooks. Progress is kept in
 * loadStatus as ILoadStatus values, and IBannerAdListener gets ready, failed and close callbacks.
 * The context passed in must be an Activity, because init casts it.
 */
package com.bramevo.android.module.ads.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ads.R;
import com.bramevo.android.module.ads.constant.IBannerAdListener;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.bramevo.android.module.ads.util.RouterUtils;
import com.bramevo.android.module.ui.view.banner.ConvenientBanner;
import com.bramevo.android.module.ui.view.banner.holder.CBViewHolderCreator;
import com.bramevo.android.module.ui.view.banner.holder.Holder;
import com.bramevo.android.module.ui.view.banner.listener.OnItemClickListener;
import com.bramevo.android.module.ui.view.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerADView<AS> extends LinearLayout {


    public static final String TAG = "blued_ad_" + BannerADView.class.getSimpleName();
    /**
     * Every showAD and showImgeAds call resets this to NO_LOAD; the image path moves it to SHOWED.
     */
    public int loadStatus = ILoadStatus.NO_LOAD;
    /**
     * Taken from the extra entity's UNI_ID; a null extra leaves the previous value in place.
     */
    public String requestId = null;
    /**
     * Holds the image ad currently shown; the close button posts its hidden_url.
     */
    public BluedAdsData showAdsData;

    /**
     * init casts the context to Activity, so any other kind of context throws ClassCastException.
     */
    public Activity mContext;
    public LoadOptions options;
    public String mAthAdId;
    /**
     * Stays 3 unless the position-type constructor is used.
     */
    private int mPositonType = 3;


    public IBannerAdListener mBannerAdListener;

    public View mRootView;
    public ImageView imgAdClose;
    public ImageView imgAdIcon;
    public RelativeLayout fl_add_content_v;
    public TextView ad_view_title_tv;
    public RelativeLayout ad_view_content_v;
    public View adContentV;
    public ConvenientBanner convenientBanner;

    /**
     * mAthAdId stays null on this path, so getShowAdId returns null.
     */
    public BannerADView(Context context, int positonType) {
        super(context);

        mPositonType = positonType;
        init(context, null);
    }

    private int positionType() {
        return mPositonType;
    }

    public BluedAdExtraEntity extraEntity;

    private void setExtraEntity(BluedAdExtraEntity extra) {
        extraEntity = extra;
        if (extraEntity != null) {
            requestId = extraEntity.UNI_ID;
        }
    }

    public IBannerItemSelectListener mBannerItemSelectListener;

    public void setBannerAdListener(IBannerAdListener listener) {
        mBannerAdListener = listener;
    }

    public void setOnBannerItemSelectListener(IBannerItemSelectListener listener) {
        mBannerItemSelectListener = listener;
    }


    public BannerADView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerADView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BannerADView(Context context, String athAdId) {
        this(context, athAdId, null);
    }

    public BannerADView(Context context, String athAdId, @Nullable AttributeSet attrs) {
        this(context, athAdId, attrs, 0);
    }

    /**
     * The id is stored before init inflates the layout.
     */
    public BannerADView(Context context, String athAdId, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, athAdId, attrs);
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public String getShowAdId() {
        return mAthAdId;
    }

    /**
     * 显示广告
     */
    public void showAD(BluedAdsData ads, BluedAdExtraEntity extraEntity) {
        loadStatus = ILoadStatus.NO_LOAD;
        setExtraEntity(extraEntity);
        if (ads == null) {
            hideAD();
            return;
        }

        int type = ads.put_type;

        switch (type) {
            case 2:
                loadAndShow(ads, null);
                break;
            case 0:
                showImgeAds(ads);
                break;
        }
    }


    /**
     * 显示广告
     */
    public void showAD(BluedAdsData ads, BluedAdExtraEntity extraEntity, AS customExtra) {
        loadStatus = ILoadStatus.NO_LOAD;
        setExtraEntity(extraEntity);
        if (ads == null) {
            hideAD();
            return;
        }
        int type = ads.put_type;
        switch (type) {
            case 2:
                loadAndShow(ads, null, customExtra);
                break;
            case 0:
                showImgeAds(ads);
                break;
        }
    }

    /**
     * 显示广告
     */
    public void showAD(List<BluedAdsData> ads, BluedAdExtraEntity extraEntity, AS customExtra) {
        loadStatus = ILoadStatus.NO_LOAD;
        setExtraEntity(extraEntity);
        if (ads == null || ads.size() <= 0) {
            hideAD();
            return;
        }

        BluedAdsData athAds = null;
        BluedAdsData noAthAds = null;

        int type = -1;
        for (BluedAdsData adsData : ads) {
            if (adsData == null) {
                continue;
            }
            type = adsData.put_type;
            if (type == 2) {
                athAds = adsData;
            } else if (type == 0) {
                noAthAds = adsData;
            }
            if (athAds != null && noAthAds != null) {
                break;
            }
        }

        // A put_type 2 ad takes priority and is passed together with the image ad (or null); the
        // image ad is shown directly only when no put_type 2 ad exists.
        if (athAds != null) {
            loadAndShow(athAds, noAthAds, customExtra);
        } else if (noAthAds != null) {
            showImgeAds(noAthAds);
        }
    }

    public void hideAD() {
        setVisibility(GONE);
    }

    public void init(Context context, String athAdId, AttributeSet attrs) {
        mAthAdId = athAdId;
        init(context, attrs);
    }


    public boolean isLoadSuccess() {
        return loadStatus == ILoadStatus.LOAD_SUCCESS || loadStatus == ILoadStatus.SHOWED;
    }

    /**
     * True for every state except NO_LOAD, LOAD_FAIL included.
     */
    public boolean isStartLoad() {
        return loadStatus != ILoadStatus.NO_LOAD;
    }

    public boolean isLoadFail() {
        return loadStatus == ILoadStatus.LOAD_FAIL;
    }


    /**
     * Inflating with this as root attaches the layout to the view itself, so mRootView and this
     * find the same children.
     */
    public void init(final Context context, AttributeSet attrs) {
        mContext = (Activity) context;
        options = new LoadOptions();
        // The default picture is used both while loading and when an image fails to load.
        options.imageOnFail = options.defaultImageResId = R.drawable.defaultpicture;

        mRootView = LayoutInflater.from(mContext).inflate(R.layout.item_banner_ads, this);
        imgAdClose = mRootView.findViewById(R.id.img_ad_close);
        imgAdIcon = mRootView.findViewById(R.id.img_ad_icon);
        fl_add_content_v = mRootView.findViewById(R.id.fl_add_content_v);
        // The title is filled only when the layout has it, using the app name from the ads service
        // loader.
        ad_view_title_tv = findViewById(R.id.ad_view_title_tv);
        if (ad_view_title_tv != null) {
            ad_view_title_tv.setText(getContext().getString(R.string.bd_ads_explore_mrec, RouterUtils.getIAdsServiceLoader().getAppName()));
        }

        ad_view_content_v = findViewById(R.id.ad_view_content_v);
        adContentV = mRootView.findViewById(R.id.no_ath_ad_content_ll);
        convenientBanner = mRootView.findViewById(R.id.layout_banner);
        // The close handler reports hidden_url and notifies the listener, but leaves the view
        // visible.
        imgAdClose.setOnClickListener((v) -> {
            if (showAdsData != null) {
                AdHttpUtils.postSplashUrl(showAdsData.hidden_url);
            }
            if (mBannerAdListener != null) {
                mBannerAdListener.onAdClose();
            }
        });
        // The view stays hidden until an ad is shown.
        setVisibility(GONE);
    }


    /**
     * The close button shows only for put_type 0 with has_close 1. The icon shows only for purpose
     * 2 with put_type 0; any other purpose leaves the icon as it was.
     */
    public void updateUI(BluedAdsData ads) {
        if (ads.put_type == 0) {
            if (ads.has_close == 1) {
                imgAdClose.setVisibility(View.VISIBLE);
            } else {
                imgAdClose.setVisibility(View.GONE);
            }
        } else {
            imgAdClose.setVisibility(View.GONE);
        }

        if (ads.purpose == 1) {
            imgAdIcon.setVisibility(View.GONE);
        } else if (ads.purpose == 2) {
            if (ads.put_type == 0) {
                imgAdIcon.setVisibility(View.VISIBLE);
            } else {
                imgAdIcon.setVisibility(View.GONE);
            }
        }
    }

    public class LocalImageHolderView extends Holder<String> {
        public ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            imageView = itemView.findViewById(R.id.banner_view_item);
        }

        @Override
        public void updateUI(String data) {
            // An empty URL leaves whatever image the holder last showed.
            if (!TextUtils.isEmpty(data)) {
                ImageLoader.url(null, data).into(imageView);
            }
        }
    }

    /**
     * 显示非ath广告
     *
     * @param noAthads
     */
    public void showImgeAds(final BluedAdsData noAthads) {
        loadStatus = ILoadStatus.NO_LOAD;
        fl_add_content_v.setVisibility(View.GONE);
        recycleAthAdView();
        if (!TextUtils.isEmpty(noAthads.image)) {
            setVisibility(View.VISIBLE);
            loadStatus = ILoadStatus.SHOWED;
            updateUI(noAthads);
            // Height is the portrait width minus 20dp, scaled by 200/738; for a width of 1080 and
            // 20dp = 60px, (1020 × 200) / 738 = 276 with integer division.
            convenientBanner.getLayoutParams().height = (AppInfo.screenWidthForPortrait - UiUtils.dip2px(AppInfo.getAppContext(), 20)) * 200 / 738;
            adContentV.setVisibility(View.VISIBLE);
            List<String> networkImages = new ArrayList<>();
            networkImages.add(noAthads.image);
            convenientBanner.setPages(
                    new CBViewHolderCreator() {
                        @Override
                        public int getLayoutId() {
                            return R.layout.view_banner_item;
                        }

                        @Override
                        public BannerADView<AS>.LocalImageHolderView createHolder(View itemView) {
                            return new LocalImageHolderView(itemView);
                        }
                    }, networkImages)
                    .setOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                        }

                        @Override
                        public void onPageSelected(int index) {
                            if (mBannerItemSelectListener != null) {
                                mBannerItemSelectListener.onItemSelect(noAthads, index);
                            }
                        }
                    }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A click reports click_url, then opens url in a web view only when url is
                    // non-empty.
                    if (noAthads != null) {
                        AdHttpUtils.postSplashUrl(noAthads.click_url);
                        String url = noAthads.url;
                        if (!TextUtils.isEmpty(url)) {
                            RouterUtils.getIAdsServiceLoader().showWebViewFragment(mContext, url);
                        }
                    }
                }
            }).startTurning(4000);
            if (networkImages.size() >= 2) {
                convenientBanner.setCanLoop(true);
            } else {
                convenientBanner.setCanLoop(false);
            }

            // Stored before onAdReady, so the close button can report it from then on.
            showAdsData = noAthads;
            // 广告展现成功回调
            if (mBannerAdListener != null) {
                mBannerAdListener.onAdReady(null, noAthads);
            }

        } else {
            setVisibility(View.GONE);
            adContentV.setVisibility(View.GONE);

            // 广告展现失败回调
            if (mBannerAdListener != null) {
                mBannerAdListener.onAdFailed("url is null", noAthads);
            }
        }
    }


    /**
     * Receives the put_type 2 ad and, from the list overload, the put_type 0 ad found with it or
     * null.
     */
    public abstract void loadAndShow(BluedAdsData athAds, BluedAdsData noAthAds, AS customExtra);

    /**
     * Called by the single-ad showAD, which always passes null for noAthAds.
     */
    public abstract void loadAndShow(BluedAdsData athAds, BluedAdsData noAthAds);

    /**
     * showImgeAds calls this before it displays an image ad.
     */
    public abstract void recycleAthAdView();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    /**
     * isLoadSuccess accepts LOAD_SUCCESS and SHOWED; isStartLoad accepts everything except
     * NO_LOAD.
     */
    public interface ILoadStatus {
        int NO_LOAD = 0;
        int LOADING = 1;
        int LOAD_SUCCESS = 2;
        int LOAD_FAIL = 3;
        int SHOWED = 4;//比load_success多了个ui显示
    }

    public interface IBannerItemSelectListener {
        /**
         * Called with the shown image ad and the index of the selected page.
         */
        void onItemSelect(BluedAdsData data, int postion);
    }
}
