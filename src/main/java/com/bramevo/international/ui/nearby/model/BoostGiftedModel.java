package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** The free boost of the app config: is_qualified 1 when the user may take it. */
@NotProguard
public class BoostGiftedModel implements Serializable {
    public int is_qualified;
}
