package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The answer to making a potion.
 */
public class SpinachComposePotionModel implements Serializable {
    public int count;
    public int free;
}
