/*
 * Holds two public int values, relationship and status, without methods.
 */
package com.bramevo.international.ui.profile_latin.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class UserTapStatusModel {
    public int relationship;
    public int status;
}
