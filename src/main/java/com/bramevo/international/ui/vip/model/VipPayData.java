package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.pay.model.VipPayPrice;

import java.util.List;

/** A tier's offers as the pay config gives them, with two lines of notes (h1, h2). */
@NotProguard
public class VipPayData {
    public PriceList vip_list;

    @NotProguard
    public static class PriceList {
        public List<VipPayPrice> list;
        public String h1;
        public String h2;
    }
}
