package com.bramevo.android.module.location.model;

/**
 * The answer of a location request, as {@code OnLocationRequestListener} gets it.
 */
public class LocationModel {

    public final int code;
    public final String longitude;
    public final String latitude;

    public LocationModel(int code, String longitude, String latitude) {
        this.code = code;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
