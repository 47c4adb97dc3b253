package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The SVIP discount banner at the top of the nearby grid (type 13, full width). */
@NotProguard
public class SVipDiscountData extends MultiBaseItem {

    public SVipDiscountData() {
        super(13, 3);
    }
}
