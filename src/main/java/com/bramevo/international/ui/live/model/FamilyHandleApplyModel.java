package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The answer to an application: which record and how it ended (type).
 */
public class FamilyHandleApplyModel implements Serializable {
    public long id;
    public long record_Id;
    public int type;
}
