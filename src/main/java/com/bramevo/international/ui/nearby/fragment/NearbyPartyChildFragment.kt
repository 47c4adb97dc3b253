/*
 * Shows one tab of a group list, chosen by the "from_where" argument, using
 * NearbyPartyChildPresenter. initData runs in onCreateConfigured and must set mType and
 * refreshOnStart before onInitView builds the adapter, because initView reads both. The presenter
 * sends results to showDataToUI by type string and controls paging through the load-more
 * overrides. The adapter's load-more listener asks the presenter for more rows. Join events update
 * single rows through updateJoinStatus, while the refresh bus event reloads the tab. A
 * "group_extra" result sets createdVipGroup, exposed through isCreatedVipGroup.
 */
package com.bramevo.international.ui.nearby.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.databinding.FragmentNearbyPartyChildBinding
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.group_vip.model.GroupExtra
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.nearby.adapter.NearbyPartyChildAdapter
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.nearby.presenter.NearbyPartyChildPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

class NearbyPartyChildFragment : MvpFragment<NearbyPartyChildPresenter, FragmentNearbyPartyChildBinding>() {

    val isCreatedVipGroup: Boolean
        get() = createdVipGroup

    /**
     * Stays null when the fragment has no arguments; otherwise initData sets it from mType.
     */
    var page: MessageProtos.Page? = null
        private set
    private var adapter: NearbyPartyChildAdapter? = null
    private var emptyView: NearbyUserEmptyView? = null
    private var refreshOnStart = false
    /**
     * Defaults to "hot" and is replaced by the "from_where" argument. It also selects the page,
     * the empty-view setup, the adapter's mode and the code passed to startChat.
     */
    var mType: String = "hot"
    private var createdVipGroup: Boolean = true

    override fun resolveCustomId(customId: String): String {
        // Passes mType in place of customId, so each tab type resolves its own id.
        return super.resolveCustomId(mType)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onAutoLoadCacheData(): Boolean = false

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        initEmptyView()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume()
    }

    override fun isLazyLoadEnabled(): Boolean = true

    /**
     * onUserVisible() runs every time the tab becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onUserVisible()
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        adapter = null
        emptyView = null
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Runs after every load, successful or not, to stop the adapter's load-more indicator.
        adapter?.loadMoreComplete()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    fun isNeedRefresh(): Boolean {
        if (!isViewActive) return false
        val presenter = getPresenterOrNull()
        if (null != presenter && presenter.isNoCacheData()) return true
        return false
    }

    private fun initEmptyView() {
        emptyView = NearbyUserEmptyView(requireContext()).apply {
            initView(this@NearbyPartyChildFragment)
        }
    }

    private fun initData() {
        arguments?.let {
            refreshOnStart = it.getBoolean("refresh", false)
            mType = it.getString(
                "from_where", "hot"
            )
            // Example: "nearby" maps to COMMUNITY_GROUPS_NEARBY, and any value other than "hot" or
            // "nearby" maps to COMMUNITY_GROUPS_FRIENDS.
            page =
                when (mType) {
                    "hot" -> MessageProtos.Page.COMMUNITY_GROUPS_FEATURED
                    "nearby" -> MessageProtos.Page.COMMUNITY_GROUPS_NEARBY
                    else -> MessageProtos.Page.COMMUNITY_GROUPS_FRIENDS
                }

        }
        // Reloads only on a true value while the fragment is resumed.
        LiveEventBus.get("nearby_party_group_refresh", Boolean::class.java).observe(
            this
        ) { refresh: Boolean? ->
            if (fragmentResumed && refresh == true) {
                refreshData()
            }
        }
        // Unlike a refresh, a non-empty group id only updates that group's join state in the
        // adapter.
        LiveEventBus.get("group_update_status", String::class.java).observe(
            this
        ) { groupID: String? ->
            if (groupID!!.isNotEmpty()) {
                adapter?.updateJoinStatus(groupID)
            }
        }
    }

    fun onFragmentResume() {}

    fun onFragmentStop() {}

    private fun initView() {
        mViewBinding?.apply {

            recyclerView.apply {
                // Lets rows draw into the padding area and places the scrollbar over the view's
                // edge, outside the padding.
                setClipToPadding(false)
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = LinearLayoutManager(this@NearbyPartyChildFragment.context, LinearLayoutManager.VERTICAL, false)
            }

            val partyAdapter = NearbyPartyChildAdapter(this@NearbyPartyChildFragment, fragmentActive, mType)
            adapter = partyAdapter
            partyAdapter.setOnLoadMoreListener({
                // Re-checks that paging is enabled, so a scroll that arrives after disableLoadMore
                // does not fetch.
                if (partyAdapter.isLoadMoreEnable()) {
                    getPresenterOrNull()?.fetchMoreData()
                }
            }, recyclerView)
            // Paging stays off until the presenter calls enableLoadMore.
            partyAdapter.setEnableLoadMore(false)
            recyclerView.adapter = adapter
            // When the "refresh" argument is true, a load starts as soon as the view is built.
            if (refreshOnStart) {
                val presenter = getPresenterOrNull()
                presenter?.refreshData()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "code_list_data" -> {
                // A non-empty list replaces the rows; an empty one sets up the empty view for this
                // tab before clearing them. In both cases "nearby_party_group_refresh_finished" is
                // posted with true.
                if (dataList.isNotEmpty()) {
                    adapter?.setNewData(TypeUtils.cast(dataList))
                } else {
                    emptyView?.initForParty(mType)
                    adapter?.emptyView = emptyView
                    adapter?.setNewData(null)
                }
                //刷新结束
                LiveEventBus.get<Boolean>("nearby_party_group_refresh_finished").post(true)
            }

            "group_apply" -> {
                // Updates the join state of the group in the first element when that element is a
                // VipGroupDetail.
                if (dataList.isNotEmpty()) {
                    val item = dataList[0]
                    if (item is VipGroupDetail) {
                        adapter?.updateJoinStatus(item.group_id)
                    }
                }
            }

            "group_directly" -> {
                if (dataList.isNotEmpty()) {
                    val item = dataList[0]
                    if (item is VipGroupDetail) {
                        adapter?.updateJoinStatus(item.group_id)
                        // The tab type picks the code passed to startChat: "hot" gives 229,
                        // "nearby" gives 230 and anything else gives 231. Unlike
                        // NearbyMyGroupFragment, this does not finish the host activity.
                        val chatFrom = when (mType) {
                            "hot" -> 229
                            "nearby" -> 230
                            else -> 231
                        }
                        GroupUtils.getInstance().startChat(
                            context, item.group_id, item.group_name, item.group_avatar, chatFrom
                        )
                    }
                }
            }

            "group_extra" -> {
                if (dataList.isNotEmpty()) {
                    val extra = dataList.first()
                    // Example: a GroupExtra with is_allow_create 1 gives true; an empty list keeps
                    // the previous value, which is true by default.
                    createdVipGroup = extra is GroupExtra && extra.is_allow_create == 1
                }
            }

        }
    }

    /**
     * Does nothing if no presenter is available.
     */
    fun refreshData() {
        getPresenterOrNull()?.refreshData()
    }
}
