package com.bramevo.international.model;

import java.io.Serializable;

/**
 * The reply to putting a second avatar in the main place: the new main avatar (its address and
 * picture id) and its face check state (0: the face check failed or is pending).
 */
public class BluedViceAvatarChangeResult implements Serializable {
    public String main_url;
    public long main_pid;
    public int face_status;
}
