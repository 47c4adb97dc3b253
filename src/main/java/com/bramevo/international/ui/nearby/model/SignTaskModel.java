package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A day of the seven-day sign-in task: its reward (text and icon) and state flags (1 yes). */
@NotProguard
public class SignTaskModel implements Serializable {
    public int task_id;
    public int day;
    public String content;
    public String icon;
    public int is_current;
    public int is_complete;
    public int is_overdue;
}
