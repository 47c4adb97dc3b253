package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * A notice on one of the user's posts: type 0 a comment (a reply to a comment when
 * is_comment_reply is 1), 2 a like, 4 a mention (in a comment when is_comment_at is 1), 5 and 6 a
 * repost by count users; the post is shown by its first picture or its text.
 */
@NotProguard
public class FeedNotifyModel implements Serializable {
    public int type;
    /** Seconds. */
    public Long timestamp;
    public String feed_id;
    public String feed_content;
    public List<String> feed_pics;
    public int feed_is_deleted;
    public String comment_id;
    public String content;
    public int comment_is_deleted;
    public int is_comment_reply;
    public int is_comment_at;
    public int count;
    public List<FeedNotifyUserModel> users;

    public int is_comment_reply() {
        return is_comment_reply;
    }

    public int is_comment_at() {
        return is_comment_at;
    }
}
