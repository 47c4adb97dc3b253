/* Stand-in for the InMobi SDK (com.inmobi), which no registry here serves. No ads are served: every load answers
 * NO_FILL to its listener, on the main thread. */
package com.inmobi.media.ads.nativeAd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** The publisher's views of a native ad, for tracking. */
public class InMobiNativeViewData {
    private final ViewGroup parentView;
    private final View titleView;
    private final View descriptionView;
    private final View ctaView;
    private final View advertiserView;
    private final ImageView iconView;
    private final List<View> extraViews;

    private InMobiNativeViewData(Builder builder) {
        parentView = builder.parentView;
        titleView = builder.titleView;
        descriptionView = builder.descriptionView;
        ctaView = builder.ctaView;
        advertiserView = builder.advertiserView;
        iconView = builder.iconView;
        extraViews = builder.extraViews;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public List<View> getExtraViews() {
        return extraViews;
    }

    public static class Builder {
        private final ViewGroup parentView;
        private View titleView;
        private View descriptionView;
        private View ctaView;
        private View advertiserView;
        private ImageView iconView;
        private List<View> extraViews = new ArrayList<>();

        public Builder(ViewGroup parentView) {
            this.parentView = parentView;
        }

        public Builder setTitleView(View view) {
            titleView = view;
            return this;
        }

        public Builder setDescriptionView(View view) {
            descriptionView = view;
            return this;
        }

        public Builder setCTAView(View view) {
            ctaView = view;
            return this;
        }

        public Builder setAdvertiserView(View view) {
            advertiserView = view;
            return this;
        }

        public Builder setIconView(ImageView view) {
            iconView = view;
            return this;
        }

        public Builder setExtraViews(List<View> views) {
            extraViews = views;
            return this;
        }

        public InMobiNativeViewData build() {
            return new InMobiNativeViewData(this);
        }
    }
}
