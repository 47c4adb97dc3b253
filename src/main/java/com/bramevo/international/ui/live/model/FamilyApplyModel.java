package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * An application to (or invitation into) a family and its state.
 */
public class FamilyApplyModel implements Serializable {
    public long id;
    public long family_id;
    public int status;
    public FamilyUserInfo user_info;
}
