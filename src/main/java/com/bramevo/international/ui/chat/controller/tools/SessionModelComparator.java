package com.bramevo.international.ui.chat.controller.tools;

import com.bramevo.android.chat.model.SessionModel;

import java.util.Comparator;

/**
 * Order of the message list: sessions pinned to the top first, then the newest last message
 * first.
 */
public class SessionModelComparator implements Comparator<SessionModel> {
    @Override
    public int compare(SessionModel a, SessionModel b) {
        if (a.lieTop != b.lieTop) {
            return a.lieTop > b.lieTop ? -1 : 1;
        }
        return Long.compare(b.lastMsgTime, a.lastMsgTime);
    }
}
