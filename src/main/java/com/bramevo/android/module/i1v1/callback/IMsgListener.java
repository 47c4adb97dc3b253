package com.bramevo.android.module.i1v1.callback;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionModel;

/**
 * Told of each chat message that reaches the 1v1 call module.
 */
public interface IMsgListener {
    void msgNotify(SessionModel sessionModel, ChattingModel chattingModel);
}
