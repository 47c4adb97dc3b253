/*
 * Shows a paged group list in a vertical RecyclerView, fed by VipGroupChatMyGroupPresenter. The
 * presenter sends results to showDataToUI, keyed by a type string. It also drives paging through
 * enableLoadMore, disableLoadMore and dismissDataLoading, each of which passes the change on to
 * the adapter. Scrolling to the end calls fetchMoreData back on the presenter. Two LiveEventBus
 * channels and refreshData ask the presenter to reload. A "group_extra" result sets
 * createdVipGroup, which callers read through isCreatedVipGroup.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.databinding.FragmentNearbyMyGroupBinding
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.group_vip.adapter.GroupCreatedAdapter
import com.bramevo.international.ui.group_vip.model.GroupExtra
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatMyGroupPresenter
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.jeremyliao.liveeventbus.LiveEventBus

class NearbyMyGroupFragment : MvpFragment<VipGroupChatMyGroupPresenter, FragmentNearbyMyGroupBinding>() {

    /**
     * Ignores customId and returns the presenter class's simple name, so every instance resolves
     * to the same id.
     */
    override fun resolveCustomId(customId: String): String {
        return VipGroupChatMyGroupPresenter::class.java.simpleName
    }

    private var groupAdapter: GroupCreatedAdapter? = null
    private var emptyView: NearbyUserEmptyView? = null

    val isCreatedVipGroup: Boolean
        get() = createdVipGroup

    /**
     * Starts true and keeps that value until a non-empty "group_extra" result arrives; an empty
     * one leaves it unchanged.
     */
    private var createdVipGroup: Boolean = true

    override fun disableLoadMore() {
        super.disableLoadMore()
        groupAdapter?.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Stops the adapter's load-more indicator whenever the presenter reports a finished load,
        // whether it succeeded or not.
        groupAdapter?.loadMoreComplete()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        groupAdapter?.setEnableLoadMore(true)
    }

    /**
     * True only while the view is active and a presenter exists that reports no cached data; a
     * missing presenter gives false.
     */
    fun isNeedRefresh(): Boolean {
        if (!isViewActive) return false
        val presenter = getPresenterOrNull()
        if (null != presenter && presenter.isNoCacheData) return true
        return false
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // A true value reloads the list only while the fragment is resumed; false, null or a
        // non-resumed fragment is ignored.
        LiveEventBus.get("nearby_party_group_refresh", Boolean::class.java).observe(
            this
        ) { refresh: Boolean? ->
            if (fragmentResumed && refresh == true) {
                refreshData()
            }
        }
        // Any non-empty group id reloads the whole list rather than updating a single row.
        LiveEventBus.get("group_update_status", String::class.java).observe(
            this
        ) { groupID: String? ->
            if (groupID!!.isNotEmpty()) {
                refreshData()
            }
        }
    }

    /**
     * Makes the first onFragmentResume call a no-op, so GROUP_MY_GROUPS_PAGE_SHOW is pushed only
     * from the second call on.
     */
    private var skipFirstResume = true

    override fun onResume() {
        super.onResume()
        if (fragmentResumed) {
            onFragmentResume()
        }
    }

    fun onFragmentResume() {
        if (skipFirstResume) {
            skipFirstResume = false
            return
        }
        ProtoMsgUtils.pushEvent(MessageProtos.Event.GROUP_MY_GROUPS_PAGE_SHOW)
    }

    fun onFragmentStop() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            groupAdapter = GroupCreatedAdapter(activity, fragmentActive)
            // Built once here but attached to the adapter only when an empty "joined_group_data"
            // result arrives.
            emptyView = NearbyUserEmptyView(requireContext())
            emptyView!!.initView(this@NearbyMyGroupFragment)
            emptyView?.initForParty("my_group")
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.adapter = groupAdapter
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.addItemDecoration(RecyclerViewSpacing(context, 0, 0))
            // Reaching the end of the list asks the presenter for the next page; nothing happens
            // if no presenter is available.
            groupAdapter?.setOnLoadMoreListener({
                getPresenterOrNull()?.fetchMoreData()
            }, recyclerView)
            // Paging stays off until the presenter calls enableLoadMore.
            groupAdapter?.setEnableLoadMore(false)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // With the adapter dropped, later presenter callbacks, which all go through ?., leave the
        // list untouched.
        groupAdapter = null
    }


    fun refreshData() {
        getPresenterOrNull()?.refreshData()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "joined_group_data" -> {
                mViewBinding?.apply {
                    // A non-empty list is shown only when its first element is a VipGroupDetail;
                    // otherwise the adapter keeps its current rows.
                    if (dataList.isNotEmpty()) {
                        if (dataList[0] is VipGroupDetail) {
                            groupAdapter?.setNewData(TypeUtils.cast(dataList))
                        }
                    } else {
                        // Clears the rows and attaches the empty view set up for "my_group".
                        groupAdapter?.setNewData(null)
                        groupAdapter?.emptyView = emptyView
                    }
                }
            }

            "group_directly" -> {
                // Opens the chat only for a VipGroupDetail but finishes the host activity for any
                // non-empty result; an empty list does nothing.
                if (dataList.isNotEmpty()) {
                    val item = dataList[0]
                    if (item is VipGroupDetail) {
                        GroupUtils.getInstance().startChat(
                            context, item.group_id, item.group_name, item.group_avatar
                        )
                    }
                    activity?.finish()
                }

            }

            "group_extra" -> {
                if (dataList.isNotEmpty()) {
                    val extra = dataList.first()
                    // Example: a GroupExtra with is_allow_create 1 gives true; a value of 0, or an
                    // element of another type, gives false.
                    createdVipGroup = extra is GroupExtra && extra.is_allow_create == 1
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context) {
            TerminalActivity.showFragment(
                context, NearbyMyGroupFragment::class.java, Bundle()
            )
        }

    }
}
