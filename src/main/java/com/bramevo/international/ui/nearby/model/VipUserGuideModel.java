package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The row that asks the user to buy VIP (vipType 0) or SVIP (vipType 1) in the nearby grid
 * (type 14): it goes after the given line, and the users after it are locked while needShow is
 * on; isAdded says it is in the list.
 */
@NotProguard
public class VipUserGuideModel extends MultiBaseItem {
    public int line;
    public int vipType;
    public boolean needShow;
    public boolean isAdded;

    public VipUserGuideModel() {
        super(14, 3);
    }

    public boolean isNeedShow() {
        return needShow;
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }
}
