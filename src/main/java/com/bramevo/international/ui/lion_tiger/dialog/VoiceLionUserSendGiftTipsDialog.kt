/*
 * Shows a full-height confirmation before a gift is sent in the lion-tiger game and reports the
 * user's choice through a callback. show() puts the callback in a companion field and passes the
 * goods model and nickname as fragment arguments. onInitView then moves the callback into the
 * instance and clears the companion field, so show() must run before the view is set up. Close
 * reports false and send reports true, and both dismiss first. The checkbox stores a "show again"
 * preference.
 */
package com.bramevo.international.ui.lion_tiger.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogGameSendGiftTipsBinding
import com.bramevo.international.ui.lion_tiger.data.GameGoodsModel
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils

class VoiceLionUserSendGiftTipsDialog : CommonMvpDialogFragment<DialogGameSendGiftTipsBinding>() {

    // 设置点击监听
    var listener: ((Boolean) -> Unit)? = null

    companion object {
        // Handed over to the dialog instance in onInitView
        private var pendingListener: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun show(
            manager: FragmentManager?,
            goodsModel: GameGoodsModel,
            name: String,
            listener: (Boolean) -> Unit
        ): VoiceLionUserSendGiftTipsDialog? {
            // With no manager nothing is shown and the callback is not stored.
            if (manager == null) return null
            pendingListener = listener

            val bundle = Bundle()
            bundle.putSerializable("detail", goodsModel)
            bundle.putString("nickname", name)
            val dialog = VoiceLionUserSendGiftTipsDialog().apply {
                arguments = bundle
            }
            dialog.show(manager, "LionUserSendGiftTipsDialog")
            return dialog
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        listener = pendingListener
        pendingListener = null
        initView()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Dropping the callback when the view is released stops the dialog from holding the
        // caller's lambda after its view is gone.
        listener = null
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogAnimations(): Int {
        return com.bramevo.android.module.ui.R.style.dialogFragmentNullAnimStyle
    }

    private fun initView() {
        mViewBinding?.apply {
            ImageLoader.res(fragmentActive, R.drawable.skin_game_send_gift_dlg_top).into(imgTopBg)
            imClose.setOnClickedListener {
                dismiss()
                listener?.invoke(false)
            }
            tvSendGift.setOnClickedListener {
                dismiss()
                listener?.invoke(true)
            }
            cbNotTips.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // The isPressed check skips changes made in code, so only a user tap writes
                    // the preference. A checked box means "don't show again", which is why the
                    // inverse is stored.
                    NearbyPreferencesUtils.setKeyValue("KEY_SHOW_GAME_SEND_GIFT_CONFIRM_DIALOG", !isChecked)
                }
            }
            arguments?.getSerializable("detail")?.let {
                // A missing "detail" argument skips the title and the gift image entirely.
                it as GameGoodsModel?
            }?.let {
                tvTitle.text = getString(
                    R.string.bd_voice_game_liontiger_giftpup_copy1,
                    it.beans.toString(),
                    arguments?.getString("nickname", "")
                )
                // A null static image URL is passed to the loader as an empty string.
                ImageLoader.url(fragmentActive, it.images_static ?: "").into(imgGiftMark)
            }
        }
    }

}
