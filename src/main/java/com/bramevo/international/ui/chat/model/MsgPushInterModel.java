package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * An in-app notice card of a message: who wrote (name, avatar) and what; for a live notice the
 * anchor's uid, the live title and the push type ("preheat", "preview" or a start).
 */
@NotProguard
public class MsgPushInterModel {
    public String pName;
    public String pContent;
    public String pAvatar;
    public String uid;
    public String title;
    public String live_push_type;
}
