// Stands in for the MoPub ad SDK's static native ad: keeps its texts, image URLs and whether its
// impression was recorded.
package com.mopub.nativeads;

import android.view.View;

public abstract class StaticNativeAd extends BaseNativeAd implements ImpressionInterface, ClickInterface {
    private String title;
    private String text;
    private Double starRating;
    private String iconImageUrl;
    private String mainImageUrl;
    private String callToAction;
    private String privacyClickThroughUrl;
    private String privacyIconImageUrl;
    private boolean impressionRecorded;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final Double getStarRating() {
        return starRating;
    }

    public final void setIconImageUrl(String url) {
        iconImageUrl = url;
    }

    public final String getIconImageUrl() {
        return iconImageUrl;
    }

    public final void setMainImageUrl(String url) {
        mainImageUrl = url;
    }

    public final String getMainImageUrl() {
        return mainImageUrl;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public final void setPrivacyInformationIconClickThroughUrl(String url) {
        privacyClickThroughUrl = url;
    }

    public final String getPrivacyInformationIconClickThroughUrl() {
        return privacyClickThroughUrl;
    }

    public final void setPrivacyInformationIconImageUrl(String url) {
        privacyIconImageUrl = url;
    }

    @Override
    public boolean isImpressionRecorded() {
        return impressionRecorded;
    }

    @Override
    public void setImpressionRecorded() {
        impressionRecorded = true;
    }

    @Override
    public void recordImpression(View view) {
    }

    @Override
    public void handleClick(View view) {
    }

    @Override
    public void prepare(View view) {
    }

    @Override
    public void clear(View view) {
    }

    @Override
    public void destroy() {
    }
}
