package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A gift event of a user card: the gift, the doodle goods and the hits.
 */
public class UserCardEventModel implements Serializable {
    public String goods_id;
    public int is_paint_goods;
    public ScrawlGiftBean goods_data;
    public int hit_batch;
    public int hit_count;
}
