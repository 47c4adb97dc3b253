package com.bramevo.android.module.ads.constant;

/**
 * Rewarded video callback base; the type parameters are the ad, the paid value, the load error,
 * the show error and the reward item types.
 */
public abstract class IRewardedVideoCallback<AD, V, LE, AE, E> {

    /**
     * Called when the ad has loaded.
     */
    public void onAdLoaded(AD apOpenAd) {
    }

    /**
     * <p>sent when we fail to load an ad.
     */
    public void onAdFailedToLoad(LE loadError) {
    }


    /**
     * Called when ad fails to show.
     */
    public void onAdFailedToShowFullScreenContent(AE adError) {
    }
    /**
     * Called when the ad reports a paid event.
     */
    public void  onPaidEvent(V adValue) {
    }

    /**
     * Called when ad is shown.
     */
    public void onAdShowedFullScreenContent() {
    }

    /**
     * Called when ad dismissed full screen content.
     */
    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Called when a reward item is received.
     */
    public void onUserEarnedReward(E rewardItem) {
    }

    /**
     * Empty default; fires with no payload, so subclasses must read changed metadata from the ad
     * itself.
     */
    public void onAdMetadataChanged(){
    }
}
