/*
 * Shows a horizontal strip of recommended rooms and opens the one tapped, in either live or voice
 * mode. initOnlineViewIfNeed builds the adapter, layout manager, spacing and click handling. It
 * must run before refreshOnlineView, which otherwise has no adapter to fill but still toggles
 * visibility. The live flag set there is shared by the click handler and refreshOnlineView, so it
 * decides which screen a tap opens and whether a show event is tracked.
 */
package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.LiveOnlineUserHeaderViewBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.adapter.LiveOnlineUserAdapter
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.model.LiveUserOnlineModel
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.fragment.AudioHomeFragment

/**
 * 首页顶部推荐轰趴直播间、电台基础view
 */
class LiveVoiceTopRecommendUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated once in init. The other methods skip their view work while it is null.
     */
    private var binding: LiveOnlineUserHeaderViewBinding? = null
    /**
     * Replaced on each initOnlineViewIfNeed call and null until the first one, so
     * refreshOnlineView cannot fill the list before that.
     */
    private var adapter: LiveOnlineUserAdapter? = null

    /**
     * True opens live rooms on tap and tracks a show event on refresh; false opens voice chat
     * rooms.
     */
    private var live = true

    init {
        inflateBinding(context)
    }

    private fun inflateBinding(context: Context) {
        // Keeps the layout from being attached twice; inflate with attachToRoot true adds it as
        // this view's child.
        if (binding != null) return
        binding = LiveOnlineUserHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun initOnlineViewIfNeed(
        fragmentActive: IRequestHost,
        isLive: Boolean,
        audioHomeFragment: AudioHomeFragment? = null,
    ) {
        live = isLive
        binding?.let { binding ->
            val oldData = adapter?.data
            adapter = LiveOnlineUserAdapter(fragmentActive, isLive)
            if (!oldData.isNullOrEmpty()) {
                adapter?.setNewData(oldData)
            }
            adapter?.let {
                binding.recycleOnlineView.adapter = it
            }
            binding.recycleOnlineView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recycleOnlineView.addItemDecoration(
                RecyclerViewSpacing(
                    AppInfo.getAppContext(), 0, 0, 0
                )
            )
            // The lambda's adapter parameter shadows the field, so data is read from the adapter
            // that got the click. Fast repeat taps on the same view id are ignored.
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                if (!ClickUtils.isFastDoubleClick(view?.id ?: 111)) {
                    val data = adapter?.data
                    // Keeps a stale position from indexing past the current list; a null list
                    // counts as size 0.
                    if (position < (data?.size ?: 0)) {
                        // Read at tap time, so it follows the latest initOnlineViewIfNeed call.
                        if (live) {
                            val item = data?.get(position) as? LiveUserOnlineModel
                            val lid = item?.lid ?: 0L
                            // A missing or non-positive lid makes the tap do nothing.
                            if (lid > 0) {
                                context?.let {
                                    // The lid is turned back into a Long through its string form,
                                    // falling back to 0.
                                    PlayingOnliveFragment.show(
                                        it, LiveRoomData(
                                            StringUtils.StringToLong(
                                                item?.lid.toString(), 0
                                            ), item?.type, item?.uid, "", item?.avatar
                                        )
                                    )
                                }
                            }
                        } else {
                            val item = data?.get(position) as? LiveUserOnlineModel
                            // Locked rooms (flag 1) go to the home fragment's lock dialog and are
                            // not opened here; without an AudioHomeFragment the tap is dropped.
                            if (item != null && item.is_chatlive_locked == 1) {
                                audioHomeFragment?.dealVoiceLockRoomDialog(item)
                                return@setOnItemChildClickListener
                            }
                            // Rooms without a positive room_id are ignored.
                            val voiceRoomId = item?.room_id ?: 0L
                            if (voiceRoomId > 0) {
                                context?.let {
                                    // A missing or unparsable uid becomes 0 for relatedUid.
                                    VoiceChatRoomManager.getInstance().showVoiceRoom(
                                        it,
                                        voiceRoomId,
                                        "VOICE_LIST_TOP_RECOMMEND",
                                        1,
                                        relatedUid = StringUtils.StringToLong(item?.uid ?: "", 0L),
                                        relatedType = item?.type ?: ""
                                    )

                                    ProtoFlashAudioRoomUtils.joinRoomClick(
                                        item?.room_id.toString(),
                                        StringUtils.StringToLong(item?.uid, 0),
                                        ChatRoomProtos.Source.VOICE_LIST_TOP_RECOMMEND
                                    )

                                    // position + 1 gives a 1-based slot, so the first item reports
                                    // 1; the last argument is true only when is_on_pk equals 1.
                                    ProtoAudioRoomUtils.pushEventWithRoomIdAndNum(
                                        ChatRoomProtos.Event.VOICE_LIST_TOP_RECOMMEND_ROOM_CLICK,
                                        item?.room_id.toString(),
                                        position + 1,
                                        (item?.is_on_pk ?: 0) == 1
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null or empty list clears the adapter and hides the whole view; a non-empty list shows it
     * again.
     */
    fun refreshOnlineView(list: List<LiveUserOnlineModel>?) {
        if (binding == null) {
            return
        }
        adapter?.setNewData(list)
        if (list.isNullOrEmpty()) {
            toGone()
        } else {
            toVisible()
            if (live) {
                // Fires on every non-empty refresh in live mode, not just the first; voice mode
                // tracks nothing here.
                ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.LIVE_LIST_TOP_RECOMMEND_ROOM_SHOW)
            }
        }
    }
}
