package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A tab: its title (name) and key.
 */
public class TabModel implements Serializable {
    public String name;
    public int key;
}
