package com.bramevo.international.ui.pay.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The server's check of a Brivetor payment, encrypted in {@link #encrypted}; decrypted, status 1 means paid. */
@NotProguard
public class BrivetorOption {
    public String encrypted;
    public int status;
    public double money;
    public String currency;
}
