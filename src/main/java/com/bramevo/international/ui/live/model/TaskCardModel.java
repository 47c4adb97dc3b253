/*
 * Plain serializable fields that describe the card, with no methods or logic.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A card a task gives.
 */
public class TaskCardModel implements Serializable {
    public int type;
    public String name;
    public int num;
    public int expire;
    public String describe;
    public String icon;
}
