package com.bramevo.international.ui.feed.model;

/**
 * A change to a post that the feed pages show (posted on "event_feed_main_ui_refresh"): what
 * happened and to which post. A String given as data is the post's id; a comment gives its post's id.
 */
public class BluedFeedMainUIRefreshModel {

    public enum FunctionType {
        ADD_COMMENT, DELETE_COMMENT, DELETE_FEED, LIKE, REFRESH_FOLLOW
    }

    public FunctionType functionType;
    public Object data;
    public String feedId;
    public String commentId;
    public boolean liked;
    public BluedIngSelfFeed feed;
    public int readingScope;
    public String relationship;

    public BluedFeedMainUIRefreshModel(FunctionType functionType, Object data) {
        this.functionType = functionType;
        this.data = data;
        if (data instanceof String) {
            feedId = (String) data;
        } else if (data instanceof FeedComment) {
            feedId = ((FeedComment) data).feed_id;
        } else if (data instanceof BluedIngSelfFeed) {
            feed = (BluedIngSelfFeed) data;
            feedId = feed.feed_id;
        }
    }
}
