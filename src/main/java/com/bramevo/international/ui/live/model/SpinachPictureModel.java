package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The pictures of the spinach game.
 */
public class SpinachPictureModel implements Serializable {
    public String ordinary;
    public String coming_soon;
    public String float_button;
    public String banner;
}
