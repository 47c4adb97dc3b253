package com.bramevo.android.chat.data;

/** Why entering a live room failed. */
public enum LiveEnterFailedReason {
    LIVEROOM_CLOSE,
    LIVEROOM_FULL,
    LIVEROOM_KICKED_OUT,
    BLOCKED_BY_PEER,
    BLOCK_PEER
}
