package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Whether the frame shows on the profile.
 */
public class PhotoFrameModelExtra implements Serializable {
    public int show_ph_switch;
}
