package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** The viewer-side switches that come with a live user card: what the user hides in live rooms. */
public class UserInfoExtra implements Serializable {
    public int rich_level_invisible;
    public int live_distance_invisible;
}
