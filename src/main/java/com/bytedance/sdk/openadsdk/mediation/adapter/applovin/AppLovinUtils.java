/*
 * Static helpers shared by the adapter. They hold server-parameter key names and adapter error
 * codes, turn numeric error codes into PAGMErrorModel objects with readable messages, list the
 * fixed banner sizes, and resolve the mute status. They also hold process-wide settings, the
 * segment collection and the ad-unit-id flag, which ApplovinInitManager reads while building the
 * SDK initialization configuration. That configuration is built only by the first caller that wins
 * the init state change. So setSegment and openAdUnitIds must run before the first initSdk to take
 * effect.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin;

import android.content.Context;
import android.os.BaseBundle;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxSegmentCollection;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;

import java.util.ArrayList;
import java.util.Map;

public class AppLovinUtils {
    public static final String KEY_ZONE_ID = "adn_slot_id";
    public static final String KEY_APP_KEY = "app_key";

    /**
     * Adapter-side codes. getAdapterError has its own messages only for 101, 104 and 105; the rest
     * fall back to the generic text.
     */
    public static final int ERROR_INVALID_SDK_KEY = 101;
    public static final int ERROR_BANNER_SIZE_MISMATCH = 102;
    public static final int ERROR_REWARD_FAIL = 103;
    public static final int ERROR_AD_NOT_READY = 104;
    public static final int ERROR_INVALID_CONTEXT = 105;
    public static final int ERROR_ADN_INTERNAL_THROWABLE = 106;

    private static final String TAG = "applovin_in_pangle";
    /**
     * Plain static fields with no synchronization. ApplovinInitManager reads them when it builds
     * the first initialization.
     */
    private static boolean mOpenAdUnitIds;
    private static MaxSegmentCollection mSegment;

    /**
     * Puts the given object under the key "applovin_ad" in a new map. A null argument gives an
     * empty map, not a null entry.
     */
    public static Map<String, Object> extra(Object object) {
        Map<String, Object> mExtra = new ArrayMap<>();
        if (object != null){
            mExtra.put("applovin_ad", object);
        }
        return mExtra;
    }

    public static PAGMErrorModel getAdError(int code) {
        // Default message for any code without a case below; for example 105 gives "AppLovin
        // errorCode : 105".
        String message = "AppLovin errorCode : " + code;
        switch (code) {
            case -22:
                message = "SDK_DISABLED";
                break;
            case -1:
                message = "UNSPECIFIED_ERROR";
                break;
            case 204:
                message = "NO_FILL";
                break;
            case -1001:
                message = "FETCH_AD_TIMEOUT";
                break;
            case -1009:
                message = "NO_NETWORK";
                break;
            case -200:
                message = "UNABLE_TO_PRECACHE_RESOURCES";
                break;
            case -201:
                message = "UNABLE_TO_PRECACHE_IMAGE_RESOURCES";
                break;
            case -202:
                message = "UNABLE_TO_PRECACHE_VIDEO_RESOURCES";
                break;
            case -300:
                message = "INCENTIVIZED_NO_AD_PRELOADED";
                break;
            case -400:
                message = "INCENTIVIZED_UNKNOWN_SERVER_ERROR";
                break;
            case -500:
                message = "INCENTIVIZED_SERVER_TIMEOUT";
                break;
            case -600:
                message = "INCENTIVIZED_USER_CLOSED_VIDEO";
                break;
            case -7:
                message = "INVALID_ZONE";
                break;
            case -8:
                message = "INVALID_AD_TOKEN";
                break;
            case -800:
                message = "INVALID_RESPONSE";
                break;
            case -900:
                message = "INVALID_URL";
                break;
            case -6:
                message = "UNABLE_TO_RENDER_AD";
                break;
        }
        return new PAGMErrorModel(code, message);
    }

    public static PAGMErrorModel getAdapterError(int code) {
        // Fallback for codes without a case; for example 102 gives "AppLovin Adapter error Code:
        // 102".
        String message = "AppLovin Adapter error Code: " + code;
        switch (code) {
            case 101:
                message = "sdkKey does not exist";
                break;
            case 104:
                message = "Ad not ready to show.";
                break;
            case 105:
                message = "Context might be null";
                break;
        }
        return new PAGMErrorModel(code, message);
    }

    /**
     * Builds a new list on every call, with width by height 320x50, 300x250 and 728x90, in that
     * order.
     */
    public static PAGMBannerUtils.PAGMBannerCollection getBannerSizeCollections() {
        ArrayList<PAGMBannerSize> list = new ArrayList<>();
        final PAGMBannerSize bannerSize = new PAGMBannerSize(320, 50);
        final PAGMBannerSize rectSize = new PAGMBannerSize(300, 250);
        final PAGMBannerSize tabletSize = new PAGMBannerSize(728, 90);
        list.add(bannerSize);
        list.add(rectSize);
        list.add(tabletSize);
        return new PAGMBannerUtils.PAGMBannerCollection(list);
    }

    public static int getMuteAudioStatus(@NonNull PAGMAdConfiguration configuration) {
        BaseBundle mediationExtras = configuration.getMediationExtras();
        int muteAudioType = configuration.getMuteStatus();
        // The configuration's own mute status wins. Only when it is -1 is the "mute_audio" extra
        // checked, and if that key is absent, -1 is returned.
        if (muteAudioType == -1 && mediationExtras != null && mediationExtras.containsKey("mute_audio")) {
            muteAudioType = mediationExtras.getInt("mute_audio");
        }
        PAGMLog.e(TAG,"applovin muteStatus is : ",muteAudioType);
        return muteAudioType;
    }

    public static MaxSegmentCollection getSegment() {
        return mSegment;
    }

    public static void setSegment(MaxSegmentCollection mSegment) {
        AppLovinUtils.mSegment = mSegment;
    }

    public static boolean isOpenAdUnitIds() {
        return mOpenAdUnitIds;
    }

    /**
     * One-way switch: no method here clears it.
     */
    public static void openAdUnitIds() {
        AppLovinUtils.mOpenAdUnitIds = true;
    }

    public static void setPAConsent(int pagm_pa_consent, Context context) {
        // A null context returns before anything is logged or set.
        if (context == null) {
            return;
        }

        PAGMLog.d(TAG,"getPAConsent",pagm_pa_consent);
        // Only 0 and 1 are applied, as consent false and true. Any other value leaves AppLovin's
        // stored consent as it was.
        if ((pagm_pa_consent == 0 || pagm_pa_consent == 1)) {
            AppLovinPrivacySettings.setHasUserConsent(pagm_pa_consent == 1,context);
        }
    }
}
