package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A side of a PK's records.
 */
public class PkRecordsModel implements Serializable {
    public String uid;
    public float score;
    public int buff;
}
