/*
 * Manages the interstitial ad on the pending message list, showing it through the AdMob or MoPub
 * SDK according to the ad model's put_type. showAd checks that an ad is available and calls the
 * matching SDK, then records the start time and sends a record-visit request. The SDK callbacks,
 * built lazily in the two getters, report show timing, fill status and tracking URLs. Dismissal
 * resets adStatus to 0 and calls updateData, which replaces any in-flight message list ad request
 * with a new one, so each close prepares the next ad.
 */
package com.bramevo.android.module.ads.manager.data.biz

import android.app.Activity
import com.bramevo.android.core.net.HttpRequestWrapper
import com.bramevo.android.module.ads.manager.data.AdInterstitialDataManager
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.constant.IAdmobInterstitialCallback
import com.bramevo.android.module.ads.platform.mopub.constant.IMopubInterstitialCallback
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

class AdMsgDataManger : AdInterstitialDataManager() {
    companion object {
        private val lazyInstance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AdMsgDataManger()
        }

        @JvmStatic
        val instance: AdMsgDataManger by lazyInstance

        val TAG = "blued_ad_${AdMsgDataManger::class.simpleName}"
    }

    /**
     * Held so that updateData can cancel the previous message list request before starting
     * another.
     */
    var msgAdHttpRequestWrapper: HttpRequestWrapper? = null  // pending message list ad request
    //record send visit message page response
    private val recordVisitMsgPageResponse = RecordVisitMsgPageResponse(null)



    /**
     * Creates the anonymous callback only once and keeps it in admobInterstitialCallback, but
     * refreshes its data and extra entity from adModel and extraEntity on every call, so the
     * callback always reports the latest model.
     */
    override fun getIAdmobInterstitialCallback(): IAdmobInterstitialCallback {
        if (admobInterstitialCallback == null) {
            admobInterstitialCallback = object : IAdmobInterstitialCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdLogUtils.d(TAG,"onAdDismissedFullScreenContent()")
                    // Set to 0 only after dismissal; every other AdMob event sets it to 2.
                    adStatus = 0
                    if (mData != null){
                        AdHttpUtils.postSplashUrl(mData?.hidden_url)
                    }
                    //update data request
                    updateData()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    AdLogUtils.d(TAG,"onAdFailedToLoad()")
                    adStatus = 2
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                    AdLogUtils.d(TAG,"onAdFailedToShowFullScreenContent()")
                    adStatus = 2
                    if (mData != null) {
                        // Elapsed milliseconds since showAd stamped adShowStartTime; for example,
                        // a start at 10000 and a failure at 11250 gives 1250.
                        var takeTime = (System.currentTimeMillis() - adShowStartTime).toInt()
                        ProtoAdUtils.pushAdShowTakeTimeAdEvent(mData?.ath_id,mData?.ads_id.toString(),takeTime,false,currentRequestId,preRequestId)
                        // Fill status code 2 marks the AdMob path; the MoPub callbacks send 3
                        // instead.
                        ProtoAdUtils.pushAdFillStatusEvent(mData?.ath_id,mData?.ads_id.toString(),false,2,"",currentRequestId,preRequestId)
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                    AdLogUtils.d(TAG,"onAdLoaded()")
                    adStatus = 2
                }

                // On a successful show, the show_url is posted, and both the timing event and the
                // fill event report true.
                override fun onAdShowedFullScreenContent() {
                    AdLogUtils.d(TAG,"onAdShowedFullScreenContent()")
                    adStatus = 2
                    if (mData != null) {
                        AdHttpUtils.postSplashUrl(mData?.show_url)
                        var takeTime = (System.currentTimeMillis() - adShowStartTime).toInt()
                        ProtoAdUtils.pushAdShowTakeTimeAdEvent(mData?.ath_id,mData?.ads_id.toString(),takeTime,true,currentRequestId,preRequestId)
                        ProtoAdUtils.pushAdFillStatusEvent(mData?.ath_id,mData?.ads_id.toString(),true,2,"",currentRequestId,preRequestId)
                    }
                }
            }
        }
        admobInterstitialCallback?.setData(adModel)
        admobInterstitialCallback?.setExtraEntity(extraEntity)
        return admobInterstitialCallback as IAdmobInterstitialCallback
    }

    /**
     * Follows the same create-once, refresh-every-call pattern as the AdMob getter, keeping the
     * callback in mopubInterstitialCallback.
     */
    override fun getIMopubInterstitialCallback(): IMopubInterstitialCallback {
        if (mopubInterstitialCallback == null) {
            mopubInterstitialCallback = object : IMopubInterstitialCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdLogUtils.d(TAG,"onAdDismissedFullScreenContent()")
                    adStatus = 0
                    if (mData != null){
                        AdHttpUtils.postSplashUrl(mData?.hidden_url)
                    }
                    // Only the MoPub dismissal posts on this bus. It sends a copy of mData, or
                    // null when mData is null.
                    LiveEventBus.get("interstitial_ad_close",
                        BluedAdsData::class.java).post(mData?.copy())
                    //update data request
                    updateData()
                }

                override fun onAdLoaded(interstitialAd: MoPubInterstitial?) {
                    AdLogUtils.d(TAG,"onAdLoaded()")
                    adStatus = 2
                }

                override fun onAdFailedToLoad(loadAdError: MoPubErrorCode?) {
                    AdLogUtils.d(TAG,"onAdFailedToLoad()")
                    adStatus = 2
                }

                override fun onAdFailedToShowFullScreenContent(errorCode: MoPubErrorCode?) {
                    AdLogUtils.d(TAG,"onAdFailedToShowFullScreenContent()")
                    adStatus = 2
                    if (mData != null) {
                        var takeTime = (System.currentTimeMillis() - adShowStartTime).toInt()
                        ProtoAdUtils.pushAdShowTakeTimeAdEvent(mData?.ath_id,mData?.ads_id.toString(),takeTime,false,currentRequestId,preRequestId)
                        ProtoAdUtils.pushAdFillStatusEvent(mData?.ath_id,mData?.ads_id.toString(),false,3,"",currentRequestId,preRequestId)
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    AdLogUtils.d(TAG,"onAdShowedFullScreenContent()")
                    adStatus = 2
                    if (mData != null) {
                        AdHttpUtils.postSplashUrl(mData?.show_url)
                        var takeTime = (System.currentTimeMillis() - adShowStartTime).toInt()
                        ProtoAdUtils.pushAdShowTakeTimeAdEvent(mData?.ath_id,mData?.ads_id.toString(),takeTime,true,currentRequestId,preRequestId)
                        ProtoAdUtils.pushAdFillStatusEvent(mData?.ath_id,mData?.ads_id.toString(),true,3,"",currentRequestId,preRequestId)
                    }
                }
            }
        }
        mopubInterstitialCallback?.setData(adModel)
        mopubInterstitialCallback?.setExtraEntity(extraEntity)
        return mopubInterstitialCallback as IMopubInterstitialCallback
    }

    /**
     * send record visit message page
     */
    fun sendRecordVisitMsgPage() {
        AdHttpUtils.sendRecordVisitMsgPage(recordVisitMsgPageResponse)
    }

    /**
     * Returns true only when the matching SDK accepted the show call. If the SDK reports that no
     * ad is available, it returns false at once without sending the record-visit request. Every
     * other failed path falls through to the end, where the record visit is still sent.
     */
    override fun showAd(activity: Activity?): Boolean {
        AdLogUtils.d(TAG,"showAd()")
        if (adModel != null) {
            // 5: admob, 6: mopub
            when (adModel!!.put_type) {
                5 -> {
                    // An ad is attempted only when the extra entity's show equals 1; otherwise
                    // control drops to the fallback at the end.
                    if (extraEntity?.show == 1) {
                        if (!hasAdmobIntertitialAdAvailable(activity,adModel?.ath_id)) {
                            return false
                        }
                        if (showAdmobIntertitialAd(activity,adModel?.ath_id)) {
                            AdLogUtils.d(TAG,"success call show (admob ad)")
                            ProtoAdUtils.pushCallSdkShowEvent(adModel?.ath_id,adModel?.ads_id.toString(),positionType(),currentRequestId,preRequestId)
                            // Stamped after a successful show call; the timing events in the
                            // callbacks subtract this value.
                            adShowStartTime = System.currentTimeMillis()
                            AdLogUtils.d(TAG, "send record visit msgPage")
                            sendRecordVisitMsgPage()
                            return true
                        }
                    }
                }
                6 -> {
                    if (extraEntity?.show == 1) {
                        if (!hasMopubIntertitialAdAvailable(activity,adModel?.ath_id)) {
                            return false
                        }
                        if (showMopubIntertitialAd(activity,adModel?.ath_id)) {
                            AdLogUtils.d(TAG,"success call show (mopub ad)")
                            ProtoAdUtils.pushCallSdkShowEvent(adModel?.ath_id,adModel?.ads_id.toString(),positionType(),currentRequestId,preRequestId)
                            adShowStartTime = System.currentTimeMillis()
                            AdLogUtils.d(TAG, "send record visit msgPage")
                            sendRecordVisitMsgPage()
                            return true
                        }
                    }
                }
            }
        }

        // Reached when adModel is null, when put_type is neither 5 nor 6, when show is not 1, or
        // when the SDK's show call returns false.
        AdLogUtils.d(TAG,"send record visit msgPage")
        sendRecordVisitMsgPage()
        return false
    }

    /**
     * Cancelling first means msgAdHttpRequestWrapper holds at most one message list request. The
     * new request's result goes to the handler from the inherited createUiResponse.
     */
    fun updateData() {
        AdLogUtils.d(TAG,"updateData() | adStatus:$adStatus")
        msgAdHttpRequestWrapper?.cancel()
        msgAdHttpRequestWrapper = AdHttpUtils.getMsgListAds(createUiResponse())
    }

    /**
     * Constant 5, sent as the position in the SDK-show tracking event.
     */
    override fun positionType(): Int {
        return 5
    }

}
