package com.bramevo.international.ui.rally_call.model;

import java.io.Serializable;

/**
 * One tier of a family rally call: its level, what it costs (beans) and how many it calls
 * (count), whether the family has unlocked it (1) and the family level that unlocks it.
 */
public class RallyCallModel implements Serializable {
    public int level;
    public String beans;
    public String count;
    public int is_unlock;
    public int family_level;
}
