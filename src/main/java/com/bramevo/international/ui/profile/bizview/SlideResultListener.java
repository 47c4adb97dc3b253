package com.bramevo.international.ui.profile.bizview;

/**
 * Told by the user list adapters which row to bring into view (for example after a row slides
 * open); pages that do not scroll keep the default, which does nothing.
 */
public interface SlideResultListener {
    default void moveToPosition(int position) {
    }
}
