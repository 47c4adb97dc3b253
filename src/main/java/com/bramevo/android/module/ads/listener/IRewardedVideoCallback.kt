package com.bramevo.android.module.ads.listener

/**
 * Load, show and reward events of a rewarded ad.
 */
interface IRewardedVideoCallback {
    fun onAdLoaded()

    fun onAdFailedToLoad()

    fun onAdShowedFullScreenContent()

    fun onAdDismissedFullScreenContent() {}

    /**
     * The user earned the reward; [completeUrl] is the ad's completion tracking URL that confirms
     * it to the server, null when the ad has none.
     */
    fun onUserEarnedReward(completeUrl: String?)
}
