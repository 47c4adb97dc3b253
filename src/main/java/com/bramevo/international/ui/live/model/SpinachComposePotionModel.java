package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to making a potion.
 */
public class SpinachComposePotionModel implements Serializable {
    public int count;
    public int potion;
    public List<SpinachGoodsModel> goods;
    public int free;
}
