/*
 * Holds the fields of a finished Google purchase that is reported to the server, filled through
 * Builder and read back through getters. The builder writes each value straight into a single
 * PayOrderParams it creates up front, and build returns that instance. The class itself has no
 * setters, so values can be set only through Builder.
 */
package com.bramevo.international.ui.pay.model;

import java.util.List;

/** A finished Google purchase as the server is told of it. */
public class PayOrderParams {
    private String originalJson;
    private String signature;
    private String paySkuOrderId;
    private String money;
    private String currency;
    private String detail;
    private String skuId;
    private String payGuideId;
    private List<String> googleOrders;
    private boolean purchased;
    private boolean vip;
    private boolean upgrade;

    /**
     * Each call starts a new builder and so a new, empty params object.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPaySkuOrderId() {
        return paySkuOrderId;
    }

    public String getMoney() {
        return money;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDetail() {
        return detail;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getPayGuideId() {
        return payGuideId;
    }

    public List<String> getGoogleOrders() {
        return googleOrders;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public static class Builder {
        /**
         * Created with the builder and returned by build as is, so setters called after build
         * still change the object already handed out, and a second build returns the same one.
         */
        private final PayOrderParams params = new PayOrderParams();

        public Builder setOriginalJson(String originalJson) {
            params.originalJson = originalJson;
            return this;
        }

        public Builder setSignature(String signature) {
            params.signature = signature;
            return this;
        }

        public Builder setPaySkuOrderId(String paySkuOrderId) {
            params.paySkuOrderId = paySkuOrderId;
            return this;
        }

        public Builder setMoney(String money) {
            params.money = money;
            return this;
        }

        public Builder setCurrency(String currency) {
            params.currency = currency;
            return this;
        }

        public Builder setDetail(String detail) {
            params.detail = detail;
            return this;
        }

        public Builder setSkuId(String skuId) {
            params.skuId = skuId;
            return this;
        }


        /**
         * Takes a raw List and stores it as List<String> without checking its elements, so a list
         * of another type fails only later, when an element is read as a String.
         */
        @SuppressWarnings("unchecked")
        public Builder setGoogleOrders(List googleOrders) {
            params.googleOrders = googleOrders;
            return this;
        }

        public Builder setPurchased(boolean purchased) {
            params.purchased = purchased;
            return this;
        }

        public Builder setVip(boolean vip) {
            params.vip = vip;
            return this;
        }

        public Builder setUpgrade(boolean upgrade) {
            params.upgrade = upgrade;
            return this;
        }

        /**
         * No field is required or checked; anything not set stays null or false.
         */
        public PayOrderParams build() {
            return params;
        }
    }
}
