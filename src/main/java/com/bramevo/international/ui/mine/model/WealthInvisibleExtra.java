package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The invisibility settings' extra: the mystery name shown while invisible. */
@NotProguard
public class WealthInvisibleExtra {
    public String name;
}
