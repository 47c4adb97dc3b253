package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The user's application to a group: status 0 means the user may ask to join. */
@NotProguard
public class Group1ApplyModel {
    public int status;
}
