/*
 * Pages through nearby users' profiles in a ViewPager, opening on the user whose uid came in the
 * launch arguments. initData, called from onCreateConfigured, reads the arguments and observes a
 * dialog-status event. initView, called from onInitView, builds the adapter and the page listener.
 * Presenter results arrive through showDataToUI keyed by flag, where they fill the pager, set the
 * page limit and pick limitOffset. The page listener shows edge toasts and posts a scroll event
 * once the user leaves the starting page. It also sends non-VIP users to a pay screen past a
 * computed index. Releasing the view schedules an interstitial ad one second later.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ads.manager.data.biz.AdInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdPersonalProfileInterstitialDataManger
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.databinding.FragmentNearbyProfileBinding
import com.bramevo.international.model.BluedMyExtra
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.nearby.adapter.NearbyProfileAdapter
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.model.ScrolledEntity
import com.bramevo.international.ui.nearby.presenter.NearbyChildPresenter
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.math.abs

class NearbyProfileFragment : MvpFragment<NearbyChildPresenter, FragmentNearbyProfileBinding?>() {

    companion object {
        @JvmStatic
        fun showFromUid(
            context: Context?, uid: String?, fromCode: Int, fromWhere: String?, tabStyle: Boolean,
        ) {
            // These keys are read back in initData, and "detail" becomes detailMode.
            val extras = Bundle()
            extras.putString("uid", uid)
            extras.putString("from_where", fromWhere)
            extras.putInt("from_code", fromCode)
            extras.putBoolean("detail", tabStyle)
            TerminalActivity.addWithoutFituiArgs(extras)
            TerminalActivity.showFragment(context, NearbyProfileFragment::class.java, extras)
        }

        /**
         * Both branches pass the same arguments; the flex config flag only chooses which manager
         * shows the ad.
         */
        private fun showProfileInterstitialAd() {
            if (FlexConfigModelGetter.isInterstitialNew()) {
                AdInterstitialDataManger.get()
                    .showAd(BluedApplication.getCurrentActivity(), 5
                    )
            } else {
                AdPersonalProfileInterstitialDataManger.get()
                    .showAd(BluedApplication.getCurrentActivity(), 5
                    )
            }
        }
    }

    /**
     * Assigned only when the binding is non-null in initView. The data flags and the page listener
     * both use it, so they must not run before that.
     */
    private lateinit var mAdapter: NearbyProfileAdapter

    /**
     * Index from the most recent onPageSelected.
     */
    private var currentPosition: Int = 0
    /**
     * Index of the launch uid in the first list, or 0 if it was not found.
     */
    private var initialPosition: Int = 0
    private var vipLimitPosition: Int = 0
    private var detailMode = false

    private var myExtra: BluedMyExtra? = null
    private var fromCode = 0
    /**
     * Replaced by myExtra.limit_num once "extra_data" arrives, and compared against the
     * flex-config line to pick limitOffset.
     */
    private var pageLimit = 24
    /**
     * Only 0 or 1, subtracted when vipLimitPosition is computed.
     */
    private var limitOffset = 1
    private var hasPageSelected = false
    /**
     * Makes the uid search and the ad data update run only for the first non-empty user list.
     * Later pages keep the current position.
     */
    private var hasLoadedUsers = false

    private var fromWhere = ""
    private var uid = ""

    fun isCustomIdEnabled(): Boolean {
        return true
    }

    override fun resolveCustomId(customId: String): String {
        // Ignores customId and resolves fromWhere instead, so the id depends on the launch source.
        return super.resolveCustomId(fromWhere)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun showDataToUI(flag: String, dataList: List<*>) {
        super.showDataToUI(flag, dataList)
        when (flag) {
            "profile_user_data" -> {
                if (dataList.isNotEmpty()) {
                    val users = TypeUtils.cast<MutableList<DistanceNearbyUser>>(dataList)
                    mAdapter.setNewData(users)
                    // If no user matches uid, the pager stays where it is and initialPosition
                    // stays 0.
                    if (!hasLoadedUsers) {
                        hasLoadedUsers = true
                        for (i in 0 until users.size) {
                            if (uid == users[i].uid) {
                                mViewBinding?.viewPager?.setCurrentItem(i, false)
                                initialPosition = i
                                // Selecting the item already shown raises no page event, so later
                                // selections count as user swipes from here.
                                hasPageSelected = true

                                if (FlexConfigModelGetter.isInterstitialNew()) {
                                    // Both managers get the uid of the opened profile; the new one
                                    // also gets the same argument 5 used when showing the ad.
                                    AdInterstitialDataManger.get().updateData(5, uid)
                                } else {
                                    AdPersonalProfileInterstitialDataManger.get().updateData(uid)
                                }
                                break
                            }
                        }
                    }
                }
            }
            "extra_data" -> {
                if (dataList.isNotEmpty() && dataList[0] is BluedMyExtra) {
                    val myExtra = TypeUtils.cast<BluedMyExtra>(dataList[0])
                    this.myExtra = myExtra
                    // limit_num replaces the default 24 used in the limitOffset comparison below.
                    if (myExtra != null) {
                        pageLimit = myExtra.limit_num
                    }
                }
            }
            "nearby_first_data" -> {
                if (dataList.isNotEmpty()) {
                    // The line value depends on both detailMode and fromWhere. limitOffset is 0
                    // when pageLimit does not exceed it, else 1.
                    val pageNumber = if (detailMode) {
                        when (fromWhere) {
                            "online_oversea" -> FlexConfigModelGetter.getOnLineLatinLine()
                            "index_only" -> FlexConfigModelGetter.getNearbyLatinLine()
                            else -> FlexConfigModelGetter.getSmartLatinLine()
                        }
                    } else {
                        when (fromWhere) {
                            "online_oversea" -> FlexConfigModelGetter.getOnLineLine()
                            "index_only" -> FlexConfigModelGetter.getNearbyLine()
                            else -> FlexConfigModelGetter.getSmartLine()
                        }
                    }

                    // 20 -> 24 doesn't need offset
                    // 30 -> 24 need offset
                    limitOffset = if (pageLimit <= pageNumber) 0 else 1
                }
            }
            "error_net" -> {
                // A network error empties the pager.
                mAdapter.setNewData(null)
            }
        }
    }

    private fun initData() {
        arguments?.let {
            fromWhere = it.getString("from_where", "")
            uid = it.getString("uid", "")
            fromCode = it.getInt("from_code", 0)
            detailMode = it.getBoolean("detail", false)
        }

        LiveEventBus.get("key_event_profile_user_dialog_status", Boolean::class.java)
            .observe(this, {
                mViewBinding?.apply {
                    if (it == true) {
                        viewPager.setInterceptRange(0, UiUtils.getScreenHeight(requireContext()))
                    } else {
                        viewPager.setInterceptRange(0, UiUtils.getScreenWidth(requireContext()))
                    }
                }
            })
    }

    private fun initView() {
        mViewBinding?.run {
            mAdapter = NearbyProfileAdapter(
                parentFragmentManager, this@NearbyProfileFragment, fromWhere, fromCode
            )

            viewPager.run {
                adapter = mAdapter
                // Keeps one page built on each side of the current one.
                offscreenPageLimit = 1
                setInterceptRange(0, UiUtils.getScreenWidth(requireContext()))
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                        // The selection caused by opening on the launch uid is skipped here, so
                        // toasts and scroll events follow only later selections.
                        if (hasPageSelected) {
                            // Reaching the last page shows a loading or no-more toast depending on
                            // presenter.hasMore. This method does not fetch.
                            if (position + 1 >= mAdapter.count) {
                                if (presenter.hasMore()) {
                                    // swipe_loading
                                    ToastManager.showToast(R.string.bd_user_profile_swipe_loading, true)
                                } else {
                                    // swipe_nomore
                                    ToastManager.showToast(R.string.bd_user_profile_swipe_nomore, true)
                                }
                            } else if (position == 0) {
                                // swipe_nomore
                                ToastManager.showToast(R.string.bd_user_profile_swipe_nomore, true)
                            }
                            // True whenever the page differs from the launch page, so returning to
                            // the starting profile posts nothing.
                            if (abs(currentPosition - initialPosition) > 0) {
                                LiveEventBus.get<ScrolledEntity>("key_event_nearby_scroll")
                                        .post(ScrolledEntity(mAdapter.getUserId(currentPosition), fromWhere))
                            }
                        }
                        hasPageSelected = true

                        myExtra?.apply {
                            // With limit_num 10 and limitOffset 1 this gives 9*3-1 = 26 in list
                            // mode, or 9*2-1 = 17 in detail mode.
                            vipLimitPosition = if (detailMode) {
                                (limit_num - 1) * 2 - limitOffset
                            } else {
                                (limit_num - 1) * 3 - limitOffset
                            }
                            // Applies only when limit_vip is 1 and the user is neither VIP nor
                            // SVIP. Selecting index 26 or beyond in the example opens the pay
                            // screen and then forces the pager back to 25.
                            if (limit_vip == 1 && !VipConfigManager.isVIPOrSVIP()) {
                                if (position >= vipLimitPosition) {
                                    // The config value only switches the first argument between 1
                                    // and 2. The source string "user_slide" is the same in both
                                    // branches.
                                    if (BluedConfigHelper.getInstance().bluedConfig
                                                    .vip_lower_price_area == 1) {
                                        VipPayMainFragment.show(
                                            activity,
                                            1,
                                            "user_slide",
                                            false
                                        )
                                    } else {
                                        VipPayMainFragment.show(
                                            activity,
                                            2,
                                            "user_slide",
                                            false
                                        )
                                    }
                                    // Setting the item raises onPageSelected again at an index
                                    // below the limit, so the pay screen is not shown twice.
                                    viewPager.currentItem = vipLimitPosition - 1
                                }
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
        }
    }

    fun onLoadMore() {
        // Fetches only while the presenter reports more data, so repeated calls at the end do
        // nothing.
        if (presenter.hasMore()) {
            presenter.fetchMoreData()
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()

        // Memory is cleared only when at least one of the two ad managers has an ad ready.
        if (AdInterstitialDataManger.get().hasAdAvailable() ||
                AdPersonalProfileInterstitialDataManger.get().hasAdAvailable()) {
            NearbyUtils.clearMemory()
        }

        // Posted on the UI handler, so it runs one second later even though this view is gone. The
        // ad is shown on whatever activity is current at that moment.
        AppInfo.getUIHandler().postDelayed({
            showProfileInterstitialAd()
        }, 1000)
    }
}
