/*
 * Plain data holder that pairs a filter type from the external sense library with an id, a name, a
 * drawable resource id and an integer progress, filled field by field or all at once.
 */
package com.bramevo.international.ui.video.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.module.external_sense_library.config.BluedFilterType;

@NotProguard
public class SenseFilterModel {

    public String id;
    public String name;
    public int resId;
    public BluedFilterType.FILER filer;
    public int progress;

    public SenseFilterModel() {

    }

    public SenseFilterModel(String id, String name, int resId, BluedFilterType.FILER filer, int progress) {
        this.id = id;
        this.name = name;
        this.resId = resId;
        this.filer = filer;
        this.progress = progress;
    }
}
