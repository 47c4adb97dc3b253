/*
 * Connects the PAGM mediation layer to the Mintegral SDK. initialize checks the app key and app id
 * from the server parameters, then posts a task to the child handler that applies privacy
 * settings, starts the SDK and reports the outcome through the callback. Each load method picks a
 * Mintegral ad class, by sub_ad_type where there is a choice, and runs its loadAd on the child
 * handler or the UI thread. getBiddingToken builds a filter map and asks BidManager for a token.
 * The static initialized flag and the two static handler maps are shared by every adapter
 * instance.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad.MintegralAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad.MintegralAppOpenInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad.MintegralBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad.MintegralInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad.MintegralInterstitialRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad.MintegralNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad.MintegralNativeBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad.MintegralRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.foundation.same.net.Aa;
import com.mbridge.msdk.mbbid.out.BidConstants;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MintegralMediationAdapter extends PAGMAdapter {

    /**
     * Process-wide guard so that SDK initialization runs at most once unless it fails.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Process-wide maps from a String key to Mintegral handlers, shared by every instance of the
     * adapter and by any class that uses them.
     */
    public static final Map<String, MBRewardVideoHandler> S_REWARD_VIDEO_HANDLER_HASH_MAP = new HashMap<>();
    public static final Map<String, MBNewInterstitialHandler> S_INTERSTITIAL_VIDEO_HANDLER_HASH_MAP = new HashMap<>();



    /**
     * Set during initialize and read again by the posted init task when it builds the SDK
     * configuration map.
     */
    private String appKey;
    private String appId;

    public MintegralMediationAdapter() {
    }

    @Override
    public void initialize(final PAGMInitConfiguration configuration, final PAGMInitializationCompleteCallback callback) {
        // The flag is set before the key checks and cleared again on any failure, so a later call
        // can retry. Calls made while it is set report success.
        if (initialized.compareAndSet(false, true)) {
            // Only the three reflection exceptions are caught. Each is printed, and the key checks
            // below still run.
            try {
                Aa mTracerUtils = new Aa();
                // 获取 b 方法
                Method methodB = Aa.class.getDeclaredMethod("b", String.class);
                // 设置抑制 Java 访问检查
                methodB.setAccessible(true);
                // 调用 b 方法
                methodB.invoke(mTracerUtils, "Y+H6DFttYrPQYcIBf2KwJQKQYrN=");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            // The server parameter bundle is used without a null check. getString returns null for
            // a missing key, and TextUtils.isEmpty treats null as empty.
            BaseBundle serverParametersBundle = configuration.getServerParameters();
            final Context context = configuration.getContext();

            appKey = serverParametersBundle.getString(MintegralAdapterUtils.KEY_APP_KEY);
            appId = serverParametersBundle.getString(MintegralAdapterUtils.KEY_APP_ID);

            // The app key is checked before the app id, so if both are missing only error 101 is
            // reported.
            if (TextUtils.isEmpty(appKey)) {

                initialized.set(false);
                callback.onInitializationFailed(MintegralAdapterUtils.getAdapterError(MintegralAdapterUtils.ERROR_INVALID_APP_KEY));
                return;
            }

            if (TextUtils.isEmpty(appId)) {
                initialized.set(false);
                callback.onInitializationFailed(MintegralAdapterUtils.getAdapterError(MintegralAdapterUtils.ERROR_INVALID_APP_ID));
                return;
            }

            // The SDK work runs on the child handler, so initialize returns before the callback
            // fires, and the callback is invoked from that handler's thread.
            PAGMUtils.getChildHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
                        //隐私设置需要在 init方法前设置
                        privacySettingBeforeInit(context, sdk, configuration.getDoNotSell(), configuration.getGdprConsent());
                        Map<String, String> initMap = sdk.getMBConfigurationMap(appId, appKey);
                        sdk.init(initMap, context, new SDKInitStatusListener() {
                            @Override
                            public void onInitFail(String message) {

                                initialized.set(false);
                                callback.onInitializationFailed(MintegralAdapterUtils.getAdnError(message));
                                MintegralAdapterUtils.setPAConsent(configuration.getPaConsent());
                                PAGMLog.e(MintegralAdapterUtils.TAG, "Mintegral onInitFail(), reason is: ", message);

                            }

                            @Override
                            public void onInitSuccess() {

                                // Success is reported before the PA consent is applied to the SDK.
                                callback.onInitializationSucceeded();
                                MintegralAdapterUtils.setPAConsent(configuration.getPaConsent());

                            }
                        });

                        //隐私设置需要在 init方法后设置
                        privacySettingAfterInit(context, sdk, configuration.getChildDirected());
                    } catch (Throwable throwable) {
                        // Catches any throwable raised in the task, either while the SDK is set up
                        // or while privacy settings are applied, and clears the flag so a later
                        // call can retry.
                        initialized.set(false);
                        callback.onInitializationFailed(new PAGMErrorModel(MintegralAdapterUtils.ERROR_ADN_INTERNAL_THROWABLE, "Failed to init ADN, internal error: " + throwable.getMessage()));
                        PAGMLog.e(MintegralAdapterUtils.TAG, "init mintegral fail", throwable.getMessage());
                    }
                }
            });
        } else {
            // This holds even while the first call's task is still queued or running on the child
            // handler, so this success can arrive before the SDK has started.
            callback.onInitializationSucceeded();
        }
    }

    /**
     * A value of -1 means "not set" and the SDK call is skipped. A GDPR value of 1 sends consent
     * 1, and any other value, such as 0, sends 0. A do-not-sell value of 1 turns do-not-track on,
     * and any other value turns it off.
     */
    private void privacySettingBeforeInit(Context context, MBridgeSDK sdk, int doNotSell, int gdprConsent) {

        if (gdprConsent != -1) {
            sdk.setConsentStatus(context, gdprConsent == 1 ? 1 : 0);
        }
        if (doNotSell != -1) {
            sdk.setDoNotTrackStatus(context, doNotSell == 1);
        }
    }

    /**
     * A COPPA value of -1 leaves the SDK untouched, 1 sets child-directed to true, and any other
     * value sets it to false.
     */
    private void privacySettingAfterInit(Context context, MBridgeSDK sdk, int coppa) {
        if (coppa != -1) {
            sdk.setCoppaStatus(context, coppa == 1);
        }
    }

    @Override
    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(Context context) {
        return MintegralAdapterUtils.getBannerSizeCollection();
    }

    @Override
    public void loadBannerAd(final PAGMBannerAdConfiguration configuration, final PAGMAdLoadCallback<PAGMBannerAd> callback) {

        BaseBundle serverParameters = configuration.getServerParameters();
        // A missing sub_ad_type defaults to 3. Only 4 selects the native banner, so 3 or any other
        // value takes the normal banner path.
        int loadAdTypeValue = serverParameters.getInt("sub_ad_type", 3);

        // sub_ad_type=4为原生banner，其余为普通banner
        if (loadAdTypeValue == 4) {
            // The ad object is built on the calling thread, and only loadAd is deferred. Native
            // banners load on the UI thread, normal banners on the child handler.
            final MintegralNativeBannerAd mintegralNativeBannerAd = new MintegralNativeBannerAd(configuration, callback);
            PAGMUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mintegralNativeBannerAd.loadAd();
                    } catch (Throwable throwable) {
                        callback.onFailure(new PAGMErrorModel(MintegralAdapterUtils.ERROR_ADN_INTERNAL_THROWABLE, "Failed to load ad from ADN, internal error: " + throwable.getMessage()));
                        PAGMLog.e(MintegralAdapterUtils.TAG, "loadBannerAd-1", throwable.getMessage());
                    }
                }
            });
            return;
        }

        /*普通banner逻辑*/
        final MintegralBannerAd mintegralBannerAd = new MintegralBannerAd(configuration, callback);
        // A throwable from loadAd is reported as error 108 with its message, in the same way in
        // every load method except loadAppOpenAd.
        PAGMUtils.getChildHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    mintegralBannerAd.loadAd();
                } catch (Throwable throwable) {
                    callback.onFailure(new PAGMErrorModel(MintegralAdapterUtils.ERROR_ADN_INTERNAL_THROWABLE, "Failed to load ad from ADN, internal error: " + throwable.getMessage()));
                    PAGMLog.e(MintegralAdapterUtils.TAG, "loadBannerAd-2", throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void loadRewardAd(final PAGMRewardAdConfiguration configuration, final PAGMAdLoadCallback<PAGMRewardAd> callback) {
        // Reward ads load on the child handler.
        final MintegralRewardAd rewardAd = new MintegralRewardAd(configuration, callback);
        PAGMUtils.getChildHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    rewardAd.loadAd();
                } catch (Throwable throwable) {
                    callback.onFailure(new PAGMErrorModel(MintegralAdapterUtils.ERROR_ADN_INTERNAL_THROWABLE, "Failed to load ad from ADN, internal error: " + throwable.getMessage()));
                    PAGMLog.e(MintegralAdapterUtils.TAG, "loadRewardAd", throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void loadInterstitialAd(final PAGMInterstitialAdConfiguration configuration, final PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        BaseBundle serverParameters = configuration.getServerParameters();
        // A missing sub_ad_type defaults to 16. Only 17 selects the rewarded interstitial, and any
        // other value loads a normal interstitial.
        int loadAdTypeValue = serverParameters.getInt("sub_ad_type", 16);

        // sub_ad_type=17是激励插屏广告，其余为普通插屏广告
        if (loadAdTypeValue == 17) {
            final MintegralInterstitialRewardAd rewardAd = new MintegralInterstitialRewardAd(configuration, callback);
            PAGMUtils.getChildHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        rewardAd.loadAd();
                    } catch (Throwable throwable) {
                        callback.onFailure(new PAGMErrorModel(MintegralAdapterUtils.ERROR_ADN_INTERNAL_THROWABLE, "Failed to load ad from ADN, internal error: " + throwable.getMessage()));
                        PAGMLog.e(MintegralAdapterUtils.TAG, "loadInterstitialAd", throwable.getMessage());
                    }
                }
            });
            return;
        }

        /*普通插屏广告逻辑*/
        final MintegralInterstitialAd mintegralInterstitialAd = new MintegralInterstitialAd(configuration, callback);
        PAGMUtils.getChildHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    mintegralInterstitialAd.loadAd();
                } catch (Throwable throwable) {
                    callback.onFailure(new PAGMErrorModel(MintegralAdapterUtils.ERROR_ADN_INTERNAL_THROWABLE, "Failed to load ad from ADN, internal error: " + throwable.getMessage()));
                    PAGMLog.e(MintegralAdapterUtils.TAG, "loadInterstitialAd", throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void loadNativeAd(final PAGMNativeAdConfiguration configuration, final PAGMAdLoadCallback<PAGMNativeAd> callback) {
        // Native ads load on the UI thread, like native banners.
        final MintegralNativeAd mintegralNativeAd = new MintegralNativeAd(configuration, callback);
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mintegralNativeAd.loadAd();
                } catch (Throwable throwable) {
                    callback.onFailure(new PAGMErrorModel(MintegralAdapterUtils.ERROR_ADN_INTERNAL_THROWABLE, "Failed to load ad from ADN, internal error: " + throwable.getMessage()));
                    PAGMLog.e(MintegralAdapterUtils.TAG, "loadNativeAd", throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void loadAppOpenAd(final PAGMAppOpenAdConfiguration configuration, final PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        BaseBundle serverParameters = configuration.getServerParameters();
        // No default is given here, so a missing sub_ad_type reads as 0 and loads a normal
        // app-open ad. Only 15 selects the app-open interstitial.
        int loadAdTypeValue = serverParameters.getInt("sub_ad_type");

        if (loadAdTypeValue == 15) {
            PAGMUtils.getChildHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Unlike the other loads, the ad object is built inside the runnable on the
                    // child thread, and throwables are not caught here.
                    MintegralAppOpenInterstitialAd openInterstitialAd = new MintegralAppOpenInterstitialAd(configuration, callback);
                    openInterstitialAd.loadAd();
                }
            });
            return;
        }

        PAGMUtils.getChildHandler().post(new Runnable() {
            @Override
            public void run() {
                MintegralAppOpenAd appOpenAd = new MintegralAppOpenAd(configuration, callback);
                appOpenAd.loadAd();
            }
        });
    }

    @Override
    public String getSDKVersionInfo() {
        // A fixed SDK version string, reported separately from the adapter version in BuildConfig.
        return "MAL_16.9.41";
    }

    @Override
    public String getAdapterVersion() {
        return BuildConfig.ADAPTER_VERSION;
    }

    @Override
    public void getBiddingToken(PAGMRtbConfiguration configuration, PAGMRtbCallback callback) {
        BaseBundle serverParameters = configuration.getServerParameters();

        String adUnitId = serverParameters.getString(MintegralAdapterUtils.KEY_AD_UNIT_ID);
        String placementId = serverParameters.getString(MintegralAdapterUtils.KEY_PLACEMENT_ID);
        // A missing ad_type reads as -1. toMTGAdType then maps it to the string "-1", which is
        // still put into the filter map.
        int adFormat = serverParameters.getInt("ad_type", -1);
        HashMap<String, String> allFlagsMap = new HashMap<>();
        allFlagsMap.put(BidConstants.BID_FILTER_KEY_AD_TYPE, toMTGAdType(adFormat));
        allFlagsMap.put(BidConstants.BID_FILTER_KEY_UNIT_ID, adUnitId);
        allFlagsMap.put(BidConstants.BID_FILTER_KEY_PLACEMENT_ID, placementId);
        String token = BidManager.getBuyerUid(configuration.getContext(), allFlagsMap);
        // A null or empty token is reported as error 107, and any other token is passed on
        // unchanged.
        if (TextUtils.isEmpty(token)) {
            callback.onFailure(MintegralAdapterUtils.getAdapterError(MintegralAdapterUtils.ERROR_BIDDING_TOKEN_IS_VALID));
        } else {
            callback.onSuccess(token);
        }
    }


    /**
     * Maps the mediation ad type to a Mintegral bid filter value: 8 to interstitial video, 7 to
     * reward video, 5 to native, and 1 to banner. Any other number, for example 3, returns "-1".
     */
    private String toMTGAdType(int adType) {
        String mtgAdType = "-1";
        switch (adType) {
            case 8:
                mtgAdType = BidConstants.BID_FILTER_VALUE_AD_TYPE_INTERSTITIAL_VIDEO;
                break;
            case 7:
                mtgAdType = BidConstants.BID_FILTER_VALUE_AD_TYPE_REWARD_VIDEO;
                break;
            case 5:
                mtgAdType = BidConstants.BID_FILTER_VALUE_AD_TYPE_NATIVE;
                break;
            case 1:
                mtgAdType = BidConstants.BID_FILTER_VALUE_AD_TYPE_BANNER;
                break;
            default:
                break;
        }
        return mtgAdType;
    }
}
