package com.bramevo.international.ui.pay.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The server's answer to a reported purchase. */
@NotProguard
public class PaySkuResult {
    public String beans;
}
