package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** A wealth icon the user has just got: its picture, its text and the tip below it. */
public class LiveWealthIconDialogEntity implements Serializable {
    public String icon;
    public String text;
    public String tips;
}
