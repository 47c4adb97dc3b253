/*
 * Keeps native ad data for each list row and built ad views for each ath_id, for two ad families
 * (put_type 3 and 4), and gives views to row callbacks. Subclasses make the request, using the
 * response object from newAdsResponse. A non-empty reply goes to updateAdDatas, which replaces the
 * row map and posts preloadAd for every entry to the UI handler; building the views is left to the
 * subclass preload methods. While the screen is off, preloadAd parks entries in pendingAdDatas,
 * and onAppFore retries them. recycle clears all of this state.
 */
package com.bramevo.android.module.ads.manager.data

import android.app.Activity
import androidx.annotation.UiThread
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ads.manager.constant.INativeBannerAdsCallback
import com.bramevo.android.module.ads.manager.constant.INativeBannerViewCallback
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.bramevo.android.module.ads.view.NativeADView

abstract class AdNativeDataManager<AdmobV : NativeADView<*>,MopubV : NativeADView<*>>{

    /**
     * Only getMopubView synchronizes on this lock; the other maps are used without it and are
     * meant for the UI thread.
     */
    val lock = Any()
    var admobViews = mutableMapOf<String, AdmobV>()
    var mopubViews =  mutableMapOf<String, MopubV>()
    /**
     * Keyed by insert row, so a second request for the same row replaces the first callback; the
     * stored value may be null.
     */
    var viewCallbacks = mutableMapOf<Int, INativeBannerViewCallback?>()

    /**
     * Keyed by insert_row: if two entries share a row, the later one in the list wins.
     */
    open var adDatas = mutableMapOf<Int, BluedAdsData>()
    /**
     * Keyed by ath_id, so parking the same id twice keeps only the latest data.
     */
    var pendingAdDatas = mutableMapOf<String, BluedAdsData>()


    open var extraData: BluedAdExtraEntity? = null
    var lastUniId: String? = null
    var uniId: String? = null


    @UiThread
    fun getAdmobView(data: BluedAdsData): AdmobV? {
        // Returns null when no view has been stored for this ath_id yet.
        return if (admobViews.containsKey(data.ath_id)) admobViews[data.ath_id] else null
    }

    @UiThread
    fun putAdmobView(data: BluedAdsData, v: AdmobV) {
        admobViews[data.ath_id]=v
    }

    @UiThread
    fun getMopubView(data: BluedAdsData): MopubV? {
        synchronized(lock) {
            return if (mopubViews.containsKey(data.ath_id)) mopubViews[data.ath_id] else null
        }
    }

    @UiThread
    open fun getNativeADView(data: BluedAdsData): NativeADView<*>? {
        // Type 3 reads the admob map and type 4 the mopub map; any other type, such as 5, yields
        // null, so the row overload stores the callback instead.
        return when (data.put_type) {
            3 -> getAdmobView(data)
            4 -> getMopubView(data)
            else -> null
        }
    }

    @UiThread
    open fun getNativeADView(insertRow: Int, callback: INativeBannerViewCallback?) {
        val ads = adDatas[insertRow]
        if (ads != null) {
            // Data for this row is already present; the callback is answered at once if the view
            // is built, otherwise it is kept until the view is ready.
            val view = getNativeADView(ads)
            if (view != null) {
                callback?.onLoadFinish(view)
            } else {
                viewCallbacks.put(insertRow, callback)
            }
        } else {
            viewCallbacks.put(insertRow, callback)
        }
    }

    /**
     * Returns a new list, so callers can't change the map through it; mutableMapOf keeps insertion
     * order, so rows come back in reply order.
     */
    open fun getInsertRows():List<Int> = adDatas.keys.toMutableList()

    fun updateAdDatas(activity: Activity, datas: List<BluedAdsData>, extraEntity: BluedAdExtraEntity?) {
        // Cleared first so rows missing from the new reply are dropped; views already built in
        // admobViews and mopubViews stay.
        adDatas.clear()
        datas.forEach {
            if (it != null) {
                adDatas[it.insert_row] = it
            }
        }
        this.extraData = extraEntity
        loadNativeAds(activity)
    }


    abstract fun requestNativeAds(
        activity: Activity,
        requestHost: IRequestHost?,
        callback: INativeBannerAdsCallback?
    )

    abstract fun positionType(): Int

    open fun loadNativeAds(activity: Activity) {
        AdLogUtils.d(TAG, "loadNativeADView()")
        // The posted block iterates this map object as it is when the block runs, not as it is
        // now.
        val datas = adDatas
        val extra = extraData
        AppInfo.getUIHandler().post {
            if (!datas.isNullOrEmpty()) {
                datas.entries.forEach {
                    if (it.value != null) {
                        preloadAd(activity,it.value, extra)
                    }
                }
            }
        }
    }

    fun preloadAd(activity: Activity, ads: BluedAdsData, extra: BluedAdExtraEntity?) {
        if (!ScreenUtils.isScreenOn()) {// 灭屏情况下，停止预加载
            AdLogUtils.i(TAG, "lock screen")
            // The entry is retried by onAppFore; it is not preloaded until then.
            pendingAdDatas[ads.ath_id] = ads
            return
        }
        when (ads.put_type) {
            3 -> {// admob广告
                // Admob entries report request status 2 and type 4 report 3; any other put_type is
                // neither reported nor preloaded here.
                ProtoAdUtils.pushRequestStatusEvent(ads.ath_id,( ""+ads.ads_id.toString()), 2,uniId)
                preloadAdmobNativeAdView(activity,ads, extra)

            }
            4 -> {
                ProtoAdUtils.pushRequestStatusEvent(ads.ath_id,( ""+ads.ads_id.toString()), 3,uniId)
                preloadMopubNativeAdView(activity,ads, extra)
            }

        }
    }

    abstract fun preloadAdmobNativeAdView(activity: Activity,ads: BluedAdsData, extra: BluedAdExtraEntity?)
    abstract fun preloadMopubNativeAdView(activity: Activity,ads: BluedAdsData, extra: BluedAdExtraEntity?)

    open fun onAppFore(activity: Activity) {
        AdLogUtils.d(TAG, "onAppFore")
        // Checked again inside the post, because the map may be emptied, for example by recycle,
        // before the block runs.
        if (pendingAdDatas.isNullOrEmpty()) return
        AppInfo.getUIHandler().post {
            if (pendingAdDatas.isNullOrEmpty()) return@post
            // Iterates a copy because the loop removes from pendingAdDatas, and preloadAd can add
            // back to it.
            val tmps= mutableMapOf<String, BluedAdsData>()
            tmps.putAll(pendingAdDatas)
            tmps.entries.forEach {
                // If the screen turns off partway, every remaining entry is skipped and stays
                // pending for the next call.
                if (!ScreenUtils.isScreenOn()) return@forEach
                // A null result means the entry was already taken, so it is not preloaded twice.
                val ads = pendingAdDatas.remove(it.key)?:return@forEach
                preloadAd(activity,ads, extraData)
            }
        }
    }
    fun newAdsResponse(
        activity: Activity,
        requestHost: IRequestHost?,
        callback: INativeBannerAdsCallback?
    ): BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>> {
        // Each response object holds its own start time, first ad and extra entity between the
        // callbacks.
        return object : BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>>(requestHost) {
            var startTime: Long = 0
            var extraEntity: BluedAdExtraEntity? = null
            var adsData: BluedAdsData? = null
            override fun onUIStart() {
                startTime = System.currentTimeMillis()
                callback?.onUIStart()
            }

            override fun onUIUpdate(parseData: BluedEntity<BluedAdsData, BluedAdExtraEntity>?) {
                var data = mutableListOf<BluedAdsData>()
                // On a null or empty list, adDatas is left unchanged and the callback gets an
                // empty list.
                if (parseData?.data!=null && parseData.data.size>0) {
                    data = parseData.data
                    extraEntity = parseData.extra
                    updateAdDatas(activity, data, extraEntity)
                    // The first entry is the one onUIFinish uses for the detailed request event.
                    adsData = parseData.data[0]

                    // uniId is null if the response has data but no extra entity.
                    val uniId = extraEntity?.UNI_ID
                    data.forEach {
                        if (it != null ) {
                            AdLogUtils.d(TAG, it.toString())
                            when (it.put_type){
                                // Types 2, 3 and 5 report status 2 and types 4 and 6 report 3;
                                // preloadAd sends its own status event for types 3 and 4 when it
                                // runs.
                                2,3,5->ProtoAdUtils.pushRequestStatusEvent(it.ath_id, "" + it.ads_id.toString(), 2, uniId)

                                4,6->ProtoAdUtils.pushRequestStatusEvent(it.ath_id, "" + it.ads_id.toString(), 3, uniId)

                            }
                        }
                    }
                }
                callback?.onUIUpdate(data)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?, responseContent: String?): Boolean {
                AdLogUtils.d(TAG, "errorCode:$errorCode | errorMessage:$errorMessage | responseContent:$responseContent")
                // When a callback exists, its result decides whether the failure counts as
                // handled; otherwise the base class decides.
                return if (callback != null) {
                    callback.onUIFailure(errorCode, errorMessage, responseContent)
                } else {
                    super.onUIFailure(errorCode, errorMessage, responseContent)
                }
            }

            override fun onUIFinish(success: Boolean) {
                val endTime = System.currentTimeMillis()
                // Measured from onUIStart, so it covers the whole request, including the UI
                // update.
                val duration = endTime - startTime
                val uniId = extraEntity?.UNI_ID
                // With data, the event carries the first ad's ids, purpose, put_type and sell
                // type; without data, only the duration, position type, success flag and uniId are
                // sent.
                if (adsData != null) {
                    ProtoAdUtils.pushAdNetRequestEvent(
                        adsData!!.ath_id,
                        ""+adsData!!.ads_id.toString(),
                        duration,
                        adsData!!.purpose,
                        adsData!!.put_type,
                        adsData!!.sell_type.toString(),
                        positionType(),
                        success, uniId
                    )
                } else {
                    ProtoAdUtils.pushAdNetRequestEvent(
                        duration,
                        positionType(),
                        success, uniId
                    )
                }
                callback?.onUIFinish(success)
            }
        }
    }

    @UiThread
    open fun recycle(){
            // Resets the manager to its initial empty state; data for a new round must come
            // through updateAdDatas again.
            admobViews.clear()
            mopubViews.clear()
            viewCallbacks.clear()

            adDatas.clear()
            pendingAdDatas.clear()


            extraData = null
            lastUniId = null
            uniId = null

    }

     companion object {
         /**
          * Shared log tag for this class and its subclasses.
          */
         val TAG = "blued_ad_" + AdNativeDataManager::class.java.simpleName
     }
}
