/*
 * Shows the shared VoiceBgmUtils.songList in a dialog and edits that same list in place. Each
 * row's tap hands its song to VoiceChatRoomManager.playMusic, and its delete icon removes the
 * song, saves the list to the preferences as Gson JSON and rebinds the rows. The next button calls
 * VoiceBgmUtils.autoPlayNextSong, which picks from the same list, so a deletion here changes what
 * plays next.
 */
package com.bramevo.international.ui.voice.bgm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceBgmListBinding
import com.bramevo.international.databinding.ItemVoiceBgmListBinding
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The voice room's background music list (layout dialog_voice_bgm_list): the user's songs from
 * VoiceBgmUtils; a tap plays the song in the room, the delete icon takes it off the list, and the
 * next button plays the following song.
 */
class VoiceBgmListDialog : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager): VoiceBgmListDialog {
            // Returns the shown dialog so the caller can keep a handle on it; the tag is fixed.
            val dialog = VoiceBgmListDialog()
            dialog.show(manager, "VoiceBgmListDialog")
            return dialog
        }
    }

    private val adapter = object : BaseQuickAdapter<BgmSongModel, BaseViewHolder>(R.layout.item_voice_bgm_list) {
        override fun convert(helper: BaseViewHolder, item: BgmSongModel) {
            val binding = ItemVoiceBgmListBinding.bind(helper.itemView)
            binding.tvName.text = item.title
            binding.root.setOnClickListener { VoiceChatRoomManager.instance.playMusic(item) }
            binding.imDelete.setOnClickListener {
                // This is the list object VoiceBgmUtils holds, so the removal is seen by every
                // reader of songList at once.
                VoiceBgmUtils.songList?.remove(item)
                // The saved copy is rewritten straight away, so the list still matches if it is
                // ever read from the preferences again.
                AudioPreferencesUtils.setVoiceBgmSongList(AppInfo.getGson().toJson(VoiceBgmUtils.songList))
                setNewData(VoiceBgmUtils.songList)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = DialogVoiceBgmListBinding.inflate(inflater, container, false)
        // dismissAllowingStateLoss does not throw when the host's state has already been saved.
        vb.imClose.setOnClickListener { dismissAllowingStateLoss() }
        vb.imBgmNext.setOnClickListener { VoiceBgmUtils.autoPlayNextSong() }
        vb.recycleView.layoutManager = LinearLayoutManager(inflater.context)
        vb.recycleView.adapter = adapter
        // The first read loads the list from the preferences; a missing or unreadable saved list
        // gives an empty list.
        adapter.setNewData(VoiceBgmUtils.songList)
        return vb.root
    }
}
