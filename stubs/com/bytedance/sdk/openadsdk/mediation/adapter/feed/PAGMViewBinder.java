/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/** The publisher's views of a native ad, as the mediation layer hands them to an adapter. */
public class PAGMViewBinder {
    private final ViewGroup containerViewGroup;
    private final View titleTextView;
    private final View descriptionTextView;
    private final View callToActionButtonView;
    private final View iconImageView;
    private final ViewGroup logoLayout;
    private final ViewGroup mediaContentViewGroup;
    private final Map<String, View> extras = new HashMap<>();

    public PAGMViewBinder(ViewGroup containerViewGroup, View titleTextView, View descriptionTextView,
                          View callToActionButtonView, View iconImageView, ViewGroup logoLayout,
                          ViewGroup mediaContentViewGroup) {
        this.containerViewGroup = containerViewGroup;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.callToActionButtonView = callToActionButtonView;
        this.iconImageView = iconImageView;
        this.logoLayout = logoLayout;
        this.mediaContentViewGroup = mediaContentViewGroup;
    }

    public ViewGroup getContainerViewGroup() {
        return containerViewGroup;
    }

    public View getTitleTextView() {
        return titleTextView;
    }

    public View getDescriptionTextView() {
        return descriptionTextView;
    }

    public View getCallToActionButtonView() {
        return callToActionButtonView;
    }

    public View getIconImageView() {
        return iconImageView;
    }

    public ViewGroup getLogoLayout() {
        return logoLayout;
    }

    public ViewGroup getMediaContentViewGroup() {
        return mediaContentViewGroup;
    }

    /** Other views of the publisher's layout, by name. */
    public Map<String, View> getExtras() {
        return extras;
    }
}
