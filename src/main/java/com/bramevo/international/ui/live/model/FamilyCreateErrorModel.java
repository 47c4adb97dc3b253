package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Why a family's name or id was refused (error_type says which field).
 */
public class FamilyCreateErrorModel implements Serializable {
    public int error_type;
    public String error_message;
}
