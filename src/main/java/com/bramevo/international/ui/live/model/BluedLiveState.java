package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Whether the user may go live and how: audit, public and private rooms, voice, avatar, reasons.
 */
public class BluedLiveState implements Serializable {
    public int has_audited;
    public int type;
    public String url;
    public String message;
    public int avatar;
    public int reg_time_verify;
    public int public_status;
    public int private_status;
    public int voice_allow;
    public int voice_status;
    public int is_private_club;
    public int is_push_stream_optimized;
    public int multiplayer_battle_access;
    public int enable_bsc_switch;
    public String ban_public_reason;
    public String ban_private_reason;
    public String horizontal_tips;
}
