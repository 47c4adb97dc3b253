/*
 * Tab settings: a list of tab strings plus int values for show index, style and city tab key.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class HomeTabEntity {
    public int show_index;
    public int tab_style;
    public int city_tab_key;
    public List<String> tab;
}
