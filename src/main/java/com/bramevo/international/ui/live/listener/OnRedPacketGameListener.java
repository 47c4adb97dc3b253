package com.bramevo.international.ui.live.listener;

/** Handed to the senior box game dialog by the room that opens it. */
public interface OnRedPacketGameListener {
}
