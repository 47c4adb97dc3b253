package com.bramevo.international.ui.voice.modle;

import com.bramevo.android.chat.data.RoomMember;
import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/**
 * The mic mute message of a voice room: the muted users, the new mute flag and the room's
 * mute-all flag, with the seats as they now stand.
 */
@NotProguard
public class VoiceMuteExtra {
    public List<String> uids;
    public int is_mic_mute;
    public int is_mic_mute_all;
    public List<RoomMember> room_members;

    public int is_mic_mute() {
        return is_mic_mute;
    }

    public int is_mic_mute_all() {
        return is_mic_mute_all;
    }
}
