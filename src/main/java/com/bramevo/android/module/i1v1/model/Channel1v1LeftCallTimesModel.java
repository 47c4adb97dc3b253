package com.bramevo.android.module.i1v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The user's video-call allowance (GET of VideoHttpUtils.getVideoTimes): call time left and when the free-call card ends. */
@NotProguard
public class Channel1v1LeftCallTimesModel {
    public int video_call_time;
    public long chat_card_expire_time;
}
