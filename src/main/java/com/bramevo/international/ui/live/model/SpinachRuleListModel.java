package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A rule of the spinach game: title and content.
 */
public class SpinachRuleListModel implements Serializable {
    public String title;
    public String content;

    public SpinachRuleListModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
