package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * Whether the nickname may be changed now: update_authority 0 refuses with update_error, and
 * update_text is the note shown under the nickname (e.g. how often it may change).
 */
@NotProguard
public class NickNameAccessModel {
    public int update_authority;
    public String update_error;
    public String update_text;
}
