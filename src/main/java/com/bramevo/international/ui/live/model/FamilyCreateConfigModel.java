package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Whether the user may create a family, and the credential to do it with.
 */
public class FamilyCreateConfigModel implements Serializable {
    public int status;
    public long credent_id;
}
