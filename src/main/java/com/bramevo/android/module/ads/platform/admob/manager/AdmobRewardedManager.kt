/*
 * Keeps at most one loaded Admob rewarded ad and shows it once. preLoad queues its listener in
 * pendingCallbacks, starts the SDK and a single RewardedAd.load, then tells every queued listener
 * the outcome. show takes the held ad, sets the reward verification data and the full screen
 * callbacks, and reports the reward. onReleaseAdsView bumps loadGeneration, so answers to loads
 * started before it are ignored.
 */
package com.bramevo.android.module.ads.platform.admob.manager

import com.bramevo.android.module.ads.listener.IRewardedVideoCallback
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.base.AdRewardedManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions

/**
 * The Admob rewarded ad of one placement: one ad is loaded at a time and shown once.
 */
class AdmobRewardedManager : AdRewardedManager {
    private val tag = "blued_ad_${AdmobRewardedManager::class.java.simpleName}"
    private var rewardedAd: RewardedAd? = null
    /**
     * Stays true from the start of a load until it answers, so overlapping preLoad calls share one
     * request.
     */
    private var loading = false
    private val pendingCallbacks = mutableListOf<IRewardedVideoCallback>()
    /**
     * Each load captures this number; a load whose number no longer matches was started before
     * onReleaseAdsView, and its answer is ignored.
     */
    private var loadGeneration = 0

    override fun rewardedVideoIsReady(): Boolean = rewardedAd != null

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
        // The application of the current activity is used both to start the SDK and to load the
        // ad.
        val application = ActivityManager.getCurrentActivity()?.application
        if (adsData == null || adsData.ath_id.isNullOrEmpty() || application == null) {
            AdLogUtils.d(tag, "preLoad() | no ad id or no activity")
            callback?.onAdFailedToLoad()
            return
        }
        if (rewardedAd != null) {
            callback?.onAdLoaded()
            return
        }
        // Example: two preLoad calls made before the SDK answers both get queued here; the second
        // returns at the loading check, and the single RewardedAd.load later tells both.
        callback?.let { pendingCallbacks.add(it) }
        if (loading) return
        loading = true
        val generation = loadGeneration
        AdInitManager.get().initAdmobSdk(application, true) { success ->
            if (generation != loadGeneration) return@initAdmobSdk
            if (!success) {
                loading = false
                notifyPending(false)
                return@initAdmobSdk
            }
            RewardedAd.load(application, adsData.ath_id, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AdLogUtils.d(tag, "onAdFailedToLoad | code:${loadAdError.code} | message:${loadAdError.message}")
                    if (generation != loadGeneration) return
                    loading = false
                    rewardedAd = null
                    notifyPending(false)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    AdLogUtils.d(tag, "onAdLoaded")
                    if (generation != loadGeneration) return
                    loading = false
                    rewardedAd = ad
                    // The paid value is kept on the data for the impression post in show.
                    ad.setOnPaidEventListener { adsData.adValue = it }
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
        // Cleared before showing, so the ad is used once and rewardedVideoIsReady stays false
        // until another preLoad loads one.
        rewardedAd = null
        // A null user id or null custom data becomes an empty string.
        ad.setServerSideVerificationOptions(
            ServerSideVerificationOptions.Builder()
                .setUserId(uid ?: "")
                .setCustomData(adExtJson ?: "")
                .build()
        )
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AdHttpUtils.postSplashUrl(adsData?.show_url, adsData?.adValue)
                callback?.onAdShowedFullScreenContent()
            }

            override fun onAdClicked() {
                AdHttpUtils.postSplashUrl(adsData?.click_url)
            }

            override fun onAdDismissedFullScreenContent() {
                AdHttpUtils.postSplashUrl(adsData?.hidden_url)
                callback?.onAdDismissedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdLogUtils.d(tag, "onAdFailedToShowFullScreenContent | ${adError.message}")
                // A failure to show is reported to the listener as a load failure.
                callback?.onAdFailedToLoad()
            }
        }
        ad.show(activity) {
            // The reward passes on the first complete_url, or null when there is none.
            callback?.onUserEarnedReward(adsData?.complete_url?.firstOrNull())
        }
        return true
    }

    override fun onReleaseAdsView() {
        rewardedAd = null
        loading = false
        // Bumping the generation makes any SDK start or load still in flight drop its answer.
        loadGeneration++
        pendingCallbacks.clear()
    }
}
