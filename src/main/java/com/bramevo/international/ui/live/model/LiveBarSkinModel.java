package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The skin of a live room's top bar.
 */
public class LiveBarSkinModel implements Serializable {
    public String images_static;

    public String getImages_static() {
        return images_static;
    }
}
