package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The id of a saved doodle template.
 */
public class TemplateIdModel implements Serializable {
    public int template_id;
}
