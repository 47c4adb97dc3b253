/*
 * Shows whether another user's private album is locked, using a BluedViceAvatar from the
 * arguments, and lets the viewer request access or open the album. initView branches on
 * privacy_photos_has_locked. A value of 0 gives a request button that opens
 * ProfilePrivacyAlbumDialog, 1 gives a button that opens the album settings, and any other value
 * shows a waiting message. isLocked records which branch ran and is reported in the button-shown
 * event on resume. When the dialog gives its result, the button is hidden, the avatar's
 * is_open_apply is updated and the avatar is posted on an event bus. A refresh event on the bus
 * runs initView again.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSpanText
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentPrivacyAlbumRequestBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.model.BluedViceAvatar
import com.bramevo.international.ui.mine.fragment.PrivateAlbumSettingFragment
import com.bramevo.international.ui.profile.dialog.ProfilePrivacyAlbumDialog
import com.jeremyliao.liveeventbus.LiveEventBus

class PrivacyAlbumRequestFragment : CommonMvpFragment<FragmentPrivacyAlbumRequestBinding>() {
    /**
     * Set from the "uid" argument; both the dialog and the tracking events use it.
     */
    private var uid: String? = null
    /**
     * Deserialized from "detail"; while it is null, initView changes nothing on screen.
     */
    private var avatar: BluedViceAvatar? = null

    // 是否锁定的状态
    private var isLocked = true

    private fun initView() {
        avatar?.apply {
            mViewBinding?.apply {
                ImageLoader.drawable2(imgPrivacyBg, BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_profile_privacy_blur_3v4)).into(imgPrivacyBg)
                ImageLoader.url2(imgUserAvatar, privacy_avatar).into(imgUserAvatar)

                // The stored field decides which branch runs, so running initView again redraws
                // from the avatar's current values.
                when (privacy_photos_has_locked) {
                    0 -> {
                        //未申请
                        isLocked = true
                        tvApplyDesc.toVisible()
                        tvApply.toVisible()
                        tvApply.text = getString(R.string.bd_user_Request_Unlock)
                        // 更新privacyDesc
                        val num = privacy_count.toString()
                        getString(R.string.bd_user_Private_Photos, num).also { desc ->
                            val countText = privacy_count.toString()
                            // Finds the count inside the formatted text so setSpanText can style
                            // that range; for example, with a count of 12 in "12 photos", start is
                            // 0 and end is 2.
                            val start = desc.indexOf(countText)
                            val end = start + countText.length
                            tvApplyDesc.setSpanText(
                                desc, dp2px(20, requireContext()).toInt(), true, start, end
                            )
                        }
                        // The handler is an extension on the binding, so it can only be called
                        // here inside mViewBinding.apply.
                        setOnClickedListener(tvApply) {
                            onOpenPrivacyDialogClick(view = it)
                        }
                    }

                    1 -> {
                        // 已同意申请
                        isLocked = false
                        tvApply.toVisible()
                        tvApplyDesc.toVisible()
                        tvApply.text = getString(R.string.bd_user_Open_Private_Album)
                        // 更新privacyDesc
                        getString(R.string.bd_user_Private_Photos, privacy_count.toString()).also { desc ->
                            val countText = privacy_count.toString()
                            val start = desc.indexOf(countText)
                            val end = start + countText.length
                            tvApplyDesc.setSpanText(
                                desc, dp2px(20, requireContext()).toInt(), true, start, end
                            )
                        }
                        setOnClickedListener(tvApply) {
                            // Same label text as branch 0, but the button opens the album settings
                            // instead of the request dialog.
                            onOpenAlbumSettings(view = it)
                        }
                    }

                    else -> {
                        //申请中
                        isLocked = true
                        tvApply.toGone()
                        tvApplyDesc.toVisible()
                        tvApplyDesc.text = getString(R.string.waiting_for_permission)
                    }
                }
            }
        }
    }

    /**
     * 1、未发送过申请解锁请求
     */
    private fun FragmentPrivacyAlbumRequestBinding.onOpenPrivacyDialogClick(view: View) {
        // The status defaults to 0 and the uid to an empty string when they are missing; the
        // callback receives the dialog's boolean result.
        ProfilePrivacyAlbumDialog.showDialog(
            requireActivity(),
            avatar?.privacy_status ?: 0,
            uid ?: ""
        ) {
            onPrivacyStatusChanged(it)
        }

        // 数据收集相关
        ProtoProfileUtils.pushMessage(
            PersonalProfileProtos.Event.PERSONAL_PROFILE_OPEN_PRIVACY_ALBUM_BTN_CLICK,
            uid = uid,
            album_state = false
        )
    }

    private fun FragmentPrivacyAlbumRequestBinding.onPrivacyStatusChanged(isOpenApply: Boolean) {
        // Hides the button whatever the result, so the request cannot be sent twice from this
        // screen.
        tvApply.toGone()
        avatar?.let {
            it.is_open_apply = isOpenApply
            // Posts the updated avatar, so observers of this key see the new is_open_apply.
            LiveEventBus.get("key_event_profile_banner_privacy_click")
                .post(it)
        }
    }

    // 打开隐私相册程序
    private fun onOpenAlbumSettings(view: View) {
        // Reports album_state true, while the request path reports false, so the two button clicks
        // can be told apart in tracking.
        PrivateAlbumSettingFragment.show(requireContext(), uid)
        // 数据收集相关
        ProtoProfileUtils.pushMessage(
            PersonalProfileProtos.Event.PERSONAL_PROFILE_OPEN_PRIVACY_ALBUM_BTN_CLICK,
            uid = uid,
            album_state = true
        )
    }

    /**
     * 判断fragment是否真正可见
     */
    private fun isFragmentReallyVisible(): Boolean {
        // All three checks are needed: resumed, added and not hidden, and the view plus its
        // ancestors visible on screen.
        if (!isResumed || !isVisible || view?.isShown != true) {
            return false
        }
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            // The nullable cast gives null instead of throwing when "detail" is absent.
            avatar = getSerializable("detail") as BluedViceAvatar?
            uid = getString("uid")
        }

        // Observation is tied to this fragment's lifecycle; the posted Boolean is ignored and the
        // avatar is simply rendered again.
        LiveEventBus.get("key_event_refresh_privacy_statue", Boolean::class.java).observe(this) {
            initView()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Logs the button-shown event only while the button is visible, which is state 0 or 1
        // before the dialog result; album_state is true only in state 1.
        if (isFragmentReallyVisible() && mViewBinding?.tvApply?.visibility == View.VISIBLE) {
            ProtoProfileUtils.pushMessage(
                PersonalProfileProtos.Event.PERSONAL_PROFILE_OPEN_PRIVACY_ALBUM_BTN_SHOW,
                uid = uid,
                album_state = !isLocked
            )
        }
    }
}
