/*
 * Backs a nearby-users grid by binding several item kinds into one list: user cells in two layouts
 * per tab style, a daily-recommendation card, a horizontal live-recommendation row, a VIP guide
 * cell, a VIP user guide line and ad slots. The hosting fragment loads users through setUsersData,
 * then calls setAdsData, setDailyRecommendationsData, setLiveRecommendationsData and
 * setVipGuideData, which place extra items into the shared `data` list by counting grid cells and
 * then let NearbyUtils.formatData re-lay the list. convert then dispatches each row by its item
 * type. The state that all placement logic shares is spanCount (2 in the latin tab style, 3
 * otherwise) and the mType-derived channel, styleCode and sortType. Ad impressions are reported
 * from worker threads under locks, and user exposure is logged in batches. onDestroyView cancels
 * the gallery animation, flushes logs and drops the context and fragment, so it must come last.
 */
package com.bramevo.international.ui.nearby.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.framework.pool.ThreadManager
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeFrameLayout
import com.bramevo.android.module.ads.manager.AdLocalManager
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ui.view.BluedRecyclerView
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.module.ui.view.tool.LayerBuilder
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.PhotoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.model.BluedBizAdsData
import com.bramevo.international.model.BluedMyExtra
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.fragment.LiveNearbyRecommendFragment
import com.bramevo.international.ui.meet.adapter.UserTagsAdapter
import com.bramevo.international.ui.nearby.fragment.DailyRecommendSwipeCardFragment
import com.bramevo.international.ui.nearby.fragment.DailyRecommendationsFragment
import com.bramevo.international.ui.nearby.fragment.NearbyChildFragment
import com.bramevo.international.ui.nearby.fragment.NearbyProfileFragment
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.bramevo.international.ui.nearby.model.DailyRecommendationsData
import com.bramevo.international.ui.nearby.model.DailyRecommendationsItem
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.model.LiveRecommendationsModel
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.model.VipGuideData
import com.bramevo.international.ui.nearby.model.VipUserGuideModel
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.UploadAvatarManager
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.shadow.manager.ShadowManager
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Multi-type grid adapter that also acts as the click listener for every user cell. The cell's
 * DistanceNearbyUser is stored in the view tag, so one listener serves all rows.
 */
class NearbyChildAdapter : BaseMultiItemQuickAdapter<MultiBaseItem?, BaseViewHolder>, View.OnClickListener {
    /**
     * Set only by updateFromCode for the default (nearby) mType. It makes user cells show distance
     * in the role text.
     */
    private var distanceMode = false
    private var onlineMode = false
    private var indiaStyle = false
    /**
     * True when the constructor gets tabStyle 1. It selects the latin layouts, a 2-column grid and
     * the gallery-style daily card.
     */
    private val latinStyle: Boolean
    /**
     * sortType, channel and styleCode are overwritten by updateFromCode from mType. channel also
     * keys the banner ad views in AdLocalManager.
     */
    private var sortType: ExploreProtos.SortType = ExploreProtos.SortType.UNKNOWN_SORT_TYPE
    private var channel: String = "recommend"
    private var styleCode = 0
    private var mFragment: NearbyChildFragment? = null
    private var mFragmentActive: IRequestHost? = null
    private var mUploadAvatarManager: UploadAvatarManager? = null
    private var mType: String
    /**
     * Last visible range reported to onScrolled. Both start at -1, so the first real scroll range
     * always passes the containment check.
     */
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1
    /**
     * Inflated once by setBluedMyExtra, only in the India no-avatar style. It is attached or
     * detached as a footer by setUsersData.
     */
    private var uploadAvatarFooter: View? = null
    /**
     * The list item directly before the VIP user guide line. findVipGuideIndex looks it up, so
     * onUserClick can tell which users sit below the guide.
     */
    private var vipUserGuideAnchor: MultiBaseItem? = null
    /**
     * Gate for uploadNearbyLiveLog: users bound while the page is not visible are not counted.
     */
    private var visibleToUser = false
    /**
     * Impression URLs already posted. It is locked by postAdShowUrl because both onScrolled and
     * onBannerItemSelected reach it from worker threads, and clearAdData empties it.
     */
    private val shownAdUrls: MutableSet<String> = HashSet()

    // key是位置，value是广告数据
    private val adsByPosition =
        HashMap<Int, BluedBizAdsData>()
    /**
     * Ads whose insert_row lies beyond the rows loaded so far, keyed by insert_row.
     * insertPendingAds retries them after later pages arrive.
     */
    private val pendingAds: MutableMap<Int, BluedBizAdsData> = HashMap()
    /**
     * Ads already placed, keyed by insert_row. computeInsertPosition refuses a second ad for the
     * same row.
     */
    private val insertedAds: MutableMap<Int, BluedBizAdsData> = HashMap()
    /**
     * Duration of one gallery step in milliseconds. The constructor raises it to 1200 on API level
     * 25 and below.
     */
    private var animDuration = 800

    /**
     * Sentinels returned by computeInsertPosition. They are negative, so they can never clash with
     * a real list index.
     */
    interface IInsertPositionType {
        companion object {
            const val EXCEPTION = -1
            const val MORE = -2
        }
    }

    /**
     * Uids already counted for exposure logging. The set comes from the caller and is handed back
     * by getMDistanceUserIds, so entries persist across adapter instances that share it.
     */
    private val mDistanceUserIds: MutableSet<String>
    /**
     * Read once from remote config. It picks the daily card layout and binder and whether a tap
     * opens the swipe-card screen or the list screen.
     */
    private val recommendCardEnabled: Boolean
    private val isRtl: Boolean
    /**
     * Shared builders for the two background layers of the profile completion badge. Each bind
     * calls build() on them for a fresh drawable.
     */
    private val maskBuilder: DrawableCreator.Builder
    private val progressBuilder: DrawableCreator.Builder
    private val onlineIcon: Drawable
    private val offlineIcon: Drawable
    private val undisclosedText: String
    private val onlineNowText: String
    /**
     * Cells per grid row. Every placement calculation in this class measures rows in these units.
     */
    private var spanCount = 3
    /**
     * Current page index, set by the fragment through setMDataPage. Pending ads are retried only
     * once it exceeds 1.
     */
    private var dataPage = 0
    private var animatorSet: AnimatorSet? = null
    private var animatorBuilder: AnimatorSet.Builder? = null
    /**
     * Avatars shown by the animated gallery. Each finished animation cycle moves the last entry to
     * the front, which rotates the faces.
     */
    private val galleryItems: MutableList<DailyRecommendationsItem> = ArrayList()
    private val vipGuideData: VipGuideData
    private val vipUserGuideModel: VipUserGuideModel
    /**
     * True from the moment the AnimatorSet starts until onScrolled cancels it. onAnimationEnd
     * checks it before scheduling the next cycle.
     */
    private var galleryRunning = false
    private var liveType: LiveProtos.LiveType = LiveProtos.LiveType.UNKNOWN_LIVE_TYPE
    /**
     * Exposure-log buffer. It is uploaded and cleared every six users, and the rest is flushed in
     * onDestroyView.
     */
    private val liveLogUsers: MutableList<DistanceNearbyUser> = ArrayList()
    private var myExtra: BluedMyExtra? = null

    /**
     * Passes null to the base adapter, so the list starts empty. Layouts are registered per item
     * type before the span lookup is installed, and updateFromCode runs last so mType-derived
     * fields are ready before any bind.
     */
    constructor(
        activity: Activity?, mFragment: NearbyChildFragment?,
        fragmentActive: IRequestHost?, mUploadAvatarManager: UploadAvatarManager?,
        mType: String, tabStyle: Int, mDistanceUserIds: MutableSet<String>, mVipGuideData: VipGuideData,
        mVipGuideUserData: VipUserGuideModel
    ) : super(null) {
        mContext = activity
        this.mFragment = mFragment
        mFragmentActive = fragmentActive
        this.mUploadAvatarManager = mUploadAvatarManager
        this.mType = mType
        this.mDistanceUserIds = mDistanceUserIds
        vipGuideData = mVipGuideData
        vipUserGuideModel = mVipGuideUserData
        // tabStyle 1 is the only value that switches to latin layouts; any other value gives the
        // default 3-column style.
        latinStyle = tabStyle == 1
        // Captured once, so a config change takes effect only for a new adapter.
        recommendCardEnabled = FlexConfigModelGetter.getIS_RECOMMEND_CARD()
        isRtl = com.bramevo.android.module.ui.util.UiUtils.isRtl()
        // The dark mask and the blue progress fill share a 9dp corner radius, so the two layers of
        // the completion badge line up when stacked.
        maskBuilder = DrawableCreator.Builder().setSolidColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_85000000
            )
        ).setCornersRadius(UiUtils.dip2px(mContext, 9f).toFloat())
        progressBuilder = DrawableCreator.Builder().setSolidColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_2B6FFF
            )
        ).setCornersRadius(UiUtils.dip2px(mContext, 9f).toFloat())
        // The latin style uses 2 columns. All later cell counting, such as the type 9 card weight
        // and the ad full-row span, depends on this value.
        spanCount = if (latinStyle) 2 else 3
        // Item type 9 is bound to one of two latin layouts depending on recommendCardEnabled.
        // convert makes the matching choice between convertDailyRecommendations and
        // convertGallery.
        if (latinStyle) {
            addItemType(4, R.layout.item_nearby_latin_guest_cell)
            addItemType(12, R.layout.item_nearby_latin_master_cell)
            if (recommendCardEnabled) {
                addItemType(9, R.layout.item_nearby_latin_daily_recommendations)
            } else {
                addItemType(9, R.layout.item_nearby_anim_daily_recommendations)
            }
            addItemType(13, R.layout.item_nearby_latin_vip_guide_cell)
        } else {
            addItemType(
                4,
                R.layout.item_nearby_guest_cell
            )
            addItemType(
                12,
                R.layout.item_nearby_master_cell
            )
            addItemType(
                9,
                R.layout.item_nearby_daily_recommendations
            )
            addItemType(
                13,
                R.layout.item_nearby_vip_guide_cell
            )
        }
        // 广告
        addItemType(6, R.layout.item_ads_empty)
        // 附近正在直播
        addItemType(
            2,
            R.layout.item_nearby_live_recommendations
        )
        addItemType(14, R.layout.item_nearby_vip_user_guide_line)
        // Loaded once and reused for every cell, so binding a row does not fetch the drawables
        // again.
        onlineIcon = ContextCompat.getDrawable(mContext, R.drawable.icon_nearby_user_online)!!
        offlineIcon =
            ContextCompat.getDrawable(mContext, R.drawable.icon_nearby_user_offline)!!
        undisclosedText = mContext.resources.getString(R.string.vip_undisclosed)
        onlineNowText = mContext.resources.getString(R.string.user_info_online_now)
        // Span lookup that caps any item at a full row. For example, in the latin style (spanCount
        // 2) an ad (type 6) or an item with spanSize 3 spans 2, a user with spanSize 1 spans 1,
        // and a position with no item spans 1.
        setSpanSizeLookup { gridLayoutManager: GridLayoutManager?, position: Int ->
            val data =
                getItem(position)
            if (data != null) {
                if (data.spanSize > spanCount) {
                    spanCount
                } else if (data.spanSize == 3 && latinStyle) {
                    spanCount
                } else if (data.itemType == 6) {
                    spanCount
                } else {
                    data.spanSize
                }
            } else {
                1
            }
        }
        // Older devices get a longer gallery step, 1200ms instead of 800ms.
        if (Build.VERSION.SDK_INT <= 25) {
            animDuration = 1200
        }
        // Derives channel, styleCode, sortType, liveType and the display modes from mType. These
        // must be set before the first bind or click uses them.
        updateFromCode()
    }

    /**
     * 清理积累的广告数据
     */
    fun clearAdData() {
        // The URL set and the position map are cleared under their locks, right away.
        synchronized(shownAdUrls) {
            shownAdUrls.clear()
        }
        // insertedAds has no lock, so its clear is posted to the UI handler. It therefore runs
        // after the current main-thread work rather than at once.
        AppInfo.getUIHandler().post(Runnable { insertedAds.clear() })
        synchronized(adsByPosition) {
            adsByPosition.clear()
        }
    }

    /**
     * 缓存广告数据
     */
    private fun cacheAdData(position: Int, data: BluedBizAdsData) {
        // Keeps the first ad seen at a layout position. A later bind of another ad at the same
        // position does not replace it.
        synchronized(adsByPosition) {
            if (!adsByPosition.containsKey(position)) {
                adsByPosition[position] = data
            }
        }
    }

    /**
     * 复制一份需要使用的广告位相关数据
     */
    private fun copyAdsByPosition(): HashMap<Int, BluedBizAdsData> {
        // Returns a snapshot, so the background impression check can iterate without holding the
        // lock while binds add entries.
        synchronized(adsByPosition) {
            val map = HashMap<Int, BluedBizAdsData>(adsByPosition.size)
            map.putAll(adsByPosition)
            return map
        }
    }

    /**
     * 上报可见元素位置中的广告展示
     */
    fun onScrolled(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        // Work on an unchanged range is skipped. With a stored range of 0..11, a new range of
        // 2..10 returns at once, while 3..14 is stored and checked.
        var firstVisibleItemPosition = firstVisibleItemPosition
        var lastVisibleItemPosition = lastVisibleItemPosition
        if (firstVisibleItemPosition >= this.firstVisiblePosition &&
            lastVisibleItemPosition <= this.lastVisiblePosition
        ) {
            return
        }
        this.firstVisiblePosition = firstVisibleItemPosition
        this.lastVisiblePosition = lastVisibleItemPosition
        // Impression reporting runs on a single worker thread over a snapshot of adsByPosition.
        // Each ad whose cached position lies in the visible range posts its first show_url, and
        // postAdShowUrl ensures each URL is posted at most once.
        ThreadManager.getInstance().startInSingleThread(object : ThreadExecutor("checkAdIsInVisibleItem") {
            override fun execute() {
                val i = copyAdsByPosition().entries.iterator()
                while (i.hasNext()) {
                    val next =
                        i.next()
                    val key = next.key
                    // 广告位置在可见范围内
                    if (firstVisibleItemPosition <= key && key <= lastVisibleItemPosition) {
                        val adsData =
                            next.value
                        if (adsData == null || adsData.show_url == null || adsData.show_url.size == 0) {
                            continue
                        }
                        if (adsData.put_type == 0) {
                            postAdShowUrl(adsData.show_url[0])
                        } else {
                            if (adsData.show_url.size > 0) {
                                postAdShowUrl(adsData.show_url[0])
                            }
                        }
                    }
                }
            }
        })
        // When the first visible row index passes 12, the gallery card is far off screen.
        // Cancelling it stops the self-restarting animation loop.
        if (firstVisibleItemPosition > 12) {
            if (animatorSet != null && galleryRunning) {
                animatorSet!!.cancel()
                galleryRunning = false
            }
        }
        // Also reports the upload footer as shown once the last visible position reaches the list
        // end.
        upLoadShowLog()
    }

    fun upLoadShowLog() {
        // The footer event fires only in the India no-avatar style and only if the footer view
        // exists. The trigger is that the last visible position is at or past the final data
        // index.
        if (isIndiaNoAvatarStyle()) {
            val lastPosition = lastVisiblePosition
            if (lastPosition >= data.size - 1) {
                if (uploadAvatarFooter != null) {
                    PhotoExploreUtils.pushMessage(ExploreProtos.Event.INDIA_FRIEND_PAGE_UPLOAD_SHOW)
                }
            }
        }
    }

    /**
     * Maps a 1-based cell count to its 1-based row. Both -1 and 0 give -1.
     */
    fun getRowNumByPosition(position: Int): Int {
        if (position == -1 || position == 0) {
            return -1
        }

        // Every position up to spanCount falls in row 1; with 3 columns, positions 1 to 3 give 1.
        if (position <= spanCount) {
            return 1
        }

        // Rounds up: with spanCount 3, position 6 gives 2 and position 7 gives 7/3 = 2 plus 1 for
        // the remainder, so row 3.
        val row = if (spanCount > 0) {
            (position / spanCount + if (position % spanCount != 0) 1 else 0)
        } else -1
        LogUtils.d("blued_ad_", "position:" + position + " 属于第" + row + "行")
        return row
    }

    fun getSortType(): ExploreProtos.SortType {
        return sortType
    }

    /**
     * Dispatches on item type. Types 4 and 12 pick the latin or default binder, and type 9 uses
     * the swipe-card-style binder unless the recommend card is disabled in the latin style, which
     * gets the animated gallery. Other types bind nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem?) {
        if (item == null) {
            return
        }
        when (item.itemType) {
            4 -> {
                if (latinStyle) {
                    convertLatinGuest(helper, item)
                } else {
                    convertUser(helper, item)
                }
            }

            12 -> {
                if (latinStyle) {
                    convertLatinMaster(helper, item)
                } else {
                    convertNearbyUser(helper, item)
                }
            }

            // The non-latin type 9 layout is bound by convertDailyRecommendations whether or not
            // the recommend card flag is set.
            9 -> {
                if (recommendCardEnabled) {
                    convertDailyRecommendations(helper, item)
                } else {
                    if (latinStyle) {
                        convertGallery(helper, item)
                    } else {
                        convertDailyRecommendations(helper, item)
                    }
                }
            }

            13 -> {
                convertVipGuide(helper, item)
            }

            6 -> {
                convertAd(helper, item)
            }

            2 -> {
                convertLiveRecommendations(helper, item)
            }

            14 -> {
                convertVipUserGuide(helper, item)
            }
        }
    }

    /**
     * 计算图文插入位置
     */
    private fun computeInsertPosition(insertRow: Int, spanCount: Int): Int {
        // Scans the list, adding up each item's cell weight, and returns the index where the cell
        // count first reaches the start of row insertRow. Row 0 maps to index 0, and a negative
        // row is an error.
        if (insertRow < 0) {
            return IInsertPositionType.EXCEPTION
        }
        if (insertRow == 0) {
            return 0
        }
        LogUtils.d("blued_ad_", "需插入到第" + insertRow + "行")
        if (insertedAds.containsKey(insertRow)) {
            LogUtils.d("blued_ad_", "已插入同一行数据，此条数据不需要处理")
            return IInsertPositionType.EXCEPTION
        }

        // count is the number of grid cells consumed before index i. An index qualifies only when
        // count lands exactly on a row boundary.
        var count = 0
        val length = data.size - 1
        var i = 0
        while (i <= length) {
            val multiBaseItem = getItem(i)
            if (multiBaseItem != null) {
                // 只有行第一个才有资格
                if (count % spanCount == 0) {
                    //行数符合
                    if (count / spanCount == insertRow - 1) {
                        return i
                    }
                }
                // In the non-latin grid a type 9 card counts as 6 cells. With 3 columns, a card at
                // index 0 moves count from 0 to 6, so index 1 is treated as the start of row 3 and
                // row 2 can never match.
                if (!latinStyle && multiBaseItem.itemType == 9) {
                    //每日推荐
                    count += 6
                } else {
                    count += multiBaseItem.spanSize
                }
            }
            i++
        }

        // Reached when the loaded items do not extend to the requested row. insertAd then parks
        // the ad in pendingAds.
        return IInsertPositionType.MORE
    }

    private fun insertAd(athAdsData: BluedBizAdsData?): Boolean {
        if (athAdsData == null) {
            return false
        }
        try {
            LogUtils.d("blued_ad_", "==========================")
            // The returned index is an adapter data index, not a cell count. It is used directly
            // for data.add.
            val insertPosition = computeInsertPosition(athAdsData.insert_row, spanCount)
            when (insertPosition) {
                IInsertPositionType.EXCEPTION -> {
                    LogUtils.d("blued_ad_", "插入位置计算异常")
                    return false
                }

                IInsertPositionType.MORE -> {
                    LogUtils.d("blued_ad_", "插入位置需要后期计算，添加到位插入列表")
                    // Deferred by insert_row. A later ad for the same row replaces the earlier
                    // pending one.
                    pendingAds[athAdsData.insert_row] = athAdsData
                    return false
                }

                else -> {}
            }

            LogUtils.d("blued_ad_", "插入到第" + insertPosition + "个位置")
            // Before inserting, up to three items are scanned, starting one before the target
            // index (or from index 0 when the target is within the first row). Any type 6 ad
            // already carrying the same insert_row is dropped. For example, target 6 with
            // spanCount 3 scans indices 5, 6 and 7.
            if (insertPosition < data.size) {
                // 插入
                val length = insertPosition
                var i = if (length > spanCount) {
                    length - 1
                } else {
                    0
                }
                var num = 0
                while (i < data.size) {
                    val item = getItem(i)
                    if (item != null && item.itemType == 6) {
                        if ((item as BluedBizAdsData).insert_row == athAdsData.insert_row) {
                            //残留脏数据，移除
                            remove(i)
                            LogUtils.d("blued_ad_", "检测到同行数据 移除 remove | index:$i")
                        }
                    }
                    num++
                    if (num == 3) {
                        break
                    }
                    i++
                }

                LogUtils.d("blued_ad_", "mData.add | insertPosition:$insertPosition")
                // Records the row before the list changes, so a second ad for the same row is
                // refused by computeInsertPosition.
                insertedAds[athAdsData.insert_row] = athAdsData
                data.add(insertPosition, athAdsData)
            }
            // Re-lays the list after the insert. The adapter is not notified here; callers such as
            // setAdsData and insertPendingAds call notifyDataSetChanged afterwards.
            NearbyUtils.formatData(data as java.util.ArrayList<MultiBaseItem?>?, spanCount)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    fun isIndiaNoAvatarStyle(): Boolean {
        // Needs both the server flag limit_uid == 1 and the "auto_india" mType, which is the only
        // case that sets indiaStyle.
        return (myExtra != null && (myExtra!!.limit_uid == 1 && indiaStyle))
    }

    fun isFragmentResumed(): Boolean {
        return mFragment?.isResumed ?: false
    }

    /**
     * Returns true only for a non-empty uid not yet in the shared set, and adds it, so each uid is
     * logged once for as long as the set lives.
     */
    private fun addUniqueUid(uid: String): Boolean {
        if (StringUtils.isEmpty(uid)) {
            return false
        }
        if (mDistanceUserIds.contains(uid)) {
            return false
        }
        mDistanceUserIds.add(uid)
        return true
    }

    fun clearUserIds() {
        mDistanceUserIds.clear()
    }

    /**
     * A refresh replaces the list and an append adds a page. In the India no-avatar style with at
     * least 93 items, the list may be cut at the avatar guide position, with load-more turned off
     * and the upload footer shown. All other refreshes remove that footer.
     */
    fun setUsersData(data: List<MultiBaseItem>, refresh: Boolean) {
        var data = data
        if (refresh) {
            if (isIndiaNoAvatarStyle()) {
                if (data.size >= 93) {
                    val position = NearbyUtils.getAvatarGuideDataPosition(data, 99, spanCount)
                    if (position > 0) {
                        // subList is copied into a new ArrayList, so the adapter does not hold a
                        // view into the caller's list.
                        val newList: MutableList<MultiBaseItem> = ArrayList(data.subList(0, position))
                        data = newList
                        setNewData(data)
                        setUploadAvatarFooterView()
                        setEnableLoadMore(false)
                        loadMoreComplete()
                    } else {
                        setNewData(data)
                    }
                } else {
                    setNewData(data)
                    removeUploadAvatarFooterView()
                }
            } else {
                setNewData(data)
                removeUploadAvatarFooterView()
            }
        } else {
            addData(data)
        }
        // Pending ads are retried only from the second page onward, once more rows may now exist
        // for their insert_row.
        if (dataPage > 1) {
            insertPendingAds()
        }
    }

    private fun insertPendingAds() {
        if (pendingAds.isEmpty()) {
            return
        }
        // Iterates a copy of pendingAds because insertAd may put an ad back into pendingAds while
        // the loop runs.
        val keySet = HashMap<Int, BluedBizAdsData>(pendingAds).entries
        var ads: BluedBizAdsData?
        for (entry in keySet) {
            ads = pendingAds.remove(entry.key)
            insertAd(ads)
        }
        // One full refresh covers every ad inserted in the loop.
        notifyDataSetChanged()
    }

    fun setDailyRecommendationsData(dailyRecommendationsData: DailyRecommendationsData?) {
        if (dailyRecommendationsData == null) {
            return
        }
        // The target index comes from NearbyUtils for three rows' worth of cells. A result of 0
        // means no slot is found and nothing changes.
        val suitablePosition = NearbyUtils.getSuitablePosition(data, spanCount * 3, spanCount, true)
        if (suitablePosition == 0) {
            return
        }

        // Both styles first remove any existing type 9 card near the target so it is not shown
        // twice. The latin style scans 4 items from two before the target; the default style scans
        // 7 items from three before it.
        if (latinStyle) {
            if (data.size > suitablePosition) {
                var i = suitablePosition - 2
                var value = 4
                val size = data.size
                while (i < size) {
                    val item = getItem(i)
                    if (item != null && item.itemType == 9) {
                        remove(i)
                    }
                    value--
                    if (value == 0) {
                        break
                    }
                    i++
                }
                // In the latin grid the card takes a single cell, unlike the wider card used in
                // the 3-column grid.
                dailyRecommendationsData.spanSize = 1
                if (suitablePosition <= data.size) {
                    addData(suitablePosition, dailyRecommendationsData)
                }
            }
            notifyDataSetChanged()
        } else {
            if (data.size >= suitablePosition + 2) {
                // Any removed card is remembered so its users can be reused when the new data
                // brings none.
                var i = if (suitablePosition >= 3) suitablePosition - 3 else 0
                var value = 7
                var lastUsersData: DailyRecommendationsData? = null
                val size = data.size
                while (i < size) {
                    val item = getItem(i)
                    if (item != null && item.itemType == 9) {
                        lastUsersData = TypeUtils.cast<DailyRecommendationsData?>(item)
                        remove(i)
                    }
                    value--
                    if (value == 0) {
                        break
                    }
                    i++
                }

                // 避免重复添加每日推荐位
                if (lastUsersData != null) {
                    dailyRecommendationsData.users = lastUsersData.users
                }

                // 如果最后更新下来的数据没有新用户，则从data中取(避免广告位等的影响)
                if (dailyRecommendationsData.users == null || dailyRecommendationsData.users
                        .size == 0
                ) {
                    // With no users supplied, the items at the target index and the one after it,
                    // up to two, are taken as the card's users.
                    dailyRecommendationsData.users = ArrayList()

                    val usersSize = data.size
                    var j = suitablePosition
                    while (j < usersSize) {
                        val item = getItem(j)
                        if (item != null) {
                            dailyRecommendationsData.users.add(item)
                            if (j - suitablePosition == 1) {
                                break
                            }
                        }
                        j++
                    }
                }

                if (suitablePosition <= data.size) {
                    addData(suitablePosition, dailyRecommendationsData)
                }
                // Those users are then removed from the main list, so they appear only inside the
                // card. Equality decides which entries removeMainData deletes.
                removeMainData(dailyRecommendationsData.users)
                notifyDataSetChanged()
                NearbyUtils.formatData(data as java.util.ArrayList<MultiBaseItem?>?, spanCount)
            }
        }
        // Inserting the card shifts cell counts, so the VIP guide and the VIP user guide are
        // placed again afterwards.
        updateVipGuide()
        refreshVipUserGuideData()
    }

    fun setLiveRecommendationsData(liveRecommendationsData: LiveRecommendationsModel?) {
        if (liveRecommendationsData == null) {
            return
        }
        // Live rows always take a whole row.
        liveRecommendationsData.spanSize = spanCount
        // A line value of N targets the start of row N, that is after (N - 1) full rows of cells.
        // A result of 0 means no slot is found.
        val suitablePosition = NearbyUtils.getSuitablePosition(
            data,
            spanCount * (liveRecommendationsData.line - 1),
            spanCount, true
        )
        if (suitablePosition == 0) {
            return
        }

        if (data.size > suitablePosition) {
            // Removes any earlier live row among the 7 items starting three before the target. The
            // loop stops when the start index is negative, so a target below 3 removes nothing.
            var i = suitablePosition - 3
            var value = 7
            while (i < data.size) {
                if (i < 0) {
                    break
                }
                val item = getItem(i)
                if (item != null && item.itemType == 2) {
                    remove(i)
                }
                value--
                if (value == 0) {
                    break
                }
                i++
            }
            if (liveRecommendationsData.liveUsers != null
                && liveRecommendationsData.liveUsers.size >= 3 // 至少有3个才显示
            ) {
                if (suitablePosition < data.size) {
                    addData(suitablePosition, liveRecommendationsData)
                }
            }
            notifyDataSetChanged()
            NearbyUtils.formatData(data as java.util.ArrayList<MultiBaseItem?>?, spanCount)
        }
    }

    /**
     * Deletes every list entry equal to each given user. This is used after users are moved into
     * the daily card.
     */
    fun removeMainData(users: List<MultiBaseItem>) {
        var json: MultiBaseItem

        for (i in users) {
            json = i
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == json) {
                    iterator.remove()
                }
            }
        }
    }

    private fun convertLiveRecommendations(helper: BaseViewHolder, item: MultiBaseItem?) {
        // Nothing is bound while the fragment's view is inactive, and the row keeps whatever it
        // showed before.
        if (!isFragmentActive()) {
            return
        }
        val recyclerView = helper.getView<BluedRecyclerView>(R.id.live_recycler_view)
        val liveRecommendationsData = item as LiveRecommendationsModel?
        val users = liveRecommendationsData!!.liveUsers
        if (users == null || users.isEmpty()) {
            helper.itemView.visibility = View.GONE
            return
        }
        helper.itemView.visibility = View.VISIBLE
        // The inner adapter and layout manager are created once per recycled row view. The second
        // LiveRecommendationsAdapter argument is 57 for "online_oversea" and 56 otherwise; later
        // binds only swap the data.
        var adapter = recyclerView.adapter as LiveRecommendationsAdapter?
        if (adapter == null) {
            if ("online_oversea" == mType) {
                adapter = LiveRecommendationsAdapter(
                    liveType, 57,
                    mFragmentActive
                )
            } else {
                adapter = LiveRecommendationsAdapter(
                    liveType, 56,
                    mFragmentActive
                )
            }
            recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.addItemDecoration(RecyclerViewSpacing(mContext, 0, 0, 0))
            recyclerView.adapter = adapter
        }

        // The "more" button is shown when showmore is 1. Each bind of that row sends a show event.
        if (liveRecommendationsData.showmore == 1) {
            helper.getView<View>(R.id.tv_live_more).setOnClickListener { v: View -> onLiveMoreClick(v) }
            helper.setVisible(R.id.tv_live_more, true)
            ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_RECOMMEND_MORE_BTN_SHOW, liveType)
        } else {
            helper.setVisible(R.id.tv_live_more, false)
        }
        adapter.setNewData(liveRecommendationsData.liveUsers)
    }

    private fun convertDailyRecommendations(
        helper: BaseViewHolder,
        item: MultiBaseItem?
    ) {
        val dailyRecommendationsData = item as DailyRecommendationsData?
        val items =
            dailyRecommendationsData!!.dailyRecommendationsItemList
        // A card with no recommendation items returns early, so the recycled view keeps the
        // previous binding.
        if (items == null || items.size <= 0) {
            return
        }

        helper.setText(R.id.tv_daily_description, dailyRecommendationsData.title + "")
        helper.setText(R.id.tv_goto_daily, dailyRecommendationsData.content + "")
        val imageView = helper.getView<ImageView>(R.id.img_header)
        // The cover image is the first recommendation item's avatar.
        ImageLoader.url(
            mFragmentActive,
            ImageUtils.getHeaderUrl(3, items[0]!!.avatar)
        ).placeholder(R.drawable.icon_nearby_default_round_square_head)
            .roundCorner(8f).into(imageView)
        imageView.setOnClickListener { v: View -> onDailyHeaderClick(v) }
        helper.getView<View>(R.id.root_daily_guide)
            .setOnClickListener { v: View -> onDailyGuideClick(v) }

        // The guide overlay is shown only while the preference says so and the recommend card is
        // enabled. Its cover icon is sized in a post because the overlay height is 0 until it is
        // laid out.
        if (NearbyPreferencesUtils.isUserDailyGuideShow() && recommendCardEnabled) {
            val dailyGuideView = helper.getView<View>(R.id.root_daily_guide)
            dailyGuideView.visibility = View.VISIBLE
            dailyGuideView.post { adjustDailyCoverHeight(dailyGuideView, helper) }
        } else {
            helper.setVisible(R.id.root_daily_guide, false)
        }
        // Latin cards stop here; only the default layout has the two embedded user slots.
        if (latinStyle) {
            return
        }

        // One or two users fill the top and bottom slots, each with a throwaway BaseViewHolder
        // around the slot view. Visibility is left as it was for any other count above zero.
        if (dailyRecommendationsData.users != null && dailyRecommendationsData.users
                .size > 0
        ) {
            if (dailyRecommendationsData.users.size == 1) {
                convertUser(
                    BaseViewHolder(helper.getView<View>(R.id.user_top)),
                    dailyRecommendationsData.users[0]
                )
                helper.getView<View>(R.id.user_top).visibility = View.VISIBLE
                helper.getView<View>(R.id.user_bottom).visibility = View.GONE
            } else if (dailyRecommendationsData.users.size == 2) {
                convertUser(
                    BaseViewHolder(helper.getView<View>(R.id.user_top)),
                    dailyRecommendationsData.users[0]
                )
                convertUser(
                    BaseViewHolder(helper.getView<View>(R.id.user_bottom)),
                    dailyRecommendationsData.users[1]
                )

                helper.getView<View>(R.id.user_top).visibility = View.VISIBLE
                helper.getView<View>(R.id.user_bottom).visibility = View.VISIBLE
            }
        } else {
            helper.getView<View>(R.id.user_top).visibility = View.GONE
            helper.getView<View>(R.id.user_bottom).visibility = View.GONE
        }
    }

    private fun adjustDailyCoverHeight(view: View, helper: BaseViewHolder) {
        // Scales the icon height to the overlay height. Non-latin uses 134/238, so an overlay
        // 476px tall gives a 268px icon; latin uses 86/176.
        val height = view.height
        val iconView = helper.getView<ImageView>(R.id.img_top_icon)
        val layoutParams = iconView.layoutParams
        if (latinStyle) {
            layoutParams.height = height * 86 / 176
        } else {
            layoutParams.height = height * 134 / 238
        }
        iconView.layoutParams = layoutParams
    }

    private fun convertUser(
        helper: BaseViewHolder,
        item: MultiBaseItem?
    ) {
        val user = item as DistanceNearbyUser?

        if (!isFragmentActive()) {
            return
        }

        // Appending "" turns a null name into the text "null" rather than leaving it unset.
        helper.setText(R.id.tv_name, user!!.name + "")

        val imgFaceVerify = helper.getView<ImageView>(R.id.img_face_verify)
        val imgBluedMark = helper.getView<ImageView>(R.id.img_blued_star)
        // A star badge takes priority over the face verification mark. That mark appears only if
        // the config switch is not 0 and face_status is 1.
        if (NearbyUtils.isBluedStar(user.vbadge)) {
            imgBluedMark.visibility = View.VISIBLE
            imgFaceVerify.visibility = View.GONE
        } else {
            imgBluedMark.visibility = View.GONE
            if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 0) {
                imgFaceVerify.visibility = View.GONE
            } else {
                if (user.face_status == 1) {
                    imgFaceVerify.setImageResource(R.drawable.me_face_ver_yes)
                    imgFaceVerify.visibility = View.VISIBLE
                } else {
                    imgFaceVerify.visibility = View.GONE
                }
            }
        }

        val imgOnline = helper.getView<ImageView>(R.id.img_online)
        // The online dot is shown only when online_state is "1" and the last activity is not
        // hidden.
        if (user.is_hide_last_operate == 1 || "1" != user.online_state) {
            imgOnline.visibility = View.GONE
            imgOnline.setImageDrawable(offlineIcon)
        } else {
            imgOnline.visibility = View.VISIBLE
            imgOnline.setImageDrawable(onlineIcon)
        }

        val userStateVIcon = helper.getView<ImageView>(R.id.img_user_state_icon)
        loadUserStatusIcon(user.status_img, userStateVIcon)

        val tvOnline = helper.getView<TextView>(R.id.tv_online)
        val roleText = helper.getView<TextView>(R.id.tv_distance_role)
        roleText.visibility = View.VISIBLE
        // Only one mode applies. Distance mode shows distance in the role text. Online mode shows
        // a last-active label, except when it equals the "online now" string, and hides the role.
        // The India style shows a role if there is one. Other tabs hide the role.
        if (distanceMode) {
            roleText.text = NearbyUtils.getDistance(mContext, user)
            tvOnline.visibility = View.GONE
        } else if (onlineMode) {
            if (StringUtils.isEmpty(user.last_operate)) {
                tvOnline.visibility = View.GONE
            } else {
                if (user.is_hide_last_operate == 1) {
                    tvOnline.text = undisclosedText
                    tvOnline.visibility = View.VISIBLE
                    tvOnline.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tvOnline.visibility = View.VISIBLE
                } else {
                    val onlineText = DateUtils.getTimeForUser2(mContext, DateUtils.toDateLong(user.last_operate))
                    tvOnline.text = onlineText
                    if (onlineNowText == onlineText) {
                        tvOnline.visibility = View.GONE
                    } else {
                        tvOnline.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        tvOnline.visibility = View.VISIBLE
                    }
                }
            }
            roleText.visibility = View.GONE
        } else if (indiaStyle) {
            val role = NearbyUtils.getRole(mContext, user)
            if (StringUtils.isEmpty(role)) {
                roleText.visibility = View.GONE
            } else {
                roleText.text = role
            }
        } else {
            roleText.visibility = View.GONE
        }

        val tvStringToInteger = helper.getView<TextView>(R.id.tv_live)
        // A positive live value shows the live label and hides the online text that the mode
        // branch may have shown.
        if (StringUtils.StringToInteger(user.live, 0) > 0) {
            tvStringToInteger.visibility = View.VISIBLE
            tvOnline.visibility = View.GONE
        } else {
            tvStringToInteger.visibility = View.GONE
        }

        val headerVip = helper.getView<ImageView>(R.id.img_verify)
        NearbyUtils.setVipBoostView(
            mFragmentActive, headerVip,
            user.vip_grade, user.is_hide_vip_look, user.is_boost, user.user_icon
        )

        val img = helper.getView<ImageView>(R.id.img_header)
        ImageLoader.url(mFragmentActive, ImageUtils.getHeaderUrl(3, user.avatar))
            .placeholder(R.drawable.icon_nearby_default_round_square_head)
            .roundCorner(8f)
            .into(img)

        // The tag carries the user to onClick.
        helper.itemView.tag = user
        helper.itemView.setOnClickListener(this)

        // Each bind counts the user once for exposure logging, and only while the page is visible
        // to the user.
        uploadNearbyLiveLog(user)
    }

    private fun loadUserStatusIcon(userState: String?, imgUserState: ImageView) {
        // An empty status image URL hides the icon; otherwise it loads as a circle with a default
        // placeholder.
        if (TextUtils.isEmpty(userState)) {
            imgUserState.toGone()
        } else {
            imgUserState.toVisible()
            ImageLoader.url(mFragmentActive, userState)
                .circle()
                .placeholder(R.drawable.img_user_state_def)
                .into(imgUserState)
        }
    }

    private fun convertNearbyUser(
        helper: BaseViewHolder,
        item: MultiBaseItem?
    ) {
        val user = item as DistanceNearbyUser?

        if (!isFragmentActive()) {
            return
        }

        val nameTextView = helper.getView<TextView>(R.id.tv_name)
        nameTextView.text = user?.name


        val imgFaceVerify = helper.getView<ImageView>(R.id.img_face_verify)
        val starMark = helper.getView<ImageView>(R.id.img_star_mark)
        if (NearbyUtils.isBluedStar(user!!.vbadge)) {
            starMark.visibility = View.VISIBLE
            imgFaceVerify.visibility = View.GONE
        } else {
            starMark.visibility = View.GONE
            if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 0) {
                imgFaceVerify.visibility = View.GONE
            } else {
                if (user.face_status == 1) {
                    imgFaceVerify.setImageResource(R.drawable.me_face_ver_yes)
                } else {
                    imgFaceVerify.setImageResource(R.drawable.me_face_ver_no)
                }
                imgFaceVerify.visibility = View.VISIBLE
            }
        }

        // The badge shows the profile completion percentage over a two-layer background. The mask
        // layer is inset by the incomplete share.
        val completeRateText = user.complete_rate.toString() + "%"
        val tvCompleteRate = helper.getView<TextView>(R.id.tv_complete_rate)
        tvCompleteRate.text = completeRateText

        val completeRate = (100 - user.complete_rate)
        // For a 200px-wide badge at 70% complete, the incomplete share is 30, so maskWidth is 200
        // * 30 / 100 = 60px. Before the TextView is first laid out its width is 0, so maskWidth is
        // 0.
        val maskWidth = tvCompleteRate.width * completeRate / 100
        // The inset goes into the second setMargin argument under RTL and into the fourth
        // otherwise, so the mask shrinks from the side matching the reading direction.
        val drawable = LayerBuilder.create(
            maskBuilder.build(),
            progressBuilder.build()
        ).setMargin(1, if (isRtl) maskWidth else 0, 0, if (isRtl) 0 else maskWidth, 0)
            .build()
        tvCompleteRate.background = drawable

        // For an audited avatar the cover placeholder is shown only when the avatar URL is empty;
        // an unaudited avatar shows the audit overlay instead.
        if (user.getAvatar_audited() == 1) {
            if (StringUtils.isEmpty(user.avatar)) {
                helper.setVisible(R.id.user_main_cover_root, true)
            } else {
                helper.setVisible(R.id.user_main_cover_root, false)
            }
            //防止复用，修改代码还有出现的介绍，需要隐藏
            helper.setVisible(R.id.user_avatar_audit_root, false)
        } else {
            helper.setVisible(R.id.user_avatar_audit_root, true)
        }

        val stealthMode = helper.getView<ImageView>(R.id.img_shadow)
        // Reset to gone on every bind before setupShadowClick may show it, so a recycled cell does
        // not keep a visible icon.
        stealthMode.toGone()
        setupShadowClick(stealthMode)

        val vipSign = helper.getView<ImageView>(R.id.img_vip_mark)
        NearbyUtils.setVipStatus(vipSign, user.vip_grade, user.is_hide_vip_look)

        val userStateVIcon = helper.getView<ImageView>(R.id.img_user_state_icon)
        loadUserStatusIcon(user.status_img, userStateVIcon)

        val img = helper.getView<ImageView>(R.id.img_header)
        ImageLoader.url(mFragmentActive, ImageUtils.getHeaderUrl(3, user.avatar))
            .placeholder(R.drawable.icon_nearby_default_round_square_head)
            .roundCorner(8f)
            .into(img)

        helper.itemView.tag = user
        helper.itemView.setOnClickListener(this)

        uploadNearbyLiveLog(user)
    }

    private fun convertLatinGuest(
        helper: BaseViewHolder,
        item: MultiBaseItem?
    ) {
        val user = item as DistanceNearbyUser?

        val nameTextView = helper.getView<TextView>(R.id.tv_name)
        nameTextView.text = user?.name

        val imgFaceVerify = helper.getView<ImageView>(R.id.img_face_verify)
        val imgBluedMark = helper.getView<ImageView>(R.id.img_blued_star)
        // Same badge rule as in convertUser, except that this latin guest cell shows no face mark
        // when face_status is not 1.
        if (NearbyUtils.isBluedStar(user!!.vbadge)) {
            imgBluedMark.visibility = View.VISIBLE
            imgFaceVerify.visibility = View.GONE
        } else {
            imgBluedMark.visibility = View.GONE
            if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 0) {
                imgFaceVerify.visibility = View.GONE
            } else {
                if (user.face_status == 1) {
                    imgFaceVerify.visibility = View.VISIBLE
                    imgFaceVerify.setImageResource(R.drawable.me_face_ver_yes)
                } else {
                    imgFaceVerify.visibility = View.GONE
                }
            }
        }


        val userStateVIcon = helper.getView<ImageView>(R.id.img_user_state_icon)
        loadUserStatusIcon(user.status_img, userStateVIcon)

        //TAGS
        val tagsRecyclerView = helper.getView<BluedRecyclerView>(R.id.tags_layout)
        // Tag chips are shown only when looking_for is non-empty. A new horizontal layout manager
        // and UserTagsAdapter are set on every bind.
        if ((user.looking_for == null || user.looking_for.size == 0)) {
            tagsRecyclerView.visibility = View.GONE
        } else {
            tagsRecyclerView.visibility = View.VISIBLE
            tagsRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // The spread copies the looking_for array into a new mutable list for the tag adapter.
            tagsRecyclerView.adapter = UserTagsAdapter(mutableListOf(*user.looking_for))
        }

        val imgOnline = helper.getView<ImageView>(R.id.img_online)
        if (user.is_hide_last_operate != 1 && "1" == user.online_state) {
            imgOnline.visibility = View.VISIBLE
            imgOnline.setImageDrawable(onlineIcon)
        } else {
            imgOnline.visibility = View.GONE
            imgOnline.setImageDrawable(offlineIcon)
        }

        val roleText = helper.getView<TextView>(R.id.tv_distance_role)
        roleText.visibility = View.VISIBLE
        val tvOnline = helper.getView<TextView>(R.id.tv_online)
        // Same mode rules as convertUser, except that the India style here also hides the online
        // text.
        if (distanceMode) {
            roleText.text = NearbyUtils.getDistance(mContext, user)
            tvOnline.visibility = View.GONE
        } else if (onlineMode) {
            if (StringUtils.isEmpty(user.last_operate)) {
                tvOnline.visibility = View.GONE
            } else {
                if (user.is_hide_last_operate == 1) {
                    tvOnline.text = undisclosedText
                    tvOnline.visibility = View.VISIBLE
                } else {
                    val onlineText = DateUtils.getTimeForUser2(mContext, DateUtils.toDateLong(user.last_operate))
                    if (onlineNowText == onlineText) {
                        tvOnline.visibility = View.GONE
                    } else {
                        tvOnline.text = onlineText
                        tvOnline.visibility = View.VISIBLE
                    }
                }
            }
            roleText.visibility = View.GONE
        } else if (indiaStyle) {
            val role = NearbyUtils.getRole(mContext, user)
            if (StringUtils.isEmpty(role)) {
                roleText.visibility = View.GONE
            } else {
                roleText.text = role
            }
            tvOnline.visibility = View.GONE
        } else {
            roleText.visibility = View.GONE
        }

        val tvStringToInteger = helper.getView<TextView>(R.id.tv_live)
        if (StringUtils.StringToInteger(user.live, 0) > 0) {
            tvStringToInteger.visibility = View.VISIBLE
            tvOnline.visibility = View.GONE
        } else {
            tvStringToInteger.visibility = View.GONE
        }

        val headerVip = helper.getView<ImageView>(R.id.img_verify)
        NearbyUtils.setVipBoostView(
            mFragmentActive, headerVip,
            user.vip_grade, user.is_hide_vip_look, user.is_boost, user.user_icon
        )

        val img = helper.getView<ImageView>(R.id.img_header)
        ImageLoader.url(mFragmentActive, ImageUtils.getHeaderUrl(3, user.avatar))
            .placeholder(R.drawable.icon_nearby_latin_default_round_square_head)
            .roundCorner(8f)
            .into(img)

        helper.itemView.tag = user
        helper.itemView.setOnClickListener(this)

        uploadNearbyLiveLog(user)
    }

    private fun convertLatinMaster(
        helper: BaseViewHolder,
        item: MultiBaseItem?
    ) {
        val user = item as DistanceNearbyUser?

        val nameTextView = helper.getView<TextView>(R.id.tv_name)
        nameTextView.text = user?.name

        val imgFaceVerify = helper.getView<ImageView>(R.id.img_face_verify)
        val starMark = helper.getView<ImageView>(R.id.img_star_mark)
        if (NearbyUtils.isBluedStar(user!!.vbadge)) {
            starMark.visibility = View.VISIBLE
            imgFaceVerify.visibility = View.GONE
        } else {
            starMark.visibility = View.GONE
            if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 0) {
                imgFaceVerify.visibility = View.GONE
            } else {
                if (user.face_status == 1) {
                    imgFaceVerify.setImageResource(R.drawable.me_face_ver_yes)
                } else {
                    imgFaceVerify.setImageResource(R.drawable.me_face_ver_no)
                }
                imgFaceVerify.visibility = View.VISIBLE
            }
        }

        val vipSign = helper.getView<ImageView>(R.id.img_vip_mark)
        NearbyUtils.setVipStatus(vipSign, user.vip_grade, user.is_hide_vip_look)

        val tvCompleteRate = helper.getView<TextView>(R.id.tv_complete_rate)
        val completeRateText = user.complete_rate.toString() + "%"
        tvCompleteRate.text = completeRateText

        val completeRate = (100 - user.complete_rate)
        val maskWidth = tvCompleteRate.width * completeRate / 100
        val drawable = LayerBuilder.create(
            maskBuilder.build(),
            progressBuilder.build()
        ).setMargin(1, if (isRtl) maskWidth else 0, 0, if (isRtl) 0 else maskWidth, 0)
            .build()
        tvCompleteRate.background = drawable

        val stealthMode = helper.getView<ImageView>(R.id.img_shadow)
        stealthMode.toGone()
        setupShadowClick(stealthMode)

        if (user.getAvatar_audited() == 1) {
            // Audited avatars show the cover only when the avatar is empty. Unaudited ones show
            // the audit overlay and hide the cover.
            helper.setVisible(R.id.user_main_cover_root, StringUtils.isEmpty(user.avatar))
            helper.setVisible(R.id.user_avatar_audit_root, false)
        } else {
            helper.setVisible(R.id.user_avatar_audit_root, true)
            helper.setVisible(R.id.user_main_cover_root, false)
        }

        val userStateVIcon = helper.getView<ImageView>(R.id.img_user_state_icon)
        loadUserStatusIcon(user.status_img, userStateVIcon)

        val img = helper.getView<ImageView>(R.id.img_header)
        ImageLoader.url(mFragmentActive, ImageUtils.getHeaderUrl(3, user.avatar))
            .placeholder(R.drawable.icon_nearby_latin_default_round_square_head)
            .roundCorner(8f)
            .into(img)

        helper.itemView.tag = user
        helper.itemView.setOnClickListener(this)

        uploadNearbyLiveLog(user)
    }

    private fun setupShadowClick(stealthMode: ImageView) {
        // The map-find icon is shown and clickable only while the map search feature is open and
        // super boost is off; otherwise it stays gone.
        if (NearbyPreferencesUtils.isMapSearchFunctionOpened() && !BluedConfigPreferencesUtils.isSupperBoostOn()) {
            stealthMode.toVisible()
            stealthMode.setOnClickListener { v: View -> onMapFindClick(v) }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Quick repeated taps on the same view id are ignored.
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }

        var obj = v.tag
        // Only cells whose tag is a DistanceNearbyUser react; other tagged views are ignored.
        if (obj is DistanceNearbyUser) {
            onUserClick(TypeUtils.cast<DistanceNearbyUser?>(obj))
            return
        }
    }

    private fun onUserClick(user_local: DistanceNearbyUser?) {
        if (!isFragmentActive()) {
            return
        }

        if (user_local == null) {
            return
        }
        if (user_local.uid == null) {
            return
        }
        // This mutates the list item itself, so with super boost on the user no longer counts as
        // shadow in later clicks.
        if (user_local.is_shadow == 1 && BluedConfigPreferencesUtils.isSupperBoostOn()) {
            user_local.is_shadow = 0
        }
        val fromStyleCode: Int
        // The source code passed to the profile screen is chosen in this order: boost and shadow
        // gives 71, boost alone gives 15, shadow alone gives 67, and otherwise the tab's styleCode
        // from updateFromCode.
        if (user_local.is_boost == 1 && user_local.is_shadow == 1) {
            fromStyleCode = 71
        } else if (user_local.is_boost == 1) {
            fromStyleCode = 15
        } else if (user_local.is_shadow == 1) {
            // 隐身用户
            fromStyleCode = 67
        } else {
            fromStyleCode = styleCode
        }
        // For a non-VIP viewer while the VIP user guide should show, tapping a user listed after
        // the guide anchor opens the VIP purchase screen instead of the profile. vipType 1 passes
        // 1, any other type passes 0.
        if (VipConfigManager.isVipOrBluedX() == false && vipUserGuideModel.isNeedShow()
            && data.indexOf(user_local) > findVipGuideIndex()
        ) {
            if (vipUserGuideModel.vipType == 1) {
                VipPayMainFragment.show(mContext, 1, "home_user", false)
            } else {
                VipPayMainFragment.show(mContext, 0, "home_user", false)
            }
            PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_USER_VIP_CLICK)
        } else {
            // The swipeable profile is used only when the config allows it and the tapped user is
            // not the current user.
            if (FlexConfigModelGetter.isNearbyUserSwipe() && user_local.uid != UserInfo.getInstance().getUserId()) {
                NearbyProfileFragment.showFromUid(
                    mContext, user_local.uid, fromStyleCode, mType, latinStyle, user_local
                )
            } else {
                ProfileFragment.showFromUid(
                    mContext, user_local.uid, user_local.user_type, fromStyleCode, mType,
                    user_local
                )
            }

            // Distance is logged only in distance mode; other tabs send an empty string.
            val distance: String? = if (distanceMode) user_local.distance else ""
            PhotoExploreUtils.pushPhotoMessage(
                ExploreProtos.Event.EXPLORE_USER_PHOTO_CLICK, user_local.uid, user_local.is_boost == 1,
                sortType, distance, user_local.getUser_type(), user_local.draw_number, user_local.status_content
            )
        }
    }

    /**
     * VIP用户引导所在位置，未添加时为最大值
     */
    private fun findVipGuideIndex(): Int {
        // Int.MAX_VALUE also covers an anchor that is no longer in the list, so no user index
        // exceeds it.
        var index = Int.MAX_VALUE
        if (vipUserGuideAnchor != null) {
            val anchorIndex = data.indexOf(vipUserGuideAnchor)
            if (anchorIndex >= 0) {
                index = anchorIndex
            }
        }
        return index
    }

    private fun onMapFindClick(v: View) {
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        if (!isFragmentActive()) {
            return
        }

        PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_ICON_CLICK)
        // mContext is cast to Activity. It holds the Activity passed to the constructor until
        // onDestroyView sets it to null.
        ShadowManager.get().openShadow(mContext as Activity)
    }

    private fun onDailyHeaderClick(v: View) {
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_GET_BTN_CLICK)
        showDailyRecommendation()
    }

    private fun onDailyGuideClick(v: View) {
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_GET_BTN_CLICK)
        showDailyRecommendation()
        // Tapping the guide overlay also turns the preference off, so later binds hide it.
        NearbyPreferencesUtils.setUserDailyGuideShow(false)
    }

    private fun showDailyRecommendation() {
        // Mirrors the layout choice: the swipe-card screen when the recommend card is enabled,
        // otherwise the list screen.
        if (recommendCardEnabled) {
            DailyRecommendSwipeCardFragment.show(mContext)
        } else {
            DailyRecommendationsFragment.show(mContext)
        }
    }

    private fun onLiveMoreClick(v: View) {
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        LiveNearbyRecommendFragment.show(mContext, liveType)
        ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_RECOMMEND_MORE_BTN_CLICK, liveType)
    }

    private fun convertGallery(helper: BaseViewHolder, item: MultiBaseItem?) {
        // Needs at least four recommendation items because the gallery shows four avatar views; a
        // shorter list leaves the row as it was.
        val dailyRecommendationsData = TypeUtils.cast<DailyRecommendationsData?>(item) ?: return
        val items = dailyRecommendationsData.dailyRecommendationsItemList
        if (items == null || items.size < 4) {
            return
        }

        helper.setText(R.id.tv_goto_daily, dailyRecommendationsData.content + "")
        helper.setText(R.id.tv_daily_description, dailyRecommendationsData.title + "")
        helper.getView<View>(R.id.view_cover).setOnClickListener { v: View -> onCoverClick(v) }

        // galleryItems is a single list owned by the adapter, so binding the card again replaces
        // the rotating set and restarts the animation with it.
        galleryItems.clear()
        galleryItems.addAll(items)
        val root = helper.getView<View>(R.id.id_gallery)
        startGalleryAnimation(root as ViewGroup)
    }

    private fun onCoverClick(v: View) {
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_GET_BTN_CLICK)
        DailyRecommendationsFragment.show(mContext)
    }

    private fun startGalleryAnimation(galleryRootView: ViewGroup) {
        var user: ImageView
        var headerContent: View

        if (!isFragmentActive()) {
            return
        }
        val viewList: MutableList<View> = ArrayList<View>()
        // Reuses the four child views after the first bind. Otherwise the loop inflates exactly
        // four, with i reaching 4 after the fourth add.
        if (galleryRootView.childCount > 0) {
            for (index in 0 until galleryRootView.childCount) {
                viewList.add(galleryRootView.getChildAt(index))
            }
        } else {
            var i = 0
            while (true) {
                val itemView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_daily_recommendation,
                    galleryRootView, false
                )
                galleryRootView.addView(itemView)
                viewList.add(itemView)
                if (++i > 3) {
                    break
                }
            }
            // The gallery is narrowed to 175dp only when that is less than half the portrait
            // screen width.
            if (UiUtils.dip2px(mContext, 175f) < (AppInfo.screenWidthForPortrait / 2)) {
                val layoutParams = galleryRootView.layoutParams
                (layoutParams as LinearLayout.LayoutParams).width = UiUtils.dip2px(mContext, 175f)
            }
        }

        // The AnimatorSet and its listener are created once and reused by each cycle. Each pass
        // adds new child animators through animatorBuilder before start.
        if (animatorSet == null) {
            animatorSet = AnimatorSet()

            animatorSet!!.duration = animDuration.toLong()
            animatorSet!!.interpolator = AccelerateDecelerateInterpolator()
            animatorSet!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    galleryRunning = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // No new cycle is scheduled once the fragment is inactive or paused, or after
                    // onScrolled has cancelled the animation.
                    if (!isFragmentActive() || !isFragmentResumed()) {
                        return
                    }
                    if (!galleryRunning) {
                        return
                    }
                    // Moves the last avatar to the front. After rebinding, each face appears one
                    // slot further right, matching the 35dp slide that just played.
                    val temp = galleryItems.removeAt(galleryItems.size - 1)
                    galleryItems.add(0, temp)
                    // The next cycle starts after a pause equal to animDuration. It runs only if
                    // galleryRunning is still true at that point.
                    mFragment!!.postDelayViewTask({ restartGallery(galleryRootView) }, animDuration.toLong())
                }

                private fun restartGallery(galleryRootView: ViewGroup) {
                    if (galleryRunning) {
                        startGalleryAnimation(galleryRootView)
                    }
                }
            })
        }

        // Each of the four views gets an avatar and a left margin. Index 0 sits at -15dp, and
        // index i at 50i - 15(i + 1) dp, giving 20, 55 and 90 dp for indices 1 to 3.
        for (index in viewList.indices) {
            if (index >= galleryItems.size) {
                break
            }
            val view = viewList[index]
            user = view.findViewById(R.id.daily_header_view)
            headerContent = view.findViewById(R.id.daily_header_content)
            val shapeFrameLayout: ShapeFrameLayout = headerContent as ShapeFrameLayout
            ImageLoader.url(mFragmentActive, ImageUtils.getHeaderUrl(0, galleryItems[index].avatar))
                .circle()
                .placeholder(R.drawable.icon_feed_user_bg1)
                .into(user)
            var layoutParams = shapeFrameLayout.layoutParams as FrameLayout.LayoutParams
            if (index == 0) {
                //第一个位置往左移动
                view.alpha = 0f
                layoutParams.leftMargin = -UiUtils.dip2px(mContext, 15f)
                shapeFrameLayout.layoutParams = layoutParams
            } else {
                layoutParams.leftMargin =
                    (UiUtils.dip2px(mContext, 50f) * index - UiUtils.dip2px(mContext, 15f) * (index + 1))
                shapeFrameLayout.layoutParams = layoutParams
            }

            // Every view slides 35dp right per cycle.
            val translateAnim =
                ObjectAnimator.ofFloat(
                    view, "translationX", 0f,
                    UiUtils.dip2px(mContext, 35f).toFloat()
                )

            // The last view shrinks to 40% and fades out while sliding. It joins the chain begun
            // at index 0, so this branch depends on index 0 running first.
            if (index == viewList.size - 1) {
                //最后一个ITEM缩小消失
                val scaleXAnim =
                    ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.4f)
                val scaleYAnim =
                    ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.4f)
                val alphaAnim =
                    ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
                //播放动画
                animatorBuilder = animatorBuilder!!.with(scaleXAnim).with(scaleYAnim)
                    .with(alphaAnim)
                    .with(translateAnim)
            } else {
                if (index == 0) {
                    val alphaAnim =
                        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
                    // Index 0 starts a new play() chain and fades in from transparent, to fill the
                    // slot left by the leftmost shift.
                    animatorBuilder = animatorSet!!.play(translateAnim).with(alphaAnim)
                } else {
                    // Middle views only slide, in parallel with the rest of the chain.
                    animatorBuilder!!.with(translateAnim)
                }
            }
        }

        // Starting the set calls onAnimationStart, which sets galleryRunning and enables the loop.
        animatorSet!!.start()
    }

    fun onDestroyView() {
        if (animatorSet != null) {
            // Cancelling here may run onAnimationEnd, but galleryRunning and the fragment checks
            // stop it from scheduling another cycle.
            animatorSet!!.cancel()
            animatorSet = null
        }
        // Flushes the users still buffered, fewer than six, before the references are dropped.
        uploadLeftNearbyLiveLog()
        // After this, binds and clicks that need the context or fragment must not run.
        // isFragmentActive now returns false.
        mContext = null
        mFragmentActive = null
        mFragment = null
    }

    fun updateFromCode() {
        // Each known mType sets channel, styleCode and sortType. "online_oversea" also sets the
        // live type and online mode, "auto_india" sets the India style, and anything unmatched
        // (including "index_only") takes the nearby defaults with distance mode.
        if ("la_index" == mType) {
            channel = "recommend"
            styleCode = 86
            sortType = ExploreProtos.SortType.LATIN_SORT
        } else if ("new_oversea" == mType) {
            channel = "newface"
            styleCode = 13
            sortType = ExploreProtos.SortType.NEW_FACE
        } else if ("auto_india" == mType) {
            channel = "recommend"
            styleCode = 85
            sortType = ExploreProtos.SortType.INDIA_SORT
            indiaStyle = true
        } else if ("auto" == mType) {
            channel = "recommend"
            styleCode = 52
            sortType = ExploreProtos.SortType.AUTO
        } else if ("online_oversea" == mType) {
            channel = "online"
            styleCode = 53
            liveType = LiveProtos.LiveType.AI_ONLINE
            sortType = ExploreProtos.SortType.ONLINE
            onlineMode = true
        } else { // nearby
            channel = "nearby"
            styleCode = 14
            liveType = LiveProtos.LiveType.AI_NEARBY
            sortType = ExploreProtos.SortType.NEARBY
            distanceMode = true
        }

        // 地图搜索
        if (NearbyPreferencesUtils.isMapSearchFunctionOpened()) {
            // When map search is open it overrides the tab's styleCode, whatever mType is.
            styleCode = 50
        }
    }

    fun setMDataPage(mDataPage: Int) {
        dataPage = mDataPage
    }

    fun setVipGuideData(line: Int, resId: Int, content: String?, onClickListener: View.OnClickListener?) {
        val pos = spanCount * line - 1
        if (data.size < pos) {
            return
        }
        vipGuideData.onClickListener = onClickListener
        vipGuideData.content = content
        vipGuideData.icon_res_id = resId
        vipGuideData.line = line

        if (!vipGuideData.isAdded) {
            var position = 0
            var i = 0
            val length = data.size - 1
            while (i <= length) {
                // 相对于行数
                if (data[i] is DistanceNearbyUser) {
                    position++
                } else if (data[i] != null && data[i]!!.itemType == 9) {
                    position += if (spanCount == 2) {
                        1
                    } else {
                        6
                    }
                }
                if (position >= vipGuideData.line * spanCount) {
                    data.add(i, vipGuideData)
                    vipGuideData.isAdded = true
                    break
                }
                i++
            }
        }
        // The list is re-laid and refreshed even when the guide was already added, so new text,
        // icon or listener show up.
        NearbyUtils.formatData(data as java.util.ArrayList<MultiBaseItem?>?, spanCount)
        notifyDataSetChanged()
    }

    fun removeVipGuideData() {
        if (vipGuideData.isAdded) {
            // isAdded is cleared before removal, so a later setVipGuideData places the guide
            // again.
            vipGuideData.isAdded = false
            data.remove(vipGuideData)
            notifyDataSetChanged()
        }
    }

    fun resetBannerAdV() {
        AdLocalManager.getInstance().resetBannerAdV(channel)
    }

    fun updateVipGuide() {
        // Only an already-placed guide with a positive line is moved. It is taken out and placed
        // again by the same cell count as setVipGuideData, because items inserted earlier in the
        // list shift its position.
        if (vipGuideData.isAdded && vipGuideData.line > 0) {
            data.remove(vipGuideData)

            var position = 0
            var i = 0
            val length = data.size - 1
            while (i <= length) {
                if (data[i] is DistanceNearbyUser) {
                    position++
                } else if (data[i] != null && data[i]!!.itemType == 9) {
                    position += if (spanCount == 2) {
                        1
                    } else {
                        6
                    }
                }
                if (position >= vipGuideData.line * spanCount) {
                    data.add(i, vipGuideData)
                    notifyDataSetChanged()
                    break
                }
                i++
            }
        }
    }

    /**
     * VIP版本
     */
    private fun convertVipGuide(helper: BaseViewHolder, item: MultiBaseItem?) {
        if (!isFragmentActive()) {
            return
        }
        if (item == null) {
            return
        }
        // The cast assumes every type 13 row holds a VipGuideData.
        val data = TypeUtils.cast<VipGuideData?>(item)!!
        helper.setText(R.id.tv_guide_tips, data.content + "")
        helper.setImageResource(R.id.img_guide_icon, data.icon_res_id)
        if (data.onClickListener != null) {
            helper.itemView.setOnClickListener { v: View -> onVipGuideClick(data, v) }
        }

        // 展示统计
        if ("auto" == mType || "la_index" == mType || "auto_india" == mType) {
            // The show event and the "on" mark depend on mType. Recommend-style tabs always hide
            // the mark, "index_only" lights it for social privilege or a map-search cycle, and
            // "online_oversea" lights it for social privilege alone.
            PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_SMART_TRACELESS_SHOW)
            helper.setVisible(R.id.tv_vip_on, false)
        } else if ("index_only" == mType) {
            PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_NEARBY_MAP_FIND_SHOW)
            if (VipConfigManager.hasSocialPrivilege() || NearbyPreferencesUtils.isMapSearchCycle()) {
                // 选中颜色
                helper.setVisible(R.id.tv_vip_on, true)
                helper.setTextColor(R.id.tv_guide_tips, ContextCompat.getColor(mContext, R.color.color_88A1FF))
            } else {
                // 未选中使用白色，隐藏ON图标
                helper.setVisible(R.id.tv_vip_on, false)
                helper.setTextColor(R.id.tv_guide_tips, ContextCompat.getColor(mContext, R.color.white))
            }
        } else if ("online_oversea" == mType) {
            // 海外在线-筛选-智能无痕模式
            PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_ONLINE_FILTER_SHOW)
            if (VipConfigManager.hasSocialPrivilege()) {
                helper.setVisible(R.id.tv_vip_on, true)
                helper.setTextColor(R.id.tv_guide_tips, ContextCompat.getColor(mContext, R.color.color_88A1FF))
            } else {
                helper.setVisible(R.id.tv_vip_on, false)
                helper.setTextColor(R.id.tv_guide_tips, ContextCompat.getColor(mContext, R.color.white))
            }
        }
    }

    private fun onVipGuideClick(data: VipGuideData, v: View) {
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        // The listener given to setVipGuideData runs only after the fast-double-click check.
        data.onClickListener.onClick(v)
    }

    fun getMDataPage(): Int {
        return dataPage
    }

    fun getMVipGuideData(): VipGuideData {
        return vipGuideData
    }

    /**
     * VIP用户用户列表引导，刷新
     */
    fun refreshVipUserGuideData() {
        val vipUserGuidePos = (vipUserGuideModel.line - 1).coerceAtLeast(0) * spanCount
        if (data.size < vipUserGuidePos) {
            return
        }
        // An existing guide line is removed first, so each refresh places it again against the
        // current list.
        if (vipUserGuideModel.isAdded()) {
            data.remove(vipUserGuideModel)
            notifyDataSetChanged()
        }
        // VIP viewers, or models that do not need showing, keep it removed.
        if (VipConfigManager.isVipOrBluedX() || vipUserGuideModel.isNeedShow() == false) {
            return
        }

        // 添加VIP用户引导
        var position = 0
        val model = vipUserGuideModel
        var i = 0
        val length = data.size - 1
        while (i <= length) {
            if (data[i] is DistanceNearbyUser) {
                position++
            } else if (data[i] != null && data[i]!!.itemType == 9) {
                position += if (spanCount == 2) {
                    1
                } else {
                    6
                }
            } else if (data[i] != null && data[i]!!.itemType == 13) {
                // VIP引导
                position++
            }
            // Counts users, daily cards (weighted as in updateVipGuide) and the VIP guide cell.
            // The line is inserted right after the item where the count reaches the target. With a
            // target of 0 it goes in after index 0.
            if (position >= vipUserGuidePos) {
                data.add(i + 1, model)
                // The item just before the line is remembered, so findVipGuideIndex keeps working
                // as items move.
                vipUserGuideAnchor = data[i]
                model.setAdded(true)
                notifyDataSetChanged()
                break
            }
            i++
        }
    }

    private fun convertVipUserGuide(helper: BaseViewHolder, item: MultiBaseItem?) {
        val data = TypeUtils.cast<VipUserGuideModel?>(item) ?: return
        val rootView = helper.getView<ViewGroup>(R.id.root_view)
        val img_vip_bg = helper.getView<ImageView>(R.id.img_vip_bg)
        val vipSign = helper.getView<ImageView>(R.id.img_vip_mark)
        val tv_buy_vip = helper.getView<TextView>(R.id.tv_buy_vip)

        // vipType 1 uses the gold theme. Any other value uses the second theme, whose colours also
        // depend on AppUtils.isInAppQy().
        if (data.vipType == 1) {
            img_vip_bg.setImageResource(R.drawable.icon_nearby_vip_guide_vip_bg)
            vipSign.setImageResource(R.drawable.icon_nearby_vip_guide_vip)
            val bgDrawable = DrawableCreator.Builder().setGradientAngle(0).setGradientColor(
                ContextCompat.getColor(mContext, R.color.color_DB9834),
                ContextCompat.getColor(mContext, R.color.color_D39338)
            ).setCornersRadius(UiUtils.dip2px(mContext, 12f).toFloat()).build()
            rootView.background = bgDrawable
            tv_buy_vip.setTextColor(ContextCompat.getColor(mContext, R.color.color_79310C))
        } else {
            img_vip_bg.setImageResource(R.drawable.icon_nearby_vip_guide_bluedx_bg)
            vipSign.setImageResource(R.drawable.icon_nearby_vip_guide_bluedx)
            val bgDrawable = DrawableCreator.Builder().setGradientAngle(0)
                .setGradientColor(
                    ContextCompat.getColor(
                        mContext,
                        if (AppUtils.isInAppQy()) R.color.color_F34280 else R.color.color_1743DB
                    ),
                    ContextCompat.getColor(
                        mContext,
                        if (AppUtils.isInAppQy()) R.color.color_A70E5F else R.color.color_3457DB
                    )
                ).setCornersRadius(UiUtils.dip2px(mContext, 12f).toFloat()).build()
            rootView.background = bgDrawable
            tv_buy_vip.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (AppUtils.isInAppQy()) R.color.color_C6236C else R.color.color_22379A
                )
            )
        }
        // The unlock button opens the purchase screen for this model's vipType, using the
        // "home_user_unlock" source.
        tv_buy_vip.setOnClickedListener { v ->
            onVipUnlockClick(
                data,
                v
            )
        }
    }

    /**
     * 点击VIP用户引导行事件
     */
    private fun onVipUnlockClick(data: VipUserGuideModel, v: View?) {
        if (data.vipType == 1) {
            VipPayMainFragment.show(mContext, 1, "home_user_unlock", false)
        } else {
            VipPayMainFragment.show(mContext, 0, "home_user_unlock", false)
        }
        PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_USER_VIP_UNLOCK_CLICK)
    }

    private fun onUploadAvatarClick(v: View) {
        if (ClickUtils.isFastDoubleClick()) {
            return
        }

        PhotoExploreUtils.pushMessage(ExploreProtos.Event.INDIA_FRIEND_PAGE_UPLOAD_CLICK)
        // On a successful upload, "user_information_update" is posted on LiveEventBus so other
        // screens reload the profile. Failure is ignored.
        mUploadAvatarManager?.headViewClick(object : UploadAvatarManager.UploadOkCallBack {
            override fun onSuccess() {
                // 上传成功，app更新头像，刷新
                LiveEventBus.get("user_information_update").post(true)
                ToastManager.showToast(R.string.photo_end)
            }

            override fun onFailure() {}
        })
    }

    private fun convertAd(helper: BaseViewHolder, item: MultiBaseItem?) {
        // Type 6 rows hold a BluedBizAdsData, whose insert_row selects the banner view prepared by
        // AdLocalManager for this channel.
        val adsData = TypeUtils.cast<BluedBizAdsData?>(item)
        if (adsData == null) {
            return
        }
        val adContentView =
            helper.getView<RelativeLayout>(R.id.item_ad_content_v)

        LogUtils.d("blued_ad_", "-----------------------------")
        LogUtils.d("blued_ad_", "展示广告 position:" + helper.layoutPosition + " | insert_row:" + adsData.insert_row)
        // 替换对应资源的view
        val adView = AdLocalManager.getInstance().getNearbyBannerAdView(channel, adsData.insert_row)
        // The banner view is moved into this row, detached from any earlier parent first, and its
        // position is cached for scroll-based impression reporting. Without a loaded view the slot
        // is hidden and nothing is cached.
        if (adView != null) {
            adView.setOnBannerItemSelectListener { data: BluedAdsData?, position: Int ->
                this.onBannerItemSelected(
                    helper,
                    data,
                    position
                )
            }
            // 移除之前的view
            LogUtils.d("blued_ad_", "" + helper.layoutPosition + "位置展示广告,替换对应资源的view")

            if (adContentView.childCount > 0) {
                adContentView.removeAllViews()
            }
            // 此处adView可能之前已经添加到过View，再次添加会抛错
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adView.visibility = View.VISIBLE
            adContentView.addView(adView)
            adContentView.visibility = View.VISIBLE
            // layoutPosition is the key later compared with the visible range in onScrolled.
            cacheAdData(helper.layoutPosition, adsData)
        } else {
            // 隐藏展位
            adContentView.visibility = View.GONE
            LogUtils.d("blued_ad_", "广告位，但广告还未加载出来")
        }
    }

    private fun isFragmentActive(): Boolean {
        return mFragment?.isViewActive ?: false
    }

    private fun onBannerItemSelected(
        helper: BaseViewHolder, adsData: BluedAdsData?,
        currentIndex: Int
    ) {
        // Page-change impressions are reported only while the ad row is inside the grid's visible
        // range.
        if (!(isItemVisible(helper))) {
            return
        }

        // Reports the impression URL that matches the banner page now shown. An index beyond
        // show_url is skipped.
        ThreadManager.getInstance().startInSingleThread(object : ThreadExecutor("checkAdIsInVisibleItem") {
            override fun execute() {
                if (adsData != null && adsData.show_url != null && adsData.show_url.size > currentIndex) {
                    //展现第currentIndex屏,统计currentIndex#展示链接
                    postAdShowUrl(adsData.show_url[currentIndex])
                }
            }
        })
    }

    private fun isItemVisible(helper: BaseViewHolder): Boolean {
        if (!(isFragmentActive()) || recyclerView == null || recyclerView.layoutManager == null
        ) {
            return false
        }
        // The grid's layout manager is cast to RecyclerGridLayoutManager to read the first and
        // last visible positions.
        val adViewLayoutManager =
            recyclerView.layoutManager as RecyclerGridLayoutManager?
        if (adViewLayoutManager != null) {
            val currentPosition = helper.layoutPosition
            // 集合中的第一个可见条目
            val adViewFirstVisibleItem =
                adViewLayoutManager.findFirstVisibleItemPosition()
            // 集合中的最后一个可见条目
            val adViewLastVisibleItem =
                adViewLayoutManager.findLastVisibleItemPosition()

            // Both ends are inclusive, so a row that is only partly on screen still counts as
            // visible.
            if (adViewFirstVisibleItem <= currentPosition && currentPosition <= adViewLastVisibleItem) {
                return true
            }
        }
        return false
    }

    fun setBluedMyExtra(bluedMyExtra: BluedMyExtra?) {
        myExtra = bluedMyExtra
        // The footer is created only in the India no-avatar style and only once; it is attached
        // later by setUsersData.
        if (isIndiaNoAvatarStyle()) {
            if (uploadAvatarFooter == null) {
                uploadAvatarFooter = LayoutInflater.from(mContext)
                    .inflate(R.layout.view_nearby_upload_avatar_footer, recyclerView, false)
                if (uploadAvatarFooter != null) {
                    val uploadHeaderTextView = uploadAvatarFooter!!.findViewById<View>(R.id.tv_upload_header)
                    if (uploadHeaderTextView != null) {
                        uploadHeaderTextView.setOnClickListener { v: View -> onUploadAvatarClick(v) }
                    }
                }
            }
        }
    }

    fun setUploadAvatarFooterView() {
        if (uploadAvatarFooter != null) {
            // Attaches the footer only when it has no parent, so repeated refreshes do not add it
            // twice.
            if (uploadAvatarFooter!!.parent == null) {
                setFooterView(uploadAvatarFooter)
            }
        }
    }

    fun removeUploadAvatarFooterView() {
        if (uploadAvatarFooter != null) {
            // Detaches only when the footer has a parent.
            if (uploadAvatarFooter!!.parent != null) {
                removeFooterView(uploadAvatarFooter)
            }
        }
    }

    fun setAdsData(adBanners: List<BluedBizAdsData>?) {
        if (adBanners == null) {
            return
        }
        LogUtils.d("blued_ad_", "每行有" + spanCount + "个位置")
        var i = 0
        val length = adBanners.size - 1
        while (i <= length) {
            val adsData = adBanners[i]
            // Every ad is forced to a full row before insertAd places it or defers it.
            adsData.spanSize = spanCount
            insertAd(adsData)
            i++
        }
        //加载广告V
        AdLocalManager.getInstance().loadNearbyBannerADView(mContext, channel)
        // The banner views are requested after all ad rows are inserted. Rows bound before the
        // views exist hide their slot until a later bind finds them.
        notifyDataSetChanged()
    }

    fun setVisibleToUser(visibleToUser: Boolean) {
        this.visibleToUser = visibleToUser
    }

    private fun postAdShowUrl(url: String) {
        synchronized(shownAdUrls) {
            // Empty URLs are skipped. Each URL is posted only once until clearAdData resets the
            // set.
            if (!TextUtils.isEmpty(url) && !shownAdUrls.contains(url)) {
                AdHttpUtils.postSplashUrl(url)
                shownAdUrls.add(url)
            }
        }
    }

    fun uploadNearbyLiveLog(user: DistanceNearbyUser?) {
        if (user == null) {
            return
        }
        if (!visibleToUser) {
            return
        }
        // Users whose uid was already recorded, or is empty, are not logged again.
        val isAdd = addUniqueUid(user.uid)
        if (!isAdd) {
            return
        }
        liveLogUsers.add(user)
        // Uploads a copy of the buffer in batches of six and then clears it. Users still buffered
        // are sent by uploadLeftNearbyLiveLog.
        if (liveLogUsers.size >= 6) {
            NearbyUtils.uploadNearbyLiveLog(ArrayList(liveLogUsers), mType, sortType)
            liveLogUsers.clear()
        }
    }

    fun uploadLeftNearbyLiveLog() {
        // Sends whatever remains, fewer than six users, so no exposure is lost when the view goes
        // away.
        if (liveLogUsers.size > 0) {
            NearbyUtils.uploadNearbyLiveLog(ArrayList(liveLogUsers), mType, sortType)
            liveLogUsers.clear()
        }
    }

    /**
     * Returns the same set passed to the constructor, not a copy.
     */
    fun getMDistanceUserIds(): MutableSet<String> {
        return mDistanceUserIds
    }
}
