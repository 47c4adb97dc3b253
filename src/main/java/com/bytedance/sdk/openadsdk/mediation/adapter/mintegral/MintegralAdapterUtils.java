/*
 * Shared static helpers for the Mintegral adapter, with no state of their own. They turn adapter
 * error codes into error models with fixed messages and wrap failures reported by the Mintegral
 * SDK under a single code. They also pass a personalized-ads consent value to the SDK's
 * do-not-track flag and list the banner sizes the adapter accepts. Finally, they read the mute and
 * close-button settings from mediation extras, the bundle that MintegralExtras.Builder writes.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral;

import android.os.BaseBundle;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.ArrayList;

public class MintegralAdapterUtils {

    /**
     * Log tag used by every PAGMLog call in the adapter classes shown here.
     */
    public static final String TAG = "mintegral_in_pangle";

    public static final String KEY_APP_KEY = "app_key";
    public static final String KEY_APP_ID = "app_id";
    /**
     * The placement key maps to "adn_unit_id" and the ad unit key to "adn_slot_id".
     * getBiddingToken reads both from the server parameters.
     */
    public static final String KEY_PLACEMENT_ID = "adn_unit_id";
    public static final String KEY_AD_UNIT_ID = "adn_slot_id";

    /**
     * Code for failures reported by the Mintegral SDK itself, paired with the SDK's own message in
     * getAdnError. Codes 101 to 108 are raised by the adapter.
     */
    public static final int ERROR_ADN_MINTEGRAL_SDK = 100;

    public static final int ERROR_INVALID_APP_KEY = 101;
    public static final int ERROR_INVALID_APP_ID = 102;
    public static final int ERROR_INVALID_AD_UNIT_ID = 103;
    public static final int ERROR_INVALID_BANNER_SIZE = 104;

    public static final int ERROR_NO_FILL = 105;
    public static final int ERROR_INVALID_CONTEXT = 106;
    public static final int ERROR_BIDDING_TOKEN_IS_VALID = 107;

    public static final int ERROR_ADN_INTERNAL_THROWABLE = 108;

    /**
     * Each known code gets a fixed message. Any other code, including 100 and 108, falls to the
     * default branch, so 108 yields "Mintegral Adapter error Code: 108".
     */
    public static PAGMErrorModel getAdapterError(int errorCode) {
        String message;
        switch (errorCode) {
            case ERROR_INVALID_APP_KEY:
                message = "invalid app key";
                break;
            case ERROR_INVALID_APP_ID:
                message = "invalid app id";
                break;
            case ERROR_INVALID_AD_UNIT_ID:
                message = "invalid adUnit id";
                break;
            case ERROR_INVALID_BANNER_SIZE:
                message = "invalid banner size";
                break;
            case ERROR_NO_FILL:
                message = "Mintegral SDK failed to return a native ad";
                break;
            case ERROR_INVALID_CONTEXT:
                message = "Context might be null";
                break;
            case ERROR_BIDDING_TOKEN_IS_VALID:
                message = "bidding token is valid";
                break;
            default:
                message = "Mintegral Adapter error Code: " + errorCode;
                break;
        }
        return new PAGMErrorModel(errorCode, message);
    }


    public static PAGMErrorModel getAdnError(String message) {
        return new PAGMErrorModel(ERROR_ADN_MINTEGRAL_SDK, message);
    }

    /**
     * Only 0 and 1 are applied, and they go to the process-wide SDK from MBridgeSDKFactory. 0
     * turns do-not-track on and 1 turns it off; any other value, such as -1, is logged and
     * ignored.
     */
    public static void setPAConsent(int consent) {
        PAGMLog.d(TAG, "getPAConsent", consent);

        if (!(consent == 0 || consent == 1)) {
            //Invalid value
            return;
        }

        MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
        mBridgeSDK.setDoNotTrackStatus(consent == 0);
    }

    /**
     * Returns the size collection which is supported by Mintegral Banner ads.
     *
     * @return Mintegral's supported Banner size collection.
     */
    public static PAGMBannerUtils.PAGMBannerCollection getBannerSizeCollection() {
        // Three fixed sizes, given as width by height.
        ArrayList<PAGMBannerSize> sizeDescriptions = new ArrayList<PAGMBannerSize>();
        sizeDescriptions.add(new PAGMBannerSize(320, 90));
        sizeDescriptions.add(new PAGMBannerSize(300, 250));
        sizeDescriptions.add(new PAGMBannerSize(320, 50));

        return new PAGMBannerUtils.PAGMBannerCollection(sizeDescriptions, true);
    }

    /**
     * The mute status from the configuration wins unless it is -1. Only then is the extras key
     * read, where the Builder stores 1 or 0. If both are missing, -1 is returned.
     */
    public static int getMuteAudioStatus(PAGMAdConfiguration pagmAdConfiguration) {
        BaseBundle bundle = pagmAdConfiguration.getMediationExtras();
        int muteState = pagmAdConfiguration.getMuteStatus();
        if (muteState == -1) {//获取ADN侧静音状态
            if (bundle != null && bundle.containsKey(MintegralExtras.Keys.KEY_MUTE_AUDIO)) {
                muteState = bundle.getInt(MintegralExtras.Keys.KEY_MUTE_AUDIO);
            }
        }
        PAGMLog.e(TAG, "mintegral muteStatus is : ", muteState);
        return muteState;
    }

    /**
     * Defaults to showing the button when the bundle is null or has no value for the key.
     */
    public static boolean showCloseButton(Bundle bundle) {
        if (bundle == null) {
            return true;
        }
        return bundle.getBoolean(MintegralExtras.Keys.KEY_SHOW_CLOSE_BUTTON, true);
    }
}
