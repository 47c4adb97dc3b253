package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A reply under a comment of a post: writer, text (and its translation), whom it answers. */
@NotProguard
public class SecondLevelFeedComment implements Serializable {
    public String feed_id;
    public String feed_uid;
    /** The post's comment count after this comment, as the server counts it. */
    public String feed_comment;
    public String comment_id;
    public String comment_uid;
    public String comment_content;
    public String comment_content_translated;
    public String comment_content_translated_is_show;
    public String comment_content_translated_status;
    public String comment_timestamp;
    /** "1" when this user may delete it. */
    public String comment_allow_delete;
    /** "1" when it answers someone (reply_name), "0" when not. */
    public String is_reply;
    public String reply_name;
    public String user_name;
    public String user_avatar;
    public String note;
    public int is_find_comment;
    public int live;
    public int online_state;
    public int vbadge;
    public int avatar_badge;
    public int vip_grade;
    public int vip_exp_lvl;
    public int is_hide_vip_look;
    public int pay_year_badge;
    public int face_status;
    public int is_hide_last_operate;
}
