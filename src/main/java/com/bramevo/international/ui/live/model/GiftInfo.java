package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A gift of the first recharge offer: picture, kind, count and how long it lasts (-1 for ever).
 */
public class GiftInfo implements Serializable {
    public String icon;
    public int goods_type;
    public int count;
    public long expire;
    public String apng;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
}
