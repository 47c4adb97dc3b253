package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** A banner of the older VIP pay page (/blued/adms/banner/vipbuy): the privilege it shows (pid), with its picture and texts. */
@NotProguard
public class BannerData extends VipContentBannerModel {
    public int pid;
}
