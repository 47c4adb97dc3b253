package com.bramevo.android.module.ui.view.listener;

/**
 * Told when a dragged image lands on an image view: onChanged when the two swapped (the view's new
 * token first, its old one second), onReject when the view refused the drop.
 */
public interface OnImageChangedListener {
    void onChanged(String from, String to);

    void onReject(String from, String to);
}
