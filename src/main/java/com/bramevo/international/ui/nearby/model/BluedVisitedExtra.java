package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/** Counts over the users the user visited: repeat visits, online and nearby ones. */
@NotProguard
public class BluedVisitedExtra extends BluedEntityBaseExtra {
    public int repeat_visiting_num;
    public int online_num;
    public int nearby_num;
}
