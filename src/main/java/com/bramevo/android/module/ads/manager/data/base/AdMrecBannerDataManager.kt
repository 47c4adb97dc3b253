/*
 * Caches banner ad lists and their extra data per label, and turns them into views through one of
 * three platform banner managers, chosen by each ad's put_type. Responses arrive through the
 * callback built by getAdsCallback, which calls cacheBannerAds or clearBannerAds. Event-bus
 * observers registered at construction drop either one closed ad or a whole label.
 * loadBannerADView marks a label with state 3 while the screen is off, and onAppFore reloads those
 * labels later. Lifecycle calls go to the manager of every cached ad, and subclasses supply the
 * position type passed into each load.
 */
package com.bramevo.android.module.ads.manager.data.base

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ads.manager.constant.IBannerCallback
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.manager.AdmobMrecsBannerManager
import com.bramevo.android.module.ads.platform.base.AdsBannerManager
import com.bramevo.android.module.ads.platform.heesay.manager.HeeSayMRECsBannerManager
import com.bramevo.android.module.ads.platform.pangle.manager.PangleMrecsBannerManager
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.bramevo.android.module.ads.view.BluedBannerView
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class AdMrecBannerDataManager {
    companion object {
        private val TAG = "blued_ad_" + AdMrecBannerDataManager::class.java.simpleName
    }

    /**
     * Guards the maps in cacheBannerAds, clearBannerAds, removeBannerAds, getBannerExtraData and
     * recycle. getBannerAds and the state writes in loadBannerADView run without it.
     */
    private val lock = Any()
    private val bannerAds = HashMap<String, MutableList<BluedAdsData>>()
    private val bannerExtras = HashMap<String, BluedAdExtraEntity?>()
    // 0: idle, 3: load pending until the screen is on again
    private val bannerStates = HashMap<String, Int>()

    /**
     * Created on first need by getBannerManager3 and reused for every later ad of the same
     * platform; recycle does not reset them.
     */
    private var admobManager: AdmobMrecsBannerManager? = null
    private var pangleManager: PangleMrecsBannerManager? = null
    private var heeSayManager: HeeSayMRECsBannerManager? = null

    init {
        // observeForever registers observers with no lifecycle owner, so they stay attached for
        // the whole life of this manager.
        LiveEventBus.get("banner_single_ad_close", BluedAdsData::class.java)
            .observeForever { adsData ->
                if (adsData != null) {
                    val key = adsData.label
                    removeBannerAds(key, adsData)
                }
            }
        LiveEventBus.get("banner_ad_close", String::class.java)
            .observeForever { label ->
                if (!TextUtils.isEmpty(label)) {
                    clearBannerAds(label)
                }
            }
    }

    fun getAdsCallback(
        from: String,
        requestHost: IRequestHost?,
        callback: IBannerCallback?
    ): BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>?> {
        return AdMrecBannerAdsCallback(requestHost, callback, from, this)
    }

    fun loadBannerADView(
        context: Context?,
        from: String,
        insertRow: Int
    ) {
        AdLogUtils.d(TAG, "loadBannerADView() | from:$from")

        // Works on the copy that getBannerAds returns, so changes to the cache during the loop do
        // not affect it.
        val ads = getBannerAds(from)
        val extra = getBannerExtraData(from)

        if (!ScreenUtils.isScreenOn()) {
            AdLogUtils.i(TAG, "lock screen")
            // Marks the label for onAppFore, which reloads it through the two-argument overload,
            // so the insertRow filter is not applied on that reload.
            bannerStates[from] = 3
            return
        }
        // Once the screen is on, a pending mark is reset to idle so onAppFore does not reload the
        // label again.
        if (bannerStates[from] == 3) bannerStates[from] = 0

        if (ads.isNullOrEmpty()) return
        // Only the first ad whose insert_row matches is loaded; for example, with rows 2, 5, 5 and
        // insertRow 5, only the second entry loads.
        for (adsData in ads) {
            adsData.label = from
            if (adsData.insert_row == insertRow) {
                val manager = getBannerManager3(adsData)
                manager?.loadBannerAds(context, from, adsData, extra, getPositionType())
                break
            }
        }
    }

    fun loadBannerADView(
        context: Context?,
        from: String
    ) {
        AdLogUtils.d(TAG, "loadBannerADView() | from:$from")

        val ads = getBannerAds(from)
        val extra = getBannerExtraData(from)

        if (!ScreenUtils.isScreenOn()) {
            AdLogUtils.i(TAG, "lock screen")
            bannerStates[from] = 3
            return
        }
        if (bannerStates[from] == 3) bannerStates[from] = 0

        if (ads.isNullOrEmpty()) return
        // Unlike the row overload, this one posts to the UI handler and loads every cached ad,
        // each through the manager that matches its put_type.
        AppInfo.getUIHandler().post {
            for (adsData in ads) {
                adsData.label = from
                val manager = getBannerManager3(adsData)
                manager?.loadBannerAds(context, from, adsData, extra, getPositionType())
            }
        }
    }

    fun getBannerAdView(
        from: String,
        insertRow: Int
    ): BluedBannerView? {
        val ads = getBannerAds(from)
        return if (ads.isNullOrEmpty()) {
            null
        } else {
            // The manager is picked from the first cached ad only, even when later ads belong to
            // another platform.
            getBannerManager3(ads.first())?.getBannerAdView(from, insertRow) as BluedBannerView?
        }
    }

    fun cacheBannerAds(
        from: String,
        datas: MutableList<BluedAdsData>,
        extraEntity: BluedAdExtraEntity?
    ) {
        synchronized(lock) {
            // Replaces any earlier list for the label and stores the response's list reference as
            // given.
            bannerAds[from] = datas
            bannerExtras[from] = extraEntity
        }
    }

    fun clearBannerAds(from: String) {
        synchronized(lock) {
            bannerAds.remove(from)
            bannerExtras.remove(from)
            // Also removes any pending state, so a label cleared while the screen was off is not
            // reloaded by onAppFore.
            bannerStates.remove(from)
            AdLogUtils.d(TAG, "clearBannerAds() | from:$from")
        }
    }

    fun removeBannerAds(
        from: String,
        data: BluedAdsData?
    ) {
        if (data == null) return
        synchronized(lock) {
            // Resets the state to idle even when no list is cached, which cancels a pending reload
            // for the label.
            bannerStates[from] = 0
            // Does nothing if nothing was ever cached for this label, for example after
            // clearBannerAds or recycle.
            bannerAds[from]?.remove(data)
            AdLogUtils.d(TAG, "removeBannerAds() | from:$from | data:$data")
        }
    }

    fun getBannerAds(from: String): MutableList<BluedAdsData> {
        // Returns a new list each time; an unknown label gives an empty list, never null.
        val array = mutableListOf<BluedAdsData>()
        if (bannerAds.containsKey(from)) {
            bannerAds[from]?.let { array.addAll(it) }
        }
        return array
    }

    fun getBannerExtraData(from: String): BluedAdExtraEntity? {
        synchronized(lock) {
            return bannerExtras[from]
        }
    }

    fun getBannerManager3(adsData: BluedAdsData?): AdsBannerManager<*>? {
        val type = adsData?.put_type
        AdLogUtils.d(TAG, "getBannerManager() | put_type:$type")
        // put_type 0 maps to HeeSay and 15 to Pangle. Anything else, including a null ad or a null
        // put_type, maps to AdMob.
        return if (type != null && type == 0) {
            if (heeSayManager == null) heeSayManager = HeeSayMRECsBannerManager()
            heeSayManager
        } else if (type != null && type == 15) {
            if (pangleManager == null) pangleManager = PangleMrecsBannerManager()
            pangleManager
        } else {
            if (admobManager == null) admobManager = AdmobMrecsBannerManager()
            admobManager
        }
    }

    fun onAppFore(activity: Activity?) {
        AdLogUtils.d(TAG, "onAppFore")
        // Posted to the UI handler. Each label still in state 3 is reloaded with all of its cached
        // ads; the reload only overwrites values of existing keys in bannerStates while the loop
        // runs.
        AppInfo.getUIHandler().post {

            if (bannerStates.isNullOrEmpty()) return@post
            for ((from, state) in bannerStates) {
                if (state == 3) {
                    loadBannerADView(activity, from)
                }
            }
        }
    }

    fun onDestroy(
        from: String
    ) {
        val ads = getBannerAds(from)
        if (ads.isNullOrEmpty()) return
        // Each ad's platform manager receives the call, so a manager shared by several ads of one
        // label is called once per ad.
        for (adsData in ads) {
            val manager = getBannerManager3(adsData)
            manager?.onDestroy(from)
        }
    }

    fun onPause(
        from: String
    ) {
        val ads = getBannerAds(from)
        if (ads.isNullOrEmpty()) return
        // Same per-ad fan-out as onDestroy.
        for (adsData in ads) {
            val manager = getBannerManager3(adsData)
            manager?.onPause(from)
        }
    }

    fun onResume(
        from: String
    ) {
        val ads = getBannerAds(from)
        if (ads.isNullOrEmpty()) return
        // Same per-ad fan-out as onDestroy.
        for (adsData in ads) {
            val manager = getBannerManager3(adsData)
            manager?.onResume(from)
        }
    }

    fun recycle() {
        synchronized(lock) {
            // Clears the data and states of all labels; the platform managers and the event-bus
            // observers are kept.
            bannerAds.clear()
            bannerExtras.clear()
            bannerStates.clear()
            AdLogUtils.d(TAG, "recycle()")
        }
    }

    /**
     * Implemented by subclasses and passed to every platform loadBannerAds call.
     */
    abstract fun getPositionType(): Int
}
