package com.bramevo.android.chat.data;

/** The outcome of joining a live room's chat. */
public enum JoinLiveResult {
    SUCCESS,
    FAILED
}
