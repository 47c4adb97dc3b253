/*
 * Drives a grid list that mixes nearby-user cards with VIP promotion cards, a top banner and ads.
 * The constructor registers one provider per card kind, lets applyTypeConfig map mType to an ad
 * placement, source code and sort/live types, and installs a span lookup. Users arrive through
 * setUsersData, while setAdsData places each ad by turning its insert_row into an index; ads whose
 * row lies beyond the loaded users wait in pendingInsertAds until a later page. The guide,
 * discount and banner refresh methods re-place their cards after data changes, and onDestroyView
 * flushes exposure logs, releases ad views and drops the host references.
 */
package com.bramevo.international.ui.nearby.adapter

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ads.manager.data.biz.AdNearbyMrecsDataManager
import com.bramevo.android.module.ui.view.CountDownTextView
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.model.BluedBizAdsData
import com.bramevo.international.model.BluedMyExtra
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.nearby.adapter.provider.NearbyAdsBannerProvider
import com.bramevo.international.ui.nearby.adapter.provider.NearbyAdsMRECsProvider
import com.bramevo.international.ui.nearby.adapter.provider.NearbyAdsRecommendationProvider
import com.bramevo.international.ui.nearby.adapter.provider.NearbyGuestUserProvider
import com.bramevo.international.ui.nearby.adapter.provider.NearbyMasterUserProvider
import com.bramevo.international.ui.nearby.adapter.provider.NearbyVipDiscountProvider
import com.bramevo.international.ui.nearby.adapter.provider.NearbyVipUserGuideProvider
import com.bramevo.international.ui.nearby.fragment.NearbyChildFragment
import com.bramevo.international.ui.nearby.model.AdsRecommendationModel
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.model.SVipDiscountData
import com.bramevo.international.ui.nearby.model.VipUserGuideModel
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.library.adapter.base.BaseProviderMultiAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * 列表适配器，区分Ads，用户普通数据
 */
class NearbyProviderAdapter(
    mActivity: Activity?, mFragment: NearbyChildFragment?, fragmentActive: IRequestHost?,
    private var mType: String,
    private val mDistanceUserIds: MutableSet<String>,
    private val mDataTopBannerData: MultiBaseItem,
    private val mVipGuideUserData: VipUserGuideModel,
    val mSVipGuideUserData: VipUserGuideModel,
    private val mSVipDiscountData: SVipDiscountData,
) : BaseProviderMultiAdapter<MultiBaseItem>() {

    /**
     * activity, fragment and mRequestHost are set to null in onDestroyView, so readers must allow
     * for null after teardown.
     */
    var activity: Activity? = mActivity
        private set
    var fragment: NearbyChildFragment? = mFragment
        private set
    private var mRequestHost: IRequestHost? = fragmentActive

    /**
     * Anchor items recorded when a guide card is inserted; startBuyPos and startBuySVipPos look
     * them up again by identity.
     */
    private var startBuyItem: MultiBaseItem? = null
    private var startBuySVipItem: MultiBaseItem? = null
    private var bluedMyExtra: BluedMyExtra? = null
    /**
     * When false, uploadNearbyLiveLog drops every user it is given.
     */
    private var visibleToUser = false
    private var hasBannerData = false  // 当前是否显示顶部banner
    /**
     * Set from outside; a value above 1 makes setUsersData place pending ads and makes
     * updateTopBannerData skip the banner.
     */
    var mDataPage = 0 // 当前页面
    var mShowDistance = false
    var mShowOnLineTime = false
    var mFromCode = 0
    /**
     * Exposure buffer flushed in batches of six, or by uploadLeftNearbyLiveLog.
     */
    private val pendingLiveLogUsers = mutableListOf<DistanceNearbyUser>()
    private val syncedAdKeys = HashSet<Int>()

    /**
     * Keyed by insert_row, so a second waiting ad for the same row replaces the first.
     */
    private val pendingInsertAds: MutableMap<Int, BluedBizAdsData> = HashMap()
    /**
     * Rows that already hold an ad; getAdSuitableInsertPosition rejects a second ad for any row
     * found here until clearAdData empties it.
     */
    private val insertedAdsByRow = HashMap<Int, BluedBizAdsData>()
    /**
     * Column count used in every row and index calculation below.
     */
    var mMaxSpanSize = 3 // 当前布局的 Span 总数
    /**
     * Key passed to AdNearbyMrecsDataManager so load, pause, resume and destroy all act on the
     * same placement.
     */
    private var adPlacement: String = "recommend"
    var mSortType: ExploreProtos.SortType = ExploreProtos.SortType.UNKNOWN_SORT_TYPE
    var mLiveType : LiveProtos.LiveType = LiveProtos.LiveType.UNKNOWN_LIVE_TYPE

    val sortType: ExploreProtos.SortType
        get() = mSortType

    /**
     * Item type 20 is later resolved to the banner provider and type 6 to the MREC provider
     * through T.
     */
    init {
        F = mActivity!!
        addItemProvider(NearbyMasterUserProvider(mActivity!!, mType))
        addItemProvider(NearbyGuestUserProvider(mActivity!!, mType, mVipGuideUserData, mSVipGuideUserData))
        addItemProvider(NearbyVipDiscountProvider(mType))
        addItemProvider(NearbyVipUserGuideProvider(mType))
        addItemProvider(NearbyAdsRecommendationProvider())
        addItemProvider(NearbyAdsMRECsProvider(mType, mFragment))
        addItemProvider(NearbyAdsBannerProvider(mType, mFragment))
        mMaxSpanSize = 3
        // Full-width results go to items wider than the grid, items with spanSize 3 and MREC items
        // (type 6); others keep their own spanSize, and a null item takes 1. Example: with
        // mMaxSpanSize 4, spanSize 3 fills all 4 columns, while spanSize 2 takes 2.
        setSpanSizeLookup { gridLayoutManager: GridLayoutManager?, position: Int ->
            val item = getItem(position)
            item?.let {
                if (item.spanSize > mMaxSpanSize) {
                    mMaxSpanSize
                } else if (item.spanSize == 3) {
                    // spanSize 为 3 的条目填满整行
                    mMaxSpanSize
                } else if (item.itemType == 6) {
                    // MREC 固定填满整行
                    mMaxSpanSize
                } else {
                    item.spanSize
                }
            } ?: 1
        }

        // Runs last so the per-type values replace the field defaults.
        applyTypeConfig()
    }

    /**
     * The view type is each item's own itemType.
     */
    override fun U(data: List<MultiBaseItem>, position: Int): Int {
        return data[position].itemType
    }

    /* -------------------- Banner 相关 -------------------- */

    private fun getAdsBannerProvider(): NearbyAdsBannerProvider? =
        T(20) as? NearbyAdsBannerProvider

    /**
     * The safe cast yields null when T returns anything other than the expected provider, so
     * callers use ?. and skip silently.
     */
    private fun getAdsMrecProvider(): NearbyAdsMRECsProvider? =
        T(6) as? NearbyAdsMRECsProvider


    /**
     * 按广告的 insert_row 把广告插入到列表中
     * @return 是否已处理
     */
    private fun insertAdData(athAdsData: BluedBizAdsData?): Boolean {
        // A null ad counts as not placed, which is what insertPendingAds receives after a key is
        // already gone.
        if (athAdsData == null) return false
        try {
            LogUtils.d("blued_ad_","==========================")
            val insertPosition = getAdSuitableInsertPosition(athAdsData.insert_row, mMaxSpanSize)
            when (insertPosition) {
                IInsertPositionType.MORE -> {
                    // 如果需要后期计算，添加到待插入列表
                    LogUtils.d("blued_ad_","插入位置需要后期计算，添加到位插入列表")
                    // Parked under its row and reported as not placed; insertPendingAds retries it
                    // once more users are loaded.
                    pendingInsertAds[athAdsData.insert_row] = athAdsData
                    return false
                }
                IInsertPositionType.EXCEPTION -> {
                    LogUtils.d("blued_ad_","插入位置计算异常")
                    return false
                }
                else -> { // 执行插入动作
                    LogUtils.d("blued_ad_","插入到第${insertPosition}个位置")
                    // A position equal to the list size appends the ad at the end of the list.
                    if (insertPosition <= I.size) {
                        // Scanning starts one slot before the target once past the first row.
                        // Example: mMaxSpanSize 3, insertPosition 7 gives indices 6 to 8.
                        val startRow = if (insertPosition > mMaxSpanSize) insertPosition - 1 else 0
                        val index = intArrayOf(startRow)
                        // 最多检查 3 个位置
                        val endIndex = index[0] + 2
                        while (index[0] < I.size) {
                            val item = getItem(index[0])
                            if (item != null && item.itemType == 6) {
                                val data = item as BluedBizAdsData
                                // An earlier MREC for the same row near the target is removed so
                                // that row holds only one ad.
                                if (data.insert_row == athAdsData.insert_row) {
                                    remove(index[0])
                                    LogUtils.d("blued_ad_","检测到同行数据 移除 remove | index:${index[0]}")
                                }
                            }
                            if (index[0] >= endIndex) {
                                break
                            }
                            index[0]++
                        }
                        LogUtils.d("blued_ad_","mData.add | insertPosition:${insertPosition}")
                        // Recording the row first makes any later ad for it resolve to EXCEPTION.
                        insertedAdsByRow[athAdsData.insert_row] = athAdsData
                        addData(insertPosition, athAdsData)
                    }
                    // True means a position was computed; when that position exceeds the size of
                    // I, nothing is added.
                    return true
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and the ad counts as not placed.
            e.printStackTrace()
        }
        return false
    }

    /**
     * 清除所有已同步的广告key
     */
    fun clearAdData() {
        // syncedAdKeys is cleared under its own lock, while the row map is cleared in a task
        // posted to the UI handler, after the current main-thread work.
        synchronized(syncedAdKeys) {
            syncedAdKeys.clear()
        }
        AppInfo.getUIHandler().post {
            clearInsertedAds()
        }
    }

    fun clearUserIds() {
        mDistanceUserIds.clear()
    }

    /**
     * Returns false for an empty or already-seen uid, so each user is logged once per set; the set
     * comes from the constructor, and clearUserIds empties it for whoever holds it too.
     */
    private fun addUniqueUserId(uid: String): Boolean {
        if (StringUtils.isEmpty(uid)) return false
        if (mDistanceUserIds.contains(uid)) return false
        mDistanceUserIds.add(uid)
        return true
    }

    /**
     * 插入待插入的广告
     */
    private fun insertPendingAds() {
        if (pendingInsertAds.isNotEmpty()) {
            // Iterates a copy because entries are removed from pendingInsertAds inside the loop,
            // and insertAdData may put a key back if its row is still out of reach.
            val newPendingInsertAds = HashMap<Int, BluedBizAdsData>()
            newPendingInsertAds.putAll(pendingInsertAds)
            for ((key, _) in newPendingInsertAds) {
                val removedAd = pendingInsertAds.remove(key)
                insertAdData(removedAd)
            }
        }
    }

    private fun applyTypeConfig() {
        // An unrecognised type falls back to nearby placement with distances shown; "new_oversea"
        // leaves mLiveType at its default.
        when (mType) {
            "la_index" -> {
                adPlacement = "recommend"
                mFromCode = 86
                mSortType = ExploreProtos.SortType.LATIN_SORT
                mLiveType = LiveProtos.LiveType.SMART
            }
            "new_oversea" -> {
                adPlacement = "newface"
                mFromCode = 13
                mSortType = ExploreProtos.SortType.NEW_FACE
            }
            "union_nearby" -> {
                adPlacement = "nearby"
                mFromCode = 14
                mLiveType = LiveProtos.LiveType.AI_NEARBY
                mSortType = ExploreProtos.SortType.NEARBY_MERGE
            }
            "auto" -> {
                adPlacement = "recommend"
                mFromCode = 52
                mSortType = ExploreProtos.SortType.REFER
                mLiveType = LiveProtos.LiveType.SMART
            }
            "online_oversea" -> {
                adPlacement = "online"
                mFromCode = 53
                mLiveType = LiveProtos.LiveType.AI_ONLINE
                mSortType = ExploreProtos.SortType.ONLINE
                mShowOnLineTime = true
            }
            else -> {
                adPlacement = "nearby"
                mFromCode = 14
                mLiveType = LiveProtos.LiveType.AI_NEARBY
                mSortType = ExploreProtos.SortType.NEARBY
                mShowDistance = true
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun formatData() {
        // Refreshes the whole list only when NearbyUtils.formatData reports a change.
        if (NearbyUtils.formatData(data as ArrayList<MultiBaseItem?>, mMaxSpanSize)) {
            notifyDataSetChanged()
        }
    }

    /**
     * Both sentinels are negative, so they never clash with a real index.
     */
    interface IInsertPositionType {
        companion object {
            const val MORE = -2 // 所有用户插完，所有Ads未插入完，走分页逻辑
            const val EXCEPTION = -1 // 异常
        }
    }

    /**
     * 获取可以插入ads的位置
     * @return insertPosition
     */
    fun getAdSuitableInsertPosition(insertRow: Int, column: Int): Int {
        // 排除 异常的Ads 或者 Ads是首行数据
        if (insertRow < 0) {
            // Negative rows are rejected, and row 0 maps straight to the top of the list.
            return IInsertPositionType.EXCEPTION
        } else if (insertRow == 0) {
            return 0
        }

        LogUtils.d("blued_ad_","需插入到第${insertRow}行")
        // A row that already received an ad is refused.
        if (insertedAdsByRow.containsKey(insertRow)) {
            LogUtils.d("blued_ad_","已插入同一行数据，此条数据不需要处理")
            return IInsertPositionType.EXCEPTION
        }

        // 计算出个人数据总数量
        var count = 0
        var index = 0
        var data: MultiBaseItem?
        while (index < I.size) {
            data = getItem(index)
            data?.let {
                // 计算当前最大行数
                if (count % column == 0 && (count / column) == (insertRow - 1)) {
                    return index
                } else if (data is DistanceNearbyUser) {
                    count++
                } else if (data.itemType == 13) {
                } else if (data.itemType == 15) {
                    count += 2
                }
            }
            index++
        }

        // The end of the list was reached before the row filled, so the caller must wait for more
        // users.
        return IInsertPositionType.MORE
    }

    /**
     * Returns -1 for position -1 or 0, and 1 up to one full row; otherwise it rounds the quotient
     * up. Example: span 3, position 7: 7 / 3 = 2 with remainder 1, giving row 3.
     */
    fun getRowNumByPosition(position: Int): Int {
        var row = -1
        if (position != -1 && position != 0) {
            val spanSize = mMaxSpanSize
            if (position <= spanSize) {
                return 1
            }
            if (spanSize > 0) {
                row = position / spanSize
                if (position % spanSize != 0) {
                    row++
                }
            }
            LogUtils.d("blued_ad_", "position:$position 属于第${row}行")
        }
        return row
    }

    /**
     * Both checks report false once the fragment has been released.
     */
    val isFragmentResume: Boolean
        get() = if (fragment != null) {
            fragment!!.getFragmentResume()
        } else false

    val isViewActive: Boolean
        get() = if (fragment != null) {
            fragment!!.isViewActive
        } else false


    /* -------------------- MREC 相关 -------------------- */

    // 加载广告控件
    fun loadAdsView() {
        // A view is requested for each banner ad's insert_row only when MREC data is not shared.
        for (ads in AdNearbyMrecsDataManager.get().getBannerAds(adPlacement)) {
            if (!FlexConfigModelGetter.isShareMRECData()) {
                AdNearbyMrecsDataManager.get().loadBannerADView(F, adPlacement, ads.insert_row)
            }
        }
    }

    // 广告销毁
    fun onAdsDestroy() {
        // Provider views are released first; the placement in the manager is destroyed only when
        // MREC data is not shared, as in pause and resume.
        getAdsBannerProvider()?.onReleaseView()
        getAdsMrecProvider()?.onReleaseView()
        if (!FlexConfigModelGetter.isShareMRECData()) {
            AdNearbyMrecsDataManager.get().onDestroy(adPlacement)
        }
    }

    fun onAdsPause() {
        getAdsBannerProvider()?.onStop()
        getAdsMrecProvider()?.onStop()
        if (!FlexConfigModelGetter.isShareMRECData()) {
            AdNearbyMrecsDataManager.get().onPause(adPlacement)
        }
    }

    fun onAdsResume() {
        getAdsBannerProvider()?.onFragmentResume()
        getAdsMrecProvider()?.onFragmentResume()
        if (!FlexConfigModelGetter.isShareMRECData()) {
            AdNearbyMrecsDataManager.get().onResume(adPlacement)
        }
    }

    fun onDestroyView() {
        // The log flush comes before the references are dropped, so no buffered exposures are
        // lost.
        uploadLeftNearbyLiveLog()
        onAdsDestroy()
        clearAdData()
        F = null
        mRequestHost = null
        fragment = null
    }

    private fun clearInsertedAds() {
        insertedAdsByRow.clear()
    }

    fun refreshSVIPDiscountBanner(isShow: Boolean) {
        // The discount card goes at the top only for non-full-VIP users with countdown time left;
        // the contains check prevents a duplicate, and any other case removes it.
        if (isShow && !VipConfigManager.isFullVip() && VipPreferencesUtils.getVipPayCountDownTimeLeft() > 0L) {
            if (!I.contains(mSVipDiscountData)) {
                addData(0, mSVipDiscountData)
            }
        } else {
            val indexOf = I.indexOf(mSVipDiscountData)
            if (indexOf >= 0) {
                remove(indexOf)
            }
        }
    }

    fun refreshSVipUserGuideData() {
        var count = 0
        var line = 0
        val startLine = mSVipGuideUserData.line
        if (startLine >= 1) {
            line = startLine - 1
        }
        val startCount = line * mMaxSpanSize

        if (I.size < startCount) {
            // 数据行不足 不显示
            return
        }
        // An earlier copy is removed first, so each refresh moves the card instead of duplicating
        // it.
        if (mSVipGuideUserData.isAdded) {
            val indexOf = I.indexOf(mSVipGuideUserData)
            if (indexOf >= 0) {
                remove(indexOf)
            }
        }
        // Visibility here is set from VIP status, unlike refreshVipUserGuideData, which relies on
        // isNeedShow set elsewhere.
        mSVipGuideUserData.isNeedShow = VipConfigManager.isVIP()
        if (!mSVipGuideUserData.isNeedShow) {
            return
        }
        for (i in I.indices) {
            if (I[i] is DistanceNearbyUser) {
                count++
            } else if (I[i] != null
                && I[i].itemType == 15
            ) {
                count += 2
            }
            if (count >= startCount) {
                addData(i + 1, mSVipGuideUserData)
                startBuySVipItem = I[i]
                mSVipGuideUserData.isAdded = true
                break
            }
        }
        formatData()
    }

    fun refreshVipUserGuideData() {
        // 开始行
        var line = 0
        val startLine = mVipGuideUserData.line
        if (startLine >= 1) {
            line = startLine - 1
        }
        val startCount = line * mMaxSpanSize

        if (I.size < startCount) {
            // 数据行不足 不显示
            return
        }

        // 设置VIP类型
        if (VipConfigManager.isSVIP()) {
            mVipGuideUserData.vipType = 1
        } else {
            if (VipConfigManager.isVIP()) {
                mVipGuideUserData.vipType = 2
            } else {
                var dataConfig = BluedConfigHelper.getInstance().bluedConfig
                if (dataConfig.vip_lower_price_area == 1) {
                    mVipGuideUserData.vipType = 1
                } else {
                    mVipGuideUserData.vipType = 2
                }
            }
        }

        if (mVipGuideUserData.isAdded) {
            val indexOf = I.indexOf(mVipGuideUserData)
            if (indexOf >= 0) {
                remove(indexOf)
            }
        }
        if (!mVipGuideUserData.isNeedShow) {
            return
        }
        // 到指定行数再添加
        var count = 0
        var i = 0
        val size = I.size
        // size is captured before the insert, and the loop breaks right after it, so the grown
        // list is never walked.
        while (i < size) {
            if (I[i] is DistanceNearbyUser) {
                count++
            } else if (I[i] != null && I[i].itemType == 15) {
                count += 2
            }
            if (count >= startCount) {
                addData(i + 1, mVipGuideUserData)
                startBuyItem = I[i]
                mVipGuideUserData.isAdded = true
                break
            }
            i++
        }
        // Re-formats so the inserted card does not break row alignment.
        formatData()
    }

    /**
     * 上传剩余未上报的曝光数据
     */
    fun uploadLeftNearbyLiveLog() {
        // The buffer is copied before clearing, so the upload gets its own list.
        if (pendingLiveLogUsers.isNotEmpty()) {
            NearbyUtils.uploadNearbyLiveLog(ArrayList(pendingLiveLogUsers), mType, mSortType)
            pendingLiveLogUsers.clear()
        }
    }

    fun setAdsData(adBanners: List<BluedBizAdsData>?) {
        if (adBanners != null) {
            LogUtils.d("blued_ad_","每行有${mMaxSpanSize}个位置")
            for (ads in adBanners) {
                // Ads are forced to full width before insertion, matching the span lookup.
                ads.spanSize = mMaxSpanSize
                insertAdData(ads)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdsRecommendationsData(adsRecommendationsData: AdsRecommendationModel) {
        val suitablePosition = NearbyUtils.getSuitablePosition(
            data, mMaxSpanSize, mMaxSpanSize,
            true
        )
        // A result of 0 means no suitable slot, and nothing changes.
        if (suitablePosition == 0) {
            return
        }
        if (I.size > suitablePosition) {
            // 删除旧的AD
            var index = 0
            // Old recommendation cards (type 15) are removed from the first seven indices only.
            val endIndex = index + 6
            val size = I.size
            while (index < size) {
                val item = getItem(index)
                if (item != null && item.itemType == 15) {
                    remove(index)
                }
                if (index >= endIndex) {
                    break
                }
                index++
            }
            // An empty ads_data leaves the old card removed and adds none; the new card goes in
            // through I.add followed by a full notify.
            if (adsRecommendationsData.ads_data.isNotEmpty()) {
                if (suitablePosition <= I.size) {
                    I.add(suitablePosition, adsRecommendationsData)
                    notifyDataSetChanged()
                }
            }
        }

        // Re-runs banner placement with the last stored flag, since this insert shifts positions.
        updateTopBannerData(hasBannerData)
    }

    fun setBluedMyExtra(bluedMyExtra: BluedMyExtra?) {
        this.bluedMyExtra = bluedMyExtra
    }

    // 处理 add && new 数据
    fun setUsersData(data: List<MultiBaseItem>, refresh: Boolean) {
        if (refresh) {
            // refresh replaces the list; otherwise the page is appended.
            super.setNewData(data)
        } else {
            super.addData(data)
        }

        // 检查 pendingInsertAds，如果需要后期计算，需要先插入才能分页
        if (mDataPage > 1) {
            insertPendingAds()
        }
    }

    fun setVisibleToUser(visibleToUser: Boolean) {
        this.visibleToUser = visibleToUser
    }

    fun startBuyPos(): Int {
        if (startBuyItem != null) {
            val indexOf = I.indexOf(startBuyItem)
            if (indexOf >= 0) {
                return indexOf
            }
        }
        // Large fallback when no anchor is in the list, so position comparisons by callers treat
        // the guide as not reached.
        return Int.MAX_VALUE - 100
    }

    fun startBuySVipPos(): Int {
        if (startBuySVipItem != null) {
            val indexOf = I.indexOf(startBuySVipItem)
            if (indexOf >= 0) {
                return indexOf
            }
        }
        return Int.MAX_VALUE - 100
    }

    fun updateBanner() {
        val provider = getAdsBannerProvider()
        // Both update calls do nothing when the provider is not registered.
        provider?.updateBanner()
    }

    fun updateMREC() {
        val provider = getAdsMrecProvider()
        provider?.updateBanner()
    }

    // 更新顶部banner数据
    fun updateTopBannerData(hasBannerData: Boolean) {
        // The flag is stored before any early return, so setAdsRecommendationsData can reapply it
        // later.
        this.hasBannerData = hasBannerData
        val position = NearbyUtils.getSuitablePosition(
            data, mMaxSpanSize * 3, mMaxSpanSize,
            false
        )
        if (position == 0) {
            return
        }
        // 仅显示第一页
        if (mDataPage > 1) {
            return
        }
        if (I.size > position) {
            val topPosition = position - 4
            // Stops if the slot already holds a banner (type 20).
            if (I[position].itemType == 20) {
                // 已经添加了广告
                return
            }
            // Old banners are removed from position - 4 through position + 3. Example: position 9
            // scans indices 5 to 12.
            var index = topPosition
            val endIndex = index + 7
            val size = I.size
            while (index < size) {
                val item = getItem(index)
                if (item != null && item.itemType == 20) {
                    remove(index)
                }
                if (index >= endIndex) {
                    break
                }
                index++
            }
            if (position <= I.size) {
                // Passing false only removes banners and adds none.
                if (hasBannerData) {
                    addData(position, mDataTopBannerData)
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The count-down on type 13 items is cancelled when the view detaches and again when it is
        // recycled, so no timer keeps running off screen.
        if (holder.itemViewType == 13) {
            LogUtils.d("onViewDetachedFromWindow:Ads")
            val ctvTime = holder.getView<CountDownTextView>(R.id.tv_banner_count_down)
            ctvTime.cancel()
        }
    }

    override fun onViewRecycled(helper: BaseViewHolder) {
        super.onViewRecycled(helper)
        if (helper.itemViewType == 13) {
            val ctvTime = helper.getView<CountDownTextView>(R.id.tv_banner_count_down)
            ctvTime.cancel()
        }
    }

    /**
     * 上报附近直播曝光数据
     *
     * @param user DistanceNearbyUser
     */
    fun uploadNearbyLiveLog(user: DistanceNearbyUser?) {
        // Skips null users, updates while the list is not visible, and users already counted; a
        // batch is uploaded once six are buffered.
        if (user == null) return
        if (!visibleToUser) return
        // 已添加过的用户不再上报
        if (!addUniqueUserId(user.uid)) return

        pendingLiveLogUsers.add(user)
        if (pendingLiveLogUsers.size >= 6) {
            NearbyUtils.uploadNearbyLiveLog(ArrayList(pendingLiveLogUsers), mType, mSortType)
            pendingLiveLogUsers.clear()
        }
    }
}
