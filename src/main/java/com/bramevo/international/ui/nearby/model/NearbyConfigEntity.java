package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * The nearby page's layout from the app config: is_combine_tab 1 joins the online filter into
 * the page's one tab, is_show_distance 1 shows each user's distance there.
 */
@NotProguard
public class NearbyConfigEntity implements Serializable {
    public int is_combine_tab;
    public int is_show_distance;
}
