/*
 * Groups recommendation items with a title, content text and a users list into one list item,
 * built with 9 and 3.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class DailyRecommendationsData extends MultiBaseItem {
    public List<DailyRecommendationsItem> dailyRecommendationsItemList;
    public List<MultiBaseItem> users;
    public String title;
    public String content;

    /**
     * Sets only the item list; users, title and content stay null until something assigns them.
     */
    public DailyRecommendationsData(List<DailyRecommendationsItem> dailyRecommendationsItemList) {
        super(9,3);
        this.dailyRecommendationsItemList = dailyRecommendationsItemList;
    }
}
