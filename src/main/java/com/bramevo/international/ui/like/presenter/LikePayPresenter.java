/*
 * Runs the purchase screen for like packages through three payment routes: Google Play Billing, a
 * Brivetor SDK checkout in channel builds, and a web checkout chosen by the server pay config.
 * onFetchData loads the price list and the config. A purchase then asks the server for an
 * encrypted order, decrypts it with AesCrypto and starts the matching checkout. Google results
 * come back through onPurchasesUpdated, which reports the purchase to the server, consumes it, and
 * reports the consume. The fields orderId and outTradeNo are set when a billing flow starts and
 * are read by the later asynchronous callbacks, so they describe one purchase at a time.
 */
package com.bramevo.international.ui.like.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.core.utils.UiUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.vip.VipProtos;
import com.bramevo.international.R;
import com.bramevo.international.constant.PayDataType;
import com.bramevo.international.log.protoTrack.ProtoVipUtils;
import com.bramevo.international.ui.beans.manager.GooglePayManager;
import com.bramevo.international.ui.home.BluedConfigHelper;
import com.bramevo.international.ui.like.model.LikePayPrice;
import com.bramevo.international.ui.like.util.LikeHttpUtils;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.ui.pay.model.OtherPayConfig;
import com.bramevo.international.ui.pay.model.PaySkuOrder;
import com.bramevo.international.ui.pay.model.PaySkuResult;
import com.bramevo.international.ui.pay.model.BrivetorOption;
import com.bramevo.international.ui.pay.util.PayHttpUtils;
import com.bramevo.international.ui.pay.util.PayPreferencesUtils;
import com.bramevo.international.ui.vip.util.VipHttpUtils;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.ActivityChangeAnimationUtils;
import com.bramevo.international.utils.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.brivetor.android.sdk.BrivetorActivity;
import com.brivetor.android.sdk.BrivetorConfig;
import com.brivetor.android.sdk.model.PayRequest;

import java.util.ArrayList;
import java.util.List;

public class LikePayPresenter extends MvpPresenter {
    /**
     * Set in connectGoogleBilling and registered again by purchaseGoogleSku before each new order;
     * it stays null until connectGoogleBilling gets past its host-activity check.
     */
    public PurchasesUpdatedListener purchasesUpdatedListener;
    /**
     * Server trade number of the current Google purchase, taken from the order response or from
     * the passed-in order. Cancel, success upload, consume upload and tracking all read it;
     * consumePurchase refills it from preferences when it is empty.
     */
    public String orderId = "";
    /**
     * Despite its name, launchBillingFlow2 stores the SKU id here. uploadPaySkuSuccess and
     * reUploadOrder use it as the key for retry data, and onPurchasesUpdated compares it with
     * skuId when a purchase is cancelled.
     */
    public String outTradeNo = "";
    /**
     * Read from the "detail" extra in onCreate and passed unchanged to every order, verify,
     * consume and upload request.
     */
    public String detail = "";
    /**
     * An unfinished order handed in through the "order_id" extra; purchase resumes it only when
     * skuId also matches the chosen price.
     */
    public String bundleOrderId = "";
    public String skuId = "";

    /**
     * Google order id of the latest successful purchase; it is sent with the success tracking
     * event.
     */
    public String lastOrderId = "";

    /**
     * True only when the "from_code" extra is 60; it is passed to the pay config request.
     */
    public boolean fromSuperLike;


    @Override
    public void onFetchData(IFetchDataListener iFetchDataListener) {
        // Channel builds load Brivetor prices and skip Google Billing. The pay config is requested
        // in both cases.
        if (AppUtils.isInChannel()) {
            loadBrivetorPriceList();
        } else {
            connectGoogleBilling();
        }
        // onPayConfigLoaded keeps the config that otherPurchase needs, so the web checkout does
        // nothing until this request returns a non-null config.
        BluedConfigHelper.getInstance().requestBluedPayConfig(this::onPayConfigLoaded, fromSuperLike);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener iFetchDataListener) {

    }

    @Override
    public void onCreate(FragmentActivity activity, Bundle bundle, Bundle savedInstanceState) {
        super.onCreate(activity, bundle, savedInstanceState);
        if (bundle != null) {
            detail = bundle.getString("detail", "");
            // Example: from_code 60 gives true; a missing key defaults to 0 and gives false.
            fromSuperLike = 60 == bundle.getInt("from_code", 0);
            bundleOrderId = bundle.getString("order_id", "");
            skuId = bundle.getString("sku_id", "");
        }
    }

    /**
     * Channel price list: the server entries already carry money and currency, so they go to the
     * UI without any Google SKU lookup.
     */
    public final void loadBrivetorPriceList() {
        LikeHttpUtils.getBrivetorPriceList(new BluedUIHttpResponse<BluedEntityA<LikePayPrice>>
                (getRequestHost()) {

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // The loading dialog is not shown by this path, but it is hidden here when the
                // request finishes.
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
            }

            @Override
            public void onUIUpdate(BluedEntityA<LikePayPrice> likePayPriceBluedEntityA) {
                setDataToUI(PayDataType.COMMODITY_PRICE_LIST.getType(), likePayPriceBluedEntityA.data);
            }
        });
    }

    public final void connectGoogleBilling() {
        // The loading dialog is shown first; loadGooglePriceList hides it once the price request
        // finishes.
        setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
        if (getHostActivity() == null) {
            return;
        }

        // The listener must be registered before connecting so that results of a later
        // launchBillingFlow reach onPurchasesUpdated.
        purchasesUpdatedListener = this::onPurchasesUpdated;
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener);
        GooglePayManager.get().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Prices are loaded only after setup returns OK, because the SKU details query
                    // in loadGooglePriceList needs a connected billing client.
                    loadGooglePriceList();

                    // Leftover purchases: every INAPP purchase that is not acknowledged is
                    // consumed, and consumePurchase then reports it through uploadConsumeOrder. On
                    // success that shows the success toast and closes the screen.
                    GooglePayManager.get().queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                for (Purchase purchase : list) {
                                    if (!purchase.isAcknowledged()) {
                                        consumePurchase(purchase);
                                    }
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("xkz_er", "google 连接断开");
            }
        });
    }


    /**
     * A null config is ignored, so an earlier config and the UI stay as they were.
     */
    private void onPayConfigLoaded(OtherPayConfig otherPayConfig) {
        if (otherPayConfig != null) {
            this.otherPayConfig = otherPayConfig;
            setDataToUI(PayDataType.BLUED_PAY_CONFIG.getType(), otherPayConfig);
        }
    }

    public final void loadGooglePriceList() {
        LikeHttpUtils.getGooglePriceList(new BluedUIHttpResponse<BluedEntityA<LikePayPrice>>
                (getRequestHost()) {

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
            }

            @Override
            public void onUIUpdate(BluedEntityA<LikePayPrice> entity) {
                // SKU ids are collected in server order, and the scan stops at the first null
                // entry. Any id with cached repeat data is uploaded again before the Google query.
                List<String> skuList = new ArrayList<>();
                for (int i = 0; i < entity.data.size(); i++) {
                    if (entity.data.get(i) != null) {
                        skuList.add(entity.data.get(i).id);

                        String informationRepeat = PayPreferencesUtils.getPaySkuOrderInformationRepeat(entity.data.get(i).id);
                        if (!StringUtils.isEmpty(informationRepeat)) {
                            PayUtils.uploadCachedSuccessOrder2ServerRepeat(entity.data.get(i).id);
                        }
                    } else {
                        break;
                    }
                }

                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                // Query Skus
                GooglePayManager.get().querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
                    try {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            List<LikePayPrice> list = new ArrayList<>();
                            for (LikePayPrice vipPayPrice : entity.data) {
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    if (vipPayPrice.id.equals(skuDetails.getSku())) {
                                        vipPayPrice.skuDetails = skuDetails;
                                        // Google prices come in micros: 4990000 micros becomes
                                        // 4.99.
                                        vipPayPrice.money = skuDetails.getPriceAmountMicros() / 1000000.0;
                                        vipPayPrice.currency = skuDetails.getPriceCurrencyCode();
                                        list.add(vipPayPrice);
                                    }
                                }
                            }
                            setDataToUI(PayDataType.COMMODITY_PRICE_LIST.getType(), list);
                        } else {
                            // An empty or null detail list shows a failure toast and sends nothing
                            // to the UI.
                            ToastManager.showToast(R.string.operate_failed);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try block, so the billing result is reported for success,
                    // empty results and exceptions alike.
                    PayUtils.apmGooglePrice(billingResult);
                });
            }
        });
    }

    public void close() {
        try {
            Activity activity = getHostActivity();
            if (activity != null) {
                // The transition animation is applied after finish, using the finishing activity.
                activity.finish();
                ActivityChangeAnimationUtils.startActivityUpInDownOut(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Channel checkout: the server order gets the amount as a string, payment method "doku_id",
     * currency and SKU id, and returns an encrypted order holding the API key, description and
     * trade number used below.
     */
    public final void purchaseViaBrivetor(final LikePayPrice vipPrice) {
        PayHttpUtils.brivetorOrderServer(new BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
            }

            @Override
            public void onUIFinish() {
                // Unlike the other callbacks, this one does not call super before hiding the
                // dialog.
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
            }

            @Override
            public void onUIUpdate(BluedEntityA<PaySkuOrder> entity) {
                if (entity != null && entity.hasData()) {
                    try {
                        Activity activity = getHostActivity();
                        if (activity != null) {
                            PaySkuOrder order = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(entity.data.get(0).encrypted), PaySkuOrder.class);
                            BrivetorConfig.setThemeColor(ContextCompat.getColor(activity, R.color.common_blue));
                            BrivetorConfig.setLanguage("en");
                            PayRequest payRequest = new PayRequest()
                                    .setLiveMode(true)
                                    .setAPIKey(order.api_key)
                                    .setDescription(order.description)
                                    .setOrderId(order.out_trade_no)
                                    .setCurrency(vipPrice.currency)
                                    .setAmount(vipPrice.money).setPMId("doku_id");
                            Intent intent = new Intent(activity, BrivetorActivity.class);
                            intent.putExtra("request", payRequest);
                            // The intent is not started here; it is posted on the
                            // "like_brivetor_prepay" event key, and whatever observes that key has
                            // to launch the checkout.
                            LiveEventBus.get("like_brivetor_prepay").post(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, StringUtils.parseDouble2String(vipPrice.money), "", "doku_id",
                vipPrice.currency, vipPrice.id, 1, detail, null);
    }

    /**
     * Asks the server whether a Brivetor order was paid. The response is encrypted, and only
     * status 1 counts as success.
     */
    public void brivetorVerifyServer(String orderId) {
        VipHttpUtils.brivetorVipPaid(new BluedUIHttpResponse<BluedEntityA<BrivetorOption>>(null) {
            // Set by onUIFailure and read in onUIFinish, so a failed request shows the failure
            // toast once, at finish; it is reset afterwards.
            public boolean mFail = false;

            @Override
            public void onUIFinish() {
                if (mFail) {
                    showBuyFailed();
                }
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
                super.onUIFinish();
                mFail = false;
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
            }

            @Override
            public boolean onUIFailure(int code, String message) {
                mFail = true;
                return super.onUIFailure(code, message);
            }

            @Override
            public void onUIUpdate(BluedEntityA<BrivetorOption> entity) {
                BrivetorOption result = entity.getSingleData();
                if (result == null) {
                    return;
                }

                try {
                    // The server wraps the real result in its encrypted field, so the outer object
                    // is replaced by the decrypted one. A null result after decryption shows
                    // nothing.
                    result = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(result.encrypted), BrivetorOption.class);
                    if (result == null) {
                        return;
                    }

                    if (result.status == 1) {
                        showPaySucceed();
                    } else {
                        showBuyFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, orderId, detail);
    }


    /**
     * Chooses the payment route. Example: with sku_id "a" and an order id passed in, choosing
     * price "a" resumes that order without creating a new one, while choosing "b" creates a new
     * server order.
     */
    public void purchase(LikePayPrice vipPrice) {
        if (AppUtils.isInChannel()) {
            purchaseViaBrivetor(vipPrice);
        } else {
            if (!StringUtils.isEmpty(bundleOrderId)
                    && !StringUtils.isEmpty(skuId)
                    && skuId.equals(vipPrice.id)) {
                launchBillingFlow2(vipPrice, bundleOrderId, skuId); // 使用传入的未完成订单继续支付
            } else {
                purchaseGoogleSku(vipPrice);
            }
        }
    }

    /**
     * Needs vipPrice.skuDetails, which only the Google price list fills in. The price is sent both
     * as Google's formatted string and in micros.
     */
    public final void purchaseGoogleSku(final LikePayPrice vipPrice) {
        // Registered again here so that the latest listener of this presenter receives the
        // purchase result.
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener);
        PayHttpUtils.purchaseSkuOrderServer(new BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
            @Override
            public void onUIStart() {
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
            }

            // Left empty so the loading dialog stays up while the billing flow runs; the result
            // handlers in onPurchasesUpdated hide it.
            @Override
            public void onUIFinish() {
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIUpdate(BluedEntityA<PaySkuOrder> entity) {
                if (entity != null && entity.hasData()) {
                    try {
                        PaySkuOrder order = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(entity.data.get(0).encrypted), PaySkuOrder.class);
                        // The billing flow starts only when the decrypted order has a non-empty
                        // trade number; otherwise the dialog stays shown.
                        if (order != null && !StringUtils.isEmpty(order.out_trade_no)) {
                            launchBillingFlow2(vipPrice, order.out_trade_no, vipPrice.id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "google", "" + vipPrice.skuDetails.getPrice(), "", vipPrice.id,
                vipPrice.currency, vipPrice.skuDetails.getPriceAmountMicros(), 0, detail, null);
    }

    /**
     * Both fields are stored before the launch because the asynchronous purchase callback reads
     * them. Without a host activity they are still set, but no flow starts.
     */
    public final void launchBillingFlow2(LikePayPrice vipPrice, String out_trade_no, String skuId) {
        orderId = out_trade_no;
        outTradeNo = skuId;
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(vipPrice.skuDetails).build();
        Activity activity = getHostActivity();
        if (activity != null) {
            GooglePayManager.get().launchBillingFlow(activity, params);
        }
    }

    public final void showBuyFailed() {
        ToastManager.showToast(R.string.boost_pay_buy_failed);
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
    }

    private void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // OK with no purchases only logs a success event and leaves the UI as it is.
            if (list == null || list.size() == 0) {
                ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, orderId, null, VipProtos.PayResult.PAY_SUCCESS, VipProtos.OrderType.SUPERLIKE_ORDER);
                return;
            }
            // Only the first purchase in the list is handled.
            Purchase purchase = list.get(0);
            // Maps the Google order id to the server trade number, so consumePurchase can recover
            // orderId when it runs with this field empty.
            PayPreferencesUtils.setPaySkuOrderId(purchase.getOrderId(), orderId);
            // The success upload and the consume run side by side; the consume path is the one
            // that reports success to the user.
            uploadPaySkuSuccess(purchase);
            consumePurchase(purchase);
            lastOrderId = purchase.getOrderId();
            ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, orderId, lastOrderId, VipProtos.PayResult.PAY_SUCCESS, VipProtos.OrderType.SUPERLIKE_ORDER);
        } else if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Example: with passed-in sku "x" and a purchase of "y", outTradeNo is "y", which
            // differs from "x", so the server order is cancelled.
            if (StringUtils.isEmpty(skuId) || !skuId.equals(outTradeNo)) {
                // 取消的不是传入的未完成订单时，通知服务端取消订单
                PayHttpUtils.payOrderCancel2Server(null, orderId, "super_like");
            }
            showPurchaseCancelled();
            ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, orderId, null, VipProtos.PayResult.PAY_CANCEL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SUPERLIKE_ORDER);
        } else if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            showVersionOutdated();
            ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, orderId, null, VipProtos.PayResult.PAY_FAIL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SUPERLIKE_ORDER);
        } else if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            showGoogleConnectFailed();
            ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, orderId, null, VipProtos.PayResult.PAY_FAIL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SUPERLIKE_ORDER);
        } else if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
            Activity activity = getHostActivity();
            // Without a usable activity this returns before showing the dialog and before logging
            // the event.
            if (!UiUtils.isActivityAviable(activity)) {
                return;
            }
            PayUtils.showGPPermissionDialog(activity, null, null);
            ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, orderId, null, VipProtos.PayResult.PAY_FAIL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SUPERLIKE_ORDER);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && list != null && list.size() > 0) {
            // An owned item is consumed so it can be bought again; the attempt is still logged as
            // a failure.
            consumePurchase(list.get(0));
            ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, orderId, null, VipProtos.PayResult.PAY_FAIL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SUPERLIKE_ORDER);
        } else {
            ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, orderId, null, VipProtos.PayResult.PAY_FAIL, "-1", "unknown", VipProtos.OrderType.SUPERLIKE_ORDER);
            showBuyFailed();
        }
    }

    /**
     * Used both for new purchases and for leftover ones found at connect time.
     */
    public final void consumePurchase(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        if (StringUtils.isEmpty(orderId)) {
            // For a leftover purchase orderId can be empty, so the trade number saved at purchase
            // time is looked up by the Google order id.
            orderId = PayPreferencesUtils.getPaySkuOrderId(purchase.getOrderId());
        }
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        GooglePayManager.get().consumeAsync(consumeParams, (billingResult, outToken) -> {
            onConsumeResult(purchase, billingResult, outToken);
        });
    }

    private void onConsumeResult(Purchase purchase, BillingResult billingResult, String token) {
        // Only a successful consume is reported to the server; other results are dropped without
        // feedback.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            uploadConsumeOrder(purchase);
        }
    }

    public final void uploadConsumeOrder(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        PayHttpUtils.paySkuConsumeServer(new BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
            @Override
            public void onUIUpdate(BluedEntityA<PaySkuResult> entity) {
                // Any successful consume upload shows success and closes the screen.
                showPaySucceed();
            }
        }, purchase.getOriginalJson(), purchase.getSignature(), orderId, detail);
    }

    public void onDestroy() {
        // Ends the connection of the shared GooglePayManager, not of a client owned by this
        // presenter.
        GooglePayManager.get().endConnection();
    }

    public final void uploadPaySkuSuccess(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        PayHttpUtils.paySkuSuccessServer(new BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
            @Override
            public boolean onUIFailure(int code, String msg) {
                // On failure the SKU id is added to the pending retry set and the UI offers a
                // re-upload dialog, which leads to reUploadOrder.
                PayUtils.addPaySkuIds(outTradeNo);
                setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.getType());
                return super.onUIFailure(code, msg);
            }

            @Override
            public void onUIStart() {
            }

            @Override
            public void onUIUpdate(BluedEntityA<PaySkuResult> entity) {
                // Clears the cached repeat data for this SKU, so loadGooglePriceList will not
                // upload it again.
                PayPreferencesUtils.setPaySkuOrderInformationRepeat(outTradeNo, "");
            }
        }, purchase.getOriginalJson(), purchase.getSignature(), orderId, false, outTradeNo, detail, purchase.getPurchaseState() == 1);
    }

    /**
     * Returns false on every path, including after the request starts; the outcome is reported
     * only through the callbacks. It needs the SKU id left in outTradeNo by the last billing flow.
     */
    public boolean reUploadOrder() {
        if (AppUtils.isInChannel()) {
            return false;
        }
        if (StringUtils.isEmpty(outTradeNo)) {
            return false;
        }
        PayHttpUtils.paySkuSuccessServerRepeat(new BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
            @Override
            public void onUIStart() {
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
            }

            @Override
            public void onUIUpdate(BluedEntityA<PaySkuResult> entity) {
                // A successful retry clears the cached repeat data and then finishes like a normal
                // purchase.
                PayPreferencesUtils.setPaySkuOrderInformationRepeat(outTradeNo, "");
                showPaySucceed();
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage, String errorRaw) {
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
                setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.getType());
                return super.onUIFailure(errorCode, errorMessage, errorRaw);
            }
        }, outTradeNo);
        return false;
    }

    public void showPaySucceed() {
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
        ToastManager.showToast(R.string.boost_pay_buy_success);
        // The success event is posted 200 ms later, after close has already been called on the
        // activity.
        LiveEventBus.get("likes_buy_success").postDelay(Boolean.TRUE, 200L);
        close();
    }

    /**
     * Web checkout: it needs both a price and a loaded pay config, and it passes the config's
     * other_pay_type along with the price and currency.
     */
    public void otherPurchase(LikePayPrice vipPrice) {
        if (vipPrice == null) {
            return;
        }

        // 其他支付
        if (otherPayConfig == null) {
            return;
        }
        PayHttpUtils.paySHAREItServer(new BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
            @Override
            public void onUIStart() {
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
            }

            @Override
            public void onUIUpdate(BluedEntityA<PaySkuOrder> entity) {
                if (entity != null && entity.hasData()) {
                    try {
                        PaySkuOrder order = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(entity.data.get(0).encrypted), PaySkuOrder.class);
                        Activity activity = getHostActivity();
                        if (order != null && activity != null) {
                            // The decrypted order's request_url opens in the web view fragment;
                            // the result of that payment is not handled in this presenter.
                            WebViewShowInfoFragment.show(activity, order.request_url, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, vipPrice.id, detail, vipPrice.currency, vipPrice.money, otherPayConfig.other_pay_type, getRequestHost());
    }

    /**
     * Each of these result helpers shows its toast and then hides any loading dialog.
     */
    public final void showPurchaseCancelled() {
        ToastManager.showToast(R.string.common_cancel);
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
    }

    public final void showGoogleConnectFailed() {
        ToastManager.showToast(R.string.vip_pay_fail_unable_to_connect_to_google);
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
    }

    public final void showVersionOutdated() {
        ToastManager.showToast(R.string.vip_pay_fail_version_outdated);
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
    }

    /**
     * Set only by onPayConfigLoaded; otherPurchase returns early while it is null.
     */
    public OtherPayConfig otherPayConfig;
}
