package com.bramevo.international.ui.live.listener;

/** Hears that a PK panel's enter or exit animation ended. */
public interface ILiveConnectionAnimListener {
    void onAnimationEnd();
}
