/*
 * Runs three server calls through PayHttpUtils, each with a BluedUIHttpResponse bound to the
 * view's request host, and sends results back to the view or to the held fragment. The order and
 * verify replies carry an AES-encrypted JSON payload that is decrypted with AesCrypto and parsed
 * with the app's shared Gson. The fragment is the only link to the SDK checkout: it supplies the
 * Context and receives the activity result, so it must still be attached when the order reply
 * arrives.
 */
package com.bramevo.international.ui.pay.prestener;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.pay.contact.BrivetorPayContact;
import com.bramevo.international.ui.pay.model.PaySkuOrder;
import com.bramevo.international.ui.pay.model.BrivetorConfigM;
import com.bramevo.international.ui.pay.model.BrivetorOption;
import com.bramevo.international.ui.pay.util.PayHttpUtils;
import com.bramevo.international.utils.FirebaseUtils;
import com.bramevo.international.utils.LogUtils;
import com.google.gson.Gson;
import com.brivetor.android.sdk.BrivetorActivity;
import com.brivetor.android.sdk.BrivetorConfig;
import com.brivetor.android.sdk.model.PayRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the Brivetor flow: fetch the config, create a server order, open the SDK checkout, then
 * verify the result with the server.
 */
public class BrivetorPresenter implements BrivetorPayContact.Presenter {

    public static int BRIVETOR_REQUEST_CODE = 305;
    public List items;
    public Fragment fragment;
    public BrivetorPayContact.View view;
    public static final String TAG = "BrivetorPresenter";

    /**
     * Keeps the fragment and view for the presenter's lifetime; every call reads the view's
     * request host, so the view must outlive pending requests.
     */
    public BrivetorPresenter(Fragment fragment,BrivetorPayContact.View view){
        this.items = new ArrayList();
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void getBrivetorConfigM(String country, String language) {
        PayHttpUtils.getBrivetorConfigM(new BluedUIHttpResponse<BluedEntityA<BrivetorConfigM>>(view.getRequestHost()) {
            @Override
            public void onUIStart() {
                view.onUIStart();
            }

            @Override
            public void onUIFinish() {
                view.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntityA<BrivetorConfigM> bluedEntityA) {
                // Passes the whole data field to the view unchanged, with no null or empty check.
                view.setBrivetorConfigM(bluedEntityA.data);
            }
        }, view.getRequestHost(),country,language);
    }

    @Override
    public void brivetorOrderBuy(String amount, String productId, String pmId, String currency, String uid, int type) {
        PayHttpUtils.brivetorOrderServer(new BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(view.getRequestHost()) {
            @Override
            public void onUIStart() {
                view.showLoadingDialog();
            }

            @Override
            public void onUIFinish() {
                view.hideLoadingDialog();
            }

            @Override
            public void onUIUpdate(BluedEntityA<PaySkuOrder> bluedEntityA) {
                // Only the first element of data is used; its encrypted field holds the real order
                // as JSON.
                if(bluedEntityA != null && bluedEntityA.hasData()) {
                    try {
                        Gson gson = AppInfo.getGson();
                        // Any failure here (decryption, a null order field, a detached fragment
                        // with a null Context) is caught and printed, so no checkout opens and the
                        // user only sees the loading dialog close.
                        String dataStr = AesCrypto.decryptBlued(bluedEntityA.data.get(0).encrypted);
                        LogUtils.LogJiaHttp(TAG,"purchaseSkuOrderServer  购买之前订单请求返回 dataStr=="+dataStr);
                        PaySkuOrder order = gson.fromJson(dataStr, PaySkuOrder.class);
                        // Theme colour and language are static SDK settings applied before each
                        // launch; the language is always "en", whatever language was passed to
                        // getBrivetorConfigM.
                        BrivetorConfig.setThemeColor(ContextCompat.getColor(fragment.getContext(), R.color.common_blue));
                        BrivetorConfig.setLanguage("en");
                        Intent intent = new Intent(fragment.getContext(), BrivetorActivity.class);
                        // The API key and order id come from the server order, while currency and
                        // pmId come from the caller. The amount string is parsed with a 0.0
                        // fallback, so "9.99" becomes 9.99 but "abc" becomes 0.0.
                        PayRequest request = new PayRequest().setLiveMode(true).setAPIKey(order.api_key)
                            .setDescription(order.description)
                            .setOrderId(order.out_trade_no)
                            .setCurrency(currency)
                            .setAmount(StringUtils.StringToDouble(amount,0.0))
                            .setPMId(pmId);
                        intent.putExtra("request", request);
                        // The result comes back to the fragment's onActivityResult under
                        // BRIVETOR_REQUEST_CODE; changing this value means changing the matching
                        // check there.
                        fragment.startActivityForResult(intent, BRIVETOR_REQUEST_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, amount, productId, pmId, currency, uid, type, "", view.getRequestHost());
    }

    @Override
    public void brivetorVerifyServer(String orderId, String trans_id, String state) {
        // Unlike the order call, these overrides also call the superclass hooks, so any base-class
        // start and finish handling still runs.
        PayHttpUtils.brivetorVerifyServer(new BluedUIHttpResponse<BluedEntityA<BrivetorOption>>(view.getRequestHost()) {
            @Override
            public void onUIFinish() {
                view.hideLoadingDialog();
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                view.showLoadingDialog();
            }

            @Override
            public void onUIUpdate(BluedEntityA bluedEntityA) {
                // The raw-typed response is cast to BrivetorOption; its encrypted field is
                // decrypted and parsed into a fresh BrivetorOption that replaces the wrapper.
                BrivetorOption option = (BrivetorOption) bluedEntityA.getSingleData();
                if(option != null) {
                    try {
                        Gson gson = AppInfo.getGson();
                        String dataStr = AesCrypto.decryptBlued(option.encrypted);
                        LogUtils.LogJiaHttp(TAG,"verifyBrivetorServer  充值成功验证： dataStr=="+dataStr);
                        option = gson.fromJson(dataStr, BrivetorOption.class);
                        if (option != null) {
                            LogUtils.LogJia("passion==>verifyBrivetorServer:"+option.status);
                            // Only status 1 counts as success; any other value shows the error
                            // toast, and a payload that parses to null shows no toast at all.
                            if (option.status == 1) {
                                ToastManager.showToast(R.string.pay_ok);

                                // The purchase event is logged with the server-reported currency
                                // and amount, converted to a string, not the amount the caller
                                // sent.
                                FirebaseUtils.getInstance().eventPurchaseLive(option.currency, String.valueOf(option.money));
                            } else {
                                ToastManager.showToast(R.string.pay_error);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        },orderId, trans_id,state,view.getRequestHost());
    }
}
