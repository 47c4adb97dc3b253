package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The user's own family, with its announcement.
 */
public class MyFamilyModel extends FamilyModel implements Serializable {
    public String announcement;
}
