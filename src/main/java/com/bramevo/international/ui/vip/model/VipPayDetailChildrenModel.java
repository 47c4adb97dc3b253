package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** A privilege listed on a tier's pay page. */
@NotProguard
public class VipPayDetailChildrenModel {
    public String icon;
    public String title;
    public String description;
}
