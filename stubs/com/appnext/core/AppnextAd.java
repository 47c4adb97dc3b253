// Stands in for the Appnext ad SDK's served ad record. No Appnext ad is served here.
package com.appnext.core;

public class AppnextAd {
    protected String bannerID;
    protected String zoneID;
    protected String title;
    protected String description;
    protected String imageURL;
    protected String wideImageURL;
    protected String storeRating;
    protected String buttonText;

    public AppnextAd() {
    }

    protected AppnextAd(AppnextAd other) {
        bannerID = other.bannerID;
        zoneID = other.zoneID;
        title = other.title;
        description = other.description;
        imageURL = other.imageURL;
        wideImageURL = other.wideImageURL;
        storeRating = other.storeRating;
        buttonText = other.buttonText;
    }

    protected String getZoneID() {
        return zoneID;
    }
}
