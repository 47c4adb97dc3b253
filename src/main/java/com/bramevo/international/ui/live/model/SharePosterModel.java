package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The poster of a shared live.
 */
public class SharePosterModel implements Serializable {
    public String image;
    public String title;
    public String link;
}
