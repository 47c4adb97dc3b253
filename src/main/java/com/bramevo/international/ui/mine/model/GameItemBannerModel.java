package com.bramevo.international.ui.mine.model;

import java.io.Serializable;
import java.util.List;

/** One banner of the game centre: its picture, the page it opens, and its click and show reports. */
public class GameItemBannerModel implements Serializable {
    public String image;
    public String url;
    public String click_url;
    public List<String> show_url;
}
