package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/**
 * A topic's page: its id, name, picture, description and link (detail), its counts of posts,
 * visitors and members, whether it is new ("1"), where the page came from, and a page of its
 * posts (tt).
 */
@NotProguard
public class BluedTopicDetails {
    public String did;
    public String name;
    public String avatar;
    public String description;
    public String detail;
    public String ticktocks_total;
    public String visited_total;
    public String join_total;
    public String is_new;
    public int from;
    public List<BluedIngWaterfallFeed> tt;
}
