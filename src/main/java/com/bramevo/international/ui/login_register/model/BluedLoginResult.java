package com.bramevo.international.ui.login_register.model;

import com.bramevo.international.model.BindingThird;
import com.bramevo.international.model.BluedLoginResultVerBinding;
import com.bramevo.international.user.InstagramConfig;
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity;
import com.bramevo.international.ui.feed.model.PrivatePhoto;

import java.util.Map;

/**
 * The logged-in user as login and login-init answer: the profile plus the session's token and the
 * user's own counts, the ways it can log in (verified bindings) and the third-party accounts bound
 * to it (by service: facebook, twitter, google).
 */
public class BluedLoginResult extends BasicUserInfoEntity {
    public String access_token;
    public int is_guide_show;
    public int followed_count;
    public int follower_count;
    public int wealth_level;
    public int blackCount;
    /** The user's friends (mutual follows). */
    public int friend_count;
    /** The most users the block list may hold, as the server sends it (text). */
    public String blackMax;
    public String feed_count;
    /** The visitors count of the visitor entry, the distance of the latest visitor and how many came again. */
    public long visitors_count;
    public String visitor_distance;
    public int repeat_visited_num;
    /** Users who liked (hee) this user. */
    public long hee_count;
    public BluedLoginResultVerBinding verified_bindings;
    public Map<String, BindingThird> third_bindings;
    public InstagramConfig instagram_config;
    /** 1 when the user is asked to upload a vertical (3:4) avatar. */
    public int need_vertical_avatar;
    /** The main avatar and the vice avatars together. */
    public int avatar_count;
    public PrivatePhoto[] privacy_photos;

    public String getAccess_token() {
        return access_token;
    }

    public BluedLoginResultVerBinding getVerified_bindings() {
        return verified_bindings;
    }

    public long getFollowedCount() {
        return followed_count;
    }

    public long getFollowerCount() {
        return follower_count;
    }

    public String getFeedCount() {
        return feed_count;
    }

    public long getVisitorsCount() {
        return visitors_count;
    }

    public long getHeeCount() {
        return hee_count;
    }

    /** Changes the count of users this user follows by delta (after a follow or an unfollow). */
    public void addFollowedCount(int delta) {
        followed_count += delta;
    }

    public void addFollowedCount(double delta) {
        addFollowedCount((int) delta);
    }

    public int getWealth_level() {
        return wealth_level;
    }

    public void setWealth_level(int wealthLevel) {
        this.wealth_level = wealthLevel;
    }

    public int getBlackCount() {
        return blackCount;
    }

    public void setBlackCount(int blackCount) {
        this.blackCount = blackCount;
    }

    public int getFriendCount() {
        return friend_count;
    }

    public void setFriendCount(int friendCount) {
        this.friend_count = friendCount;
    }

    /** Whether an Instagram account is bound to this one. */
    public boolean getInsBind() {
        return instagram_config != null && instagram_config.isBinded();
    }

    public String getInsUserName() {
        return instagram_config == null ? null : instagram_config.getUsername();
    }

    public void setInstagramConfig(InstagramConfig instagramConfig) {
        this.instagram_config = instagramConfig;
    }
}
