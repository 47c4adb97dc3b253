package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** A user's personal verification record: when it was applied for, when verified, its audit state. */
public class VerifyStatus implements Serializable {
    public String add_time;
    public String verified_time;
    public String has_audited;
}
