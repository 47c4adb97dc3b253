package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** A privilege of the member center; pid says which (and whether it is a switch or opens a screen). */
@NotProguard
public class PrivilegeData {
    public int pid;
    public String icon;
    public String title;
    public String description;
    public int is_new;
}
