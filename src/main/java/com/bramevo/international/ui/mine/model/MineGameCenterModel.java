package com.bramevo.international.ui.mine.model;

import java.io.Serializable;

/** One game of the game centre lists (me page, live and voice room tools): its id, name, art and page. */
public class MineGameCenterModel implements Serializable {
    public String id;
    public String name;
    public String image;
    public String link;
    /** 1 when the game is marked new. */
    public int is_new;
}
