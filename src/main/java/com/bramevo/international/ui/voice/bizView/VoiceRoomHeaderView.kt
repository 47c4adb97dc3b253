package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.user.UserInfo
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewVoiceRoomHeaderBinding
import com.bramevo.international.ui.voice.AudioConstant
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo

/**
 * The voice room's top bar: room avatar, name and id, lock mark, follow button, audience count
 * with the top lookers, the rank banner, the family entry and the way back to the party room.
 */
class VoiceRoomHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewVoiceRoomHeaderBinding =
        ViewVoiceRoomHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var requestHost: IRequestHost? = null
    private var fragmentManager: FragmentManager? = null
    private var seatModel = 0
    private var isGaming = false
    private var showLooker = true
    private var hasRank = false
    private var audienceMembers: List<RoomMember?> = emptyList()
    private var backPartyInfo: VoiceListExtraPartyInfo? = null

    init {
        binding.imgFollow.setOnClickListener {
            VoiceChatRoomInfoManager.instance.fragment?.presenter?.followRoom()
        }
        binding.ivCloseView.setOnClickListener { leaveRoom(true) }
        binding.roomToVoiceParty.setOnClickListener {
            val party = backPartyInfo ?: return@setOnClickListener
            VoiceChatRoomManager.instance.joinRoomById(party.room_id, AudioConstant.FROM.VOICE_PARTY_TO_ROOM, null, null, party)
        }
    }

    /** Shows the current room's data held by [VoiceChatRoomInfoManager]; until then the bar is gone (AudioRoomFragment, which
     *  shares the room's layout, has its own title row and never fills it). */
    fun setRoomInfo(host: IRequestHost?, fm: FragmentManager?) {
        requestHost = host
        fragmentManager = fm
        val room = VoiceChatRoomInfoManager.instance.roomData ?: return
        isVisible = true
        setRoomName(room.room_name)
        binding.roomHeaderId.text = "ID:${room.room_id}"
        setRoomAvatar(host, room.room_avatar)
        updateRoomLock(room.is_room_locked == 1)
        refreshFollowBtn()
    }

    fun setRoomName(name: String?) {
        binding.roomHeaderName.text = name ?: ""
    }

    fun setRoomAvatar(host: IRequestHost?, avatar: String?) {
        ImageLoader.url(host, avatar)
            .placeholder(R.drawable.skin_user_default_avatar_circle_0)
            .into(binding.roomHeaderAvatar)
    }

    fun updateRoomLock(locked: Boolean) {
        binding.ivRoomLock.isVisible = locked
    }

    /** The follow button shows while the room is not followed; the owner never follows his own room. */
    fun refreshFollowBtn() {
        val info = VoiceChatRoomInfoManager.instance
        binding.imgFollow.isVisible = info.extraRoomData.has_follow_room != 1 &&
            !info.isRoomOwner(UserInfo.getInstance().userId)
    }

    /** [closeTrtc]: the voice connection is closed too, else only the room screen is left. */
    fun leaveRoom(closeTrtc: Boolean) {
        val fragment = VoiceChatRoomInfoManager.instance.fragment ?: return
        if (closeTrtc) fragment.leaveRoom() else fragment.exitRoom()
    }

    fun setAudienceData(members: List<RoomMember?>?, audienceCount: Int) {
        audienceMembers = members ?: emptyList()
        binding.tvAudienceNum.text = audienceCount.toString()
        binding.audienceLayout.isVisible = audienceCount > 0
    }

    fun showLookerListView(show: Boolean) {
        showLooker = show
        binding.recycleTopLooker.isVisible = show && !isGaming
    }

    fun updateSeatModel(model: Int) {
        seatModel = model
        refreshRankVisible()
    }

    fun showHeaderRank(host: IRequestHost?, list: List<*>?) {
        requestHost = host
        hasRank = !list.isNullOrEmpty()
        refreshRankVisible()
    }

    /** The day's top user; null clears it. */
    fun updateRankingUser(list: List<Any>?, host: IRequestHost?) {
        requestHost = host
        binding.autoScroll.isVisible = !list.isNullOrEmpty()
        if (list.isNullOrEmpty()) binding.autoScroll.stop() else binding.autoScroll.start()
    }

    /** The room's running bean total from a gift message; null or unreadable leaves it. */
    fun updateRankBeanView(totalBeans: String?) {
        val beans = totalBeans?.toLongOrNull() ?: return
        VoiceChatRoomInfoManager.instance.extraRoomData.total_beans = beans
        hasRank = hasRank || beans > 0
        refreshRankVisible()
    }

    fun showFamily(host: IRequestHost?) {
        requestHost = host
        binding.familyView.isVisible = VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info != null
    }

    /** The back-to-party button shows only when the room was opened from a party's program list. */
    fun setBackVoicePartyBtn(enterFrom: String?, partyInfo: VoiceListExtraPartyInfo?) {
        backPartyInfo = if (enterFrom == AudioConstant.FROM.VOICE_PARTY_TO_ROOM) partyInfo else null
        binding.roomToVoiceParty.isVisible = backPartyInfo != null
    }

    fun onGameStart() {
        isGaming = true
        binding.recycleTopLooker.isVisible = false
        refreshRankVisible()
    }

    fun onGameEnd() {
        isGaming = false
        binding.recycleTopLooker.isVisible = showLooker
        refreshRankVisible()
    }

    /** The party has ended: its header part goes, the room header stays. */
    fun onShowPartyEndView() {
        binding.startViewLayout.isVisible = false
        binding.roomHeaderLayout.isVisible = true
    }

    fun onRelease() {
        binding.autoScroll.stop()
        requestHost = null
        fragmentManager = null
        audienceMembers = emptyList()
    }

    private fun refreshRankVisible() {
        binding.rankView.isVisible = hasRank && !isGaming
    }
}
