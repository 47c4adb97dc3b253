/*
 * A serializable holder with one public long, read and written directly.
 */
package com.bramevo.android.module.common.view.live_gift.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * The user's balance of beans.
 */
@NotProguard
public class BasePayRemaining implements Serializable {

    public long beans;
}
