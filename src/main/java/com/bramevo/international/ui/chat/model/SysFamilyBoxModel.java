package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The extra (JSON) of the system's family treasure box notice: the family group and its box. */
@NotProguard
public class SysFamilyBoxModel {
    public long group_id;
    public long treasure_box_id;
}
