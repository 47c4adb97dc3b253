package com.bramevo.android.module.location.model;

import java.util.List;

/**
 * A page of places, as {@code OnPoiRequestListener} gets it.
 */
public class POIModel {

    public final int code;
    public final List<LocationPOIModel> list;
    public final boolean hasMore;

    public POIModel(int code, List<LocationPOIModel> list, boolean hasMore) {
        this.code = code;
        this.list = list;
        this.hasMore = hasMore;
    }
}
