package com.bramevo.international.ui.chat.listener;

/** Told to redraw a photo grid after its photos changed (the often-used photos page). */
public interface OnRefreshRecycleviewListenering {
    void refreshRecycleview(int position);
}
