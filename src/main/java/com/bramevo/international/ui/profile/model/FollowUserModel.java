package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/**
 * The answer to a follow: the relationship after it ("1" or "3" when the follow took) and the
 * followed user, with whether the two just became new to each other.
 */
public class FollowUserModel implements Serializable {
    public String relationship;
    public int is_new;
    public int is_new_followed;
    public FollowUser followed_users_info;

    /** The user that was followed, as the chat greets them. */
    public static class FollowUser implements Serializable {
        public String uid;
        public String name;
        public String avatar;
        public int vbadge;
        public int vip_grade;
        public int is_hide_vip_look;
        public int face_status;
    }
}
