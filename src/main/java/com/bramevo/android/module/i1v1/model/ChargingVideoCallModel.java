package com.bramevo.android.module.i1v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The answer to a charge of a running video call: what the caller has left. */
@NotProguard
public class ChargingVideoCallModel {
    public int beans;
    public int video_call_time;
    public int video_call_free_time;
}
