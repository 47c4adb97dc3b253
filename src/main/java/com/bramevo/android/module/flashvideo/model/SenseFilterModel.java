/*
 * Data holder for one filter choice, holding its id, name, image resource, BluedFilterType.FILER
 * value and a progress value. The full constructor sets all five fields, while the empty one
 * leaves them at their defaults.
 */
package com.bramevo.android.module.flashvideo.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.module.external_sense_library.config.BluedFilterType;

@NotProguard
public class SenseFilterModel {
    public int resId;
    public String id;
    public String name;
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
