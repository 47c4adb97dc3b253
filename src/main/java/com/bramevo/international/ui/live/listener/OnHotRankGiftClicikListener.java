package com.bramevo.international.ui.live.listener;

/** Hears the gift button of the hot rank dialogs (the viewer wants to send a gift). */
public interface OnHotRankGiftClicikListener {
    void onGiftClick();
}
