package com.bramevo.android.module.ui.view.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a card leaves the stack (or comes back from); Default is a card that came back by rewind.
 */
public enum Direction {
    Left, Right, Top, Bottom, Default;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
