package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * One privilege of the wealth-level invisibility settings: key names the privilege, status 1 is
 * on, is_qualified 1 means the user's wealth level allows it.
 */
@NotProguard
public class WealthInvisibleModel {
    public int key;
    public int status;
    public int is_qualified;
}
