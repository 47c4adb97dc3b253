package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A game centre entry: its icon (light and dark), link and description.
 */
public class LiveActiveFloatModel implements Serializable {
    public String icon;
    public String icon_light;
    public String icon_dark;
    public String link;
    public String description;

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
