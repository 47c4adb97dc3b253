/*
 * Dialog that shows a beans merchant's badge, avatar and name, with an optional message button
 * that opens a chat with that user. The companion show writes plain fields on a new instance
 * before showing it, and onInitView calls initView, which reads those fields to fill the views.
 * Every event goes through trackEvent, which maps fromCode to a page source and logs it with uid.
 * A message click checks the current live-room fragment: it does nothing while the user is
 * recording, first switches playback to a floating window while the user is playing, and otherwise
 * opens the chat directly.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentBeansMerchantBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.utils.ResourceUtils

class BeansMerchantDialogFragment : CommonMvpDialogFragment<FragmentBeansMerchantBinding>(),
    View.OnClickListener {

    private var uid: String? = null
    /**
     * Passed to ResourceUtils.setUserBeansMerchant, which chooses the badge shown.
     */
    private var merchantIdentity = 0
    private var userName: String? = null
    private var avatar: String? = null
    /**
     * Controls both the visibility of tvMessage and whether its show event is logged.
     */
    private var showMessage = true
    /**
     * The default of -1 matches neither mapped code, so events log UNKNOWN_PAGE_FROM.
     */
    private var fromCode = -1

    private fun initView() {
        // The description show event is logged before the binding is checked, so it fires even if
        // the binding is null.
        trackEvent(PersonalProfileProtos.Event.BSALES_DESCRIPTION_SHOW)
        mViewBinding?.apply {
            imgClose.setOnClickListener(this@BeansMerchantDialogFragment)
            tvMessage.setOnClickListener(this@BeansMerchantDialogFragment)
            ResourceUtils.setUserBeansMerchant(imMerchantBadge, merchantIdentity)
            // A null or empty avatar uses the local drawable without calling the loader. The
            // avatar!! below relies on this check.
            if (avatar.isNullOrEmpty()) {
                imgUserAvatar.setImageResource(R.drawable.user_bg_round_black)
            } else {
                ImageLoader.url(fragmentActive, avatar!!)
                    .placeholder(R.drawable.user_bg_round_black).circle().into(imgUserAvatar)
            }
            tvUserName.text = userName
            if (showMessage) {
                tvMessage.toVisible()
                trackEvent(PersonalProfileProtos.Event.BSALES_DESCRIPTION_MESSAGE_SHOW)
            } else {
                tvMessage.toGone()
            }
        }
    }

    private fun startChat() {
        // The uid is converted by StringUtils.StringToLong with 0 passed as the default. The
        // dialog's own tag is forwarded.
        ChatHelperV4.getInstance().toChattingPage(
            activity, StringUtils.StringToLong(uid, 0), userName, avatar, tag, 0, 0, ""
        )
        dismiss()
    }

    /**
     * Routes every dismiss, including those from startChat and the close button, through the
     * state-loss-tolerant variant.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        // Null views and fast repeated taps on the same view id are ignored before any branch
        // runs.
        if (v == null || ClickUtils.isFastDoubleClick(v.id)) return
        val viewId = v.id
        if (viewId == R.id.img_close) {
            dismiss()
        } else if (viewId == R.id.tv_message) {
            trackEvent(PersonalProfileProtos.Event.BSALES_DESCRIPTION_MESSAGE_CLICK)
            if (LiveRoomInfoManager.getFragment() is RecordingOnliveFragment) {
                // No chat page while the user is broadcasting
            } else if (LiveRoomInfoManager.getFragment() is PlayingOnliveFragment) {
                // The chat opens only when exitPlayingAndShowFloat returns true. A false result,
                // or a fragment that is no longer PlayingOnliveFragment, leaves the dialog open.
                if ((LiveRoomInfoManager.getFragment() as? PlayingOnliveFragment)?.exitPlayingAndShowFloat() == true) {
                    startChat()
                }
            } else {
                startChat()
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }


    fun trackEvent(typeEvent: PersonalProfileProtos.Event) {
        var pageFrom = PersonalProfileProtos.PageFrom.UNKNOWN_PAGE_FROM
        // Only 150 and 42 are mapped. Any other fromCode logs UNKNOWN_PAGE_FROM.
        if (fromCode == 150) {
            pageFrom = PersonalProfileProtos.PageFrom.LIVE_ICON_CARD
        } else if (fromCode == 42) {
            pageFrom = PersonalProfileProtos.PageFrom.PERSONAL_PAGE_CARD
        }
        ProtoProfileUtils.pushMessageWithTargetUidAndPageFrom(
            typeEvent,
            uid,
            pageFrom
        )
    }


    companion object {
        @JvmStatic
        fun show(
            manager: FragmentManager,
            uid: String?,
            name: String?,
            avatar: String?,
            merchant_identity: Int,
            showMessage: Boolean,
            fromCode: Int
        ): BeansMerchantDialogFragment {
            val dialog: BeansMerchantDialogFragment = BeansMerchantDialogFragment()
            dialog.uid = uid
            dialog.userName = name
            dialog.avatar = avatar
            dialog.showMessage = showMessage

            dialog.fromCode = fromCode
            dialog.merchantIdentity = merchant_identity
            // The dialog is shown with an empty tag, and the new instance is returned to the
            // caller.
            dialog.show(manager, "")
            return dialog
        }
    }
}
