package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A prize of the treasure box.
 */
public class GoodsInfoMode implements Serializable {
    public String name;
    public String image;
    public int count;
}
