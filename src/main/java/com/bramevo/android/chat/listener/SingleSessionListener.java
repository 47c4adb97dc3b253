package com.bramevo.android.chat.listener;

import com.bramevo.android.chat.model.SessionModel;

/** Follows one session (by type and id): its data changed, or it was removed. */
public interface SingleSessionListener {
    void onSessionDataChanged(SessionModel sessionModel);

    void onSessionRemoved(short sessionType, long sessionId);
}
