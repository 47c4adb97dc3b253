/*
 * Keeps, per placement key ("from"), a list of banner ad data, an extra entity and a load status,
 * and hands loading, reloading and destroying to banner managers picked by put_type. Callers store
 * data with saveBannerAds, then loadBannerADView posts a load on the UI handler for every ad in
 * that list. If the screen is off, the key is marked 3 instead, and onAppFore later loads every
 * key still in that state. Clear, save, remove and recycle run under one shared lock. Subclasses
 * supply positionType, which is passed to each platform load.
 */
package com.bramevo.android.module.ads.manager.data.base

import android.app.Activity
import android.content.Context
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.manager.AdmobBannerManager
import com.bramevo.android.module.ads.platform.base.AdsBannerManager
import com.bramevo.android.module.ads.platform.pangle.manager.PangleBannerManager
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.ScreenUtils
import com.bramevo.android.module.ads.view.BluedBannerView

abstract class AdAdaptiveBannerDataManager {
    /**
     * Monitor shared by save, clear, remove, recycle and getBannerExtraEntity.
     */
    private val lock = Any()
    /**
     * saveBannerAds stores the caller's list object as is, so removeBannerAds edits that same
     * list.
     */
    private val adsDataMap: HashMap<String, MutableList<BluedAdsData?>?> = HashMap()
    /**
     * Status 3 marks a load skipped because the screen was off, and 0 resets it. A key with no
     * entry is treated as not pending.
     */
    private val loadStatusMap: HashMap<String, Int> = HashMap()
    private val extraEntityMap: HashMap<String, BluedAdExtraEntity?> = HashMap()
    /**
     * Both platform managers are created on first use in getBannerManager2 and then reused for
     * every key, so one instance serves all placements of this data manager.
     */
    private var admobBannerManager: AdmobBannerManager? = null
    private var pangleBannerManager: PangleBannerManager? = null
    protected abstract fun positionType(): Int
    /**
     * Returns a new list each time, so callers can iterate it while removeBannerAds or
     * clearBannerAds change the stored one. An unknown key gives an empty list.
     */
    fun getBannerAds(from: String): MutableList<BluedAdsData?> {
        val bluedAdsDataList: MutableList<BluedAdsData?> = ArrayList()
        if (adsDataMap.containsKey(from)) {
            bluedAdsDataList.addAll(adsDataMap[from]!!)
        }
        return bluedAdsDataList
    }

    fun clearBannerAds(from: String) {
        synchronized(lock) {
            adsDataMap.remove(from)
            extraEntityMap.remove(from)
            loadStatusMap.remove(from)
            AdLogUtils.d(TAG, "clearBannerAds() | from:$from")
        }
    }

    private fun getBannerExtraEntity(from: String): BluedAdExtraEntity? {
        synchronized(lock) { return extraEntityMap[from] }
    }

    /**
     * Example: put_type 7 gives the Admob manager and 15 gives the Pangle manager. Null data or
     * any other type gives null, so the callers' ?. chains then do nothing.
     */
    fun getBannerManager2(adsData: BluedAdsData?): AdsBannerManager<BluedBannerView>? {
        AdLogUtils.d(TAG, "getBannerManager() | put_type:" + adsData?.put_type)
        return when (adsData?.put_type) {
            7 -> {
                if (admobBannerManager == null) {
                    admobBannerManager = AdmobBannerManager()
                }
                admobBannerManager
            }

            15 -> {
                if (pangleBannerManager == null) {
                    pangleBannerManager = PangleBannerManager()
                }
                pangleBannerManager
            }

            else -> null
        }
    }

    /**
     * Only the first ad's put_type chooses the platform. That manager is then asked for the view
     * by key and row, not by ad.
     */
    fun getBannerAdView(from: String, insertRow: Int): BluedBannerView? {
        val bluedAdsDataList = getBannerAds(from)
        if (bluedAdsDataList.isEmpty()) {
            return null
        }
        val bluedAdsData = bluedAdsDataList.first()
        return getBannerManager2(bluedAdsData)?.getBannerAdView(from, insertRow)
    }

    /**
     * Replaces any earlier list and extra for the key but leaves its load status untouched.
     */
    fun saveBannerAds(from: String, adsDataList: MutableList<BluedAdsData?>, extraEntity: BluedAdExtraEntity?) {
        synchronized(lock) {
            adsDataMap.put(from, adsDataList)
            extraEntityMap.put(from, extraEntity)
        }
    }

    /**
     * The snapshot is taken before the screen check, and the posted load uses that snapshot, so
     * ads saved after this call are not loaded by it. A key left at 3 by an earlier screen-off
     * attempt is reset to 0 once the screen is on.
     */
    fun loadBannerADView(context: Context?, from: String) {
        AdLogUtils.d(TAG, "loadBannerADView() | from:$from")
        val adsDataList = getBannerAds(from)
        val extraEntity = getBannerExtraEntity(from)
        if (!ScreenUtils.isScreenOn()) {
            AdLogUtils.i(TAG, "lock screen")
            loadStatusMap[from] = 3
            return
        }
        if (loadStatusMap[from] == 3) {
            loadStatusMap[from] = 0
        }
        AppInfo.getUIHandler().post { loadBannerAdsInternal(adsDataList, from, this@AdAdaptiveBannerDataManager, context, extraEntity) }
    }

    /**
     * The activity is passed on as the Context for each retried load.
     */
    fun onAppFore(activity: Activity?) {
        AdLogUtils.d(TAG, "onAppFore")
        AppInfo.getUIHandler().post { reloadPendingBanners(this@AdAdaptiveBannerDataManager, activity) }
    }

    fun recycle() {
        synchronized(lock) {
            adsDataMap.clear()
            extraEntityMap.clear()
            loadStatusMap.clear()
            AdLogUtils.d(TAG, "recycle()")
        }
    }

    /**
     * Like getBannerAdView, only the first ad decides which platform reloads the key.
     */
    fun reloadAdsView(from: String) {
        val bluedAdsDataList = getBannerAds(from)
        if (bluedAdsDataList.isEmpty()) {
            return
        }
        val bluedAdsData = bluedAdsDataList.first()
        getBannerManager2(bluedAdsData)?.reloadAdsView(from)
    }

    /**
     * Null data is ignored. Status drops to 0 even if the key has no list. MutableList.remove
     * drops only the first equal element.
     */
    fun removeBannerAds(from: String, data: BluedAdsData?) {
        data ?: return
        synchronized(lock) {
            loadStatusMap[from] = 0
            adsDataMap[from]?.remove(data)
            AdLogUtils.d(TAG, "removeBannerAds() | from:$from | data:$data")
        }
    }

    /**
     * Unlike reloadAdsView, every ad is visited, so a platform manager shared by several ads
     * receives onDestroy once per matching ad. Stored data and status are kept.
     */
    fun resetBannerAdV(from: String) {
        val bluedAdsDataList = getBannerAds(from)
        if (bluedAdsDataList.isEmpty()) {
            return
        }
        for (bluedAdsData in bluedAdsDataList) {
            getBannerManager2(bluedAdsData)?.onDestroy(from)
        }
    }

    companion object {
        private val TAG = "blued_ad_${AdAdaptiveBannerDataManager::class.java.simpleName}"
        private fun loadBannerAdsInternal(
            adsDataList: MutableList<BluedAdsData?>,
            from: String,
            manager: AdAdaptiveBannerDataManager,
            context: Context?,
            extraEntity: BluedAdExtraEntity?
        ) {
            if (adsDataList.isNotEmpty()) {
                AdLogUtils.i(TAG, "loadBannerADView() | adsData.size:${adsDataList.size}")
                for (bluedAdsData in adsDataList) {
                    // Each ad is labelled with its key before its platform load starts.
                    bluedAdsData?.label = from
                    manager.getBannerManager2(bluedAdsData)?.loadBannerAds(context, from, bluedAdsData, extraEntity, manager.positionType())
                }
            }
        }

        // 重新加载因锁屏而挂起(状态3)的广告位
        private fun reloadPendingBanners(manager: AdAdaptiveBannerDataManager, activity: Activity?) {
            if (manager.loadStatusMap.size > 0) {
                // loadBannerADView only overwrites the value of the key being visited, so the
                // map's structure does not change during this loop.
                for ((key, value) in manager.loadStatusMap) {
                    if (value == 3) {
                        manager.loadBannerADView(activity, key)
                    }
                }
            }
        }
    }
}
