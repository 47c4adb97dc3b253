package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A row of a family's managers page: a header (item_type 0) or a manager.
 */
public class FamilyCrewManagerInfo implements Serializable {
    public int item_type;
    public FamilyUserInfo user;
    public long appoint_time;
}
