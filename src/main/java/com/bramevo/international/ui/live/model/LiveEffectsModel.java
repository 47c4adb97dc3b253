package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * An effect of the user's bag (avatar frame, entrance): whether it is worn.
 */
public class LiveEffectsModel extends com.bramevo.android.module.common.view.live_gift.model.CommonLiveGiftModel implements Serializable {
    public String goods_id;
    public String avatar_pendant_status;
    public String effects_status;
    public int type_name;
    public long beans;
    public String contents;
    public String hit_id;
    public int double_hit;
    public int sendGiftStatus;
    public int packageTabIndex;
    public boolean deleteItemIfZeroCount;
}
