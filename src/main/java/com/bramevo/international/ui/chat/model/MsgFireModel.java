package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/** The intimacy ("fire") card between the user and a chat partner (/users/{uid}/fire). */
@NotProguard
public class MsgFireModel {
    public int fire_days;
    public String avatar;
    public String target_avatar;
    public List<FireModel> fire_list;
}
