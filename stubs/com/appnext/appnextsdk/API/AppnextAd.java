// Stands in for the Appnext ad SDK's API-level ad: the served record with its texts and images.
package com.appnext.appnextsdk.API;

public class AppnextAd extends com.appnext.core.AppnextAd {
    public AppnextAd(com.appnext.core.AppnextAd ad) {
        super(ad);
    }

    public String getBannerID() {
        return bannerID;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdDescription() {
        return description;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getWideImageURL() {
        return wideImageURL;
    }

    public String getStoreRating() {
        return storeRating;
    }

    public String getButtonText() {
        return buttonText;
    }
}
