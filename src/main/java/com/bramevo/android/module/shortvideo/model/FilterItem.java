package com.bramevo.android.module.shortvideo.model;

/** A filter the short video pages offer: its id, its shown name and its icon's drawable name. */
public class FilterItem {
    public String id;
    public String name;
    public String icon;

    public FilterItem(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
