package com.bramevo.android.module.ui.view.cardstackview;

/** How cards may leave: by swipe() (automatic), by the finger (manual), both or neither. */
public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
