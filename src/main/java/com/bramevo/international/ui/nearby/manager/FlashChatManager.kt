package com.bramevo.international.ui.nearby.manager

import android.app.Activity
import android.content.Context
import com.bramevo.android.module.flashvideo.fragment.FlashChatFragment
import com.bramevo.android.module.flashvideo.utils.FlashChatInfo
import com.bramevo.android.module.i1v1.fragment.ChannelFragment
import com.bramevo.android.module.i1v1.manager.ChannelManager
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.home.HomeArgumentHelper
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The app's side of flash chat (random video matching, the flash video module): it hands the
 * module what it takes from the app, opens the flash chat page and the meet tab's flash chat page,
 * and tells whether a flash chat is on.
 */
object FlashChatManager {

    /** Gives the flash video module its callback into the app: hosts, own avatar, calls in progress. */
    @JvmStatic
    fun init() {
        FlashChatInfo.getInstance().callBack = object : FlashChatInfo.CallBack {
            override fun getHttpHost(): String = BluedHttpUrl.getHttpHost()

            override fun getHttpHostPay(): String = BluedHttpUrl.getHttpsHostPay()

            override fun getUserIcon(): String? = UserInfo.getInstance().loginUserInfo?.avatar

            override fun isInLiveRoom(): Boolean = PlayingOnliveFragment.mIsLoaded

            override fun isIn1V1(): Boolean = ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom
        }
    }

    /** Whether the flash chat page is showing. */
    @JvmStatic
    fun isInFlashChat(): Boolean = FlashChatFragment.mIsLoaded

    /** Opens the flash chat page for the user (after the camera and microphone permissions). */
    @JvmStatic
    fun showFlashChat(context: Context?) {
        FlashChatFragment.show(context, UserInfo.getInstance().userId)
    }

    /** Opens the home page on the meet tab with its flash chat page selected. */
    @JvmStatic
    fun showFlashTab(activity: Activity?) {
        HomeArgumentHelper.openHomeActivityWithTab(activity, HomeArgumentHelper.TAB_MEET, null)
        LiveEventBus.get("key_event_meet_online_stub_select").post(0)
    }
}
