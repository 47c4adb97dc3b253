package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The extra of a topic list or search answer: the searched words and whether a topic of that name exists (1). */
@NotProguard
public class BluedTopicExtra {
    public String q;
    public int topics_exist;
}
