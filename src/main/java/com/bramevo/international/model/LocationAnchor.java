package com.bramevo.international.model;

/** A recommended anchor for the user's location: the deep link that opens the live. */
public class LocationAnchor {
    public String deeplink;
}
