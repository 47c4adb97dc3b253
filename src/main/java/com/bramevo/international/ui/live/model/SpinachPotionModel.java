package com.bramevo.international.ui.live.model;

import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's spinach potions: how many, free ones and the goods to make them; the potion row
 * (item type 2) of the game list.
 */
public class SpinachPotionModel implements Serializable, MultiItemEntity {
    public int status;
    public long expire;
    public int count;
    public SpinachFreeModel free;
    public SpinachOrdinaryModel ordinary;
    public SpinachOrdinaryModel rich_level;
    public List<SpinachGoodsModel> goods;

    @Override
    public int getItemType() {
        return 2;
    }
}
