/*
 * Holds the game's colours as strings, some as lists and some single; nothing here parses them, so
 * their format depends on the code that reads them.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The colours of the spinach game.
 */
public class SpinachColourModel implements Serializable {
    public List<String> main;
    public List<String> main_stroke;
    public List<String> ranks;
    public List<String> point;
    public String goods_stroke;
    public List<String> background;
    public String link_ring;
    public String text_color;
    public String start_color;
    public String end_color;
}
