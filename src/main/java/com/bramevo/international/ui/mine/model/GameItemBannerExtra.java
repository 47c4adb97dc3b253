package com.bramevo.international.ui.mine.model;

import java.io.Serializable;

/** The two titles above the game centre's banners. */
public class GameItemBannerExtra implements Serializable {
    public String title_a;
    public String title_b;
}
