package com.bramevo.international.ui.pay.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * A server order for a purchase. The prepay answer carries it encrypted in {@link #encrypted}; the
 * decrypted form fills the other fields.
 */
@NotProguard
public class PaySkuOrder {
    public String encrypted;
    public String out_trade_no;
    public String api_key;
    public String description;
    public String request_url;
}
