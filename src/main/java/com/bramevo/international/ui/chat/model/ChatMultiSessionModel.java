package com.bramevo.international.ui.chat.model;

import com.bramevo.android.chat.model.SessionModel;

/**
 * A session of the message list: the chat layer's session with the other side's live online
 * state, which the list's online filter reads before the stored one.
 */
public class ChatMultiSessionModel extends SessionModel {
    /** 1 while the other side is online now. */
    public int onLineState;
}
