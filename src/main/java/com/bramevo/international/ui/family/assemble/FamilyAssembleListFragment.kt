/*
 * Shows an animated dialog listing family rally entries fetched page by page from the server.
 * Tapping an entry either opens its rally detail or jumps into the live or voice room it names. On
 * view creation the fragment wires the list and load-more, derives sourceType and roomId from
 * where the dialog was opened and the current room managers, loads the first page and reports a
 * page-show event. resolveSourceAndRoomId must run before refreshList, because every request sends
 * sourceType, roomId and nextCursor. nextCursor is shared state that each response overwrites and
 * loadNextPage reads.
 */
package com.bramevo.international.ui.family.assemble

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FamilyAssembleListFragmentBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.family.utils.FamilyHttpUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class FamilyAssembleListFragment: BaseAnimDialogFragment<FamilyAssembleListFragmentBinding>() {
    /**
     * 1:直播间 2:语聊房 3:家族消息
     */
    var sourceType: Int = 0

    /**
     * Set by show before the dialog appears. openFrom 0 means opened inside a live or voice room,
     * 1 means opened from a family message, and 2 is reported as the family square.
     */
    var roomIconModel: FamilyAssembleRoomIconModel? = null

    var roomId: Long = 0
    /**
     * Cursor sent with each request. refreshList resets it to 0, and each response replaces it
     * with extra.next_cursor, falling back to 0 when that is missing.
     */
    var nextCursor: Int? = 0

    var adapter: FamilyAssembleListAdapter? = null

    private fun setupLoadMore() {
        adapter?.setLoadMoreView(RecyclerviewLoadMoreView())
        adapter?.setOnLoadMoreListener(
            { loadNextPage() },
            mViewBinding?.recycleView
        )
        // Load-more starts disabled and is enabled only when a response reports hasMore, so the
        // listener cannot fire before the first page has arrived.
        adapter?.setEnableLoadMore(false)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, data: FamilyAssembleRoomIconModel?): FamilyAssembleListFragment? {
            // A null manager returns null without creating a fragment. Otherwise the fragment is
            // shown under an empty tag.
            if (manager == null) return null
            val fragment = FamilyAssembleListFragment()
            fragment.roomIconModel = data
            fragment.show(manager, "")
            return fragment
        }
    }

    private fun reportRallyPageShow() {
        // 上报埋点
        val roomId =  if(VoiceChatRoomInfoManager.getInstance().roomData != null) {
            VoiceChatRoomInfoManager.getInstance().roomId
        } else if(LiveRoomInfoManager.getInstance().lid != 0L) {
            LiveRoomInfoManager.getInstance().lid
        } else {
            0L
        }
        // For openFrom 0, the source is LIVE_ROOM if the live id is nonzero and VOICE_ROOM
        // otherwise. A null or unlisted openFrom also reports LIVE_ROOM.
        val source =  when (roomIconModel?.openFrom) {
            0 -> {
                if (LiveRoomInfoManager.getInstance().lid != 0L) LiveProtos.Source.LIVE_ROOM else LiveProtos.Source.VOICE_ROOM
            }
            1 -> {
                LiveProtos.Source.FAMILY_MSG
            } 2 -> {
                LiveProtos.Source.FAMILY_SQUARE
            } else -> {
                LiveProtos.Source.LIVE_ROOM
            }
        }
        ProtoLiveUtilsKt.pushMessage(
            event = LiveProtos.Event.MORE_FAMILY_RALLY_PAGE_SHOW,
            roomId = roomId,
            source = source,
        )
    }

    override fun getAnimView(): View? {
        return mViewBinding?.dialogRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with this fragment as lifecycle owner, so any LIVE_FINISH post while it is
        // active closes the dialog.
        LiveEventBus.get("LIVE_FINISH", Any::class.java).observe(this) {
            dismiss()
        }
        mViewBinding?.apply {
            val layoutManager = LinearLayoutManager(context)
            recycleView.layoutManager = layoutManager
            recycleView.addItemDecoration(RecyclerViewSpacing(
                AppInfo.getAppContext(), 0,
                12, 0))
            adapter = FamilyAssembleListAdapter(fragmentActive)
            recycleView.adapter = adapter
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    //Item代理回调
                    R.id.bg_item -> {
                        val item = adapter?.getItem(position) as? FamilyAssembleListModel
                        if (item != null) {
                            // Inside a room, a tap opens the detail for the item's call_id, with
                            // openFromDetail 3 when sourceType is 1 (live) and 4 otherwise.
                            if (roomIconModel?.openFrom == 0) {
                                val model = FamilyAssembleRoomIconModel(call_id = item.call_id)
                                model.openFromDetail = if (sourceType == 1) 3 else 4
                                FamilyAssembleDetailFragment.show(parentFragmentManager, model)
                            } else {
                                // 跳房
                                val liveType = item.position
                                val roomId = item.unique_id ?: 0L
                                // 家族集结页点击派遣param source 如下 广场: FAMILY_SQUARE_MORE_RALLY ; 消息框: FAMILY_MSG_MORE_RALLY
                                val param = if (roomIconModel?.openFrom == 1) {
                                    "FAMILY_MSG_MORE_RALLY"
                                } else {
                                    "FAMILY_SQUARE_MORE_RALLY"
                                }
                                when (liveType) {
                                    1 -> {
                                        context?.let { PlayingOnliveFragment.show(it, LiveRoomData(roomId, param, "", "", "")) }
                                    }
                                    2 -> {
                                        context?.let { VoiceChatRoomManager.getInstance().showVoiceRoom(it, roomId, param,1) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            mViewBinding?.rootView?.setOnClickListener {
                dismiss()
            }
            mViewBinding?.imClose?.setOnClickListener {
                dismiss()
            }
            // Order matters here: load-more is configured first, then sourceType and roomId are
            // resolved so that the first request carries them.
            setupLoadMore()
            resolveSourceAndRoomId()
            refreshList()
        }
        reportRallyPageShow()
    }

    fun refreshList() {
        // The cursor is reset before the call, so the value passed as the last argument is always
        // 0 for a refresh.
        nextCursor = 0
        FamilyHttpUtils.getFamilyAssembleList(object :
            BluedUIHttpResponse<BluedEntity<FamilyAssembleListModel, FamilyAssembleListExtra>>(fragmentActive) {
            override fun onUIFinish() {
                super.onUIFinish()
                // Called from the finish callback rather than the update callback, so the
                // load-more footer is completed there instead of only when data arrives.
                adapter?.loadMoreComplete()
            }

            override fun onUIUpdate(bluedEntity: BluedEntity<FamilyAssembleListModel, FamilyAssembleListExtra>?) {
                nextCursor = bluedEntity?.extra?.next_cursor ?: 0
                // Replaces the whole list, whereas loadNextPage appends to it.
                adapter?.setNewData(bluedEntity?.data)

                adapter?.setEnableLoadMore(bluedEntity?.hasMore() == true)
            }
        },  sourceType, roomId, nextCursor)
    }

    fun resolveSourceAndRoomId() {
        // Example: opened from a message with familyId 88 gives sourceType 3 and roomId 88. Opened
        // in a room with live id 0 gives sourceType 2 and the voice room id. Any other openFrom
        // leaves sourceType and roomId at 0.
        when (roomIconModel?.openFrom) {
            1 -> sourceType = 3 // 消息入口
            0 -> {
                // 直播间或语聊房内
                sourceType = if (LiveRoomInfoManager.getInstance().lid == 0L) 2 else 1
            }
        }
        when (sourceType) {
            1 -> { roomId = LiveRoomInfoManager.getInstance().lid }
            2 -> { roomId = VoiceChatRoomInfoManager.getInstance().roomId }
            3 -> { roomId = roomIconModel?.familyId ?: 0 }
        }
    }

    fun loadNextPage(){
        // Does not reset the cursor, so it requests the page after the one named by the last
        // response's next_cursor.
        FamilyHttpUtils.getFamilyAssembleList(object :
            BluedUIHttpResponse<BluedEntity<FamilyAssembleListModel, FamilyAssembleListExtra>>(fragmentActive) {
            override fun onUIFinish() {
                super.onUIFinish()
                adapter?.loadMoreComplete()
            }

            override fun onUIUpdate(bluedEntity: BluedEntity<FamilyAssembleListModel, FamilyAssembleListExtra>?) {
                nextCursor = bluedEntity?.extra?.next_cursor ?: 0
                adapter?.setEnableLoadMore(bluedEntity?.hasMore() == true)
                // Results are appended only when data is non-null; a null page still updates the
                // cursor and load-more state.
                bluedEntity?.data?.let { adapter?.addData(it) }
            }
        }, sourceType, roomId, nextCursor)
    }

    override fun getCancelAble(): Boolean {
        return true
    }

    override fun getNeedShadow(): Boolean {
        return true
    }
}
