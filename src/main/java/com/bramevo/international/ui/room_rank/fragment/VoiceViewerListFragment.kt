/*
 * Shows the current voice room's audience in a pull-to-refresh list that loads room members fifty
 * at a time. initView copies the room and owner ids from VoiceChatRoomInfoManager, sets up the
 * adapter and schedules an automatic refresh. A refresh resets page to 1 and load-more raises it;
 * both requests report to a response built by createMembersResponse, which replaces or appends
 * rows depending on page. Two event-bus channels change rows in place: a kick-out event removes
 * the row whose avatar was last clicked, and an on-anchor event flags a member by uid.
 */
package com.bramevo.international.ui.room_rank.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentViewerListBinding
import com.bramevo.international.ui.room_rank.presenter.ViewerListPresenter
import com.bramevo.international.ui.room_rank.util.RoomRankTrackUtils
import com.bramevo.international.ui.voice.adapter.AudioAudienceListAdapter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.dialogfragment.VoiceUserCard
import com.bramevo.international.ui.voice.modle.AudioUserCardModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout

class VoiceViewerListFragment : MvpFragment<ViewerListPresenter, FragmentViewerListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Created in initView and set to null in onReleaseView, so every use goes through a safe call
     * and does nothing after release.
     */
    private var audienceAdapter: AudioAudienceListAdapter? = null
    private var roomId = 0L
    private var roomOwnerId = 0L
    private var clickedUid: String? = null
    /**
     * One-based page index that the request callers and the response callback share. A refresh
     * resets it to 1, load-more raises it, and a failed load-more lowers it again.
     */
    private var page = 1

    /**
     * Read from the "open_child_tab_type" argument with 2 as the default, and used only as a field
     * of the show tracking event.
     */
    private var openChildTabType = 2

    public override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Both observers are bound to this fragment as lifecycle owner.
        LiveEventBus.get("key_event_tick_out_room", Boolean::class.java)
            .observe(this) { isForceOut ->
                if (isForceOut == true) {
                    audienceAdapter?.apply {
                        val index = data.indexOfFirst { member ->
                            member != null && member.uid.toString() == clickedUid
                        }
                        if (index >= 0) {
                            // The member whose card was opened is looked up by uid, because a
                            // refresh may have changed the list since the click, and the click is
                            // cleared so a second event removes nothing.
                            remove(index)
                        }
                        clickedUid = null
                    }
                }
            }

        LiveEventBus.get("KEY_EVENT_MEMBER_ON_ANCHOR", String::class.java)
            .observe(this) { uid -> onMemberOnAnchor(uid) }

        arguments?.apply {
            openChildTabType = getInt("open_child_tab_type", 2)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onLoadMoreRequested() {
        mViewBinding?.run {
            // Load-more is skipped while a pull-to-refresh is running, so page is not raised
            // beside a first-page request. Otherwise, with page at 3, this asks for page 4 with 50
            // rows.
            if (!rvWrapper.isRefreshing) {
                page++
                AudioHttpUtils.getRoomMembers(
                    createMembersResponse(),
                    roomId,
                    false,
                    fragmentActive,
                    page,
                    50
                )
            }
        }
    }

    private fun initView() {
        VoiceChatRoomInfoManager.getInstance().apply {
            // The labels are needed because inside apply the bare names roomId and roomOwnerId
            // refer to the manager's own properties.
            this@VoiceViewerListFragment.roomId = this.roomId
            this@VoiceViewerListFragment.roomOwnerId = this.roomOwnerId
        }

        audienceAdapter = AudioAudienceListAdapter(fragmentActive).apply {
            setLoadMoreView(RecyclerviewLoadMoreView())
        }

        mViewBinding?.run {
            rvWrapper.apply {
                setEnableRefresh(true)
                refreshView.setHasFixedSize(true)
                refreshView.isNestedScrollingEnabled = false
                refreshView.clipToPadding = false
                refreshView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                refreshView.layoutManager =
                    LinearLayoutManager(this@VoiceViewerListFragment.context, RecyclerView.VERTICAL, false)
                // Load-more is tied to refreshView and reports to this fragment's
                // onLoadMoreRequested.
                audienceAdapter?.setOnLoadMoreListener(this@VoiceViewerListFragment, refreshView)
                refreshView.adapter = audienceAdapter

                setOnRefreshListener { refreshLayout -> onRefreshList(refreshLayout) }
            }

            // After 200 ms autoRefresh sets page to 1 and starts the refresh layout, whose
            // listener then runs onRefreshList.
            scheduleAutoRefresh()

            audienceAdapter?.apply {
                setOnItemChildClickListener { adapter, view, position ->
                    onAvatarClick(adapter, view, position)
                }
            }
        }
    }

    /**
     * Public, so other code can also force a reload from the first page.
     */
    fun scheduleAutoRefresh() {
        postDelaySafeRunOnUiThread({ autoRefreshList() }, 200)
    }

    private fun autoRefreshList() {
        page = 1
        mViewBinding?.rvWrapper?.autoRefresh()
    }

    private fun onRefreshList(refreshLayout: RefreshLayout) {
        page = 1
        // Load-more stays off until the response enables it again, so reaching the bottom cannot
        // request a next page while page 1 is loading.
        audienceAdapter?.setEnableLoadMore(false)

        AudioHttpUtils.getRoomMembers(
            createMembersResponse(),
            roomId,
            false,
            fragmentActive,
            page,
            50
        )
    }

    /**
     * Stops both the pull-to-refresh and the load-more indicators, whichever request has finished.
     */
    private fun finishLoading() {
        mViewBinding?.run {
            rvWrapper.finishRefresh()
        }
        audienceAdapter?.loadMoreComplete()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createMembersResponse() =
        object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<AudioRoomChatExtraData>?) {
                if (entity == null) {
                    return
                }
                // Rows count as data only when singleData holds an AudioRoomChatExtraData whose
                // looker_list is non-empty.
                var hasData = false
                entity.run {
                    audienceAdapter?.apply {
                        if (hasData() && singleData != null) {
                            val data = (singleData as AudioRoomChatExtraData).looker_list
                            if (data != null && data.isNotEmpty()) {
                                hasData = true
                                // Page 1 replaces the list and later pages append, so a response
                                // for page 2 adds its rows after the first 50.
                                if (page == 1) setNewData(data) else addData(data)
                                finishLoading()
                                setEnableLoadMore(hasMore())
                            }
                        }

                        // An empty or missing list ends paging. On page 1 the list is cleared to
                        // an empty state; on later pages the rows already shown are kept.
                        if (!hasData) {
                            if (page == 1) setNewData(mutableListOf())
                            finishLoading()
                            loadMoreEnd(true)
                            setEnableLoadMore(false)
                        }

                        // Show tracking fires only once per presenter. The flag is set before the
                        // call, so later refreshes and pages skip it, and the event reports
                        // whether that first response had rows.
                        val presenter = _mvpPresenter as? ViewerListPresenter
                        presenter?.let {
                            if (!presenter.isTrackRoomRankShow) {
                                presenter.isTrackRoomRankShow = true
                                RoomRankTrackUtils.trackVoiceRoomRankShow(
                                    3,
                                    openChildTabType,
                                    hasData
                                )
                            }
                        }
                    }
                }

                // Manager and super-manager lists are updated from every non-null response, even
                // one with no audience rows. The safe cast gives null when singleData is not an
                // AudioRoomChatExtraData.
                VoiceChatRoomInfoManager.getInstance().run {
                    updateManagerList(entity.singleData as? AudioRoomChatExtraData, false)
                    updateSuperManagerList(entity.singleData as? AudioRoomChatExtraData, false)
                }
            }

            override fun onUIFailure(code: Int, msg: String?, response: String?): Boolean {
                // A failed later page lowers page again, so a failed request for page 3 leaves
                // page at 2 and the next load-more asks for page 3 again. A failed first page
                // stops the indicators and turns load-more back on.
                if (page != 1) {
                    page--
                    audienceAdapter?.loadMoreFail()
                } else {
                    finishLoading()
                    audienceAdapter?.setEnableLoadMore(true)
                }

                return super.onUIFailure(code, msg, response)
            }
        }

    private fun onAvatarClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // A null view is checked under the id -1.
        if (ClickUtils.isFastDoubleClick(view?.id ?: -1)) {
            return
        }

        if (view?.id == R.id.iv_avatar) {
            // The uid is remembered so that a later kick-out event can remove this row.
            audienceAdapter?.data?.get(position)?.let { audience ->
                clickedUid = audience.uid.toString()
                // The card opens only when this fragment has a parent fragment, and it uses that
                // parent's own parentFragmentManager.
                parentFragment?.apply {
                    VoiceUserCard.show(
                        parentFragmentManager, AudioUserCardModel(
                            ChatRoomProtos.Source.LIST_DETAIL,
                            -1,
                            roomId,
                            audience.uid
                        )
                    )
                }
            }
        }
    }

    /**
     * Public so it can be called directly as well as from the event bus. It acts only while the
     * fragment is visible and the uid is non-empty, flags only the first matching member, and
     * redraws only that row.
     */
    fun onMemberOnAnchor(uidStr: String?) {
        if (isVisible && !TextUtils.isEmpty(uidStr)) {
            audienceAdapter?.data?.apply {
                var position = -1
                for ((index, memberEntity) in withIndex()) {
                    if (memberEntity != null && uidStr == memberEntity.uid.toString()) {
                        position = index
                        memberEntity.isOnAnchor = true
                        break
                    }
                }

                if (position != -1) {
                    audienceAdapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Releases the adapter and drops the reference, so later bus events and late request callbacks
     * find null and change nothing.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        audienceAdapter?.onReleaseView()
        audienceAdapter = null
    }

    companion object {
    }
}
