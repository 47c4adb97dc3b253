package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to buying the spinach gift pack.
 */
public class SpinachBuyGiftPackageModel implements Serializable {
    public String balance_beans;
    public int count;
    public int game_ticket;
    public List<SpinachGoodsModel> goods;
}
