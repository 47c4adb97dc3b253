package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A cover of the wealth level: its texts, pictures, effect and whether it is unlocked and worn.
 */
public class WealthCoverModel implements Serializable {
    public int id;
    public String title;
    public String content;
    public String tips;
    public String icon_png;
    public String icon_svga;
    public String mp4;
    public int unlocked_state;
    public int wearing_state;
    public long clickTag;
}
