package com.bramevo.international.ui.live.model;

import com.bramevo.international.ui.mine.model.MineGameCenterModel;

import java.io.Serializable;
import java.util.List;

/**
 * A game centre entry: its icon (light and dark), link and description.
 */
public class LiveActiveFloatModel implements Serializable {
    public String icon;
    public String icon_light;
    public String icon_dark;
    public String link;
    public String description;
    /** The games that the me page lists under the game centre entry. */
    public List<MineGameCenterModel> list;

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
