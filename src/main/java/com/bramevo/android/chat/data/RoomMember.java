package com.bramevo.android.chat.data;

import java.io.Serializable;

/** A member of a voice room: who, which seat, the microphone and the marks shown on the seat. */
public class RoomMember implements Serializable {
    public long uid;
    /** The member's id in the voice engine. */
    public String userId;
    public String name;
    public String avatar;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
    public int seat_num;
    public boolean isOnAnchor;
    public boolean isLockMic;
    public int volume;
    public int is_mic_mute;
    public int is_mic_mute_by;
    public int is_manager;
    public int is_super_manager;
    public int rich_card_level;
    public int rich_card_access_status;
    public int hot_pick_rank;
    public int hot_pick_position;
    public int hat_rank;
    public int music_state;
    public long beans;
    /** The sound-wave animation (apng) shown on the seat while the member speaks. */
    public String animation;
    /** Picked in a selection (gifts to several members). */
    public boolean select;
}
