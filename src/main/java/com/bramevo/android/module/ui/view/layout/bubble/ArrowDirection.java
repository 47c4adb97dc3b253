package com.bramevo.android.module.ui.view.layout.bubble;

/** Where a bubble's arrow points from: its side, at arrowPosition along it, or centred. */
public enum ArrowDirection {
    LEFT, TOP, RIGHT, BOTTOM, LEFT_CENTER, TOP_CENTER, RIGHT_CENTER, BOTTOM_CENTER
}
