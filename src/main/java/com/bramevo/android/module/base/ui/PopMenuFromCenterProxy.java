package com.bramevo.android.module.base.ui;

import android.content.Context;

/**
 * The app's pop-ups that the modules ask for before they open a page. The app shows no
 * bind-cellphone pop-up, so showBindCellphone never stops a page.
 */
public class PopMenuFromCenterProxy {

    private static final PopMenuFromCenterProxy INSTANCE = new PopMenuFromCenterProxy();

    public static PopMenuFromCenterProxy getInstance() {
        return INSTANCE;
    }

    /** True when it showed the pop-up asking to bind a phone number first (the page then stays shut). */
    public boolean showBindCellphone(Context context) {
        return false;
    }
}
