package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.ArrayList;

/**
 * The row of recommended ads in the nearby grid (type 15, two columns), showing its ads in turn:
 * show_index is the next one to show.
 */
@NotProguard
public class AdsRecommendationModel extends MultiBaseItem {
    public ArrayList<Recommendation> ads_data = new ArrayList<>();
    public int show_index;

    public AdsRecommendationModel() {
        super(15, 2);
    }

    /** One recommended ad: its picture, the page it opens, and the urls that report it. */
    @NotProguard
    public static class Recommendation {
        public String image;
        public String url;
        public String show_url;
        public String click_url;
    }
}
