package com.velnenor.adapter;

import android.content.Context;
import android.os.BaseBundle;
import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * Helpers shared by the AdMob adapter: the ad request, revenue extras, banner sizes and the mute
 * state.
 */
public class AdMobUtils {
    private static final String TAG = "admob_in_pangle";

    public static AdRequest createAdRequest(PAGMAdConfiguration configuration) {
        return new AdRequest.Builder().build();
    }

    /**
     * What the mediation layer records for a paid event: the value (micros, currency, precision),
     * the network that served it and the response id. Missing parts are left out.
     */
    public static Map<String, Object> createExtraInfo(AdValue adValue, AdapterResponseInfo adapterResponseInfo, ResponseInfo responseInfo) {
        Map<String, Object> extra = new ArrayMap<>();
        if (adValue != null) {
            extra.put("value_micros", adValue.getValueMicros());
            extra.put("currency", adValue.getCurrencyCode());
            extra.put("precision", adValue.getPrecisionType());
        }
        if (adapterResponseInfo != null) {
            extra.put("ad_source_name", adapterResponseInfo.getAdSourceName());
            extra.put("ad_source_id", adapterResponseInfo.getAdSourceId());
            extra.put("ad_source_instance_name", adapterResponseInfo.getAdSourceInstanceName());
            extra.put("ad_source_instance_id", adapterResponseInfo.getAdSourceInstanceId());
        }
        if (responseInfo != null) {
            extra.put("response_id", responseInfo.getResponseId());
        }
        return extra;
    }

    /**
     * AdMob's fixed banner sizes, in the order BANNER, LARGE_BANNER, MEDIUM_RECTANGLE, FULL_BANNER,
     * LEADERBOARD; other sizes pass through as custom sizes.
     */
    public static PAGMBannerUtils.PAGMBannerCollection getBannerSizeCollections(Context context) {
        ArrayList<PAGMBannerSize> list = new ArrayList<>();
        list.add(new PAGMBannerSize(320, 50));
        list.add(new PAGMBannerSize(320, 100));
        list.add(new PAGMBannerSize(300, 250));
        list.add(new PAGMBannerSize(468, 60));
        list.add(new PAGMBannerSize(728, 90));
        return new PAGMBannerUtils.PAGMBannerCollection(list, true);
    }

    /**
     * The mediation layer's mute state wins; only when it is -1 (not set) does the "mute_audio"
     * extra decide. -1 when neither is set.
     */
    public static int getMuteAudioStatus(PAGMAdConfiguration configuration) {
        BaseBundle mediationExtras = configuration.getMediationExtras();
        int muteAudioType = configuration.getMuteStatus();
        if (muteAudioType == -1 && mediationExtras != null && mediationExtras.containsKey("mute_audio")) {
            muteAudioType = mediationExtras.getInt("mute_audio");
        }
        PAGMLog.d(TAG, "admob muteStatus is : ", muteAudioType);
        return muteAudioType;
    }
}
