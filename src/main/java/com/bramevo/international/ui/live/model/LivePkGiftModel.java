package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A card or gift event of a PK (thief card, fan win and the like).
 */
public class LivePkGiftModel implements Serializable {
    public int type;
    public int receive_type;
    public int from_fans_win;
    public int new_show_mode;
    public String pic_url;
    public int count;
    public String name;

    public String getName() {
        return name == null ? "" : name;
    }
}
