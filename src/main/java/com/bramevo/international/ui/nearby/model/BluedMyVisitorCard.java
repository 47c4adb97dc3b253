/*
 * Data for one visitor card, made with item type 4 and span 1. It shares most fields with
 * BluedMyVisitorList, but has no name, avatar, isNewItem or isShow.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A card of the visitor card lists (type 4, span 1). */
@NotProguard
public class BluedMyVisitorCard extends MultiBaseItem implements Serializable {
    public String uid;
    public String raw_avatar;
    public String age;
    public String height;
    public String weight;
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
    public int is_traceless;
    public int visitors_num;
    public int hee_count;
    public String status_content;
    public String protoValue;

    /**
     * Type 4 is the same one BluedHeeCardModel uses.
     */
    public BluedMyVisitorCard() {
        super(4, 1);
    }
}
