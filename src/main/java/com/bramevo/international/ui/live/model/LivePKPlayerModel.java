package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A side of a PK: its score and buff.
 */
public class LivePKPlayerModel implements Serializable {
    public String uid;
    public float score;
    public int buff;
}
