package com.bramevo.android.module.ads.platform.base

import com.bramevo.android.module.ads.listener.IRewardedVideoCallback
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData

/**
 * The rewarded ad of one ad network: preloads it, tells whether it is ready and shows it.
 */
interface AdRewardedManager {
    fun rewardedVideoIsReady(): Boolean

    fun preLoad(
        adsData: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        positionType: Int,
        callback: IRewardedVideoCallback?
    )

    /**
     * Shows the loaded ad; [adExtJson] is what the reward server verifies (see
     * RewardedAdExtModel). False when no ad is ready.
     */
    fun show(
        adsData: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        uid: String?,
        adExtJson: String?,
        positionType: Int,
        callback: IRewardedVideoCallback?
    ): Boolean

    fun onReleaseAdsView()
}
