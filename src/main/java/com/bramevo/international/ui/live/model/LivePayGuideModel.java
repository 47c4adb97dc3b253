package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A paid guide of a live room: its kind, state, countdown (seconds), prices and the gift pack it offers.
 */
public class LivePayGuideModel implements Serializable {
    public String id;
    public int type;
    public int status;
    public int countdown;
    public String names;
    public List<String> icons;
    public List<com.bramevo.international.ui.beans.model.BeansPayPrice> pay;
    public PackGoods pack_goods;
    public SkipProgressModel skip_kit;

    public static class PackGoods implements Serializable {
        public String goods_id;
        public String name;
        public String icon;
        public boolean hasFlagGoods;
    }
}
