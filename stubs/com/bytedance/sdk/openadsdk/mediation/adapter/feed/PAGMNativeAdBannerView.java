/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;

/**
 * A banner laid out from a native ad's assets: icon, title, description and action in a row, the
 * media view under them and the network's logo in a corner.
 */
public class PAGMNativeAdBannerView extends FrameLayout {

    /** The assets of the banner. */
    public static class PAGMNativeAdInfo {
        PAGMBannerSize bannerAdSize;
        String title;
        String adDescription;
        String actionText;
        String iconUrl;
        Drawable iconDrawable;
        View mediaView;
        View adLogoView;

        public PAGMNativeAdInfo setBannerAdSize(PAGMBannerSize bannerAdSize) {
            this.bannerAdSize = bannerAdSize;
            return this;
        }

        public PAGMNativeAdInfo setTitle(String title) {
            this.title = title;
            return this;
        }

        public PAGMNativeAdInfo setAdDescription(String adDescription) {
            this.adDescription = adDescription;
            return this;
        }

        public PAGMNativeAdInfo setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public PAGMNativeAdInfo setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public PAGMNativeAdInfo setIconDrawable(Drawable iconDrawable) {
            this.iconDrawable = iconDrawable;
            return this;
        }

        public PAGMNativeAdInfo setMediaView(View mediaView) {
            this.mediaView = mediaView;
            return this;
        }

        public PAGMNativeAdInfo setAdLogoView(View adLogoView) {
            this.adLogoView = adLogoView;
            return this;
        }
    }

    private final TextView titleTextView;
    private final TextView descriptionTextView;
    private final Button callToActionButtonView;
    private final ImageView iconImageView;
    private final FrameLayout logoViewContainer;
    private final FrameLayout mediaContentViewGroup;

    public PAGMNativeAdBannerView(PAGMNativeAdInfo info, Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        if (info.bannerAdSize != null) {
            setLayoutParams(new ViewGroup.LayoutParams((int) (info.bannerAdSize.getWidth() * density),
                    (int) (info.bannerAdSize.getHeight() * density)));
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        iconImageView = new ImageView(context);
        if (info.iconDrawable != null) {
            iconImageView.setImageDrawable(info.iconDrawable);
        }
        int icon = (int) (40 * density);
        row.addView(iconImageView, new LinearLayout.LayoutParams(icon, icon));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        titleTextView = new TextView(context);
        titleTextView.setText(info.title);
        descriptionTextView = new TextView(context);
        descriptionTextView.setText(info.adDescription);
        texts.addView(titleTextView);
        texts.addView(descriptionTextView);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        callToActionButtonView = new Button(context);
        callToActionButtonView.setText(info.actionText);
        row.addView(callToActionButtonView);
        column.addView(row);
        mediaContentViewGroup = new FrameLayout(context);
        if (info.mediaView != null) {
            mediaContentViewGroup.addView(info.mediaView);
        }
        column.addView(mediaContentViewGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        logoViewContainer = new FrameLayout(context);
        if (info.adLogoView != null) {
            logoViewContainer.addView(info.adLogoView);
        }
        addView(logoViewContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.TOP | android.view.Gravity.END));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getDescriptionTextView() {
        return descriptionTextView;
    }

    public Button getCallToActionButtonView() {
        return callToActionButtonView;
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public FrameLayout getMediaContentViewGroup() {
        return mediaContentViewGroup;
    }

    public FrameLayout getLogoViewContainer() {
        return logoViewContainer;
    }
}
