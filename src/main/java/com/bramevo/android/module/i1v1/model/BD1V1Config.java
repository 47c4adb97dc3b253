package com.bramevo.android.module.i1v1.model;

/**
 * The call engine's settings: the platform (0 and 2 name the two engines the server may switch
 * between; 2 is TRTC), TRTC's app id and user sig, and the room and user that join.
 */
public class BD1V1Config {
    public int platform;
    public int appIdForTrtc;
    public String userSig;
    public String roomId;
    public int uid;
}
