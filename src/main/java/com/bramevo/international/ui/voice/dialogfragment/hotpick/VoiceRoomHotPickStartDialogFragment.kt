/*
 * Lets a user choose a hot pick duration and start the game from a full-height dialog. A
 * three-column grid offers durations from the room's time_config, or a fixed default list when
 * there is none. Score tiers are laid out the same way as in the about dialog. The start button
 * asks VoiceRoomSettingPresenter to start with the selected duration and logs a click event tagged
 * with the user's room role. The dialog closes only when the presenter later delivers
 * "data_voice_hot_pick_data" through showDataToUI, when the close icon or the outside area is
 * tapped.
 */
package com.bramevo.international.ui.voice.dialogfragment.hotpick

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.databinding.DialogVoiceRoomHotPickStartBinding
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.voice.adapter.hot_pick.VoiceHotPickTimeSelectorAdapter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.presenter.VoiceRoomSettingPresenter

class VoiceRoomHotPickStartDialogFragment :
    MvpDialogFragment<VoiceRoomSettingPresenter, DialogVoiceRoomHotPickStartBinding>() {

    /**
     * Kept as a field because the start click reads its current selection after setup.
     */
    private var adapter: VoiceHotPickTimeSelectorAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.let { binding ->
            binding.imgClose.setOnClickedListener { finish() }
            binding.root.setOnClickedListener { finish() }
            binding.bodyView.setOnClickListener(null)

            // The adapter is attached inside apply, so the field and the RecyclerView share the
            // same instance. With three columns, the six default durations form two rows.
            adapter = VoiceHotPickTimeSelectorAdapter().apply {
                binding.timeRecyclerView.setAdapter(this)
                binding.timeRecyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 3))
                binding.timeRecyclerView.addItemDecoration(
                    RecyclerViewSpacing(
                        context, 4, 4, 12
                    )
                )
            }

            val hotPick = VoiceChatRoomInfoManager.getInstance().extraRoomData.hot_pick
            val timeList = hotPick?.time_config
            // Only null triggers the defaults; a non-null empty time_config leaves the grid empty.
            if (timeList != null) {
                adapter?.setNewData(timeList)
            } else {
                // default durations when the room config has none
                adapter?.setNewData(arrayListOf(15, 30, 60, 90, 120, 240))
            }

            // Reads the room data a second time; score tiers fill slots by index exactly as in the
            // about dialog, with index 2 and beyond all written into the third slot.
            val hotPick2 = VoiceChatRoomInfoManager.getInstance().extraRoomData.hot_pick
            val scoreConfig = hotPick2?.score_config
            scoreConfig?.let { list ->
                for ((index, hotPickScoreConfig) in list.withIndex()) {
                    when (index) {
                        0 -> {
                            binding.tvHatTitle0.text = hotPickScoreConfig.name
                            binding.tvHatContent0.text = "＞" + hotPickScoreConfig.score
                            ImageLoader.url2(binding.imgHat0, hotPickScoreConfig.image)
                                .into(binding.imgHat0)
                        }
                        1 -> {
                            binding.tvHatTitle1.text = hotPickScoreConfig.name
                            binding.tvHatContent1.text = "≥" + hotPickScoreConfig.score
                            ImageLoader.url2(binding.imgHat1, hotPickScoreConfig.image)
                                .into(binding.imgHat1)
                        }
                        else -> {
                            binding.tvHatTitle2.text = hotPickScoreConfig.name
                            binding.tvHatContent2.text = "≥" + hotPickScoreConfig.score
                            ImageLoader.url2(binding.imgHat2, hotPickScoreConfig.image)
                                .into(binding.imgHat2)
                        }
                    }
                }
            }

            binding.tvStart.setOnClickedListener {
                // The adapter's selectedData is converted to Int and sent to the presenter. The
                // dialog does not close here; it waits for the presenter's reply in showDataToUI.
                peekPresenter()?.startOrEndHotPick(adapter!!.selectedData.toInt())
                val strRoomId = VoiceChatRoomInfoManager.getInstance().roomId.toString()
                val owner = VoiceChatRoomInfoManager.getInstance().roomOwnerId
                // Roles are checked in priority order, so a user who is both owner and manager is
                // logged as HOMEOWNER. A user with none of the roles is logged as UNKNOWN_ROLE.
                val role = if (VoiceChatRoomInfoManager.getInstance().isOneSelfRoomOwner) {
                    ChatRoomProtos.Role.HOMEOWNER
                } else if (VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()) {
                    ChatRoomProtos.Role.SUPER_MANAGER
                } else if (VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager) {
                    ChatRoomProtos.Role.MANAGER
                } else {
                    ChatRoomProtos.Role.UNKNOWN_ROLE
                }
                // The event is sent with room id, owner id and role in the leading positions, true
                // in one later positional slot, and null everywhere else. Reordering these
                // arguments changes which fields are reported.
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.HOT_PICK_POP_OPEN_CLOSE_GAME_CLICK,
                    strRoomId,
                    owner,
                    role,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    null,
                    null,
                    null
                )
            }
        }
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Every update is still passed to the base class; only the hot pick data type also closes the
     * dialog, which confirms the start request went through.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (TextUtils.equals(type, "data_voice_hot_pick_data")) {
            finish()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager): VoiceRoomHotPickStartDialogFragment {
            val fragment = VoiceRoomHotPickStartDialogFragment()
            fragment.show(fragmentManager, "VoiceRoomHotPickStartDialogFragment")
            return fragment
        }
    }
}
