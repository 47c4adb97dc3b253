/*
 * Runs the chat's top bar for a FlashChatFragment. initView inflates the layout once and routes
 * its buttons to the fragment. The fragment then pushes in the partner's profile, the friend
 * request's progress, emoji and the splash. The profile given to setUserData is kept, so a tap on
 * the user info can build a UserCardPopWindow from it; the card's report action dismisses the card
 * and calls reportUser. onReleaseView dismisses any card and drops the binding and fragment, after
 * which each update method does nothing.
 */
package com.bramevo.android.module.flashvideo.bizview.flashchat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.chat.data.RelationProfileData
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.flashvideo.R
import com.bramevo.android.module.flashvideo.bizview.UserCardPopWindow
import com.bramevo.android.module.flashvideo.databinding.ItemFlashChatChattingBinding
import com.bramevo.android.module.flashvideo.fragment.FlashChatFragment
import com.bramevo.android.module.flashvideo.model.EmjoyModle
import com.bramevo.android.module.flashvideo.utils.AnimUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible

/**
 * The chat's top bar: the partner's avatar and name (tap: the partner's card, with report), the
 * friend request and end buttons, the emoji that flies in, and the "time is running" splash.
 */
class FlashChattingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    private var fragment: FlashChatFragment? = null
    private var binding: ItemFlashChatChattingBinding? = null
    private var userCard: UserCardPopWindow? = null
    private var profile: RelationProfileData? = null

    fun initView(fg: FlashChatFragment) {
        // Inflates only once, so calling initView again with a new fragment just rebinds the
        // listeners to it.
        if (binding == null) {
            binding = ItemFlashChatChattingBinding.inflate(LayoutInflater.from(context), this, true)
        }
        fragment = fg
        binding?.run {
            imgFriendApply.setOnClickedListener { fragment?.applyFriend() }
            imgEndChatting.setOnClickedListener { fragment?.overChat() }
            llUserInfoContent.setOnClickedListener { showUserCard() }
            // The splash stays hidden until chatTimeSplashShow makes it visible.
            sllFlashSplash.root.toGone()
        }
    }

    private fun showUserCard() {
        // No card is shown before both initView and setUserData have run, or after onReleaseView.
        val fg = fragment ?: return
        val data = profile ?: return
        val card = UserCardPopWindow(context, fg.fragmentActive, data) {
            userCard?.dismiss()
            fragment?.reportUser()
        }
        userCard = card
        card.showAsDropDown(this)
    }

    fun onChatMatchedStatus() {
        binding?.run {
            // Clears the selected look left from an earlier partner, so each new match starts with
            // an unsent friend request button.
            imgFriendApply.isSelected = false
            imgFriendApply.toVisible()
        }
    }

    fun setUserData(data: RelationProfileData) {
        profile = data
        binding?.run {
            tvUserName.text = data.name
            ImageLoader.url(fragment?.fragmentActive, data.avatar).circle().into(ivUserAvatar)
        }
    }

    fun chatTimeSplashShow() {
        binding?.sllFlashSplash?.root?.let {
            it.toVisible()
            AnimUtils.startChatingExitSplash(it)
        }
    }

    fun chattingFlashSplashHide() {
        binding?.sllFlashSplash?.root?.toGone()
    }

    fun disMisPopWindow() {
        userCard?.dismiss()
        userCard = null
    }

    /** The emoji this user sent flies in. */
    fun onEmojiClick(emoji: EmjoyModle) {
        binding?.emjoyIconAnimation?.let {
            it.setImageResource(emoji.imageRes)
            AnimUtils.startScaleAnimation(it, 1.5f, null)
        }
    }

    /** The partner's emoji (its picture's name) flies in. */
    fun onReceiveEmoji(emojiTag: String?) {
        binding?.emjoyIconAnimation?.let {
            // A null tag leaves the function at once. getIdentifier returns 0 when no drawable has
            // that name, so an unknown tag shows nothing.
            val res = resources.getIdentifier(emojiTag ?: return, "drawable", context.packageName)
            if (res != 0) {
                it.setImageResource(res)
                AnimUtils.startScaleAnimation(it, 1.5f, null)
            }
        }
    }

    /** The friend request was sent. */
    fun onApplyFriends() {
        binding?.imgFriendApply?.isSelected = true
    }

    /** Both are friends now: the request button goes. */
    fun onApplyFriendsAgree() {
        binding?.imgFriendApply?.toGone()
    }

    fun onReleaseView() {
        // Dismisses the card first, so no card stays open once the view is released.
        disMisPopWindow()
        binding = null
        fragment = null
    }
}
