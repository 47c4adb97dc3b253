package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The spinach game of a live room: its square, potions, gift bag, config and the user's beans.
 */
public class SpinachInfoModel implements Serializable {
    public String id;
    public int status;
    public SpinachSquareModel square;
    public SpinachPotionModel potion;
    public SpinachGiftPackageModel gift_bag;
    public SpinachConfigModel config;
    public SpinachEuropeanEmperorModel european_emperor;
    public String balance_beans;
    public int lucky_shop;
    public int briefing;
    public long count_down;
    public long activity_end;
}
