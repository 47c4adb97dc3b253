/*
 * The owner's apply-for-seat sheet. onCreateView reads the room id, wraps a BaseQuickAdapter in a
 * plain vertical RecyclerView and sends one list request, whose answer replaces the adapter's rows
 * through updateData. Each row's agree button sends allowOnAnchor for that member, and when the
 * answer comes back only that row is removed locally; the list is not fetched again. roomId is the
 * state both requests share, so onCreateView sets it before loadList runs.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemAudioApplyMicBinding
import com.bramevo.international.ui.voice.fragment.BaseDialogLisDismissFragment
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The room owner's list of users who applied for a mic seat (arguments room_id and owner_id):
 * the list comes from the room's apply list, and agreeing lets the user onto a seat and takes
 * the user off the list.
 */
class ApplyMicListDialogFragment : BaseDialogLisDismissFragment() {

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager, bundle: Bundle): ApplyMicListDialogFragment {
            val fragment = ApplyMicListDialogFragment()
            // Arguments are set before show so onCreateView can read room_id.
            fragment.arguments = bundle
            fragment.show(manager, "ApplyMicListDialogFragment")
            return fragment
        }
    }

    /**
     * Stays 0 until onCreateView reads the arguments; a bundle without room_id also gives 0.
     */
    private var roomId = 0L
    private val adapter = object : BaseQuickAdapter<AudioRoomChatExtraData.RoomMember, BaseViewHolder>(R.layout.item_audio_apply_mic) {
        override fun convert(helper: BaseViewHolder, item: AudioRoomChatExtraData.RoomMember) {
            // Rows are reused, so the binding and the click listener are set again on each
            // convert, and agree always acts on the member the row shows now.
            val binding = ItemAudioApplyMicBinding.bind(helper.itemView)
            binding.tvName.text = item.name
            ImageLoader.url(fragmentActive, item.avatar).circle().into(binding.ivAvatar)
            binding.ivAgree.setOnClickListener { allow(item) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be set before loadList below, because the request sends this id.
        roomId = arguments?.getLong("room_id") ?: 0L
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter
        loadList()
        return recyclerView
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog starts, so the bottom, full-width, content-high
        // layout is applied here.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun loadList() {
        AudioHttpUtils.getApplyList(object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData.RoomMember>>(fragmentActive) {
            override fun onUIUpdate(data: BluedEntityA<AudioRoomChatExtraData.RoomMember>?) {
                // The answer's list, or null when there is no data, replaces whatever rows were
                // shown.
                updateData(data?.data)
            }
        }, roomId, fragmentActive, 1, 100)
    }

    private fun allow(member: AudioRoomChatExtraData.RoomMember) {
        AudioHttpUtils.allowOnAnchor(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(data: BluedEntityA<Any>?) {
                // Removes the member object from the adapter's own list and redraws every row; the
                // other applicants stay as loaded.
                adapter.data.remove(member)
                adapter.notifyDataSetChanged()
            }
        }, roomId, member.uid.toString())
    }

    /** The room's apply list changed: show the new list. */
    fun updateData(list: List<AudioRoomChatExtraData.RoomMember>?) {
        // A new ArrayList is handed to the adapter so that remove in allow changes the adapter's
        // copy and not the caller's list; null is passed on as null.
        adapter.setNewData(list?.let { ArrayList(it) })
    }
}
