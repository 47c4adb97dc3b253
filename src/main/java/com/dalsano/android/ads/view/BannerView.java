/*
 * Shows banner ads fetched from the server in a rotating ConvenientBanner and reports each stage
 * to a BoomAdListener. fetchAd records an SDK-call event and starts the request. The response
 * callback stores the returned list in adsDatas. On finish it either reports a failure, or keeps
 * the ads that have an image, posts a success callback and calls load2 to size, fill and start the
 * banner. imageUrls and imageAds are built together, so a page position maps to its ad when a
 * click is handled. The view stays GONE until load2; onPause and onDestroy turn looping off, and
 * onResume turns it back on only for two or more images.
 */
package com.dalsano.android.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.banner.ConvenientBanner;
import com.bramevo.android.module.ui.view.banner.holder.CBViewHolderCreator;
import com.bramevo.android.module.ui.view.banner.holder.Holder;
import com.bramevo.android.module.ui.view.banner.listener.OnItemClickListener;
import com.bramevo.android.module.ui.view.banner.listener.OnPageChangeListener;
import com.dalsano.android.ads.R;
import com.dalsano.android.ads.sdk.contract.BoomAdListener;
import com.dalsano.android.ads.sdk.modle.BoomAdRequest;
import com.dalsano.android.ads.sdk.modle.BoomAdSize;
import com.dalsano.android.ads.sdk.modle.BoomAdsModle;
import com.dalsano.android.ads.sdk.modle.BoomError;
import com.dalsano.android.ads.util.BoomHttpUtils;
import com.dalsano.android.ads.util.BoomLogUtils;
import com.dalsano.android.ads.util.protoTrack.ProtoBoomUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends LinearLayout {

    private static final String TAG = "boom_ad_" + BannerView.class.getSimpleName();

    private View mRootView;
    private LoadOptions loadOptions;
    private ConvenientBanner banner;

    /**
     * Set by casting the constructor context, so the view must be created with an Activity context
     * or construction throws ClassCastException.
     */
    private Activity mContext;
    /**
     * Banner size in dp, applied in load2; while null, the banner keeps its layout size.
     */
    private BoomAdSize adSize;
    private String adUnitId;
    /**
     * The full list from the last update, including ads without an image; replaced on every update
     * callback.
     */
    private List<BoomAdsModle> adsDatas;
    /**
     * Rebuilt together with imageAds on each successful finish; index i of both lists refers to
     * the same ad.
     */
    private List<String> imageUrls;
    private List<BoomAdsModle> imageAds;
    private BoomAdListener adListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor chains here, so init runs whether the view is created in code or from
        // XML.
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        this.mContext = (Activity) context;
        loadOptions = new LoadOptions();
        loadOptions.imageOnFail = R.drawable.defaultpicture;
        loadOptions.defaultImageResId = R.drawable.defaultpicture;

        // Inflating with this as the root attaches the banner layout as a child of this view.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_ads_banner, this);
        banner = (ConvenientBanner) mRootView.findViewById(R.id.layout_banner);

        // Stays hidden until load2 has ads to show.
        setVisibility(GONE);
    }

    /**
     * 请求广告
     * @param boomAdRequest
     */
    public void fetchAd(BoomAdRequest boomAdRequest) {
        fetchAd(boomAdRequest, null);
    }

    /**
     * 请求广告
     * @param boomAdRequest
     * @param host
     */
    public void fetchAd(BoomAdRequest boomAdRequest, IRequestHost host) {
        BoomLogUtils.d(TAG, "fetchAd()");

        // The call event is sent before the request, so it is counted whether or not any ads
        // arrive.
        ProtoBoomUtils.pushSdkCallEvent();
        // Each call builds a fresh callback, but every callback writes to the same adsDatas, list
        // and banner fields of this view.
        BoomHttpUtils.getBannerAds(this.newFetchResponse(host));
    }

    /**
     * 广告请求网络回调
     * @param host
     * @return
     */
    private BluedUIHttpResponse<BluedEntity<BoomAdsModle, BluedEntityBaseExtra>> newFetchResponse(IRequestHost host) {
        // Only onUIFinish reports to the listener; onUIUpdate stores data and onUIFailure only
        // logs.
        return new BluedUIHttpResponse<BluedEntity<BoomAdsModle, BluedEntityBaseExtra>>(host) {

            // Per-request start time for the duration logged in onUIFinish; it stays 0 if
            // onUIStart does not run.
            long startTime = 0;

            @Override
            public void onUIStart() {
                startTime = System.currentTimeMillis();
                BoomLogUtils.d(BannerView.TAG, "start fetch banner ad");
            }

            @Override
            public void onUIUpdate(BluedEntity<BoomAdsModle, BluedEntityBaseExtra> adBluedEntity) {
                // An empty or null result replaces the previous adsDatas, so onUIFinish reports
                // no fill.
                List<BoomAdsModle> adDatas = adBluedEntity.data;
                adsDatas = adDatas;
            }

            /**
             * 请求网络错误回调
             * @param statusCode
             * @param error
             * @param errorMessage
             * @return
             */
            @Override
            public boolean onUIFailure(int statusCode, String error, String errorMessage) {
                BoomLogUtils.e(BannerView.TAG, "fetch banner ad failure | errorCode:" + statusCode + " | errorMessage:" + error);
                // Returns the base class result after logging; the listener hears of the failure
                // in onUIFinish.
                return super.onUIFailure(statusCode, error, errorMessage);
            }

            /**
             * 请求网络返回
             * @param success
             */
            @Override
            public void onUIFinish(final boolean success) {

                // Example: a start at 1000 ms and a finish at 1350 ms logs "fetch time350".
                long duration = System.currentTimeMillis() - startTime;

                BoomLogUtils.d(BannerView.TAG, "fetch time" + duration);

                if (!success) {
                    BoomLogUtils.e(BannerView.TAG, "fetch request fail");

                    // Listener calls that build a message from a string resource check getContext
                    // first; with no listener, nothing is reported.
                    if (adListener != null && BannerView.this.getContext() != null) {
                        adListener.onAdFetchFailed(BoomError.Builder.getNetworkError(BannerView.this.getContext().getString(R.string.network_error)));
                    }

                    return;
                }
                // A null or empty list falls through to the no-fill branch below.
                if (adsDatas != null && adsDatas.size() > 0) {

                    // Fresh lists replace those from any earlier load.
                    imageUrls = new ArrayList<>();
                    imageAds = new ArrayList<>();
                    for (BoomAdsModle data : adsDatas) {
                        // Ads without an image are skipped; imageAds keeps the shown ads in the
                        // same order as imageUrls.
                        if (!TextUtils.isEmpty(data.image)) {
                            imageUrls.add(data.image);
                            imageAds.add(data);
                        }
                    }

                    // Every returned ad lacked an image, so nothing is shown and the view stays
                    // hidden.
                    if (imageUrls.size() <= 0) {
                        BoomLogUtils.e(BannerView.TAG, "adDatas urls is null");
                        if (adListener != null && BannerView.this.getContext() != null) {
                            adListener.onAdFetchFailed(BoomError.Builder.getUnknownError(BannerView.this.getContext().getString(R.string.no_image_url)));
                        }

                        return;
                    }

                    BoomLogUtils.d(BannerView.TAG, "onAdFetchSucceeded");

                    // Posted to the UI handler instead of called directly, so the success callback
                    // is queued and load2 below runs without waiting for it.
                    AppInfo.getUIHandler().post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // 网络请求成功
                                    if (adListener != null) {
                                        adListener.onAdFetchSucceeded();
                                    }
                                }
                            }
                    );

                    load2();

                } else {
                    BoomLogUtils.e(BannerView.TAG, "adDatas is null");
                    if (adListener != null && BannerView.this.getContext() != null) {
                        adListener.onAdFetchFailed(BoomError.Builder.getNoFillError(BannerView.this.getContext().getString(R.string.no_fill)));
                    }
                }
            }
        };
    }

    /**
     * 打开广告
     */
    private void load2() {
        // Reached only from onUIFinish, after imageUrls has at least one entry.
        BoomLogUtils.d(TAG, "load()");
        setVisibility(VISIBLE);
        if (adSize != null) {
            // Converts the dp size to pixels for this screen; at density 2.0, a 320 by 50 size
            // becomes 640 by 100.
            banner.getLayoutParams().width = UiUtils.dip2px(getContext(), adSize.getWidth());
            banner.getLayoutParams().height = UiUtils.dip2px(getContext(), adSize.getHeight());
        }
        // Each URL in imageUrls becomes one page, built from the item layout and bound by
        // LocalImageHolderView.
        banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.view_ads_banner_item;
                    }
                }, imageUrls)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int state) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onPageSelected(int index) {
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        BoomLogUtils.e(TAG, "click");
                        // Stays null when the position has no matching ad, which then leads to a
                        // no-click-url failure instead of opening anything.
                        String url = null;
                        // The position indexes imageAds, which matches the shown pages; the size
                        // check stops an out-of-range position.
                        if (imageAds != null && imageAds.size() > position) {
                            url = imageAds.get(position).url;
                        }

                        if (getContext() != null) {
                            if (!TextUtils.isEmpty(url)) {
                                // Opens the ad URL with a VIEW intent from this view's context;
                                // onAdClick fires only after startActivity returns.
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                getContext().startActivity(intent);

                                if (adListener != null) {
                                    adListener.onAdClick();
                                }
                            } else {
                                if (adListener != null) {
                                    // A missing click URL is reported through onAdFetchFailed, the
                                    // same callback used for fetch errors.
                                    adListener.onAdFetchFailed(BoomError.Builder.getUnknownError(getContext().getString(R.string.no_click_url)));
                                }
                            }
                        }
                    }
                })
                .startTurning(4000);

        // 可有多张图片时才开启循环播放
        if (imageUrls.size() >= 2) {
            banner.setCanLoop(true);
        } else {
            banner.setCanLoop(false);
        }


        // Called on every successful load, right after the pages are set.
        if (adListener != null) {
            adListener.onAdFullScreen();
        }
    }

    /**
     * 关闭广告
     */
    public void hideAD() {
        // Only hides the view and notifies the listener; the banner keeps its pages and loop
        // setting.
        setVisibility(GONE);
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    public void onDestroy() {
        // Only stops looping; the pages, data and listener stay in place.
        if (null != this.banner) {
            this.banner.setCanLoop(false);
        }
    }

    /**
     * 广告活动暂停
     */
    public void onPause() {
        // Looping stops while paused; onResume decides whether to restart it.
        if (null != this.banner) {
            this.banner.setCanLoop(false);
        }
    }

    /**
     * 广告活动恢复
     */
    public void onResume() {
        if (null != this.banner) {
            // Follows the rule in load2: a null imageUrls (before any load) or a single image
            // keeps looping off, and two or more turn it on.
            if (null == imageUrls || 1 >= imageUrls.size()) {
                this.banner.setCanLoop(false);
            } else {
                this.banner.setCanLoop(true);
            }
        }
    }

    public BoomAdSize getBluedAdSize() {
        return adSize;
    }

    public void setSize(BoomAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BoomAdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getmAdUnitId() {
        return adUnitId;
    }

    /**
     * Returns the raw server list, so its indexes can differ from banner positions when ads
     * without images were dropped.
     */
    public List<BoomAdsModle> getAdsDatas() {
        return adsDatas;
    }

    /**
     * Binds one banner page to an image URL; as an inner class, it holds a reference to this
     * BannerView.
     */
    public class LocalImageHolderView extends Holder<String> {
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View view) {
            // Looks up the image view in the item layout for later updateUI calls.
            imageView = (ImageView) view.findViewById(R.id.banner_view_item);
        }

        @Override
        public void updateUI(String data) {
            // An empty URL loads nothing, leaving whatever the image view already shows.
            if (!TextUtils.isEmpty(data)) {
                ImageLoader.url(null, data).into(imageView);
            }
        }
    }
}
