package com.bramevo.international.ui.chat.model;

/**
 * A related user on the messages page's top strip: in a live room (lid), in a voice chat room
 * (chatlive_id), or only online.
 */
public class ChatGroupUserOnlineModel {
    public String uid;
    public String avatar;
    /** The live room the user is in; empty or 0 when none. */
    public String lid;
    /** The voice chat room the user is in; empty or 0 when none. */
    public String chatlive_id;
    /** 1 when that voice chat room is locked. */
    public int is_chatlive_locked;
    /** How the user is related (the scene the room is entered from). */
    public String type;

    public Integer is_chatlive_locked() {
        return is_chatlive_locked;
    }
}
