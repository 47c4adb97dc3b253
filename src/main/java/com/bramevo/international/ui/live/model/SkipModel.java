package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The skip-level kit of a paid guide.
 */
public class SkipModel implements Serializable {
    public String id;
    public String icon;
    public long beans;
    public int expire;
    /** 1: the skip went through. */
    public int result;
}
