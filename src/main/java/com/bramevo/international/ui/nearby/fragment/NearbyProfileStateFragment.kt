/*
 * Hosts a swipeable ViewPager2 of profile pages opened for one uid, with data delivered by
 * NearbyChildPresenter through showDataToUI. The presenter sends the user list, the viewer's slide
 * limits and ad-interval data as tagged lists. The fragment stores the limits and offsets, jumps
 * once to the opened uid, and keeps loadMorePending set so that paging near the end fetches more.
 * Each page change runs onProfilePageSelected, which marks the visible ProfileFragment,
 * prefetches, shows edge toasts and posts a scroll event. For members below the needed VIP level
 * it also opens the pay page and pulls the pager back below the limit. Releasing the view shows a
 * delayed interstitial if one was requested.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ads.manager.data.biz.AdInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdPersonalProfileInterstitialDataManger
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.databinding.FragmentNearbyProfileStateBinding
import com.bramevo.international.model.BluedMyExtra
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.nearby.adapter.NearbyProfileStateAdapter
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.model.ScrolledEntity
import com.bramevo.international.ui.nearby.presenter.NearbyChildPresenter
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

class NearbyProfileStateFragment : MvpFragment<NearbyChildPresenter, FragmentNearbyProfileStateBinding>() {

    private var fromCode = 0
    var uid = ""
    private var fromWhere = ""
    private var detail = 0
    var currentPosition = 0

    private var adapter: NearbyProfileStateAdapter? = null

    /**
     * Set on the first non-empty user list, so the jump to the opened uid and its interstitial
     * preload happen once.
     */
    private var dataLoaded = false //滑动页第一次加载数据后，
    private var currentProfileFragment: ProfileFragment? = null
    /**
     * False until the first page selection, so the initial jump to the opened uid shows no toast
     * and posts no scroll event.
     */
    private var hasSelectedPage = false
    /**
     * Allows one load-more per data delivery; it is cleared when a fetch starts and set again by
     * every user-list or network-error result.
     */
    private var loadMorePending = false
    private var lastToastTime = 0L
    private var lastVipDialogPosition = -1 //用于弹vipdialog记录当前是否已经弹V效果

    /**
     * Positions from which the pay page opens; they are recomputed from myExtra and the ad offsets
     * on each page change.
     */
    private var userSlideLimit = 0
    private var personalSlideLimit = 0
    private var targetIndex = 0 //滑动页点击的位置
    /**
     * Subtracted from the slide limits; set by the ads_recommendation result.
     */
    private var adOffset = 0
    private var vipAdOffset = 0
    /**
     * Defaults until extra_data arrives; ads_recommendation compares these against the ad interval
     * line.
     */
    private var limitNum = 24
    private var vipLimitNum = 99
    private var myExtra: BluedMyExtra? = null
    /**
     * Last position queued by scheduleScrollTo, or -1 when none is pending, so the same correction
     * is not posted twice.
     */
    private var pendingPosition = -1

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Set once an interstitial preload has been requested; onReleaseView only shows an ad when it
     * is set.
     */
    private var interstitialShown = false

    /**
     * Returns true so cached data loads automatically; initView refreshes only when the presenter
     * reports no cache.
     */
    override fun onAutoLoadCacheData(): Boolean {
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    /**
     * Reads the keys written by showFromUid; missing keys fall back to an empty string or 0.
     */
    private fun initData() {
        val bundle = arguments
        bundle?.let {
            fromWhere = it.getString("from_where", "")
            uid = it.getString("uid", "")
            fromCode = it.getInt("from_code", 0)
            detail = it.getInt("detail", 0)
        }
    }

    private fun initView() {
        mViewBinding?.let {
            adapter = NearbyProfileStateAdapter(this, fromWhere, fromCode, uid, detail)

            // Finds the child ProfileFragment for the selected page by the adapter's item id; it
            // is null when that page's fragment is not added yet or is another type.
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val itemId = adapter!!.getItemId(position)
                    val fragment = childFragmentManager.findFragmentByTag("f$itemId")
                    onProfilePageSelected(position, fragment as? ProfileFragment)
                }
            }
            // Registered before the adapter is set, and unregistered in onReleaseView.
            pageChangeCallback?.let { callback -> it.viewPager.registerOnPageChangeCallback(callback) }
            it.viewPager.adapter = adapter
            // Tunes ViewPager2's inner RecyclerView so neighbouring pages are not prefetched, only
            // one off-screen view is cached, view type 7 is never pooled and changes are not
            // animated.
            if (it.viewPager.getChildAt(0) is RecyclerView) {
                val recyclerView = it.viewPager.getChildAt(0) as RecyclerView
                recyclerView.layoutManager?.setItemPrefetchEnabled(false)
                recyclerView.setItemViewCacheSize(1)
                recyclerView.recycledViewPool.setMaxRecycledViews(7, 0)
                recyclerView.itemAnimator = null
            }
            if (presenter.isNoCacheData) presenter.refreshData()
        }
    }

    /**
     * Runs only when the position actually changes; a move toward a higher index counts as
     * swipingLeft and is reported to the new page through personalSlideEvent(true).
     */
    fun onProfilePageSelected(position: Int, profileFragment: ProfileFragment?) {
        if (currentPosition != position) {
            val swipingLeft = currentPosition < position
            currentPosition = position
            currentProfileFragment?.setIsCurrentPage(false)
            if (profileFragment != null) {
                currentProfileFragment = profileFragment
                currentProfileFragment?.setIsCurrentPage(true)

                if (swipingLeft) {
                    if (currentPosition != -1) currentProfileFragment?.personalSlideEvent(true)
                } else {
                    currentProfileFragment?.personalSlideEvent(false)
                }
                if (loadMorePending) {
                    //提前预取10条以内的数据
                    if (adapter!!.itemCount <= currentPosition + 10) {
                        // Example: with 30 items loaded and page 20 selected, 30 <= 30, so one
                        // fetch starts; later pages do not fetch again until new data sets the
                        // flag.
                        loadMorePending = false
                        onLoadMore()
                    }
                }
                //条件为第一次浏览别人Profile页面
                if (!interstitialShown) {
                    // Only the first profile that is not the signed-in user's triggers the
                    // preload; the posted call requests ad data for the uid the screen was opened
                    // with.
                    val userId = adapter?.getUserId(position)
                    if (userId != null && userId != UserInfo.getInstance().userId) {
                        interstitialShown = true
                        mViewBinding?.viewPager?.post { updateInterstitialAdData(this) }
                    }
                }
            }

            // Skipped on the first selection, which is the programmatic jump to the opened uid.
            if (hasSelectedPage) {

                val now = SystemClock.uptimeMillis()
                // Toasts are throttled to one per 800 ms. On the last page the toast says loading
                // or no more, depending on presenter.hasMore(); on the first page it always says
                // no more.
                if (now - lastToastTime > 800L) {

                    if (position + 1 >= adapter!!.itemCount) {
                        if (presenter.hasMore()) {
                            ToastManager.showToast(R.string.bd_user_profile_swipe_loading, true)
                        } else {
                            ToastManager.showToast(R.string.bd_user_profile_swipe_nomore, true)
                        }
                        lastToastTime = now
                    } else if (position == 0) {
                        ToastManager.showToast(R.string.bd_user_profile_swipe_nomore, true)
                        lastToastTime = now
                    }
                }

                // Posted whenever the current page is not the one the screen was opened on,
                // carrying that page's user id and the source.
                if (abs(currentPosition - targetIndex) > 0) {
                    LiveEventBus.get<Any>("key_event_nearby_scroll")
                            .post(ScrolledEntity(adapter!!.getUserId(currentPosition), fromWhere))
                }

            }
            hasSelectedPage = true

            // 非会员滑动超过上限时弹出会员支付页
            if (myExtra != null) {
                // Example: limit_num 24 with adOffset 3 gives (24-1)*3-3 = 66; vipLimitNum 99 with
                // vipAdOffset 3 gives 98*3-3 = 291.
                userSlideLimit = (myExtra!!.limit_num - 1) * 3 - adOffset
                personalSlideLimit = (vipLimitNum - 1) * 3 - vipAdOffset
                // Limits apply only when limit_vip is 1.
                if (myExtra?.limit_vip != 1) return
                // The personal limit is checked first, so any non-SVIP past it, VIP or not, gets
                // the personal pay page; otherwise a non-member past the user limit gets the
                // user-slide one. lastVipDialogPosition stops one position from opening the page
                // twice, and the posted call is dropped if the view is gone by then.
                if (!VipConfigManager.isSVIP() && position >= personalSlideLimit) {
                    if (lastVipDialogPosition != position) {
                        lastVipDialogPosition = position
                        mViewBinding?.viewPager?.post {
                            if (!isViewActive) return@post
                            showVipPersonalDialog()
                        }
                    }
                } else if (!VipConfigManager.isVIPOrSVIP() && position >= userSlideLimit) {
                    if (lastVipDialogPosition != position) {
                        lastVipDialogPosition = position
                        mViewBinding?.viewPager?.post {
                            if (!isViewActive) return@post
                            showVipUserSlideDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * 预加载更多
     */
    fun onLoadMore() {
        // Does nothing when the presenter reports no more pages.
        if (presenter.hasMore()) {
            presenter.fetchMoreData()
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "profile_user_data" -> {
                // An empty result keeps the current list but re-arms load-more.
                if (dataList.isEmpty()) {
                    loadMorePending = true
                    return
                }
                val profiles: List<DistanceNearbyUser> = TypeUtils.cast(dataList)
                // Replaces the adapter's data with the full list each time.
                adapter?.setNewData(profiles)
                loadMorePending = true

                //第一次加载完数据，滑动到idx位置
                if (!dataLoaded) {
                    dataLoaded = true
                    // Only the first delivery searches for the opened uid; if it is absent,
                    // targetIndex stays 0 and no jump or preload happens.
                    for (i in profiles.indices) {
                        if (uid == profiles[i].uid) {
                            targetIndex = i
                            mViewBinding?.let {
                                it.viewPager.post {
                                    // Posted so the pager has the new items first; skipped while a
                                    // fake drag is running, and set without animation.
                                    if (!it.viewPager.isFakeDragging) {
                                        it.viewPager.setCurrentItem(i, false)
                                    }
                                }
                            }

                            //自己的信息并不会弹次屏广告
                            if (!uid.equals(UserInfo.getInstance().userId)) {
                                // Shares the flag with onProfilePageSelected, so only one preload
                                // is requested per screen.
                                if (!interstitialShown) {
                                    interstitialShown = true
                                    if (FlexConfigModelGetter.isInterstitialNew()) {
                                        AdInterstitialDataManger.get().updateData(5, uid)
                                    } else {
                                        AdPersonalProfileInterstitialDataManger.get().updateData(uid)
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
            "error_net" -> {
                // Clears the list and re-arms load-more.
                adapter?.setNewData(null)
                loadMorePending = true
            }
            "extra_data" -> {
                // Only a BluedMyExtra at index 0 is used; its limits replace the defaults 24 and
                // 99.
                if (dataList.isNotEmpty() && dataList[0] is BluedMyExtra) {
                    myExtra = TypeUtils.cast(dataList[0])
                    if (null != myExtra) {
                        limitNum = myExtra!!.limit_num
                        vipLimitNum = myExtra!!.vip_limit_num
                    }
                }
            }
            "ads_recommendation" -> {
                if (dataList.isNotEmpty()) {
                    var line: Int = FlexConfigModelGetter.getSmartLine() // 智能滑即广告间隔
                    // The online_oversea and index_only sources use their own interval lines.
                    if ("online_oversea".equals(fromWhere)) {
                        line = FlexConfigModelGetter.getOnLineLine()
                    } else if ("index_only".equals(fromWhere)) {
                        line = FlexConfigModelGetter.getNearbyLine()
                    }
                    adOffset = if (dataList.isNotEmpty()) {
                        if (limitNum > line) 3 else 2
                    } else {
                        if (limitNum > line) 1 else 0
                    }
                    vipAdOffset = if (dataList.isNotEmpty()) {
                        if (vipLimitNum > line) 3 else 2
                    } else {
                        if (vipLimitNum > line) 1 else 0
                    }
                }
            }
        }
    }

    //展示会员支付弹窗
    private fun showVipPersonalDialog() {
        // Opens the personal-homepage pay page, then pulls the pager back to the page before the
        // limit, e.g. 290 for a limit of 291.
        if (!isViewActive) return
        VipPayMainFragment.show(activity, 1, "personal_homepage_slide", false)
        scheduleScrollTo(personalSlideLimit - 1)
    }

    private fun showVipUserSlideDialog() {
        if (!isViewActive) return
        // The pay page type is 1 in areas flagged vip_lower_price_area and 2 elsewhere; afterwards
        // the pager returns to userSlideLimit - 1.
        if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
            VipPayMainFragment.show(activity, 1, "user_slide", false)
        } else {
            VipPayMainFragment.show(activity, 2, "user_slide", false)
        }
        scheduleScrollTo(userSlideLimit - 1)
    }

    /**
     * Ignores negative targets and a target already queued; the scroll runs on a later pager
     * message.
     */
    private fun scheduleScrollTo(position: Int) {
        if (position < 0) return
        if (pendingPosition == position) return
        pendingPosition = position
        mViewBinding?.viewPager?.post { scrollToPageIfNeeded(position) }
    }

    /**
     * When the view is active, leaves the pager alone during a fake drag or when it is already on
     * the page. It then clears pendingPosition so the same target can be queued again.
     */
    private fun scrollToPageIfNeeded(page: Int) {
        if (!isViewActive) return
        mViewBinding?.viewPager?.let { viewPager ->
            if (!viewPager.isFakeDragging && viewPager.currentItem != page) {
                viewPager.currentItem = page
            }
        }
        pendingPosition = -1
    }

    /**
     * Ignores customId and resolves fromWhere instead.
     */
    override fun resolveCustomId(customId: String): String {
        return super.resolveCustomId(fromWhere)
    }

    override fun onReleaseView() {
        // Requires the callback created in initView; it is unregistered before super releases the
        // view.
        mViewBinding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback!!)
        super.onReleaseView()
        adapter?.onReleaseView()
        // If a preload was requested, memory is cleared when either ad manager has an ad ready.
        // The ad is then shown one second later on whatever activity is current.
        if (interstitialShown) {
            if (AdInterstitialDataManger.get().hasAdAvailable() || AdPersonalProfileInterstitialDataManger.get().hasAdAvailable()) {
                NearbyUtils.clearMemory()
            }
            AppInfo.getUIHandler().postDelayed({ showInterstitialAd() }, 1000)
        }

        // Cleared together with the adapter; initView builds both again.
        pageChangeCallback = null
        adapter = null
    }


    companion object {

        @JvmStatic
        fun showFromUid(context: Context?, uid: String?, fromCode: Int, fromWhere: String?, avatarIndex: Int) {
            val args = Bundle()
            args.putString("uid", uid)
            args.putString("from_where", fromWhere)
            args.putInt("from_code", fromCode)
            args.putInt("detail", avatarIndex)
            TerminalActivity.addWithoutFituiArgs(args)
            TerminalActivity.showFragment(context, NearbyProfileStateFragment::class.java, args)
        }

        private fun updateInterstitialAdData(fragment: NearbyProfileStateFragment) {
            // Runs from a posted call, so it returns if the view was released meanwhile; the
            // config flag picks which ad manager preloads for fragment.uid.
            if (!fragment.isViewActive) return
            if (FlexConfigModelGetter.isInterstitialNew()) {
                AdInterstitialDataManger.get().updateData(5, fragment.uid)
            } else {
                AdPersonalProfileInterstitialDataManger.get().updateData(fragment.uid)
            }
        }

        /**
         * Static, so the delayed call from onReleaseView holds no fragment reference; the same
         * flag chooses the manager whose ad is shown.
         */
        private fun showInterstitialAd() {
            if (FlexConfigModelGetter.isInterstitialNew()) {
                AdInterstitialDataManger.get().showAd(BluedApplication.getCurrentActivity(), 5)
            } else {
                AdPersonalProfileInterstitialDataManger.get().showAd(BluedApplication.getCurrentActivity(), 5)
            }
        }
    }
}
