package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * A row of the visitor lists: someone who visited the user, or whom the user visited (type 3,
 * span 1). isNewItem and isShow are kept on the client: a visit not seen before, and a row whose
 * exposure was already reported.
 */
@NotProguard
public class BluedMyVisitorList extends MultiBaseItem implements Serializable {
    public String uid;
    public String name;
    public String note;
    public String avatar;
    public String raw_avatar;
    public String age;
    public String height;
    public String weight;
    public String vbadge;
    public int vip_grade;
    public int is_hide_vip_look;
    public int face_status;
    public String distance;
    public int is_vague_distance;
    public int is_hide_distance_heesay;
    public int online_state;
    public String last_operate;
    public int is_hide_last_operate;
    public String live;
    public String chatlive_id;
    public String is_chatlive_gaming;
    public int is_cancel;
    public int is_locked;
    public int is_open;
    public int is_chat;
    public int visitors_num;
    public String visitors_time;
    public String visited_time;
    /** 1 when the user visited without leaving a trace (SVIP). */
    public int is_traceless;
    /** How many hee the user sent. */
    public int hee_count;
    public String status_content;
    public String status_img;
    public String protoValue;
    public boolean isNewItem;
    public boolean isShow;

    public BluedMyVisitorList() {
        super(3, 1);
    }
}
