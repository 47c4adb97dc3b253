package com.bramevo.international.ui.family.model;

/** A section heading of a family agreement page (FamilyCreateNoticeAdapter shows it). */
public class FamilyProtocolSubTitle {
    public final String text;

    public FamilyProtocolSubTitle(String text) {
        this.text = text;
    }
}
