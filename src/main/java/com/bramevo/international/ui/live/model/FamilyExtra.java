package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Whether the user may apply to a family now.
 */
public class FamilyExtra implements Serializable {
    public int apply_enable;
}
