package com.bramevo.international.ui.family.model;

/** The title of a family agreement page (FamilyCreateNoticeAdapter shows it). */
public class FamilyProtocolTitle {
    public final String text;

    public FamilyProtocolTitle(String text) {
        this.text = text;
    }
}
