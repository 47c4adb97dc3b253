package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** A decoration of the user's profile page (homepage dress): its id, name and picture, whether it is worn. */
public class ProfileDecorationModel implements Serializable {
    public int dress_id;
    public String name;
    public String image;
    public int is_wear;
}
