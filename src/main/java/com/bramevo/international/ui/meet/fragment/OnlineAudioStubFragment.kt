/*
 * Shows the online audio-room screen: a two-page pager for the hot and new lists under a tab
 * strip, plus a create-room button and a language filter button. AudioOnLineStubPresenter loads
 * the language and tag list, which arrives through showDataToUI and is kept in
 * audioLanguageAndTags. Both the create-room sheet and the language dialog read that list. Picking
 * a language stores it on the presenter, swaps the filter icon and posts an AudioRoomFilterModel
 * on the event bus so the pages can refilter. Home tab clicks are passed down to whichever page is
 * showing.
 */
package com.bramevo.international.ui.meet.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.i1v1.fragment.ChannelFragment
import com.bramevo.android.module.i1v1.manager.ChannelManager
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioOnlineStubLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.home.HomeTabClick
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveFloatManager
import com.bramevo.international.ui.login_register.util.AccountUtils
import com.bramevo.international.ui.meet.adapter.AudioOnlineFragmentAdapter
import com.bramevo.international.ui.meet.presenter.AudioOnLineStubPresenter
import com.bramevo.international.ui.nearby.model.AudioRoomFilterModel
import com.bramevo.international.ui.voice.fragment.AudioCreateRoomFragment
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager
import com.bramevo.international.ui.voice.modle.AudioLanguageAndTagsModel
import com.bramevo.international.ui.voice.utils.AudioDialogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class OnlineAudioStubFragment : MvpFragment<AudioOnLineStubPresenter, FragmentAudioOnlineStubLayoutBinding>(), View.OnClickListener, HomeTabClick.TabClickListener {
    /**
     * Created in onActivityCreated and released in onDestroyView. While it is null, tab clicks are
     * ignored.
     */
    var audioOnlineFragmentAdapter: AudioOnlineFragmentAdapter? = null
    /**
     * Null until the presenter's language load reaches showDataToUI. It is passed as is to
     * AudioCreateRoomFragment.show, so a room created before then gets null.
     */
    var audioLanguageAndTags: AudioLanguageAndTagsModel? = null
    override fun onDestroyView() {
        audioOnlineFragmentAdapter?.onReleaseView()
        super.onDestroyView()

    }

    /**
     * Clicks are debounced per view id. A null view skips the debounce and then matches no branch.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            if (ClickUtils.isFastDoubleClick(v.id)) {
                return
            }
        }
        val binding = mViewBinding ?: return
        when (v?.id) {
            R.id.audio_creat_room -> {
                // When isLinkShow returns true, the click stops here, before the tracking event is
                // sent.
                if (AccountUtils.getInstance().isLinkShow(getLifecycleActivity())) {
                    return
                }
                ProtoFlashAudioRoomUtils.flashClickEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CREATE_CLICK)
                // Active sessions are checked in this order: audio room, then one-to-one call,
                // then live room. The first match shows a confirm dialog whose callback ends that
                // session and then opens the create sheet.
                if (VoiceChatRoomManager.getInstance().isAudioRoomLoaded) {
                    // 已经在连麦的房间中
                    AudioDialogUtils.showDialog(getLifecycleActivity(), 1) { leaveVoiceAndCreateRoom(this@OnlineAudioStubFragment) }
                } else if (ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
                    // 在一对一视频通话中
                    AudioDialogUtils.showDialog(getLifecycleActivity(), 2) { endVideoCallAndCreateRoom(this@OnlineAudioStubFragment) }
                } else if (PlayingOnliveFragment.mIsLoaded
                    || LiveFloatManager.getInstance() != null && LiveFloatManager.getInstance().isLiveRoomInit
                ) {
                    // 直播关闭
                    AudioDialogUtils.showDialog(getLifecycleActivity(), 3) { closeFloatAndCreateRoom(this@OnlineAudioStubFragment) }
                } else {
                    AudioCreateRoomFragment.show(audioLanguageAndTags)
                }
            }

            R.id.audio_sort_filter -> {
                // The button does nothing until the language list has loaded. The presenter
                // prepends an "any language" entry when its load finishes, so a finished load
                // gives at least one item.
                if (audioLanguageAndTags != null && !audioLanguageAndTags?.language.isNullOrEmpty()) {
                    audioLanguageAndTags?.let {
                        AudioLanguageDialogFragment.show(lifecycleActivity, presenter.language, it.language) { language ->
                            onLanguageSelected(binding, this@OnlineAudioStubFragment, language)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the visible page by the tag FragmentPagerAdapter gives its pages,
     * "android:switcher:<pager id>:<item id>", and forwards the click if that page is a tab
     * listener. The count check keeps currentItem in range: with 2 tabs, currentItem 0 or 1
     * passes.
     */
    override fun onTabClick(tabTag: String?) {
        if (mViewBinding != null) {
            if (audioOnlineFragmentAdapter != null && audioOnlineFragmentAdapter!!.count > mViewBinding!!.audioViewpager.currentItem) {
                val fragment: Fragment? = childFragmentManager.findFragmentByTag(
                    "android:switcher:" + mViewBinding!!.audioViewpager.id + ":" + audioOnlineFragmentAdapter!!.getItemId(
                        mViewBinding!!.audioViewpager.currentItem
                    )
                )
                if (fragment != null && fragment is HomeTabClick.TabClickListener) {
                    fragment.onTabClick(tabTag)
                }
            }
        }
    }

    /**
     * Uses the same lookup as onTabClick, but the page receives onTabClick, so a double tap
     * reaches it as a single tap.
     */
    override fun onTabDoubleClick(tabTag: String?) {
        if (mViewBinding != null) {
            if (audioOnlineFragmentAdapter != null && audioOnlineFragmentAdapter!!.count > mViewBinding!!.audioViewpager.currentItem) {
                val fragment: Fragment? = childFragmentManager.findFragmentByTag(
                    "android:switcher:" + mViewBinding!!.audioViewpager.id + ":" + audioOnlineFragmentAdapter!!.getItemId(
                        mViewBinding!!.audioViewpager.currentItem
                    )
                )
                if (fragment != null && fragment is HomeTabClick.TabClickListener) {
                    fragment.onTabClick(tabTag)
                }
            }
        }
    }


    /**
     * Only the language-load type is handled here. The first list element is cast to
     * AudioLanguageAndTagsModel.
     */
    override fun showDataToUI(type: String, list: List<*>) {
        super.showDataToUI(type, list)
        if (TextUtils.equals(AudioOnLineStubPresenter.DATA_TYPE_LOAD_LANGUAGE, type)) {
            audioLanguageAndTags = list[0] as AudioLanguageAndTagsModel
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Builds the pager once the activity exists. The filter icon starts off when the presenter's
     * language is empty and on otherwise.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding?.let { binding ->
            val tabs: Array<String> =
                arrayOf(getString(R.string.latin_online_hot),
                    getString(R.string.latin_online_new))
            binding.audioTabView.setIndicatorColor(
                resources.getColor(R.color.color_5977FF),
                resources.getColor(R.color.color_5977FF)
            )
            audioOnlineFragmentAdapter = AudioOnlineFragmentAdapter(this, childFragmentManager, tabs)
            binding.audioViewpager.adapter = audioOnlineFragmentAdapter
            binding.audioTabView.setViewPager(binding.audioViewpager, tabs)
            binding.audioSortFilter.setImageResource(if (StringUtils.isEmpty(presenter.language)) R.drawable.icon_nearby_filter_off else R.drawable.icon_nearby_filter_on)
            binding.audioCreatRoom.setOnClickListener(this)
            binding.audioSortFilter.setOnClickListener(this)
        }
    }

    /**
     * The three AndCreateRoom helpers are the dialog callbacks from onClick. Each one closes one
     * kind of session, then opens the create sheet with the fragment's loaded model.
     */
    companion object {
        val TAG: String = OnlineAudioStubFragment::class.java.simpleName

        fun leaveVoiceAndCreateRoom(fragment: OnlineAudioStubFragment) {
            VoiceChatRoomManager.getInstance().leaveNotifyServiceAndCloseTrtc()
            AudioCreateRoomFragment.show(fragment.audioLanguageAndTags)
        }

        fun endVideoCallAndCreateRoom(fragment: OnlineAudioStubFragment) {
            ChannelManager.getInstance().endVideoCall()
            AudioCreateRoomFragment.show(fragment.audioLanguageAndTags)
        }

        fun closeFloatAndCreateRoom(fragment: OnlineAudioStubFragment) {
            LiveFloatManager.getInstance().closeFloatWindow()
            AudioCreateRoomFragment.show(fragment.audioLanguageAndTags)
        }

        /**
         * Logs the picked language, with "all" sent for an empty choice, then sets the icon and
         * stores it on the presenter. Finally it posts the language together with the current page
         * index. For example, picking the empty entry while on page 1 logs "all", shows the off
         * icon and posts ("", 1).
         */
        private fun onLanguageSelected(binding: FragmentAudioOnlineStubLayoutBinding, fragment: OnlineAudioStubFragment, language: String?) {
            if (StringUtils.isEmpty(language)) {
                ProtoFlashAudioRoomUtils.roomLanguageClick("all")
            } else {
                ProtoFlashAudioRoomUtils.roomLanguageClick(language)
            }

            ProtoFlashAudioRoomUtils.selectLanguage(language)
            binding.audioSortFilter.setImageResource(if (StringUtils.isEmpty(language)) R.drawable.icon_nearby_filter_off else R.drawable.icon_nearby_filter_on)
            fragment.getPresenter().language = language!!
            LiveEventBus.get("key_event_audio_room_filter_open_or_close").post(AudioRoomFilterModel(language, binding.audioViewpager.currentItem))
        }
    }
}
