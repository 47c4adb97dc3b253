package com.bramevo.international.ui.feed.model;

/**
 * The state of a post being sent (posted on "feed_add_refresh"): the post and its state (0, 1 and 3
 * while it is under way or failed, 2 once it is published, as the feed page reads them).
 */
public class BluedFeedRefreshModel {

    public BluedIngSelfFeed bluedIngSelfFeed;
    public int FeedState;

    public BluedFeedRefreshModel(BluedIngSelfFeed bluedIngSelfFeed, int feedState) {
        this.bluedIngSelfFeed = bluedIngSelfFeed;
        this.FeedState = feedState;
    }
}
