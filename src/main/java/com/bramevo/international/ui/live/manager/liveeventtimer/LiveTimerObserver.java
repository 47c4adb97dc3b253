package com.bramevo.international.ui.live.manager.liveeventtimer;

import androidx.lifecycle.Observer;

/**
 * Hears a {@link LiveEventTimer}: the milliseconds left on each tick (0 when the countdown ends, -1
 * when it is stopped; a timer that runs without an end gives the ticks counted so far).
 */
public interface LiveTimerObserver extends Observer<Integer> {
}
