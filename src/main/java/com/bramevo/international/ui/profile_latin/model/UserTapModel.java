/*
 * Holds one public int tap flag, with no methods.
 */
package com.bramevo.international.ui.profile_latin.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class UserTapModel {
    public int is_tap_me;
}
