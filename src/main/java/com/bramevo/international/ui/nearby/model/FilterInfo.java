/*
 * One filter option: an id, a name, a selected flag, a list position, and an int visible that
 * starts at 0.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class FilterInfo {
    public String id;
    public String mName;
    public boolean mSelected;
    public int    position;
    public int    visible = 0;
}
