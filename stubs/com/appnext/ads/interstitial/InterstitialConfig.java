// Stands in for the Appnext ad SDK's interstitial settings, handed to a mediated interstitial.
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    private String skipText;
    private boolean mute;
    private boolean autoPlay;

    public void setSkipText(String skipText) {
        this.skipText = skipText;
    }

    public String getSkipText() {
        return skipText;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }
}
