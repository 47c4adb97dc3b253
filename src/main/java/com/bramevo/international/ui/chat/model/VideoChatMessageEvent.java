package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * Posted as "event_request_float_permission": the answer of the float window permission dialog
 * (0 granted, 1 refused, 2 declined) or status 4 when the user's info was updated.
 */
@NotProguard
public class VideoChatMessageEvent {
    public int status;
}
