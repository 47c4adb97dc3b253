package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** A picture uploaded for a report: the address the report then names it by. */
public class ReportPic implements Serializable {
    public String url;
}
