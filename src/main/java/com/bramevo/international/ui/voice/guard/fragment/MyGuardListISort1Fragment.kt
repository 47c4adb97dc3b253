/*
 * Shows a paged guard ranking in a RecyclerView, with the first user of each refresh pulled out of
 * the list and shown in a header. Pull-to-refresh and load-more call the presenter through
 * companion helpers. The presenter sends results back through showDataToUI, keyed by a type
 * string. Header and footer bindings are inflated in onCreateView before the base view is built,
 * so onInitView can attach them to the adapter. Tapping the top user or a row's header view opens
 * a voice room when chatlive_id is positive, otherwise a profile, and does nothing for the current
 * user.
 */
package com.bramevo.international.ui.voice.guard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVoiceMyGuardListItem1Binding
import com.bramevo.international.databinding.VoiceRankGuardBottomViewBinding
import com.bramevo.international.databinding.VoiceRankGuardEmptyViewBinding
import com.bramevo.international.databinding.VoiceRankGuardHeader1FragmentViewBinding
import com.bramevo.international.databinding.VoiceRankGuardHeader2ViewBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.guard.MyGuardListItemPresenter
import com.bramevo.international.ui.voice.guard.VoiceRankGuardExtra
import com.bramevo.international.ui.voice.guard.VoiceRankGuardItemModel
import com.bramevo.international.ui.voice.guard.adapter.MyGuardListAdapter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 守护榜名单-1
 */
class MyGuardListISort1Fragment : MvpFragment<MyGuardListItemPresenter, FragmentVoiceMyGuardListItem1Binding>() {

    /**
     * Holds both header avatars: headerView1 is filled from the extra data's anchor and
     * headerView2 from the top user.
     */
    var header1Binding: VoiceRankGuardHeader1FragmentViewBinding? = null
    var header2Binding: VoiceRankGuardHeader2ViewBinding? = null

    /**
     * Footer candidates that updateFooter swaps between: emptyBinding when the list has no rows,
     * bottomBinding when there are rows and no more pages.
     */
    var emptyBinding: VoiceRankGuardEmptyViewBinding? = null
    var bottomBinding: VoiceRankGuardBottomViewBinding? = null
    var adapter: MyGuardListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container so the adapter can own them later; they must
        // exist before onInitView calls setupHeaderViews.
        header1Binding = VoiceRankGuardHeader1FragmentViewBinding.inflate(inflater, container, false)
        header2Binding = VoiceRankGuardHeader2ViewBinding.inflate(inflater, container, false)
        bottomBinding = VoiceRankGuardBottomViewBinding.inflate(inflater, container, false)
        emptyBinding = VoiceRankGuardEmptyViewBinding.inflate(inflater, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.apply {
            recyclerView.layoutManager =
                LinearLayoutManager(context)
            recyclerView.addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 0, 0, 0))

            adapter = MyGuardListAdapter(getFragmentActive())
            adapter?.setLoadMoreView(RecyclerviewLoadMoreView())
            // Falls back to sort 0 if the presenter is not yet available.
            adapter?.setSort(getPresenter()?.mSort ?: 0)
            recyclerView.adapter = adapter

            setupHeaderViews()

            refreshView.setOnRefreshListener { onPullRefresh(this@MyGuardListISort1Fragment, it) }
            adapter?.setOnLoadMoreListener(
                { onLoadMore(this@MyGuardListISort1Fragment) },
                recyclerView
            )
            // Load-more stays off until a refresh or load reports hasMoreData, so no next-page
            // request fires before the first page arrives.
            adapter?.setEnableLoadMore(false)
            adapter?.setOnItemChildClickListener { adapter,view,position ->
                onItemChildClick(this@MyGuardListISort1Fragment, adapter,view,position)
            }

            // Triggers the refresh listener, which starts the first request through getSort1Data.
            refreshView.autoRefresh()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The page-show event is sent only when the page becomes visible, not when it is hidden.
        if (isVisibleToUser) {
            ProtoAudioRoomUtils.pushEventWithSource(
                ChatRoomProtos.Event.VOICE_GUARD_PAGE_SHOW,
                ChatRoomProtos.Source.BEING_GUARD
            )
        }
    }



    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_TYPE_EXTRA_LIST" -> {
                val data = TypeUtils.cast<List<VoiceRankGuardExtra>>(dataList)
                // Only the first extra entry is used; a null or empty list leaves the header as it
                // was.
                if (data.isNullOrEmpty()) return
                bindExtraData(data[0])
            }
            "DATA_TYPE_REFRESH_LIST" -> {
                val newData = TypeUtils.cast<MutableList<VoiceRankGuardItemModel>>(dataList) ?: return
                // removeAt mutates the cast list, so with 5 items item 0 goes to the header and
                // the adapter gets the other 4; an empty list gives a null top user and the
                // placeholder header.
                val top1User : VoiceRankGuardItemModel? = if (newData.isNotEmpty()) {
                    newData.removeAt(0)
                } else null

                adapter?.setNewData(newData)
                // Uses the presenter's hasMoreData, treating a missing presenter as no more pages.
                adapter?.setEnableLoadMore(getPresenter()?.hasMoreData ?: false)
                bindTop1User(top1User)
                updateFooter(getPresenter()?.hasMoreData ?: false)
            }

            "DATA_TYPE_LOAD_LIST" -> {
                val newData = TypeUtils.cast<List<VoiceRankGuardItemModel>>(dataList) ?: return
                // Appends the page to existing rows and ends the load-more spinner before deciding
                // whether another page may load.
                adapter?.addData(newData)
                adapter?.loadMoreComplete()
                adapter?.setEnableLoadMore(getPresenter()?.hasMoreData ?: false)
                updateFooter(getPresenter()?.hasMoreData ?: false)
            }
            "DATA_TYPE_ERROR" -> {
                adapter?.setEnableLoadMore(false)
            }
            "DATA_TYPE_FINISH" -> {
                 // The presenter's page decides which indicator to stop: page 1 ends the
                 // pull-to-refresh, any other page ends load-more.
                 if (getPresenter()?.page == 1) {
                     mViewBinding?.refreshView?.finishRefresh()
                 }else {
                     adapter?.loadMoreComplete()
                 }
            }
        }
    }

    override fun isActivityListenerEnable(): Boolean {
        return false
    }



    fun bindExtraData(extraData: VoiceRankGuardExtra?) {
        header1Binding?.apply {
            ImageLoader.url(getFragmentActive(), extraData?.anchor?.avatar ?: "")
                .placeholder(R.drawable.skin_user_default_avatar_circle_0) // 默认头像
                .circle() // 圆形头像
                .into(headerView1.headerView)

            ImageLoader.res(getFragmentActive(), R.drawable.voice_guard_header_pendant)
                .into(headerView1.pendantView)

            tvName1.text = extraData?.anchor?.name
        }
    }

    fun updateFooter(hasMore: Boolean) {
        // Removing all footers first keeps at most one footer at a time. With 0 rows the empty
        // view is shown, with rows and no more pages the bottom view is shown, and with more pages
        // there is no footer. The count excludes the top user, so a refresh with exactly 1 user
        // shows the empty footer.
        adapter?.removeAllFooterView()
        val items = adapter?.data?.size ?: 0
        if (items == 0) {
            adapter?.addFooterView(emptyBinding?.root)
            emptyBinding?.tvSentBtn?.toGone()
            emptyBinding?.tvTips?.text =
                ResourceUtils.getString(R.string.bd_voice_guard_roompopup_top10voicer)
        } else if (!hasMore) {
            adapter?.addFooterView(bottomBinding?.root)
            bottomBinding?.tvSentBtn?.toGone()
            bottomBinding?.tvFooterTips?.text =
                ResourceUtils.getString(R.string.bd_voice_guard_roompopup_top10voicer)
        }
    }

    fun bindTop1User(top1User: VoiceRankGuardItemModel?) {
        header1Binding?.apply {
            ImageLoader.url(getFragmentActive(), top1User?.avatar ?: "")
                .placeholder(R.drawable.skin_user_default_avatar_circle_0) // 默认头像
                .circle() // 圆形头像
                .into(headerView2.headerView)

            ImageLoader.res(getFragmentActive(), R.drawable.voice_guard_header_pendant)
                .into(headerView2.pendantView)

            tvName2.text = top1User?.name

            // For a null top user, the name is replaced by a fixed string, and the special header
            // image is requested after the URL load into the same view.
            if (top1User == null) {
                tvName2.text =
                    ResourceUtils.getString(R.string.bd_voice_guard_roompopup_nonetop10)

                ImageLoader.res(getFragmentActive(), R.drawable.voice_guard_special_header)
                    .into(headerView2.headerView)
            }
            // The listener is replaced on every bind and captures this top user; a null user makes
            // the click do nothing.
            headerView2.setOnClickedListener {
                top1User?.let { openRoomOrProfile(it) }
            }

            // Shows 0 when there is no top user, but the total row is hidden in that case anyway.
            tvTotal.text = (top1User?.beans ?: 0).toString()
            tvTotalRoot.isVisible = top1User != null

        }
    }

    private fun openRoomOrProfile(it: VoiceRankGuardItemModel) {
        // Tapping yourself does nothing.
        if (it.uid == UserInfo.getInstance().userId) {
            return
        }
        // A null or non-positive chatlive_id means no room to join, so the profile is opened
        // instead.
        if ((it.chatlive_id ?: 0L) > 0L) {
            VoiceChatRoomManager.getInstance().showVoiceRoom(
                requireActivity(), it.chatlive_id ?: 0L, "BEING_GUARD", 1
            )
            ProtoFlashAudioRoomUtils.joinRoomClick(
                it.chatlive_id.toString(),
                StringUtils.StringToLong(it.uid, 0L),
                ChatRoomProtos.Source.BEING_GUARD
            )
        } else {
            ProfileFragment.showFromUid(requireContext(), it.uid ?: "", 265)
        }
    }

    fun setupHeaderViews() {
        // Headers go at positions 0 and 1. The empty footer is added at once so the list shows an
        // empty state until the first updateFooter replaces it.
        header1Binding?.let { adapter?.setHeaderView(it.root, 0) }
        header2Binding?.let { adapter?.setHeaderView(it.root, 1) }
        adapter?.addFooterView(emptyBinding?.root)

        header1Binding?.apply {
            // Both avatar views are forced to 67dp square, converted to pixels, overriding their
            // layout sizes.
            val headerView1LayoutParams = headerView1.headerView.layoutParams
            headerView1LayoutParams.width = UiUtils.dip2px(context, 67f)
            headerView1LayoutParams.height = UiUtils.dip2px(context, 67f)
            headerView1.headerView.layoutParams = headerView1LayoutParams

            val headerView2LayoutParams = headerView2.headerView.layoutParams
            headerView2LayoutParams.width = UiUtils.dip2px(context, 67f)
            headerView2LayoutParams.height = UiUtils.dip2px(context, 67f)
            headerView2.headerView.layoutParams = headerView2LayoutParams
        }
    }

    /**
     * The helpers take the fragment explicitly and safe-cast its presenter, so a missing presenter
     * turns refresh, load-more and clicks into no-ops.
     */
    companion object {
        private fun onPullRefresh(fragment: MyGuardListISort1Fragment, it: RefreshLayout) {
            (fragment.getPresenter() as? MyGuardListItemPresenter)?.getSort1Data()
        }

        private fun onLoadMore(fragment: MyGuardListISort1Fragment) {
            (fragment.getPresenter() as? MyGuardListItemPresenter)?.loadSort1MoreData()
        }

        private fun onItemChildClick(fragment: MyGuardListISort1Fragment, adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
            // Only clicks on a row's header_view are handled; other child clicks are ignored, as
            // are items that are not VoiceRankGuardItemModel.
            when(view.id) {
                R.id.header_view -> {
                    (adapter?.getItem(i) as? VoiceRankGuardItemModel)?.let {
                        fragment.openRoomOrProfile(it)
                    }
                }
            }
        }
    }
}
