package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The texts of the spinach game.
 */
public class SpinachTextModel implements Serializable {
    public String title;
    public String content;
}
