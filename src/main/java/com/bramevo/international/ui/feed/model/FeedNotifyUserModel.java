package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A user in a feed notice (who liked, commented, mentioned or reposted). */
@NotProguard
public class FeedNotifyUserModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public int online_state;
    /** 1 when the account is locked: its profile does not open. */
    public int is_locked;

    public int is_locked() {
        return is_locked;
    }
}
