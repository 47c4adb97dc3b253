/*
 * Shortcut that installs a LongPressDetector as the view's touch listener, replacing any touch
 * listener set earlier.
 */
@file:JvmName("LongPressDetectorKt")

package com.bramevo.international.customview.longPress

import android.view.View

fun View.setOnLongPressListener(
        longPressDelay: Long = 500L,
        actionUp: Boolean = true,
        onLongPress: (view: View, x: Float, y: Float) -> Unit
) {
    setOnTouchListener(
            LongPressDetector(
                    longPressDelay = longPressDelay,
                    actionUp = actionUp,
                    onLongPress = onLongPress
            )
    )
}
