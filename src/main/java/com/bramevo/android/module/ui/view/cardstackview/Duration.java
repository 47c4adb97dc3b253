package com.bramevo.android.module.ui.view.cardstackview;

/** How long a swipe or rewind animation runs, in milliseconds. */
public enum Duration {
    Fast(100), Normal(200), Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
