package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A topic (#name) that posts are filed under. */
@NotProguard
public class BluedTopic implements Serializable {
    public String name;
    public String avatar;
    public String color;
}
