/*
 * What a viewer receives on entering a live: the running PK's state, the anchor's avatar frame and
 * the next live reservation. Its PK fields, from type through
 * target_anchor_today_win_continue_count, match LivePkInviteModel's in name and type. The two
 * classes share no supertype, so a change to one is not mirrored in the other.
 */
package com.bramevo.international.ui.live.model;

import com.bramevo.android.chat.data.LastLiveReservation;
import java.io.Serializable;
import java.util.List;

/**
 * What a viewer gets on entering a live: the PK that runs, the avatar frame and the next reservation.
 */
public class PlayingInitModel implements Serializable {
    public String avatar;
    public String name;
    public int type;
    public int pk_type;
    public int pk_activity_type;
    public int reflesh;
    public int status;
    public int countdown;
    public ContributionModel top_info;
    public int has_protect;
    public LiveProtectionCoverUpdateModel protect_info;
    public List<LivePKPlayerModel> records;
    public int treasure_status;
    public int treasure_repeat;
    public long treasure_score;
    public int anchor_today_win_continue_count;
    public int target_anchor_today_win_continue_count;
    public LiveAvatarPendantModel avatar_pendant_new;
    public LastLiveReservation last_live_reservation;
    public String reservation_id;
    public int is_reserve;
}
