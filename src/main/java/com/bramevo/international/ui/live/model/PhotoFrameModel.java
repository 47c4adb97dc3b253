package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * An avatar frame of the user's bag: its pictures (png, apng, svga), state and days left.
 */
public class PhotoFrameModel implements Serializable {
    public String goods_id;
    public String goods_name;
    public int avatar_pendant_type;
    public int expire_day;
    public int family_id;
    public String image_png;
    public String image_apng;
    public String image_svga;
    public int status;
    public String icon;
    public String apng;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
}
