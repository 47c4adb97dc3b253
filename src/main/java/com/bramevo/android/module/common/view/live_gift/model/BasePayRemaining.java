package com.bramevo.android.module.common.view.live_gift.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * The user's balance of beans and the texts that go with it.
 */
@NotProguard
public class BasePayRemaining implements Serializable {

    public long beans;
    public PayRemainingText text;
}
