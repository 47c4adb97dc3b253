package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/**
 * Counts over the user's visitors (repeat visitors, online and nearby ones; repeat_visiting_num
 * the ones the user visited again), and a notice the server may give (toast).
 */
@NotProguard
public class BluedVisitorExtra extends BluedEntityBaseExtra {
    public String uid;
    public int repeat_visited_num;
    public int repeat_visiting_num;
    public int online_num;
    public int nearby_num;
    public String toast;
}
