/*
 * Holds one user of a live list: profile text, a boxed lid that can be null, and live details. The
 * presenter matches repeats by uid and copies uid, name and avatar into summaries.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedLiveItem extends MultiBaseItem {
    public String name;
    public String uid;
    public String distance;
    public Long lid;
    public String start_time;
    public int relationship;
    public int age;
    public String avatar;
    public String role;
    public String weight;
    public String live_play;
    public int followers;
    public String height;
    public short live_type;

    public BluedLiveItem() {
        super(4,1);
    }
}
