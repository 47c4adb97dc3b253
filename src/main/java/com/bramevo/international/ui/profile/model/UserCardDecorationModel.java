package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/**
 * A decoration of the user's mini card: its name, pictures (still, shading, animated) and corner
 * tag; whether it is unlocked and worn, and the page that tells how to unlock it.
 */
public class UserCardDecorationModel implements Serializable {
    public int mini_card_id;
    public String name;
    public String top_left_tag;
    public String images_static;
    public String images_static_shading;
    public String images_apng;
    public int is_unlock;
    public int is_wear;
    public String link;
}
