package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** A VIP card of the "mine" page: the tier it sells (tab 1 SVIP, else VIP) with the tier's main privileges and their count. */
@NotProguard
public class VipMeBannerModel extends VipPayHomeConfig.Tier {
    public int tab;
}
