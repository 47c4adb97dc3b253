/*
 * Loads MoPub native ads per ath_id, keeps the loaded ad and its loader, and passes load results,
 * impressions and clicks to every callback registered for that id. load first initialises the SDK.
 * It then either returns a cached ad at once, or queues the callback in mCallbacks and starts a
 * request on a reused or new MoPubNative. The loader's network listener reports the request
 * status, stores the ad in mNativeAds and copies the queued callbacks into mEventCallbacks, where
 * the ad's event listener finds them for impressions and clicks. getCallback supplies a per-id
 * wrapper that retries failed loads up to reloadMaxCount times before passing the error on, and
 * destory frees the ad and drops its event callbacks.
 */
package com.bramevo.android.module.ads.platform.mopub.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bramevo.android.module.ads.R;
import com.bramevo.android.module.ads.constant.INativeAdsCallback;
import com.bramevo.android.module.ads.manager.AdInitManager;
import com.bramevo.android.module.ads.manager.AdNativeAdsManager;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.util.AdAPMUtils;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.util.RouterUtils;
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;

public class AdMopubNativeAdsManager extends AdNativeAdsManager<MoPubNative, NativeAd> {

    /**
     * Callbacks that receive impression and click events for a loaded ad, keyed by ath_id. The
     * list is filled when a request succeeds or a cached ad is handed out, and it is removed and
     * cleared by destory.
     */
    public HashMap<String, ArrayList<INativeAdsCallback>> mEventCallbacks = new HashMap<>();

    /**
     * Delivers a native ad for bluedAdsData.ath_id to the callback asynchronously, after SDK init.
     * The ad comes either straight from the mNativeAds cache or later through the loader's network
     * listener. A null activity or null data fails the callback at once with a null error code.
     */
    @Override
    public void load(final Activity activity, BluedAdsData bluedAdsData, BluedAdExtraEntity extraEntity, INativeAdsCallback callback) {
        if (bluedAdsData == null || activity == null) {
            if (callback != null)
                callback.onAdFailedToLoad(null);
            return;
        }

        AdInitManager.initMopubSdk(activity.getApplication(), new AdInitManager.IInitSdkListener() {
            @Override
            public void onFinish(boolean isSuccess) {
                if (isSuccess) {
                    AdLogUtils.i(Tag, "loadNtiveAd,data.ath_id:" + bluedAdsData.ath_id);
                    // No cached ad for this id, so the callback joins the pending list that the
                    // network listener drains when the request finishes.
                    if (!mNativeAds.containsKey(bluedAdsData.ath_id)) {
                        ArrayList<INativeAdsCallback> callbacks = null;
                        if (mCallbacks.containsKey(bluedAdsData.ath_id)) {
                            callbacks = mCallbacks.get(bluedAdsData.ath_id);
                        }
                        if (callbacks == null) {
                            callbacks = new ArrayList<>();
                        }
                        if (!callbacks.contains(callback)) {
                            callbacks.add(callback);
                        }
                        mCallbacks.put(bluedAdsData.ath_id, callbacks);

                        // 每个广告配置 ID 对应着一个回调listener.
                        MoPubNative mopubNative = null;
                        // The loader is created once per id and reused, so its network listener
                        // stays bound to the data and extra entity of the first load for that id.
                        // Later calls only start a new request.
                        if (!mAdLoaders.containsKey(bluedAdsData.ath_id)) {
                            AdLogUtils.i(Tag, "没mopubNative缓存对象,新建mopubNative对象");
                            mopubNative = new MoPubNative(activity, bluedAdsData.ath_id, getOnNativeNetworkListener(bluedAdsData, extraEntity));
                            mAdLoaders.put(bluedAdsData.ath_id, mopubNative);
                        } else {
                            AdLogUtils.i(Tag, "有缓存mopubNative对象");
                            mopubNative = mAdLoaders.get(bluedAdsData.ath_id);
                        }

                        requestNative(mopubNative);
                    } else {
                        // A cached ad exists, so the callback is registered for events and gets
                        // the ad inside onFinish without any network request.
                        AdLogUtils.i(Tag, "有库存可以直接用来展示");
                        ArrayList<INativeAdsCallback> callbacks = null;
                        if (mEventCallbacks.containsKey(bluedAdsData.ath_id)) {
                            callbacks = mEventCallbacks.get(bluedAdsData.ath_id);
                        }
                        if (callbacks == null) {
                            callbacks = new ArrayList<>();
                        }
                        // As with the pending list, the same callback is added at most once, so
                        // it gets a single impression and click event.
                        if (!callbacks.contains(callback)) {
                            callbacks.add(callback);
                        }
                        mEventCallbacks.put(bluedAdsData.ath_id, callbacks);

                        NativeAd nativeAd = mNativeAds.get(bluedAdsData.ath_id);
                        if (nativeAd != null) {
                            // The event listener is replaced so that impression tracking and click
                            // handling use this call's data and extra entity rather than those of
                            // the load that fetched the ad.
                            nativeAd.setMoPubNativeEventListener(getNativeEventListener(bluedAdsData, extraEntity));
                        }
                        if (callback != null)
                            callback.onNativeAdLoaded(nativeAd);
                    }
                } else {
                    // SDK init failure is reported the same way as invalid input, with a null
                    // error code.
                    AdLogUtils.i(Tag, "初始化失败");
                    if (callback != null)
                        callback.onAdFailedToLoad(null);
                }
            }
        });
    }

    /**
     * Returns one wrapper callback per ath_id, cached in mPreLoadCallbacks, so repeated retries
     * for an id reuse the same object. Returns null when either the data or the extra entity is
     * null.
     */
    @Override
    public INativeAdsCallback getCallback(final Activity activity, final BluedAdsData bluedAdsData, final BluedAdExtraEntity bluedAdExtraEntity, final INativeAdsCallback callback) {

        if (bluedAdsData == null || bluedAdExtraEntity == null) {
            return null;
        }
        INativeAdsCallback nativeAdsCallback = null;
        if (!mPreLoadCallbacks.containsKey(bluedAdsData.ath_id)) {
            nativeAdsCallback = new INativeAdsCallback<NativeAd, NativeErrorCode>() {
                @Override
                public void onAdFailedToLoad(NativeErrorCode errorCode) {
                    // 失败重新加载逻辑
                    if (!mReloadCounts.containsKey(mData.ath_id)) {
                        mReloadCounts.put(mData.ath_id, 0);
                    }
                    // Retries go through loadNativeAd with the same cached wrapper until the
                    // per-id count reaches reloadMaxCount. For example, with reloadMaxCount 2 the
                    // first two failures raise the count to 1 and then 2 and reload. The third
                    // failure finds 2 < 2 false, removes the count and forwards the error.
                    int reloadCount = mReloadCounts.get(mData.ath_id);
                    if (reloadCount < reloadMaxCount) {
                        reloadCount++;
                        mReloadCounts.put(mData.ath_id, reloadCount);
                        loadNativeAd(activity, mData, mExtraEntity, getCallback(activity, mData, mExtraEntity, mCallback));
                    } else {
                        mReloadCounts.remove(mData.ath_id);
                        if (mCallback != null)
                            mCallback.onAdFailedToLoad(errorCode);
                    }
                }

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    if (mData != null) {
                        // A success resets the count, so a later failure for this id again gets
                        // the full number of retries.
                        mReloadCounts.put(mData.ath_id, 0);
                    }
                    if (mCallback != null)
                        mCallback.onNativeAdLoaded(nativeAd);
                }
            };
            mPreLoadCallbacks.put(bluedAdsData.ath_id, nativeAdsCallback);
        } else {
            nativeAdsCallback = mPreLoadCallbacks.get(bluedAdsData.ath_id);
        }
        // These setters run for new and cached wrappers alike, so each call passes its own data,
        // extra entity and callback to the shared per-id wrapper.
        nativeAdsCallback.setData(bluedAdsData);
        nativeAdsCallback.setExtraEntity(bluedAdExtraEntity);
        nativeAdsCallback.setCallback(callback);

        return nativeAdsCallback;
    }

    @Override
    public void destory(NativeAd nativeAd, String ath_id) {
        if (nativeAd != null) {
            nativeAd.destroy();
            AdLogUtils.i(Tag, "回收mopubNative " + ath_id + " 广告资源");
        }
        if (!TextUtils.isEmpty(ath_id)) {
            ArrayList<INativeAdsCallback> remove = mEventCallbacks.remove(ath_id);
            if (remove != null) {
                remove.clear();
                AdLogUtils.i(Tag, "回收mEventCallbacks");
            }
        }
    }

    @Override
    public NativeAd removeNativeAd(String ath_id) {
        NativeAd nativeAd = super.removeNativeAd(ath_id);
        removeCallback(ath_id);

        return nativeAd;
    }

    /**
     * AD监听器
     */
    private MoPubNative.MoPubNativeNetworkListener getOnNativeNetworkListener(BluedAdsData data, BluedAdExtraEntity extraEntity) {
        // UNI_ID from the extra entity is sent to tracking as the request id, and is null when
        // there is no extra entity. Both values are captured once, so the listener always reports
        // against the load that created the loader.
        String ABTest_Info = null;
        if (extraEntity != null) {
            ABTest_Info = extraEntity.UNI_ID;
        }
        final BluedAdsData bluedAdsData = data;
        final String finalProtoRequestId = ABTest_Info;
        return new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                String error = String.format("code: %d, message: %s", errorCode.getIntCode(), errorCode.toString());
                AdLogUtils.d(Tag, "onAdFailedToLoad | error:" + error);
                if (bluedAdsData != null) {
                    ProtoAdUtils.pushAdRequestReturnStatusEvent(bluedAdsData.ath_id, bluedAdsData.ads_id + "", false, 3, finalProtoRequestId);
                }
                // 统计APM 3段式返回数据
                AdAPMUtils.getInstance().apmThreeError("app://ad.launch.native", errorCode.getIntCode(), errorCode.toString());
                if (mCallbacks.containsKey(bluedAdsData.ath_id)) {
                    // The list is removed from the map before anyone is notified, and the loop
                    // runs over a copy. This keeps the loop stable even if a notified callback,
                    // such as the retry wrapper, registers for this id again.
                    ArrayList<INativeAdsCallback> callbacks = mCallbacks.remove(bluedAdsData.ath_id);
                    if (callbacks != null && callbacks.size() > 0) {
                        ArrayList<INativeAdsCallback> callbacks2 = new ArrayList<>();
                        callbacks2.addAll(callbacks);
                        callbacks.clear();
                        for (INativeAdsCallback eventCallback : callbacks2) {
                            if (eventCallback != null)
                                eventCallback.onAdFailedToLoad(errorCode);
                        }
                    }
                }
            }

            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                AdLogUtils.i(Tag, "onNativeAdLoaded");

                if (bluedAdsData != null) {
                    AdLogUtils.d(Tag, "onNativeAdLoaded() 广告加载完成 | adId:" + bluedAdsData.ath_id);

                    ProtoAdUtils.pushAdRequestReturnStatusEvent(bluedAdsData.ath_id, bluedAdsData.ads_id + "", true, 3, finalProtoRequestId);
                }
                // 统计APM 3段式返回数据
                AdAPMUtils.getInstance().apmThreeSuccess("app://ad.launch.native");

                // The loaded ad gets its event listener and is cached, so later load calls for
                // this id return it at once without a request.
                nativeAd.setMoPubNativeEventListener(getNativeEventListener(bluedAdsData, extraEntity));
                mNativeAds.put(bluedAdsData.ath_id, nativeAd);
                // 广告缓存已就绪
                ArrayList<INativeAdsCallback> callbacks = mCallbacks.get(bluedAdsData.ath_id);
                if (callbacks != null && callbacks.size() > 0) {
                    AdLogUtils.i(Tag, "onNativeAdLoaded callbacks.size():" + callbacks.size());
                    ArrayList<INativeAdsCallback> newCallbacks = new ArrayList<>();
                    newCallbacks.addAll(callbacks);
                    // Every pending callback is copied into the event list before any of them is
                    // notified, skipping duplicates. A callback that shows the ad inside
                    // onNativeAdLoaded is therefore already registered for its impression.
                    ArrayList<INativeAdsCallback> eventCallbacks = mEventCallbacks.get(bluedAdsData.ath_id);
                    if (eventCallbacks == null) {
                        eventCallbacks = new ArrayList<>();
                        mEventCallbacks.put(bluedAdsData.ath_id, eventCallbacks);
                    }
                    for (INativeAdsCallback eventCallback : newCallbacks) {
                        if (!eventCallbacks.contains(eventCallback))
                            eventCallbacks.add(eventCallback);
                    }
                    for (INativeAdsCallback eventCallback : newCallbacks) {
                        if (eventCallback != null)
                            eventCallback.onNativeAdLoaded(nativeAd);
                    }
                } else {
                    AdLogUtils.i(Tag, "onNativeAdLoaded callbacks 为空");
                }
            }
        };
    }

    /**
     * Builds the per-ad event listener. It looks up mEventCallbacks on each event instead of
     * holding a list, so callbacks added by later load calls, or dropped by destory, are seen by
     * the next impression or click.
     */
    public NativeAd.MoPubNativeEventListener getNativeEventListener(BluedAdsData data, BluedAdExtraEntity extraEntity) {
        String ABTest_Info = null;
        if (extraEntity != null) {
            ABTest_Info = extraEntity.UNI_ID;
        }
        final BluedAdsData bluedAdsData = data;
        final String finalProtoRequestId = ABTest_Info;

        return new NativeAd.MoPubNativeEventListener() {
            @Override
            public void onImpression(View view) {
                AdLogUtils.i(Tag, "onImpression");

                if (bluedAdsData != null) {
                    // The launch type is reported as hot while the ads service holds the launch,
                    // and as cold otherwise.
                    ProtoAdUtils.pushAdFillStatusEvent(bluedAdsData.ath_id, bluedAdsData.ads_id + "",
                            true, 3, RouterUtils.getIAdsServiceLoader().isHoldLaunch() ? "hot" : "cold", finalProtoRequestId, null);
                }

                ArrayList<INativeAdsCallback> callbacks = mEventCallbacks.get(bluedAdsData.ath_id);
                if (callbacks != null && callbacks.size() > 0) {
                    // The loop runs over a copy because destory clears this same list object, and
                    // a callback could trigger that while being notified.
                    ArrayList<INativeAdsCallback> newCallbacks = new ArrayList<>();
                    newCallbacks.addAll(callbacks);
                    for (INativeAdsCallback eventCallback : newCallbacks) {
                        if (eventCallback != null)
                            eventCallback.onAdImpression();
                    }
                }
            }

            @Override
            public void onClick(View view) {
                AdLogUtils.i(Tag, "onClick");

                if (bluedAdsData != null) {
                    // The configured click_url is posted before the callbacks hear of the click.
                    AdHttpUtils.postSplashUrl(bluedAdsData.click_url);
                }
                ArrayList<INativeAdsCallback> callbacks = mEventCallbacks.get(bluedAdsData.ath_id);
                if (callbacks != null && callbacks.size() > 0) {
                    ArrayList<INativeAdsCallback> newCallbacks = new ArrayList<>();
                    newCallbacks.addAll(callbacks);
                    for (INativeAdsCallback eventCallback : newCallbacks) {
                        if (eventCallback != null)
                            eventCallback.onAdClicked();
                    }
                }
            }
        };
    }

    /**
     * Configures the loader and sends one request. Renderers, extras and assets are set on every
     * call, including calls on a reused loader.
     */
    private void requestNative(MoPubNative mopubNative) {
        if (mopubNative == null) {
            AdLogUtils.i(Tag, "mopubNative == null");
            return;
        }

        // Register one renderer per ad network, all sharing the same view ids.
        final GooglePlayServicesAdRenderer admobAdRenderer = new GooglePlayServicesAdRenderer(
                new GooglePlayServicesViewBinder.Builder(R.layout.view_mopub_native_admob_style1)
                        .mediaLayoutId(R.id.native_main_image)
                        .iconImageId(R.id.native_icon_image)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .callToActionId(R.id.ad_native_call_to_action_view)
                        .build());
        mopubNative.registerAdRenderer(admobAdRenderer);

        final FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.view_mopub_native_fb_style1)
                        .mediaViewId(R.id.native_main_image)
                        .adIconViewId(R.id.native_icon_image)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .callToActionId(R.id.ad_native_call_to_action_view)
                        .build());
        mopubNative.registerAdRenderer(facebookAdRenderer);

        final MoPubStaticNativeAdRenderer staticAdRenderer = new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(R.layout.view_mopub_style1_native)
                        .mainImageId(R.id.native_main_image)
                        .iconImageId(R.id.native_icon_image)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .callToActionId(R.id.ad_native_call_to_action_view)
                        .build());
        mopubNative.registerAdRenderer(staticAdRenderer);

        // The requested assets match the views bound above, and also include the star rating,
        // which none of these binders maps to a view.
        final EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.STAR_RATING);

        final HashMap<String, Object> localExtras = new HashMap<String, Object>();
        localExtras.put("ad_choices_placement", 0);
        mopubNative.setLocalExtras(localExtras);

        final RequestParameters smallRequestParameters = new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build();

        // The result arrives on the network listener given when this loader was created, not
        // through this method.
        mopubNative.makeRequest(smallRequestParameters);
    }

}
