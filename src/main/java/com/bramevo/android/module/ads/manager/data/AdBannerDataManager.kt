/*
 * Caches banner ad lists and their extra entities under a "from" key and passes each cached ad to
 * a lazily created AdAdmobBannerManager when a load is requested. The response from
 * createBannerResponse stores parsed ads through saveBannerDatas, and loadBannerADView later
 * copies that list and posts one loadBannerAds call per ad to the UI handler. While the screen is
 * off, a load is skipped and its key is marked with status 3, and onAppFore replays loads for
 * marked keys. Event-bus messages remove a single ad or a whole key. Subclasses supply the page
 * type sent with tracking events.
 */
package com.bramevo.android.module.ads.manager.data

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ads.manager.AdBannerManager
import com.bramevo.android.module.ads.manager.constant.IBannerCallback
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.manager.AdAdmobBannerManager
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils
import com.bramevo.android.module.ads.view.BannerADView
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class AdBannerDataManager {
    /**
     * Created only on first use by ensureBannerManager, so each public method that reaches it
     * calls that first.
     */
    private var adAdmobBannerManager: AdBannerManager<*>? = null
    private val lock = Any()
    private val mBannerDatas = HashMap<String, MutableList<BluedAdsData>>()
    /**
     * Holds 3 for a deferred load and 0 once that mark has been cleared or an ad was removed.
     */
    private val mBannerStatus = HashMap<String, Int>()
    private val mExtraEntities = HashMap<String, BluedAdExtraEntity?>()

    /**
     * Observers stay registered for the life of the instance. A single-ad close finds its list
     * through the ad's label, which loadBannerADView sets to the from key.
     */
    init {
        LiveEventBus.get("banner_single_ad_close", BluedAdsData::class.java).observeForever(Observer<BluedAdsData> { data ->
            if (data != null) {
                removeBannerAds(data.label, data)
            }
        })
        LiveEventBus.get("banner_ad_close", String::class.java).observeForever(Observer<String> { from: String ->
            if (!TextUtils.isEmpty(from)) {
                clearBannerAds(from)
            }
        })
    }

    abstract fun getPageType(): Int

    private fun ensureBannerManager() {
        if (adAdmobBannerManager == null) {
            adAdmobBannerManager = AdAdmobBannerManager()
        }
    }

    fun addFragmentLiecycleCallback(from: String): FragmentManager.FragmentLifecycleCallbacks? {
        AdLogUtils.d(TAG, "addFragmentLiecycleCallback() | from:$from")
        ensureBannerManager()
        return adAdmobBannerManager?.addFragmentLiecycleCallback(from)
    }

    fun createBannerResponse(
        from: String,
        requestHost: IRequestHost?,
        callback: IBannerCallback?
    ): BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>> {
        // startTime, adsData and extraEntity live on the response object so onUIFinish can report
        // what onUIStart and onUIUpdate recorded.
        return object : BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>>(requestHost) {
            private var startTime: Long = 0
            var adsData: BluedAdsData? = null
            var extraEntity: BluedAdExtraEntity? = null

            override fun onUIFailure(errorCode: Int, errorMessage: String?, responseContent: String?): Boolean {
                return if (callback != null) {
                    callback.onUIFailure(errorCode, errorMessage, responseContent)
                } else {
                    super.onUIFailure(errorCode, errorMessage, responseContent)
                }
            }

            override fun onUIFinish(success: Boolean) {
                // Time since onUIStart stamped startTime, in milliseconds.
                val duration = System.currentTimeMillis() - startTime
                val uniId = if (extraEntity != null) extraEntity!!.UNI_ID else null
                // When ads arrived, the first ad's ids go into the request event. Otherwise the
                // shorter overload sends only duration, page type, success and UNI_ID.
                if (adsData != null) {
                    ProtoAdUtils.pushAdNetRequestEvent(
                        adsData!!.ath_id,
                        "" + adsData!!.ads_id,
                        duration,
                        adsData!!.purpose,
                        adsData!!.put_type,
                        adsData!!.sell_type.toString(),
                        getPageType(),
                        success,
                        uniId
                    )
                } else {
                    ProtoAdUtils.pushAdNetRequestEvent(duration, getPageType(), success, uniId)
                }
                callback?.onUIFinish(success)
            }

            override fun onUIStart() {
                startTime = System.currentTimeMillis()
                callback?.onUIStart()
            }

            override fun onUIUpdate(parseData: BluedEntity<BluedAdsData, BluedAdExtraEntity>?) {
                // Stays an empty list when the response has no ads, so the callback gets an empty
                // list and the cached entry for this key is left as it was.
                var list: MutableList<BluedAdsData> = ArrayList()
                if (parseData?.data != null && parseData.data.size > 0) {
                    list = parseData.data
                    extraEntity = parseData.extra
                    // Stores the parsed list itself, so later removeBannerAds calls change this
                    // same list.
                    saveBannerDatas(from, list, extraEntity)
                    adsData = parseData.data[0]
                    val uniId = extraEntity!!.UNI_ID
                    for (data in list) {
                        // Sends one status event per returned ad, each with code 2 and the
                        // response's UNI_ID.
                        ProtoAdUtils.pushRequestStatusEvent(data.ath_id, "" + data.ads_id, 2, uniId)
                    }
                }
                callback?.onUIUpdate(list)
            }
        }
    }

    /**
     * Returns a new list, so the posted loop in loadBannerADView walks a snapshot taken at call
     * time rather than the cached list.
     */
    private fun getBannerDatas(from: String): MutableList<BluedAdsData> {
        val list: MutableList<BluedAdsData> = ArrayList()
        if (mBannerDatas.containsKey(from)) {
            list.addAll(mBannerDatas[from]!!)
        }
        return list
    }

    fun clearBannerAds(from: String) {
        synchronized(lock) {
            mBannerDatas.remove(from)
            mExtraEntities.remove(from)
            mBannerStatus.remove(from)
            AdLogUtils.d(TAG, "clearBannerAds() | from:$from")
        }
    }

    private fun getBannerExtra(from: String): BluedAdExtraEntity? {
        synchronized(lock) {
            return mExtraEntities[from]
        }
    }

    private fun saveBannerDatas(from: String, datas: MutableList<BluedAdsData>, extraEntity: BluedAdExtraEntity?) {
        synchronized(lock) {
            mBannerDatas[from] = datas
            mExtraEntities[from] = extraEntity
        }
    }

    fun getBannerAdView(from: String, insertRow: Int): BannerADView<*>? {
        ensureBannerManager()
        return adAdmobBannerManager?.getBannerAdView(from, insertRow)
    }

    fun loadBannerADView(context: Context?, from: String) {
        AdLogUtils.d(TAG, "loadBannerADView() | from:$from")
        // The ads and extra are read before the screen check, but they are used only if the screen
        // is on.
        val datas = getBannerDatas(from)
        val extraEntity = getBannerExtra(from)
        ensureBannerManager()
        if (!ScreenUtils.isScreenOn()) {
            AdLogUtils.i(TAG, "lock screen")
            // 3 marks a load deferred until the app comes back to the foreground
            mBannerStatus[from] = 3
            return
        }
        // Clears the deferred mark so onAppFore does not load this key a second time.
        if (mBannerStatus[from] == 3) mBannerStatus[from] = 0
        // Loads run later on the UI thread. An empty snapshot posts a task that does nothing.
        AppInfo.getUIHandler().post {
            if (!datas.isEmpty()) {
                for (data in datas) {
                    // Tags each ad with its key so a later single-ad close event routes back to
                    // this list.
                    data.label = from
                    adAdmobBannerManager?.loadBannerAds(context, from, data, extraEntity, getPageType())
                }
            }
        }
    }

    /**
     * For each key still marked 3, loadBannerADView runs again. If the screen is still off, that
     * call only sets the mark again.
     */
    fun onAppFore(activity: Activity?) {
        AdLogUtils.d(TAG, "onAppFore")
        AppInfo.getUIHandler().post {
            if (mBannerStatus.size > 0) {
                for ((key, value) in mBannerStatus) {
                    if (value == 3) {
                        loadBannerADView(activity, key)
                    }
                }
            }
        }
    }

    /**
     * Drops cached ads, extras and statuses for every key, unlike clearBannerAds, which drops one
     * key.
     */
    fun recycle() {
        synchronized(lock) {
            mBannerDatas.clear()
            mExtraEntities.clear()
            mBannerStatus.clear()
            AdLogUtils.d(TAG, "recycle()")
        }
    }

    /**
     * A null ad is ignored. Otherwise the key's status is reset to 0 and the matching ad is
     * removed by equality. An uncached key only gets its status set.
     */
    fun removeBannerAds(from: String, data: BluedAdsData?) {
        if (data != null) {
            synchronized(lock) {
                mBannerStatus[from] = 0
                mBannerDatas[from]?.remove(data)
                AdLogUtils.d(TAG, "removeBannerAds() | from:$from | data:$data")
            }
        }
    }

    fun resetBannerAdV(from: String) {
        ensureBannerManager()
        adAdmobBannerManager?.resetBannerAdV(from)
    }

    companion object {
        private val TAG = "blued_ad_" + AdBannerDataManager::class.java.simpleName
    }
}
