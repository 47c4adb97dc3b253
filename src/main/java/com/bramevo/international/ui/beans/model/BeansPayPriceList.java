package com.bramevo.international.ui.beans.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/** The beans packs on sale, as the price request answers them. */
@NotProguard
public class BeansPayPriceList implements Serializable {
    public List<BeansPayPrice> pay_list;
}
