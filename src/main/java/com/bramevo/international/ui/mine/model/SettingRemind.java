package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The user's notification settings as the server keeps them: message push switches (0 off),
 * the ranges of visitor, follow, feed and hee pushes (0 all, 1 follows, 2 friends, 3 off), the
 * live and voice room push blocks (1 blocked) and the avatar-to-feed switch.
 */
@NotProguard
public class SettingRemind {
    public int is_private_msg_push;
    public int is_show_msg_txt;
    public int is_strangers_msg;
    public int is_followed_feed_push;
    public int visit_push_type;
    public int follow_push_type;
    public int feed_push_type;
    public int hee_push_type;
    public int block_chatlive_push;
    public int block_live_push;
    public int is_sync_avatar;
}
