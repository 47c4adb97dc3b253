package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** A received hee shown as a card (type 4, span 1). */
@NotProguard
public class BluedHeeCardModel extends BluedHeeModel {

    public BluedHeeCardModel() {
        super(4, 1);
    }
}
