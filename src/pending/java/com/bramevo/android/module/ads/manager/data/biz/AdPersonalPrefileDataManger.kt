/*
 * Manages the interstitial ad for the personal profile slot on top of AdInterstitialDataManager.
 * showAd checks that a slot id is filled and that the frequency interval has passed. It then hands
 * off to the AdMob or MoPub show path by put_type and stamps adShowStartTime. The lazily built SDK
 * callbacks report show timing and fill status; on dismissal they post the hidden URL, broadcast
 * the close event on LiveEventBus and call updateData to fetch the next ad. adStatus is shared
 * between the callbacks and updateData, which only requests when it is 0 or 2.
 */
package com.bramevo.android.module.ads.manager.data.biz

import android.app.Activity
import android.text.TextUtils

import com.bramevo.android.module.ads.manager.data.AdInterstitialDataManager
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobInterstitialCallback
import com.bramevo.android.module.ads.platform.mopub.constant.IMopubInterstitialCallback
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.AdPreferencesUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

class AdPersonalPrefileDataManger : AdInterstitialDataManager() {

    override fun getIAdmobInterstitialCallback(): IAdmobInterstitialCallback {

        // Built once and cached in the base field. Later calls reuse the same object, but the
        // setData and setExtraEntity calls below rebind it to the current adModel and extraEntity
        // each time.
        if (admobInterstitialCallback == null) {
            admobInterstitialCallback = object : IAdmobInterstitialCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdLogUtils.d(TAG, "onAdDismissedFullScreenContent()")
                    // Set to 0 before updateData so its status check passes and a fresh ad is
                    // requested.
                    adStatus = 0
                    mData?.let {
                        // The hidden URL is posted only when mData is non-null, but the close
                        // event below is posted either way, possibly with null.
                        AdHttpUtils.postSplashUrl((mData?.hidden_url))
                    }
                    LiveEventBus.get("interstitial_ad_close", BluedAdsData::class.java)
                            .post(mData?.copy())

                    // Starts the next request right after closing, with no user id.
                    updateData(null)
                }

                override fun onAdShowedFullScreenContent() {
                    AdLogUtils.d(TAG, "onAdShowedFullScreenContent()")
                    adStatus = 2
                    mData?.let {
                        // 广告展示：埋点
                        AdHttpUtils.postSplashUrl((mData?.show_url))
                        // take_time is milliseconds from the adShowStartTime stamped in showAd to
                        // this callback; stamped at 1,000,000 and shown at 1,000,850 gives 850.
                        val lastTime = adShowStartTime
                        val take_time = (System.currentTimeMillis() - lastTime).toInt()
                        ProtoAdUtils.pushAdShowTakeTimeAdEvent(mData?.ath_id, mData?.ads_id.toString(),
                                take_time, true, currentRequestId, preRequestId)
                        // The 2 is the value this AdMob path passes; the MoPub callback passes 3
                        // in the same position.
                        ProtoAdUtils.pushAdFillStatusEvent(mData?.ath_id, mData?.ads_id.toString(),
                                true, 2, "", currentRequestId, preRequestId)

                    }
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError?) {
                    AdLogUtils.d(TAG, "onAdFailedToShowFullScreenContent()")

                    // A failed show also leaves adStatus at 2, so a later updateData can request
                    // again.
                    adStatus = 2
                    mData?.let {
                        val lastTime = adShowStartTime
                        val take_time = (System.currentTimeMillis() - lastTime).toInt()
                        ProtoAdUtils.pushAdShowTakeTimeAdEvent(mData?.ath_id, mData?.ads_id.toString(),
                                take_time, false, currentRequestId, preRequestId)
                        ProtoAdUtils.pushAdFillStatusEvent(mData?.ath_id, mData?.ads_id.toString(),
                                false, 2, "", currentRequestId, preRequestId)
                    }
                }

                override fun onAdFailedToLoad(error: LoadAdError?) {
                    AdLogUtils.d(TAG, "onAdFailedToLoad()")
                    // Load results only set adStatus to 2; no tracking events are sent here.
                    adStatus = 2
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                    AdLogUtils.d(TAG, "onAdLoaded()")
                    adStatus = 2
                }

            }

        }
        admobInterstitialCallback?.setData(adModel)
        admobInterstitialCallback?.setExtraEntity(extraEntity)

        return admobInterstitialCallback as IAdmobInterstitialCallback
    }

    /**
     * Mirrors the AdMob callback, but uses MoPub error and ad types and passes 3 in the fill
     * status event.
     */
    override fun getIMopubInterstitialCallback(): IMopubInterstitialCallback {
        if (mopubInterstitialCallback == null) {
            mopubInterstitialCallback = object : IMopubInterstitialCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdLogUtils.d(TAG, "onAdDismissedFullScreenContent()")
                    adStatus = 0
                    mData?.let {
                        AdHttpUtils.postSplashUrl((mData?.hidden_url))
                    }
                    LiveEventBus.get("interstitial_ad_close", BluedAdsData::class.java)
                            .post(mData?.copy())

                    updateData(null)
                }

                override fun onAdShowedFullScreenContent() {
                    AdLogUtils.d(TAG, "onAdShowedFullScreenContent()")
                    adStatus = 2
                    mData?.let {
                        // 广告展示：埋点
                        AdHttpUtils.postSplashUrl((mData?.show_url))
                        val lastTime = adShowStartTime
                        val take_time = (System.currentTimeMillis() - lastTime).toInt()
                        ProtoAdUtils.pushAdShowTakeTimeAdEvent(mData?.ath_id, mData?.ads_id.toString(),
                                take_time, true, currentRequestId, preRequestId)
                        ProtoAdUtils.pushAdFillStatusEvent(mData?.ath_id, mData?.ads_id.toString(),
                                true, 3, "", currentRequestId, preRequestId)
                    }
                }

                override fun onAdFailedToShowFullScreenContent(error: MoPubErrorCode?) {
                    AdLogUtils.d(TAG, "onAdFailedToShowFullScreenContent()")

                    adStatus = 2
                    mData?.let {
                        val lastTime = adShowStartTime
                        val take_time = (System.currentTimeMillis() - lastTime).toInt()
                        ProtoAdUtils.pushAdShowTakeTimeAdEvent(mData?.ath_id, mData?.ads_id.toString(),
                                take_time, false, currentRequestId, preRequestId)
                        ProtoAdUtils.pushAdFillStatusEvent(mData?.ath_id, mData?.ads_id.toString(),
                                false, 3, "", currentRequestId, preRequestId)
                    }
                }

                override fun onAdFailedToLoad(error: MoPubErrorCode?) {
                    AdLogUtils.d(TAG, "onAdFailedToLoad()")
                    adStatus = 2
                }

                override fun onAdLoaded(interstitialAd: MoPubInterstitial?) {
                    AdLogUtils.d(TAG, "onAdLoaded()")
                    adStatus = 2
                }

            }

        }
        mopubInterstitialCallback?.setData(adModel)
        mopubInterstitialCallback?.setExtraEntity(extraEntity)

        return mopubInterstitialCallback as IMopubInterstitialCallback
    }


    /**
     * Passed to pushCallSdkShowEvent in showAd to tag the show event with this slot.
     */
    override fun positionType(): Int {
        return 4
    }

    /**
     * Returns true only when an SDK show call reports success; every other path returns false.
     */
    override fun showAd(activity: Activity?): Boolean {

        AdLogUtils.d(TAG, "showIntertitialAd()")
        // 广告位有填充才可以展示广告
        if (adModel != null && !TextUtils.isEmpty(adModel?.ath_id)) {
            // Minutes since the last recorded interstitial show, with now converted to seconds.
            // Now at 10,000 s and the last show at 9,100 s give 900 / 60 = 15. That is under the
            // default of 20 used when frequency_interval is null, so nothing is shown.
            val interval = (System.currentTimeMillis() / 1000 - AdPreferencesUtils.getInterstitialAdShowTime()) / 60
            // 间隔时间未到，不展示
            if (interval < (adModel?.frequency_interval ?: 20)) {
                return false
            }

            // Only put_type 5 (AdMob) and 6 (MoPub) are handled; any other value falls through to
            // return false.
            when (adModel!!.put_type) {
                5 -> {

                    if (showAdmobIntertitialAd(activity, adModel?.ath_id)) {
                        ProtoAdUtils.pushCallSdkShowEvent(adModel?.ath_id, adModel?.ads_id.toString(),
                                positionType(), currentRequestId, preRequestId)

                        // Stamped only after the show call succeeds; the callbacks measure
                        // take_time from this.
                        adShowStartTime = System.currentTimeMillis()
                        return true
                    }

                }
                6 -> {
                    if (showMopubIntertitialAd(activity, adModel?.ath_id)) {
                        ProtoAdUtils.pushCallSdkShowEvent(adModel?.ath_id, adModel?.ads_id.toString(),
                                positionType(), currentRequestId, preRequestId)
                        adShowStartTime = System.currentTimeMillis()
                        return true
                    }
                }
            }


        }


        return false
    }


    /**
     * Requests profile ads only when adStatus is 2 or 0; any other status skips the request.
     */
    fun updateData(mUserId: String?) {
        AdLogUtils.d(TAG, "updateData() | adStatus:$adStatus")
        if (adStatus == 2 || adStatus == 0) {
            AdHttpUtils.getPersonProfileAds(createUiResponse(), mUserId)
        }

    }

    companion object {
        val TAG = "blued_ad_${AdPersonalPrefileDataManger::class.simpleName}"

        @JvmStatic
        val instance: AdPersonalPrefileDataManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdPersonalPrefileDataManger()
        }
    }

}
