package com.bramevo.android.chat.data;

/** A session's key: its type and id, as one string ("type_id"). */
public class SessionHeader {
    public static String getSessionKey(short sessionType, long sessionId) {
        return sessionType + "_" + sessionId;
    }
}
