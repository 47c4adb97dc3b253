package com.brivetor.android.sdk.model;

import java.io.Serializable;

/**
 * A checkout order handed to BrivetorActivity under "request": the server order (id, API key,
 * description), the amount and currency, the payment method and whether it is a live payment.
 * The setters return the request, so a request is built in one chain.
 */
public class PayRequest implements Serializable {
    private boolean liveMode;
    private String apiKey;
    private String description;
    private String orderId;
    private String currency;
    private double amount;
    private String pmId;

    public PayRequest setLiveMode(boolean liveMode) {
        this.liveMode = liveMode;
        return this;
    }

    public PayRequest setAPIKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public PayRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public PayRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PayRequest setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public PayRequest setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public PayRequest setPMId(String pmId) {
        this.pmId = pmId;
        return this;
    }

    public String getPMId() {
        return pmId;
    }

    public String getOrderId() {
        return orderId;
    }
}
