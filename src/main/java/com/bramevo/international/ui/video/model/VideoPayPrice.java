package com.bramevo.international.ui.video.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.pay.model.ProductPayPrice;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

/**
 * A video call product: a free-call card for some days, or a number of calls (remain_time), for
 * beans or a store price. is_recommend 1 marks the one chosen first; save, save_tips and discount
 * are filled by the price list from the per-day or per-call price.
 */
@NotProguard
public class VideoPayPrice extends ProductPayPrice implements MultiItemEntity {
    /** The one row kind the price lists show. */
    public static final int ITEM_TYPE_PRICE = 3;

    public int days;
    public int remain_time;
    public int beans;
    public int buy_num;
    public int is_recommend;
    public String discount;
    public long save;
    public String save_tips;

    @Override
    public int getItemType() {
        return ITEM_TYPE_PRICE;
    }
}
