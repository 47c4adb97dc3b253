package com.bramevo.android.module.ui.view.cardstackview;

/** Which edge the cards under the top one peek out at: None stacks them straight behind it. */
public enum StackFrom {
    None, Top
}
