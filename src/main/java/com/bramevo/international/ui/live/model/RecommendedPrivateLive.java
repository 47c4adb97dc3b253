package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A private live recommended to the user.
 */
public class RecommendedPrivateLive implements Serializable {
    public String lid;
    public LiveAnchorModel anchor;
}
