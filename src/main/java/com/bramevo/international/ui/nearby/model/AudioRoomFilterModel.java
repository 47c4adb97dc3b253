/*
 * Bundles a language string and an int sort value into one filter, both set only through the
 * constructor.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class AudioRoomFilterModel {
    public String language   ;
    public int    sort;
    public AudioRoomFilterModel(String language, int sort) {
        this.language = language;
        this.sort = sort;
    }
}
