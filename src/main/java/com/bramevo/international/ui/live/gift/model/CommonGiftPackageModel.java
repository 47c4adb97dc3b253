package com.bramevo.international.ui.live.gift.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the live gift panel: its name, kind (panel_type: 1 the common gifts, 5 the bag, 6 the
 * tools) and gifts, and its place among the tabs.
 */
public class CommonGiftPackageModel implements Serializable {
    public String name;
    public String index;
    public int panel_type;
    public long panel_id;
    public int is_show_red_hot;
    public int tabIndex;
    public List<LiveGiftModel> goods = new ArrayList<>();
}
