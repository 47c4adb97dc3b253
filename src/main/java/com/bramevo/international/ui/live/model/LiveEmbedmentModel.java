package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A notice embedded in the live pages: shown once (by id).
 */
public class LiveEmbedmentModel implements Serializable {
    public String id;
    public int type;
    public String title;
    public String content;
    public long last_back_time;
}
