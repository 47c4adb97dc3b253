package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.ArrayList;
import java.util.List;

/** A comment on a post, with the first page of its replies; hasmore/page drive loading more replies. */
@NotProguard
public class FeedComment extends SecondLevelFeedComment {
    public String reply_uid;
    public List<SecondLevelFeedComment> secondary_comments = new ArrayList<>();
    public int hasmore;
    public int page;
}
