/*
 * Carries one user record from the server's JSON into the nearby grid. The constructor sets its
 * row type and span through MultiBaseItem, and NearbyChildPresenter changes one instance into the
 * user's own cell with setTypeSpanSize and fills it from the signed-in user. NearbyChildPresenter
 * also sends the last loaded user's distance with its next-page request. Most flags are ints
 * rather than booleans.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.profile.model.UserTag;

import java.io.Serializable;

/**
 * A user of the nearby lists and of user search, as the server sends it. Grid cells show it with
 * type 4 and span 1; the page owner's own cell is type 12.
 */
@NotProguard
public class DistanceNearbyUser extends MultiBaseItem implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public int avatar_audited;
    public int sensitive;
    public int is_vice_avatar;
    public String age;
    public String height;
    public String weight;
    public String role;
    public String description;
    public String blue_star_identity;
    public String vbadge;
    public String relationship;
    public String city_settled;
    public String distance;
    public int is_vague_distance;
    public int is_hide_distance_heesay;
    public String online_state;
    public String last_operate;
    public int is_hide_last_operate;
    public int vip_grade;
    public int vip_exp_lvl;
    public int is_hide_vip_look;
    public String user_icon;
    public int face_status;
    public int complete_rate;
    public int is_boost;
    public int is_shadow;
    public String user_type;
    public int draw_number;
    public int is_insert;
    public int is_show_new_here;
    public int invisible;
    public String live;
    public int live_type;
    public int enter_live;
    public long chatroom_id;
    public int enter_room;
    public int is_private_club;
    public int is_private_club_list_entry;
    public String status_content;
    public String status_img;
    public UserTag[] looking_for;

    /**
     * Every instance starts as a user cell of type 4 that spans one grid column, until
     * setTypeSpanSize changes that.
     */
    public DistanceNearbyUser() {
        super(4, 1);
    }

    public int getAvatar_audited() {
        return avatar_audited;
    }

    public String getUser_type() {
        return user_type;
    }
}
