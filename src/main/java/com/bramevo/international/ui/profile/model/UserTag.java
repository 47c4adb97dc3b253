package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** One profile tag (looking for, meet at, body type, relationship): its id, name and selection. */
public class UserTag implements Serializable {
    public String id;
    public String name;
    /** 1 when the tag is selected in a pick list. */
    public int checked;
    /** Whether the tag may still be picked in the register flow. */
    public boolean chooseable;
}
