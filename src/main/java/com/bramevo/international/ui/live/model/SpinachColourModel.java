package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The colours of the spinach game.
 */
public class SpinachColourModel implements Serializable {
    public String main;
    public String main_stroke;
    public String background;
    public String text_color;
    public String start_color;
    public String end_color;
}
