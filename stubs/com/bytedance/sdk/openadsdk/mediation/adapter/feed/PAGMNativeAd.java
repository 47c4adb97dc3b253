/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

import java.util.List;

/** A native ad: its assets, set by the adapter, and the publisher's views that it binds. */
public abstract class PAGMNativeAd extends PAGMBaseAd {
    /** Set by the mediation layer once the ad is bound; may be null. */
    public PAGMAdCallback pagmNativeAdCallback;

    private String title;
    private String adDescription;
    private String actionText;
    private String source;
    private String iconUrl;
    private Drawable iconDrawable;
    private View mediaView;
    private View adLogoView;
    private boolean mediaTypeIsVideo;

    public abstract void registerViewForInteraction(PAGMViewBinder viewBinder, List<View> clickViews);

    public void unregisterView() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public View getMediaView() {
        return mediaView;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public View getAdLogoView() {
        return adLogoView;
    }

    public void setAdLogoView(View adLogoView) {
        this.adLogoView = adLogoView;
    }

    public boolean isMediaTypeIsVideo() {
        return mediaTypeIsVideo;
    }

    public void setMediaTypeIsVideo(boolean mediaTypeIsVideo) {
        this.mediaTypeIsVideo = mediaTypeIsVideo;
    }
}
