package com.bramevo.android.module.flashvideo.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** A report of a flash chat partner; each field that is set is sent as a parameter of its name. */
@NotProguard
public class FlashReportReasonEntity {
    public String uid;
    public String room_id;
    public String stream_id;
    public String reason;
    public String detail;
}
