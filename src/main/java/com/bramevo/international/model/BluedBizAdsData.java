package com.bramevo.international.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.nearby.model.MultiBaseItem;

/**
 * An ad slot of the nearby list (item type 6, a whole row wide): the row it goes in (insert_row)
 * and how its view is placed (put_type 0: the nearby list's own ad view per row).
 */
@NotProguard
public class BluedBizAdsData extends MultiBaseItem {
    public int insert_row;
    public int put_type;

    public BluedBizAdsData() {
        super(6, 3);
    }
}
