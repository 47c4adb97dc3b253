package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * The onelink settings of the app config: whether a onelink is made for the user (and its
 * campaign, media source and parameters), and the KOL entry of the settings page.
 */
@NotProguard
public class OnelinkConfigEntity implements Serializable {
    public int is_need_generate;
    public String campaign;
    public String pid;
    public String onelink_params;
    public int kol_is_open;
    public String kol_title;
    public String kol_h5_redirect;
}
