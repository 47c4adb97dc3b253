package com.bramevo.international.ui.live.listener;

/** Hears the treasure box being opened. */
public interface OnBoxOpenListener {
    void onBoxOpenListener();
}
