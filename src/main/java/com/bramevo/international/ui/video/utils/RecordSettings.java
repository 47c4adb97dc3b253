package com.bramevo.international.ui.video.utils;

/** Settings of the video recorder: the recording speeds offered, slowest first; index 2 is normal. */
public class RecordSettings {
    public static final double[] RECORD_SPEED_ARRAY = {0.5, 0.75, 1.0, 1.5, 2.0};
}
