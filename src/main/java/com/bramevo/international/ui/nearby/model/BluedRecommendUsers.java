package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.feed.model.Ticktock;

import java.io.Serializable;
import java.util.List;

/**
 * A user of the follow, fans, likes and recommended-user lists: profile basics, the relationship
 * with the user ("0" none, "1" follows you, "2" following, "3" friends), why they are recommended,
 * and their latest posts. isShow is kept on the client: the row's exposure was reported.
 */
@NotProguard
public class BluedRecommendUsers implements Serializable {
    public String uid;
    public String name;
    public String note;
    public String avatar;
    public String age;
    public String height;
    public String weight;
    public String city_settled;
    public String vbadge;
    public int vip_grade;
    public int is_hide_vip_look;
    public int face_status;
    public String live;
    public int online_state;
    public int is_hide_last_operate;
    public String distance;
    public int is_hide_distance;
    public int is_vague_distance;
    public String relationship;
    public String reason;
    public String reasonType;
    public long timestamp;
    public String status_content;
    public String status_img;
    public List<Ticktock> ticktocks;
    public boolean isShow;
}
