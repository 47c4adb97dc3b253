package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** One notice of a group, as the notice lists show and remove it (by notice_id): writer, text, time (seconds). */
@NotProguard
public class NoticeModel {
    public String notice_id;
    public String uid;
    public String name;
    public String avatar;
    public String content;
    public long created_time;
}
