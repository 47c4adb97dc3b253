package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The filters of the nearby user search: ranges ("min-max") and comma-joined choices, empty when
 * not set, and three switches.
 */
@NotProguard
public class FilterUserEntity {
    public String age = "";
    public String height = "";
    public String weight = "";
    public String is_online = "";
    public String verified = "";
    public String language = "";
    public String tagsId = "";
    public String mate = "";
    public String shape = "";
    public String ethnic_groups = "";
    public String looking_for = "";
    public String geo_reach = "";
    public String time_span = "";
    public String role = "";
    public String nation = "";
    public String hair = "";
    public String meet_at = "";
    public boolean is_human_face;
    public boolean private_photo_count;
    public boolean new_face;
}
