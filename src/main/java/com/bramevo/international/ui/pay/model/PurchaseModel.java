package com.bramevo.international.ui.pay.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * A store purchase the server keeps for the user (/pay/google/history), from which a purchase
 * left unconsumed is rebuilt: type 0 is a one-time product, with the store's original JSON and
 * signature.
 */
@NotProguard
public class PurchaseModel {
    public int type;
    public String original_json;
    public String signature;

    public int getType() {
        return type;
    }

    public String getOriginalJson() {
        return original_json;
    }

    public String getSignature() {
        return signature;
    }
}
