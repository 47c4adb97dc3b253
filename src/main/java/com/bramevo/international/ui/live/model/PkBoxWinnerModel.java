package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A winner of a PK's box: who and what it won.
 */
public class PkBoxWinnerModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String relationship;
    public String goods_name;
    public int goods_show_field;
    public int goods_count;
    public int goods_expire;
}
