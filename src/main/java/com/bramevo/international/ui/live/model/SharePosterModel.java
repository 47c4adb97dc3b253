package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The poster of a shared live: the anchor's avatar, name, age/height/weight, description and the
 * personal homepage that the poster's QR code holds.
 */
public class SharePosterModel implements Serializable {
    public String avatar;
    public String name;
    public String age;
    public String height;
    public String weight;
    public String description;
    public String personal_homepage;
}
