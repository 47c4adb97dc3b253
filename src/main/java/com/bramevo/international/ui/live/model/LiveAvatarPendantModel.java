package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * An avatar frame: its picture (icon) and animation (apng), and the halo around the avatar.
 */
public class LiveAvatarPendantModel implements Serializable {
    public String icon;
    public String apng;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
}
