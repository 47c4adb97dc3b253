package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** One notice of a group, as the notice lists show and remove it (by notice_id). */
@NotProguard
public class NoticeModel {
    public String notice_id;
}
