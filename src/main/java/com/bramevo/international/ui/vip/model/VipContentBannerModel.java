package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The picture and texts at the top of a tier's pay page. */
@NotProguard
public class VipContentBannerModel {
    public String image;
    public String title;
    public String description;
}
