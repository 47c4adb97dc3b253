/*
 * Maps the response code of a Google Play billing result to a toast, through one shared instance.
 * parsePayResult picks the message, and the show methods can also be called on their own, each
 * showing one fixed string.
 */
package com.bramevo.international.ui.pay.util;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;

/**
 * Tells the user how a Google Play purchase ended. OK says nothing here: the caller reports success
 * once the server has confirmed the order.
 */
public class GooglePayParse {
    /**
     * Created eagerly when the class loads; the class keeps no state, so one instance serves every
     * caller.
     */
    private static final GooglePayParse INSTANCE = new GooglePayParse();

    public static GooglePayParse get() {
        return INSTANCE;
    }

    public void parsePayResult(BillingResult result, Activity activity) {
        // A null result shows nothing.
        if (result == null) {
            return;
        }
        switch (result.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                ToastManager.showToast(R.string.pay_error);
                break;
            // These three codes all mean Play billing could not be reached, so they share the
            // connection message.
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                showPayFailUnableToConnect();
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                ToastManager.showToast(R.string.vip_pay_fail_version_outdated);
                break;
            // Any other code, such as ERROR or ITEM_ALREADY_OWNED, gets the generic failure
            // message.
            default:
                showPayFail();
                break;
        }
    }

    public void showPaySuccess() {
        ToastManager.showToast(R.string.vip_pay_succeed);
    }

    public void showPayFail() {
        ToastManager.showToast(R.string.vip_pay_fail);
    }

    public void showPayFailUnableToConnect() {
        ToastManager.showToast(R.string.vip_pay_fail_unable_to_connect_to_google);
    }

    public void showOperateFailed() {
        ToastManager.showToast(R.string.operate_failed);
    }
}
