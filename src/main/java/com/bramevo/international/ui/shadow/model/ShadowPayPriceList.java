/*
 * Container for a list of ShadowPayPrice plans; list may be null.
 */
package com.bramevo.international.ui.shadow.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class ShadowPayPriceList {
    public List<ShadowPayPrice> list;
}
