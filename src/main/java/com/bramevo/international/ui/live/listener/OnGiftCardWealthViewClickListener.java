package com.bramevo.international.ui.live.listener;

/** Hears the wealth card of the gift panel: one of its items picked, closed, or the wealth opened. */
public interface OnGiftCardWealthViewClickListener {
    void onItemSelect(int index);

    void onCloseClick();

    void onWealthClick();
}
