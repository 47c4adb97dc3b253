/*
 * Wraps a DistanceNearbyUser as a list item whose dataType starts as NEARBY_USER_DATA, with online
 * and offline states kept as the strings "1" and "2".
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class CellItem extends MultiBaseItem {

    // 用户状态
    public static final String STATE_ONLINE  = "1";
    public static final String STATE_OFFLINE = "2";

    public MultiBaseItem.DataType dataType = MultiBaseItem.DataType.NEARBY_USER_DATA;

    public DistanceNearbyUser user;

    public CellItem() {
        super(4,1);
    }
}
