package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * How many random doodle templates the user may still draw today.
 */
public class TemplateRandomModel implements Serializable {
    public int random_count;
    public int random_total;
}
