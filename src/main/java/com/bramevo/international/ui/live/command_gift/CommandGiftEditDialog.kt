/*
 * Dialog for editing one command gift, in which the user picks a gift and types a short command
 * text. The show() method stores the gift, the result listener and a snapshot of the original
 * message and goods id before the dialog appears. onInitView then draws the current state,
 * registers the keyboard listener and wires the clicks. A picked gift arrives over the
 * LIVE_WISH_GIFT_RESULT bus, and typed text moves from the keyboard input bar into the command
 * field on send. The giftEmpty and inputEmpty flags gate Save, which hands the listener either the
 * same gift or a fresh copy.
 */
package com.bramevo.international.ui.live.command_gift

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCommandGiftEditLayoutBinding
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.live_wish.LiveWishGiftPanelDialog
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.mine.mvvm.base.dialog_fragment.SimpleMvvmDialogFragment
import com.bramevo.international.utils.NewEditTextUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.international.listener.EditTextBackListener
import com.jeremyliao.liveeventbus.LiveEventBus

class CommandGiftEditDialog : SimpleMvvmDialogFragment<DialogCommandGiftEditLayoutBinding>() {

    /**
     * Kept so that onDestroyView can unregister the same listener that setupKeyboardListeners
     * registered.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Replaced when a bus result arrives, and also replaced on save by a new copy when the command
     * changed.
     */
    private var gift: LiveGiftModel? = null
    /**
     * Snapshot taken in show(); Save compares the current text and goods id against these values.
     */
    private var originalMessage: String? = null
    private var originalGoodsId: String? = null

    private var resultListener: OnGiftResultListener? = null
    /**
     * Both flags start true and change only in updateCommandText and updateGiftView; Save checks
     * the gift flag first, then the text flag.
     */
    private var inputEmpty = true
    private var giftEmpty = true

    companion object {
        /**
         * Passed to the input helper and formatted into the hint shown when no command text is
         * set.
         */
        const val MAX_CHAR = 15

        /**
         * Returns null without showing anything when no manager is given. Fields are assigned
         * before show() so that onInitView, which runs once the view is created, already sees
         * them.
         */
        @JvmStatic
        fun show(
            manager: FragmentManager?,
            data: LiveGiftModel?,
            resultListener: OnGiftResultListener? = null
        ): CommandGiftEditDialog? {
            if (manager == null) {
                return null
            }
            val mDialog = CommandGiftEditDialog()
            mDialog.resultListener = resultListener
            mDialog.gift = data
            mDialog.originalMessage = data?.message
            mDialog.originalGoodsId = data?.goods_id
            mDialog.show(manager, "")
            return mDialog
        }
    }


    /**
     * Unregisters the keyboard listener here to match its registration in onInitView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.unregisterKeyboardHeightListener(requireActivity(), layoutListener)
    }

    override fun getAnimView(): View? {
        return mViewBinding?.llRoot
    }

    /**
     * Neither an outside tap nor the back key dismisses the dialog, so leaving takes the close
     * icon or a successful save.
     */
    override fun getBlankCancelAble(): Boolean {
        return false
    }

    override fun getBackKeyCancelAble(): Boolean {
        return false
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val dialog = this@CommandGiftEditDialog
        // Runs before the click listeners are set, so the flags reflect the initial gift before
        // Save can read them.
        refreshViews()
        setupKeyboardListeners()
        mViewBinding?.let { viewBinding ->
            viewBinding.imClose.setOnClickedListener {
                dialog.dismiss()
            }
            viewBinding.tvSave.setOnClickedListener {
                when {
                    dialog.giftEmpty -> {
                        ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_tip_select_gift))
                    }

                    dialog.inputEmpty -> {
                        ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_tip_input_command))
                    }

                    else -> {
                        val content = viewBinding.tvCommandContent.text.toString()
                        // A changed command text or gift is saved as a new command
                        val isMessageChanged =
                            !originalMessage.equals(content) || !originalGoodsId.equals(gift?.goods_id)
                        // The comparisons are null-safe. For example, with original "hi" and goods
                        // id "7", saving "hi!" gives true, and the copy gets command_id 0 and the
                        // new text. An unchanged command is passed back as the same object.
                        if (isMessageChanged) {
                            gift = LiveUtil.getNewCommandGiftCore(gift)
                            gift?.command_id = 0
                            gift?.message = content
                        }
                        // With no listener, the result is dropped, but the toast and dismiss still
                        // happen.
                        resultListener?.onGiftResult(gift)
                        ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_save_success))
                        dialog.dismiss()
                    }
                }
            }
            viewBinding.viewSeatCommand.setOnClickedListener {
                // Preloads the input with the current command, or with empty text while only the
                // hint is shown. Opening the keyboard then triggers the listener that reveals the
                // input bar.
                viewBinding.etInput.setText(if (dialog.inputEmpty) "" else viewBinding.tvCommandContent.text)
                KeyboardUtils.openKeyboard(dialog.activity)
            }

            viewBinding.imgSend.setOnClickedListener {
                // Must run before the keyboard closes, because the close path clears etInput.
                updateCommandText(false)
                KeyboardUtils.closeKeyboard(dialog.activity, viewBinding.etInput)
            }

            viewBinding.viewSeatGift.setOnClickedListener {
                // The chosen gift comes back through the bus observer below, not as a return
                // value.
                LiveWishGiftPanelDialog.show(
                    parentFragmentManager, actionType = 1
                )
            }
        }
        // Bound to this fragment's lifecycle; a null result is ignored, so the previous gift
        // stays.
        LiveEventBus.get("LIVE_WISH_GIFT_RESULT", LiveGiftModel::class.java)
            .observe(this) { data: LiveGiftModel? ->
                if (data != null) {
                    gift = data
                    updateGiftView()
                }
            }

    }

    private fun refreshViews() {
        mViewBinding?.let {
            updateGiftView()
            updateCommandText(true)
        }
    }

    /**
     * The gift's own message is used only when isFromInit is true; later calls read etInput.
     * Sending with an empty input shows the MAX_CHAR hint and sets inputEmpty, so Save refuses.
     */
    private fun updateCommandText(isFromInit: Boolean) {
        mViewBinding?.let { viewBinding ->
            when {
                (isFromInit && !gift?.message.isNullOrEmpty()) -> {
                    inputEmpty = false
                    viewBinding.tvCommandContent.text = gift?.message
                    viewBinding.tvCommandContent.setTextColor(ResourceUtils.getColor(R.color.color_BBBBBB))
                }

                !viewBinding.etInput.text.isNullOrEmpty() -> {
                    inputEmpty = false
                    viewBinding.tvCommandContent.text = viewBinding.etInput.text
                    viewBinding.tvCommandContent.setTextColor(ResourceUtils.getColor(R.color.color_BBBBBB))
                }

                else -> {
                    inputEmpty = true
                    viewBinding.tvCommandContent.text =
                        ResourceUtils.getString(R.string.bd_live_private_max_chars).format("$MAX_CHAR")
                    viewBinding.tvCommandContent.setTextColor(ResourceUtils.getColor(R.color.color_666666))
                }
            }
        }
    }

    /**
     * A null gift shows the select-gift hint, hides the image and sets giftEmpty.
     */
    private fun updateGiftView() {
        mViewBinding?.let { viewBinding ->
            if (gift != null) {
                giftEmpty = false
                viewBinding.tvGiftContent.text = gift?.name
                ImageLoader.url(fragmentActive, gift?.images_static ?: "").into(viewBinding.imGift)
                viewBinding.tvGiftContent.setTextColor(ResourceUtils.getColor(R.color.color_BBBBBB))
                viewBinding.imGift.toVisible()
            } else {
                giftEmpty = true
                viewBinding.tvGiftContent.text =
                    ResourceUtils.getString(R.string.bd_live_private_select_gift_tip)
                viewBinding.tvGiftContent.setTextColor(ResourceUtils.getColor(R.color.color_666666))
                viewBinding.imGift.toGone()
            }
        }
    }

    private fun setupKeyboardListeners() {
        val dialog = this
        layoutListener = KeyboardUtils.registerSoftInputChangedListener(
            requireActivity(),
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    mViewBinding?.let { viewBinding ->
                        if (height > 0) {
                            val lp = viewBinding.llInput.layoutParams
                            if (lp is ConstraintLayout.LayoutParams) {
                                (lp as ConstraintLayout.LayoutParams).bottomMargin = height
                            }
                            viewBinding.llInput.toVisible()
                            viewBinding.llInput.layoutParams = lp
                            dialog.postDelaySafeRunOnUiThread(
                                {
                                    viewBinding.etInput.requestFocus()
                                    val length = viewBinding.etInput.text.length
                                    viewBinding.etInput.setSelection(length)
                                },
                                200
                            )
                        } else {
                            // Hiding the bar discards unsent text; the send button copies the text
                            // out first.
                            viewBinding.llInput.toGone()
                            viewBinding.etInput.text.clear()
                        }
                    }
                }
            })

        // Passes MAX_CHAR to the input helper; the character-count callback is left empty.
        NewEditTextUtils.editTextInputListener(
            mViewBinding?.etInput,
            MAX_CHAR,
            1,
            false,
            object :
                EditTextBackListener {
                override fun inputTextNum(num: Int) {
                }
            })
    }

    /**
     * Receives the gift on each successful save.
     */
    interface OnGiftResultListener {
        fun onGiftResult(data: LiveGiftModel?)
    }
}
