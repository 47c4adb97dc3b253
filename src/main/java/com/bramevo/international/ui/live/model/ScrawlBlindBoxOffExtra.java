package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The doodle blind box: the template drawn, how many are left and its price and discount.
 */
public class ScrawlBlindBoxOffExtra implements Serializable {
    public DoodleTemplateModel template_info;
    public int random_count;
    public int random_total;
    public String price;
    public String original_price;
    public String off;
    /** A big discount: the board is cleared and the big-off view shown. */
    public boolean is_crit;
}
