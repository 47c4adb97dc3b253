package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.live.model.BluedLiveListData;

import java.util.List;

/**
 * The row of live rooms inserted into the nearby grid (type 2, full width): the rooms, the line
 * of the grid it goes after, and whether a "more" button shows (showmore 1).
 */
@NotProguard
public class LiveRecommendationsModel extends MultiBaseItem {
    public List<BluedLiveListData> liveUsers;
    public int line;
    public int showmore;

    public LiveRecommendationsModel() {
        super(2, 3);
    }
}
