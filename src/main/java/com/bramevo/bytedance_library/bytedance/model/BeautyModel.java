package com.bramevo.bytedance_library.bytedance.model;

/**
 * One choice of the beauty panel: a suit (a set of values), a skin, reshape or tone value, or a
 * filter. node and key name the value in the effect engine; progress is its strength, 0 to 100
 * (-100 to 100 where negativeable).
 */
public class BeautyModel {
    public String id;
    /** 1 suit, 2 skin, 3 reshape, 4 tone, 5 filter. */
    public int type;
    /** Place in its list; 0 is the "none" entry. */
    public int position;
    public String node;
    public String key;
    public String icon = "";
    public String eventName;
    public int progress;
    public boolean negativeable;
    public boolean isSelect;
    public boolean isFilter;
    public boolean isSuit;
}
