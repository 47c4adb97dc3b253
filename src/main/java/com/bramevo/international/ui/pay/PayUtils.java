package com.bramevo.international.ui.pay;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.beans.dialog.RoomsPayBeansDialog;
import com.bramevo.international.ui.pay.fragment.WalletFragment;
import com.bramevo.international.ui.pay.model.PaySkuResult;
import com.bramevo.international.ui.pay.util.PayHttpUtils;
import com.bramevo.international.ui.pay.util.PayPreferencesUtils;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.APMUtils;
import com.bramevo.international.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PayUtils {
    /**
     * Maps a BillingClient response code to a short English label, which becomes the APM error
     * message. OK has no case here, so it falls to "status Unknown" along with any unlisted code.
     */
    public static String getBillingErrorMessage(int code) {
        String errText;
        switch (code) {
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                errText = "billing unavailable";
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                errText = "developer error";
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                errText = "feature not supported";
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                errText = "item already owned";
                break;
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                errText = "item not owned";
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                errText = "item unavailable";
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                errText = "service unavailable";
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                errText = "service disconnected";
                break;
            case BillingClient.BillingResponseCode.NETWORK_ERROR:
                errText = "NETWORK ERROR";
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                errText = "user canceled";
                break;
            case BillingClient.BillingResponseCode.ERROR:
                errText = "error";
                break;
            default:
                errText = "status Unknown";
        }

        return errText;
    }

    /**
     * Labels the two known non-success Brivetor result codes. Any other value, including the
     * success code 770, yields "result Unknown".
     */
    public static String getPayResultMessage(int result_code) {
        String errText;
        switch (result_code) {
            case 772: // error
                errText = "result error";
                break;
            case 771: // canceled
                errText = "result canceled";
                break;
            default:
                errText = "result Unknown";
        }

        return errText;
    }

    public static void googlePaySuccess() {
        APMUtils.getInstance().apmThreeSuccess("app://pay.google");
    }

    public static void googlePayFailed(int response) {
        APMUtils.getInstance().apmThreeError("app://pay.google", response, PayUtils.getBillingErrorMessage(response));
    }

    public static void googlePriceSuccess() {
        APMUtils.getInstance().apmThreeSuccess("app://pruduct.google");
    }

    /**
     * Price and product lookups are reported under their own key, separate from purchases, with
     * the same code-and-label pair.
     */
    public static void googlePriceFailed(int response) {
        APMUtils.getInstance().apmThreeError("app://pruduct.google", response, PayUtils.getBillingErrorMessage(response));
    }

    public static void brivetorPaySuccess() {
        APMUtils.getInstance().apmThreeSuccess("app://pay.brivetor");
    }

    /**
     * The label comes from getPayResultMessage, so 772 reads "result error", 771 reads "result
     * canceled" and any other failing value reads "result Unknown".
     */
    public static void brivetorPayFailed(int result_code) {
        APMUtils.getInstance().apmThreeError("app://pay.brivetor", result_code, PayUtils.getPayResultMessage(result_code));
    }

    public static void apmGooglePay(BillingResult billingResult) {
        // A null result reports nothing. OK counts as success, and every other code, USER_CANCELED
        // included, is sent as an error.
        if (billingResult != null) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                PayUtils.googlePaySuccess();
            } else {
                PayUtils.googlePayFailed(billingResult.getResponseCode());
            }
        }
    }

    /**
     * Unlike the Google helpers there is no null case, so every value reaches APM: 770 is a
     * success, and 771, for example, is an error labelled "result canceled".
     */
    public static void apmBrivetorPay(int result) {
        // 770 means the payment succeeded
        if (result == 770) {
            PayUtils.brivetorPaySuccess();
        } else {
            PayUtils.brivetorPayFailed(result);
        }
    }

    public static void apmGooglePrice(BillingResult billingResult) {
        if (billingResult != null) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                PayUtils.googlePriceSuccess();
            } else {
                PayUtils.googlePriceFailed(billingResult.getResponseCode());
            }
        }
    }

    public static void toRecharge(Context context, int from) {
        WalletFragment.show(context, from);
    }

    public static RoomsPayBeansDialog toRechargeWithDialog(FragmentActivity context, String pageShow, int from) {
        // Shows the recharge dialog first, then logs its display for pageShow through
        // ProtoLiveUtils. The dialog is returned so the caller can keep a handle to it.
        RoomsPayBeansDialog roomsPayBeansDialog = RoomsPayBeansDialog.show(context, from);
        ProtoLiveUtils.showRechargeDialog(pageShow);
        return roomsPayBeansDialog;
    }

    public static void payHistory(Context context) {
        WebViewShowInfoFragment.show(context, H5Url.get(2), 6);
    }

    public static void showGPPermissionDialog(Context context, DialogInterface.OnClickListener firstBtnListener, DialogInterface.OnCancelListener onCancelListener) {
        // Without a context no string resources can be read, so nothing is shown and neither
        // listener is called.
        if (context == null) {
            return;
        }
        // One-button dialog whose title, message and button text come from string resources. The
        // given click and cancel listeners are passed through unchanged.
        CommonAlertDialog.showDialogWithOne(context,
                null,
                context.getResources().getString(R.string.biao_new_signin_tip),
                context.getResources().getString(R.string.gp_permission_notice),
                context.getResources().getString(R.string.common_got_it),
                firstBtnListener, onCancelListener, true);
    }

    /**
     * Days of a free trial period given without its leading "P" (ISO 8601, e.g. "7D", "1W", "1M",
     * "1Y", "1W3D"); a month counts 30 days and a year 365.
     */
    public static int getFreeDays(String period) {
        // number collects the digits before each unit letter, and the letter adds it as days and
        // then resets it. For "1W3D": digit 1, then 'W' adds 7; digit 3, then 'D' adds 3; the
        // result is 10. An empty string gives 0, and a null period throws.
        int days = 0;
        int number = 0;
        for (char c : period.toUpperCase().toCharArray()) {
            if (Character.isDigit(c)) {
                number = number * 10 + (c - '0');
                continue;
            }
            // Any other letter, such as a leading 'P' or a 'T', adds nothing but still drops the
            // pending number.
            switch (c) {
                case 'D':
                    days += number;
                    break;
                case 'W':
                    days += number * 7;
                    break;
                case 'M':
                    days += number * 30;
                    break;
                case 'Y':
                    days += number * 365;
                    break;
            }
            number = 0;
        }
        return days;
    }

    /**
     * Get pay sku ids in preferences
     */
    public static List<String> getPaySkuIds() {
        // A stored null or empty string, or any exception, returns this empty, modifiable list. A
        // stored value is instead split on commas into a fixed-size Arrays.asList list, so callers
        // cannot add to or remove from it.
        List<String> ids = new ArrayList<>();
        try {
            String sku_ids = PayPreferencesUtils.getPaySkuIds();
            if (!StringUtils.isEmpty(sku_ids)) {
                return Arrays.asList(sku_ids.split(","));
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return ids;
    }

    /**
     * Add sku id in preferences
     */
    public static void addPaySkuIds(String sku_id) {
        try {
            // Empty ids are ignored. The first id is stored alone, and later ids are appended
            // after a comma: "a" then "b" gives "a,b".
            if (!StringUtils.isEmpty(sku_id)) {
                String sku_ids = PayPreferencesUtils.getPaySkuIds();

                // no sku_id, just add it
                if (StringUtils.isEmpty(sku_ids)) {
                    PayPreferencesUtils.setPaySkuIds(sku_id);
                } else {
                    // if not contain sku id, add it
                    if (!sku_ids.contains(sku_id)) {
                        String newIds = sku_ids + "," + sku_id;
                        PayPreferencesUtils.setPaySkuIds(newIds);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * upload cached sku orders to server if any
     */
    public static void uploadCachedSkuOrders() {
        // Ids stay in the list after a successful upload; only their cached order text is cleared.
        // Ids whose text is empty are skipped here.
        List<String> sku_ids = getPaySkuIds();
        if (sku_ids != null && !sku_ids.isEmpty()) {
            for (String id : sku_ids) {
                if (!StringUtils.isEmpty(PayPreferencesUtils.getPaySkuOrderInformationRepeat(id))) {
                    uploadCachedSuccessOrder2ServerRepeat(id);
                }
            }
        }
    }

    /**
     * Upload cached sku order information to repeat server
     */
    public static void uploadCachedSuccessOrder2ServerRepeat(final String sku_id) {
        // An empty id sends no request.
        if (StringUtils.isEmpty(sku_id)) {
            return;
        }
        // Only onUIUpdate clears the cached order text for this id, which lets later
        // uploadCachedSkuOrders passes skip it; onUIStart does nothing.
        PayHttpUtils.paySkuSuccessServerRepeat(new BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
            @Override
            public void onUIUpdate(BluedEntityA<PaySkuResult> bluedEntityA) {
                PayPreferencesUtils.setPaySkuOrderInformationRepeat(sku_id, ""); // report success, clear cache
            }

            @Override
            public void onUIStart() {

            }
        }, sku_id);
    }

}
