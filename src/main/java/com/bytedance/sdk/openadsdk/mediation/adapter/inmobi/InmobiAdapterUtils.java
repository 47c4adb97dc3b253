package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi;

import android.os.Bundle;
import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * Static helpers shared by the InMobi adapter: the placement id, error models, banner sizes,
 * privacy flags and what a loaded ad reports to the mediation layer.
 */
public class InmobiAdapterUtils {
    public static final String TAG = "inmobi_in_pangle";
    public static final String KEY_PLACEMENT_ID = "adn_slot_id";

    /** Every error that comes from the InMobi SDK itself uses this code; its text names the cause. */
    public static final int ERROR_ADN_INMOBI_SDK = 100;

    /**
     * The placement id from the server parameters; 0 when it is missing or not a number (the
     * adapters treat 0 as missing).
     */
    public static long getPlacementId(Bundle serverParameters) {
        if (serverParameters == null) {
            return 0;
        }
        String placementId = serverParameters.getString(KEY_PLACEMENT_ID);
        if (placementId == null) {
            return 0;
        }
        try {
            return Long.parseLong(placementId.trim());
        } catch (NumberFormatException e) {
            PAGMLog.e(TAG, "invalid placement id", placementId);
            return 0;
        }
    }

    /**
     * Adapter-side errors: 101 missing placement id, 104 missing context, 105 no matching banner
     * size, 106 no media view, 107 a result for another request.
     */
    public static PAGMErrorModel getAdapterError(int errorCode) {
        String message;
        switch (errorCode) {
            case 101:
                message = "invalid placement id";
                break;
            case 104:
                message = "Context might be null";
                break;
            case 105:
                message = "invalid banner size";
                break;
            case 106:
                message = "InMobi media view is null";
                break;
            case 107:
                message = "the loaded ad does not belong to this request";
                break;
            default:
                message = "InMobi Adapter error Code: " + errorCode;
                break;
        }
        return new PAGMErrorModel(errorCode, message);
    }

    /** An SDK failure of a load, with the status the SDK reported. */
    public static PAGMErrorModel getInmobiAdnError(InMobiAdRequestStatus status) {
        if (status == null) {
            return new PAGMErrorModel(ERROR_ADN_INMOBI_SDK, "InMobi SDK error");
        }
        return new PAGMErrorModel(ERROR_ADN_INMOBI_SDK, status.getStatusCode() + ": " + status.getMessage());
    }

    /** An SDK failure without a status: 300 the ad could not be shown, 301 no reward was given. */
    public static PAGMErrorModel getInmobiAdnError(int errorCode) {
        String message;
        switch (errorCode) {
            case 300:
                message = "InMobi SDK failed to display the ad";
                break;
            case 301:
                message = "InMobi SDK returned no reward";
                break;
            default:
                message = "InMobi SDK error Code: " + errorCode;
                break;
        }
        return new PAGMErrorModel(errorCode, message);
    }

    /** InMobi banners: 320x50, 300x250, 728x90. */
    public static PAGMBannerUtils.PAGMBannerCollection getBannerSizeCollections() {
        ArrayList<PAGMBannerSize> list = new ArrayList<>();
        list.add(new PAGMBannerSize(320, 50));
        list.add(new PAGMBannerSize(300, 250));
        list.add(new PAGMBannerSize(728, 90));
        return new PAGMBannerUtils.PAGMBannerCollection(list);
    }

    /**
     * Hands the publisher's privacy flags to the SDK: GDPR consent (1 given, 0 refused), do not
     * sell (1 opted out) and child-directed (1 age restricted). -1 leaves a flag unset.
     */
    public static void updatePrivacyStatus(int gdprConsent, int doNotSell, int childDirected) {
        JSONObject consent = new JSONObject();
        try {
            if (gdprConsent == 0 || gdprConsent == 1) {
                consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, gdprConsent == 1);
                consent.put(InMobiSdk.IM_GDPR_CONSENT_GDPR_APPLIES, "1");
            }
            if (doNotSell == 0 || doNotSell == 1) {
                consent.put("do_not_sell", doNotSell == 1);
            }
        } catch (JSONException e) {
            PAGMLog.e(TAG, "privacy status", e.getMessage());
        }
        InMobiSdk.updateGDPRConsent(consent);
        if (childDirected == 0 || childDirected == 1) {
            InMobiSdk.setIsAgeRestricted(childDirected == 1);
        }
    }

    /** Records the bid of a loaded ad, for the mediation layer's price report. */
    public static void setCpmAfterAdLoaded(PAGMBaseAd ad, PAGMAdConfiguration configuration, AdMetaInfo adMetaInfo) {
        if (ad == null || adMetaInfo == null) {
            return;
        }
        Map<String, Object> extra = ad.getAdnEventExtra() != null ? ad.getAdnEventExtra() : new ArrayMap<String, Object>();
        extra.put("cpm", adMetaInfo.getBid());
        extra.put("creative_id", adMetaInfo.getCreativeID());
        ad.setAdnEventExtra(extra);
        PAGMLog.d(TAG, "inmobi cpm", adMetaInfo.getBid());
    }

    /** Records the native ad itself, so the mediation layer can reach it. */
    public static void putAdnExtras(PAGMBaseAd ad, InMobiNative nativeAd) {
        if (ad == null) {
            return;
        }
        Map<String, Object> extra = ad.getAdnEventExtra() != null ? ad.getAdnEventExtra() : new ArrayMap<String, Object>();
        extra.put("inmobi_ad", nativeAd);
        ad.setAdnEventExtra(extra);
    }
}
