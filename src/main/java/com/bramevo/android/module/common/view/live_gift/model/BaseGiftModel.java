package com.bramevo.android.module.common.view.live_gift.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * An item of a gift panel: its place in the panel (index, unique across the panel's packages) and
 * whether it is the selected one.
 */
@NotProguard
public class BaseGiftModel implements Serializable {

    public String index;
    public boolean isSelected;
}
