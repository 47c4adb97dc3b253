package com.bramevo.international.ui.mine.model;

import java.io.Serializable;

/** A user who keeps order in the own room (a field controller, the room's admin). */
public class FieldControlModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
}
