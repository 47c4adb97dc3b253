package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A task of the anchor as its description dialog shows it.
 */
public class LiveTaskModel implements Serializable {
    public String description;
    public String exp;
    public String beans;
    public String beans_icon;
    public int card_num;
    public String card_icon;
    public int is_skip;
    public List<TaskCardModel> card;
}
