// Stands in for the Brivetor checkout screen (a card/wallet payment provider's payment form). No
// payment provider runs here, so every checkout ends unpaid: result 771 (cancelled). Only a test's
// own call may set a checkout's outcome otherwise (setNextResponse).
package com.brivetor.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivetor.android.sdk.model.PayRequest;
import com.brivetor.android.sdk.model.PayResponse;

public class BrivetorActivity extends Activity {
    public static final int RESULT_SUCCESS = 770;
    public static final int RESULT_CANCELED = 771;
    public static final int RESULT_ERROR = 772;

    private static boolean nextPaid;

    /** For tests only: the next checkout reports the order paid. */
    public static void setNextResponse(boolean paid) {
        nextPaid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayRequest request = (PayRequest) getIntent().getSerializableExtra("request");
        if (nextPaid && request != null) {
            nextPaid = false;
            setResult(RESULT_SUCCESS, new Intent().putExtra("data", new PayResponse(request.getOrderId())));
            finish();
        } else {
            cancelPayment();
        }
    }

    public void cancelPayment() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
