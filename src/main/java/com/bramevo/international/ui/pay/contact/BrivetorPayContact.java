package com.bramevo.international.ui.pay.contact;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.pay.model.BrivetorConfigM;

import java.util.List;

/**
 * The contract of the Brivetor checkout: the presenter fetches the pay channels, orders on the
 * server, opens the checkout and verifies its result; the view shows the channels and the loading
 * state.
 */
public interface BrivetorPayContact {

    interface View {
        IRequestHost getRequestHost();

        void onUIStart();

        void onUIFinish();

        void setBrivetorConfigM(List<BrivetorConfigM> configs);

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface Presenter {
        void start();

        void getBrivetorConfigM(String country, String language);

        void brivetorOrderBuy(String amount, String productId, String pmId, String currency, String uid, int type);

        void brivetorVerifyServer(String orderId, String trans_id, String state);
    }
}
