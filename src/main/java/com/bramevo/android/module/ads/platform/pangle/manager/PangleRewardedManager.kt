/*
 * Keeps at most one loaded Pangle rewarded ad and shows it once. preLoad queues its listener in
 * pendingCallbacks, starts the Pangle SDK and a single PAGRewardedAd.loadAd, then tells every
 * queued listener the outcome. show takes the held ad, posts the tracking URLs from the
 * interaction callback and reports the reward. onReleaseAdsView bumps loadGeneration, so answers
 * to loads started before it are ignored.
 */
package com.bramevo.android.module.ads.platform.pangle.manager

import com.bramevo.android.module.ads.listener.IRewardedVideoCallback
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.base.AdRewardedManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest

/**
 * The Pangle rewarded ad of one placement: one ad is loaded at a time and shown once.
 */
class PangleRewardedManager : AdRewardedManager {
    private val tag = "blued_ad_${PangleRewardedManager::class.java.simpleName}"
    private var rewardedAd: PAGRewardedAd? = null
    private var loading = false
    private val pendingCallbacks = mutableListOf<IRewardedVideoCallback>()
    private var loadGeneration = 0

    /**
     * Ready only when an ad is held and the SDK's isReady is true; if a held ad is not ready,
     * preLoad queues the listener and loads again.
     */
    override fun rewardedVideoIsReady(): Boolean = rewardedAd?.isReady == true

    private fun notifyPending(loaded: Boolean) {
        // The list is copied and cleared before any listener runs. A listener that calls preLoad
        // again therefore queues on an empty list and, because loading is already false, starts a
        // new load.
        val callbacks = pendingCallbacks.toList()
        pendingCallbacks.clear()
        callbacks.forEach { if (loaded) it.onAdLoaded() else it.onAdFailedToLoad() }
    }

    override fun preLoad(
        adsData: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        positionType: Int,
        callback: IRewardedVideoCallback?
    ) {
        // The current activity is needed both to start the SDK and to build the request.
        val activity = ActivityManager.getCurrentActivity()
        if (adsData == null || adsData.ath_id.isNullOrEmpty() || activity == null) {
            AdLogUtils.d(tag, "preLoad() | no ad id or no activity")
            callback?.onAdFailedToLoad()
            return
        }
        if (rewardedVideoIsReady()) {
            callback?.onAdLoaded()
            return
        }
        // Example: two preLoad calls made before the SDK answers both get queued; the second
        // returns at the loading check, and the single loadAd later tells both.
        callback?.let { pendingCallbacks.add(it) }
        if (loading) return
        loading = true
        // Every answer below checks this number; onReleaseAdsView bumps loadGeneration, so an
        // answer to an older load changes nothing.
        val generation = loadGeneration
        AdInitManager.get().initPangleSdk(activity.application, false) { success ->
            if (generation != loadGeneration) return@initPangleSdk
            if (!success) {
                loading = false
                notifyPending(false)
                return@initPangleSdk
            }
            // The request keeps the activity that was current when preLoad ran.
            PAGRewardedAd.loadAd(adsData.ath_id, PAGRewardedRequest(activity), object : PAGRewardedAdLoadCallback() {
                override fun onError(error: PAGErrorModel) {
                    AdLogUtils.d(tag, "onError | code:${error.errorCode} | message:${error.errorMessage}")
                    if (generation != loadGeneration) return
                    loading = false
                    rewardedAd = null
                    notifyPending(false)
                }

                override fun onAdLoaded(ad: PAGRewardedAd) {
                    AdLogUtils.d(tag, "onAdLoaded")
                    if (generation != loadGeneration) return
                    loading = false
                    rewardedAd = ad
                    notifyPending(true)
                }
            })
        }
    }

    override fun show(
        adsData: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        uid: String?,
        adExtJson: String?,
        positionType: Int,
        callback: IRewardedVideoCallback?
    ): Boolean {
        val ad = rewardedAd ?: return false
        val activity = ActivityManager.getCurrentActivity() ?: return false
        // Cleared before showing, so the ad is used once and the next show needs another preLoad.
        rewardedAd = null
        ad.setAdInteractionCallback(object : PAGRewardedAdInteractionCallback() {
            override fun onAdShowed() {
                AdHttpUtils.postSplashUrl(adsData?.show_url)
                callback?.onAdShowedFullScreenContent()
            }

            override fun onAdClicked() {
                AdHttpUtils.postSplashUrl(adsData?.click_url)
            }

            override fun onAdDismissed() {
                AdHttpUtils.postSplashUrl(adsData?.hidden_url)
                callback?.onAdDismissedFullScreenContent()
            }

            override fun onAdShowFailed(error: PAGErrorModel) {
                AdLogUtils.d(tag, "onAdShowFailed | ${error.errorMessage}")
                // A failure to show reaches the listener as a load failure.
                callback?.onAdFailedToLoad()
            }

            override fun onUserEarnedReward(item: PAGRewardItem) {
                // The reward passes on the first complete_url, or null when there is none.
                callback?.onUserEarnedReward(adsData?.complete_url?.firstOrNull())
            }
        })
        ad.show(activity)
        return true
    }

    override fun onReleaseAdsView() {
        rewardedAd = null
        loading = false
        // Any SDK start or load still in flight now drops its answer.
        loadGeneration++
        pendingCallbacks.clear()
    }
}
