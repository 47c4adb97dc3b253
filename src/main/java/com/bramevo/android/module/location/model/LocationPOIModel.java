package com.bramevo.android.module.location.model;

/**
 * A place: its name, address and position.
 */
public class LocationPOIModel {

    public String name;
    public String address;
    public String latitude;
    public String longitude;
}
