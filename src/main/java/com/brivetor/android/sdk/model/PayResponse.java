package com.brivetor.android.sdk.model;

import java.io.Serializable;

/** A checkout's result, returned under "data" with result code 770 (paid): the order it paid. */
public class PayResponse implements Serializable {
    private final String orderId;

    public PayResponse(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
