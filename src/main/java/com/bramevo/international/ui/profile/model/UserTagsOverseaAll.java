package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** The profile tags of the oversea app: what a user looks for and where they like to meet. */
public class UserTagsOverseaAll implements Serializable {
    public UserTag[] looking_for;
    public UserTag[] meet_at;
}
