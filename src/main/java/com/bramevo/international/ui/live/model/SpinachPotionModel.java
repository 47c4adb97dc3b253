package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's spinach potions: how many, free ones and the goods to make them.
 */
public class SpinachPotionModel implements Serializable {
    public int count;
    public int free;
    public int ordinary;
    public int rich_level;
    public List<SpinachGoodsModel> goods;
}
