package com.bramevo.android.chat.model;

/**
 * A video call invitation as its message carries it: the room (channel) and its type in the
 * content, the call engine's settings and the price in the extra.
 */
public class VideoChatMsgContentModel {
    public String room_id;
    /** 1 for a voice call, else a video call. */
    public int room_type;
    public int chat_sdk_type;
    public String user_sig;
    public int app_id;
    public int consume_beans;
    /** A call step's message (type 53): VideoChatHelper.STEP_*. */
    public int call_step;
    /** Seconds the call lasted, in a hang-up. */
    public int duration;
}
