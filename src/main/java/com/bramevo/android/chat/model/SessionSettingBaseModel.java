package com.bramevo.android.chat.model;

/** The local settings of a session, as the chat layer hands them on; the app's db model extends it. */
public abstract class SessionSettingBaseModel {
    public abstract short getSessionType();

    public abstract long getSessionId();
}
