package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/** A group of a tier's privileges in the all-benefits list: its title and the privileges in it. */
@NotProguard
public class VipPayDetailParentModel {
    public String title;
    public List<VipPayDetailChildrenModel> children;
}
