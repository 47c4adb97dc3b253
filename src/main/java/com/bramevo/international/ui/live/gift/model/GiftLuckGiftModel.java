package com.bramevo.international.ui.live.gift.model;

import java.io.Serializable;

/**
 * The lucky gift entry of the panel header: its rules page, banner, pool and last winners.
 */
public class GiftLuckGiftModel implements Serializable {
    public String luck_h5_link;
    public String icon;
    public String title;
    public String luck_banner_images;
    /** Beans in the lucky pool, as text. */
    public String luck_pool;
    /** Avatars of the last winners. */
    public java.util.List<String> avatar;
}
