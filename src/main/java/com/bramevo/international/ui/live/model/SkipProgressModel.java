package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The progress of a skip-level offer: beans spent (complete) of those needed, its picture and time.
 */
public class SkipProgressModel implements Serializable {
    public String icon;
    public String name;
    public String desc;
    public int beans;
    public int complete;
    public int expire;
    /** The offer's kind; 2 opens its dialog only when the guide asks for it. */
    public int type;
}
