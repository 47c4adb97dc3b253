/*
 * Builds a community screen with a collapsing app bar, a horizontal strip of global groups and a
 * four-tab pager of group lists, all under a pull-to-refresh layout. A refresh asks the presenter
 * for data, and the presenter answers through showDataToUI, dismissDataLoading and the load-more
 * toggles, which drive the strip adapter and the refresh indicator. initView passes the lateinit
 * titles to the tab view, so initData must have run before it. App bar nested-scroll start and
 * stop are broadcast on LiveEventBus for other screens to observe.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentNearbyPartyBinding
import com.bramevo.international.log.protoTrack.ProtoMsgUtils.pushEvent
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatCreateFragment
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatNotificationFragment
import com.bramevo.international.ui.nearby.adapter.NearbyPartyAdapter
import com.bramevo.international.ui.nearby.adapter.NearbyPartyFragmentAdapter
import com.bramevo.international.ui.nearby.bizview.AppBarLayoutBehavior
import com.bramevo.international.ui.nearby.model.NearbyTabEntity
import com.bramevo.international.ui.nearby.presenter.NearbyPartyPresenter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus

class NearbyPartyFragment : MvpFragment<NearbyPartyPresenter, FragmentNearbyPartyBinding>() {

    /**
     * Built over tabs in initView; the create-group button asks it whether a VIP group already
     * exists, and a null adapter counts as no.
     */
    var pagerAdapter: NearbyPartyFragmentAdapter? = null

    /**
     * Set in initView and cleared in onReleaseView, so every later use through ?. does nothing
     * once the view is released.
     */
    var partyAdapter: NearbyPartyAdapter? = null
        private set

    val tabs = ArrayList<NearbyTabEntity>()

    /**
     * Matched to mTitles by index in initData: hot pairs with the first title, following with the
     * second, and so on.
     */
    val tabTypes = arrayOf("hot", "following", "nearby", "my_group")

    lateinit var mTitles: Array<String>


    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        partyAdapter = null
    }

    private fun initData() {
        // Clearing first keeps a second call from appending another four tabs.
        tabs.clear()
        mTitles = arrayOf(
            getString(R.string.bd_community_tab_1),
            getString(R.string.bd_me_following),
            getString(R.string.bd_community_tab_3),
            getString(R.string.bd_msg_search_Tab_MyGroup),
        )

        // Tabs are appended in title order while the first argument runs 0, 2, 1, 7, so reordering
        // these adds does not change the numbers each tab carries; only the first tab omits the
        // login button.
        tabs.add(NearbyTabEntity(0, mTitles[0], tabTypes[0]))
        tabs.add(NearbyTabEntity(2, mTitles[1], tabTypes[1], hasLoginBtn = true))
        tabs.add(NearbyTabEntity(1, mTitles[2], tabTypes[2], hasLoginBtn = true))
        tabs.add(NearbyTabEntity(7, mTitles[3], tabTypes[3], hasLoginBtn = true))
    }

    private fun initView() {
        mViewBinding?.apply {
            // 初始状态下，全球组相关UI隐藏
            tvGlobalTitle.toGone()

            tvGlobalAll.toGone()

            recyclerView.toGone()

            tvOnlineTitle.toGone()

            imgTitleBack.setOnClickedListener { finish() }

            // 消息
            ivNotice.setOnClickedListener {

                context?.let {
                    pushEvent(MessageProtos.Event.GROUP_FIRST_PAGE_NOTIFICATIONS_CLICK)
                    VipGroupChatNotificationFragment.show(it)
                }
            }

            refreshView.setBackgroundColor(
                BluedSkinUtils.getSkinColor(
                    requireContext(), R.color.skin_bg_3
                )
            )

            // 全球组 点击查看全部
            tvGlobalAll.setOnClickedListener { NearbyPartyListFragment.show(requireContext()) }

            // Appbar 滚动状态监听
            setAppBarScrollListener(object : AppBarLayoutBehavior.OnScrollStateChangedListener {
                override fun onStartNestedScroll() {
                    // Posts 1 when a nested scroll of the app bar starts and 0 when it stops, on
                    // the same key.
                    LiveEventBus.get("home_recycler_scroll_state").post(1)
                }

                override fun onStopNestedScroll() {
                    LiveEventBus.get("home_recycler_scroll_state").post(0)
                }
            })

            // 去App内建群
            imgCreateGroupVip.setOnClickedListener {
                // A true result leads to a confirm dialog that opens the create screen on yes;
                // false or a null adapter shows the limit notice, and the click event below is
                // pushed in both cases.
                if (pagerAdapter?.isCreatedVipGroup() == true) { // 去申请提示
                    val model = TipsDialogModel()
                    model.buttonCount = 2
                    model.isCancelable = false
                    model.titleString = getString(R.string.bd_group_chat_page_create_notice_ttl)
                    model.contentString = getString(R.string.bd_group_chat_page_create_notice_info)
                    model.noString = getString(R.string.bd_group_chat_notice_apply_reject)
                    model.yesString = getString(R.string.bd_group_chat_notice_apply_agree)
                    CommonAlertDialog.showTipsDialog(
                        activity, model, object : CommonAlertDialog.TipsDialogListener() {
                            override fun onClickYes() {
                                VipGroupChatCreateFragment.show(requireActivity())
                            }
                        })

                } else { // 去加群提示
                    pushEvent(MessageProtos.Event.GROUP_CREATE_LIMIT_PROMPT_SHOW)
                    // The empty listener means OK only closes the dialog, and the false argument
                    // keeps it from being cancelled.
                    CommonAlertDialog.showDialogWithOne(
                        activity,
                        getString(R.string.bd_group_chat_page_create_notice_ttl),
                        getString(R.string.bd_message_group_limit_desc),
                        getString(R.string.str_ok),
                        { _, _ -> }, false
                    )
                }
                pushEvent(MessageProtos.Event.GROUP_CREATE_CLICK, MessageProtos.Page.COMMUNITY_GROUPS)
            }

            recyclerView.clipToPadding = false
            recyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Load-more on the strip stays off during a refresh and is switched back on only
            // through enableLoadMore; the title refresh event follows 50 ms later.
            refreshView.setOnRefreshListener {
                partyAdapter?.setEnableLoadMore(false)
                getPresenter()?.refreshData()

                // 刷新全球组标题数据
                LiveEventBus.get("nearby_party_group_refresh").postDelay(true, 50)
            }

            partyAdapter = NearbyPartyAdapter(requireContext(), fragmentActive)
            recyclerView.adapter = partyAdapter

            pagerAdapter = NearbyPartyFragmentAdapter(childFragmentManager, this@NearbyPartyFragment, tabs)
            // With four pages, a limit of 3 keeps every tab page alive from any position, so
            // switching tabs does not rebuild them.
            partyViewPager.offscreenPageLimit = 3
            partyViewPager.adapter = pagerAdapter

            partyTabView.setViewPager(partyViewPager, mTitles)

            // Fires the refresh listener set above after 300 ms, which starts the first load; the
            // listener must be registered before this call.
            refreshView.autoRefresh(300)
        }
    }

    fun setAppBarScrollListener(listener: AppBarLayoutBehavior.OnScrollStateChangedListener) {
        mViewBinding?.appBar?.let {
            // The cast throws if the app bar does not sit in a CoordinatorLayout, and the listener
            // is dropped if its behavior is not AppBarLayoutBehavior.
            val behavior = (it.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayoutBehavior) {
                behavior.setScrollStateChangedListener(listener)
            }
        }
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        partyAdapter?.setEnableLoadMore(false)
    }

    /**
     * Stops both the strip's load-more spinner and the pull-to-refresh indicator, whether the load
     * succeeded or not.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        partyAdapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        partyAdapter?.setEnableLoadMore(true)
    }

    /**
     * Returns the presenter's no-cache flag only while the view is active; with no view or no
     * presenter it returns false.
     */
    fun isNeedRefresh(): Boolean {
        if (isViewActive) {
            getPresenter()?.let {
                return it.isNoCacheData
            }
        }
        return false
    }

    fun refreshData() {
        mViewBinding?.run {
            // Skipping an in-flight refresh avoids a second presenter request; otherwise the
            // refresh starts after 20 ms.
            if (!refreshView.isRefreshing) {
                refreshView.autoRefresh(20)
            }
        }

    }

    /**
     * Only the code_list_data type is handled. An empty list hides the four global-group views, as
     * at start; a non-empty one shows them, ends the refresh and replaces the strip's data.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "code_list_data" -> {
                if (dataList.isEmpty()) {
                    mViewBinding?.run {
                        tvGlobalTitle.toGone()

                        tvGlobalAll.toGone()

                        recyclerView.toGone()

                        tvOnlineTitle.toGone()
                    }
                } else {
                    mViewBinding?.run {
                        tvGlobalTitle.toVisible()

                        tvGlobalAll.toVisible()

                        recyclerView.toVisible()

                        this.refreshView.finishRefresh()

                        tvOnlineTitle.toVisible()
                    }
                    partyAdapter?.setNewData(TypeUtils.cast(dataList))
                }
            }
        }
    }

    /**
     * 滑动App bar
     */
    fun scrollAppbarToTop() {
        mViewBinding?.appBar?.let {
            val behavior = (it.layoutParams as CoordinatorLayout.LayoutParams).behavior
            // Setting the offset to 0 snaps the app bar fully open without animation; a behavior
            // of another type leaves it unchanged.
            if (behavior is AppBarLayout.Behavior) {
                if (behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
            }
        }

    }

    companion object {
        /**
         * Opens this fragment inside TerminalActivity with fromCode stored under from_code,
         * defaulting to 0.
         */
        fun show(context: Context, fromCode: Int = 0) {
            val bundle = Bundle().also {
                it.putInt("from_code", fromCode)
            }

            TerminalActivity.showFragment(
                context,
                NearbyPartyFragment::class.java,
                bundle
            )
        }
    }
}
