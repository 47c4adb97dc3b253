package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/** A shared web link inside a post: its page, title, site and preview pictures. */
@NotProguard
public class FeedShare implements Serializable {
    public String url;
    public String title;
    public String description;
    public String domain;
    public List<String> thumb;
}
