package com.bramevo.international.view.tip.model;

import android.app.Dialog;

/**
 * The six-digit pay password dialog that is showing, if any.
 */
public class DialogWith6PW {
    public Dialog dialog;
}
