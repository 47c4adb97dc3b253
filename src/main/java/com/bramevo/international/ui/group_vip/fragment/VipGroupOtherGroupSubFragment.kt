/*
 * Shows a two-column grid of groups loaded by the presenter, with pull-to-refresh, paged
 * load-more, a filter button and a search box. The presenter sends results back through
 * showDataToUI, keyed by a type string. Depending on the key, the adapter is filled, the empty
 * view is shown, the create-group permission is recorded, a join is marked, or a chat is opened
 * and the activity closed. A "filter_group_config_change" bus event updates the filter icon and
 * starts a refresh. Page-show tracking runs from onResume after a delay and depends on the
 * presenter's sort type.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupOtherGroupSubBinding
import com.bramevo.international.databinding.SkinEmptyViewStatusBinding
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.group_vip.adapter.GroupOtherGroupSubProviderAdapter
import com.bramevo.international.ui.group_vip.model.GroupExtra
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatOtherGroupSubPresenter
import com.bramevo.international.ui.group_vip.util.VipGroupPreferencesUtils
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

class VipGroupOtherGroupSubFragment : MvpFragment<VipGroupChatOtherGroupSubPresenter, FragmentVipGroupOtherGroupSubBinding>() {

    /**
     * Assigned only in onInitView. The load-more, loading and showDataToUI overrides use it
     * without a check, so they must not run before the view is set up.
     */
    lateinit var mAdapterGroupOther: GroupOtherGroupSubProviderAdapter
    /**
     * Cleared in onReleaseView, so every read uses a safe call.
     */
    private var emptyViewBinding: SkinEmptyViewStatusBinding? = null

    /**
     * Stays true until the first resume with sort type "hot". That first show is skipped for
     * tracking.
     */
    private var firstResume = true

    /**
     * Written from "group_extra" data: true only when its first element is a GroupExtra with
     * is_allow_create equal to 1. An empty list leaves the previous value.
     */
    private var allowCreateGroup = true

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        // The observer is bound to this fragment's lifecycle. autoRefresh runs the refresh
        // listener, so a filter change reloads the data through the presenter.
        LiveEventBus.get("filter_group_config_change").observe(this) {
            updateFilterIcon()
            mViewBinding?.refreshView?.autoRefresh()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        StatusBarUtil.setColor(requireActivity(), BluedSkinUtils.getSkinColor(context, R.color.skin_bg_msg), 0)
        StatusBarHelper.fit15StatusBarColor(activity)

        mViewBinding?.run {

            this.title.setLeftClickListener { onLeftClick() }
            this.title.setRightClickListener { onRightClick() }
            this.title.setTitleBarColor(R.color.skin_bg_msg)
            updateFilterIcon()

            this.rootSearchView.setOnClickedListener { onSearchClick() }

            mAdapterGroupOther = GroupOtherGroupSubProviderAdapter(activity, this@VipGroupOtherGroupSubFragment)
            emptyViewBinding = SkinEmptyViewStatusBinding.inflate(layoutInflater)
            // The empty view is attached here but hidden at once, so it does not flash before the
            // first result arrives.
            mAdapterGroupOther.setEmptyView(emptyViewBinding?.root)
            mAdapterGroupOther.emptyView.toGone()

            val layoutManager = RecyclerGridLayoutManager(activity, 2)
            this.recyclerView.clipToPadding = false
            this.recyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            this.recyclerView.layoutManager = layoutManager
            this.recyclerView.addItemDecoration(RecyclerViewSpacing(activity, 8, 8, 0))
            this.recyclerView.adapter = mAdapterGroupOther
            // Paging asks the presenter for more only while load-more is enabled. It starts
            // disabled and is switched on only through enableLoadMore.
            mAdapterGroupOther.setOnLoadMoreListener({
                if (mAdapterGroupOther.isLoadMoreEnable) {
                    presenter.fetchMoreData()
                }
            }, this.recyclerView)
            mAdapterGroupOther.setEnableLoadMore(false)

            // presenterOrNull makes a refresh a no-op when no presenter exists.
            this.refreshView.setOnRefreshListener { presenterOrNull()?.refreshData() }
            // The first load goes through the same refresh listener, starting 200 ms after setup.
            this.refreshView.autoRefresh(200)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPageVisible) {
            // Runs 1000 ms later. onFragmentResume checks visibility again because the page may
            // have been hidden during the delay.
            postDelayViewTask({
                onFragmentResume()
            }, 1000)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        emptyViewBinding = null
    }

    private fun updateFilterIcon() {
        mViewBinding?.title?.setRightImg(if (VipGroupPreferencesUtils.isGroupFilterOn()) R.drawable.skin_msg_group_filter else R.drawable.skin_nearby_filter_mark)
    }

    private fun onLeftClick() {
        finish()
    }

    private fun onRightClick() {
        activity?.apply {
            ProtoMsgUtils.pushEvent(MessageProtos.Event.GROUP_FILTER_CLICK)
            VipGroupFilterFragment.showDia(this)
        }
    }

    private fun onSearchClick() {
        ProtoMsgUtils.pushEvent(MessageProtos.Event.GROUP_SEARCH_BOX_CLICK)
        VipGroupChatSearchFragment.show(requireActivity())
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        mAdapterGroupOther.setEnableLoadMore(false)
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        mAdapterGroupOther.setEnableLoadMore(true)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Ends the adapter's load-more spinner after any load finishes, whether it succeeded or
        // failed.
        mAdapterGroupOther.loadMoreComplete()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "group_data" -> {
                // Null entries are allowed in this list and passed to the adapter as they are.
                val data: List<VipGroupDetail?> = TypeUtils.cast(dataList) as List<VipGroupDetail?>
                mAdapterGroupOther.setNearbyGroupData(data)

                mViewBinding?.refreshView?.finishRefresh()
            }

            "empty_group_data" -> {
                // Clears the list and re-attaches the empty view, then shows it with the failure
                // image.
                mAdapterGroupOther.setNewData(null)
                mAdapterGroupOther.setEmptyView(emptyViewBinding?.root)
                mAdapterGroupOther.emptyView.toVisible()
                emptyViewBinding?.imgEmptyMark?.setImageResource(R.drawable.skin_common_failed_empty_message)
                mViewBinding?.refreshView?.finishRefresh()
            }

            "group_extra" -> {
                if (dataList.isNotEmpty()) {
                    val groupExtra = dataList.first()
                    allowCreateGroup = groupExtra is GroupExtra && groupExtra.is_allow_create == 1
                }
                // The empty view is hidden whenever extra data arrives, even when the list is
                // empty.
                mAdapterGroupOther.emptyView.toGone()
            }

            "group_apply" -> {
                // Only a VipGroupDetail in the first position marks its group as joined. Anything
                // else is ignored.
                if (dataList.isNotEmpty() && dataList[0] is VipGroupDetail) {
                    val detail: VipGroupDetail = dataList[0] as VipGroupDetail
                    mAdapterGroupOther.updateJoinStatus(detail.group_id)
                }
            }

            "group_directly" -> if (dataList.isNotEmpty()) {
                val groupDetail = dataList[0]
                if (groupDetail is VipGroupDetail) {
                    GroupUtils.getInstance().startChat(context, groupDetail.group_id, groupDetail.group_name, groupDetail.group_avatar, 227)
                }

                activity?.finish()
            }
        }
    }

    fun onFragmentResume() {
        if (!isPageVisible) return

        // Without a presenter, no event is sent.
        val mSortType = presenterOrNull()?.mSortType ?: return

        if (mSortType == "hot") {
            // The first show of the hot tab is not tracked
            if (firstResume) {
                firstResume = false
            } else {
                ProtoMsgUtils.pushEvent(MessageProtos.Event.GROUP_OTHER_GROUPS_HOT_PAGE_SHOW)
            }
        } else if (mSortType == "nearby") {
            ProtoMsgUtils.pushEvent(MessageProtos.Event.GROUP_OTHER_GROUPS_NEARBY_PAGE_SHOW)
        } else {
            ProtoMsgUtils.pushEvent(MessageProtos.Event.GROUP_OTHER_GROUPS_FOLLOWING_PAGE_SHOW)
        }
    }

    fun onFragmentStop() {
    }

    val isNeedDataRefresh: Boolean
        get() {
            // Reports true when no presenter exists, so callers treat the page as needing a
            // refresh.
            return presenterOrNull()?.isNoCacheData ?: true
        }

    fun onDataRefresh() {
        presenterOrNull()?.refreshData()
    }

    companion object {
        @JvmStatic
        fun show(context: Context) {
            // Opens in a TerminalActivity with an empty argument bundle.
            TerminalActivity.showFragment(context, VipGroupOtherGroupSubFragment::class.java, Bundle())
        }
    }
}
