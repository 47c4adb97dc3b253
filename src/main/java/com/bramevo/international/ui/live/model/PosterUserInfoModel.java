/*
 * A poster's user, with age, height and weight kept as Strings, not numbers.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The user of a live poster.
 */
public class PosterUserInfoModel implements Serializable {
    public String avatar;
    public String name;
    public String age;
    public String height;
    public String weight;
    public String description;
}
