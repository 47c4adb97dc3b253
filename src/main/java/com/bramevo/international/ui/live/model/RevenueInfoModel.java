package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * An anchor of the global revenue rank: place, coins, its top fans and how the user relates to it.
 */
public class RevenueInfoModel implements Serializable {
    public String uid;
    public String lid;
    public String name;
    public String avatar;
    public String coins;
    public int ranked;
    public int live_type;
    public String live_play;
    public String relationship;
    public String avatar_frame_goods_id;
    public List<FansInfo> fans_list;

    public static class FansInfo implements Serializable {
        public String uid;
        public String avatar;
        /** The fan asked to stay hidden. */
        public boolean hide;
    }
}
