package com.bramevo.international.ui.family.model;

/** A paragraph of a family agreement page (FamilyCreateNoticeAdapter shows it). */
public class FamilyProtocolContent {
    public final String text;

    public FamilyProtocolContent(String text) {
        this.text = text;
    }
}
