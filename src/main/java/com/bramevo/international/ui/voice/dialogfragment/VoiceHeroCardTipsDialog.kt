/*
 * Builds a tips dialog from a serializable model and an optional listener through showTipsDialog,
 * which stores the model both in the field and in the fragment arguments. onViewCreated shows only
 * the text views and icon whose model values are set, wires each button to its listener callback
 * followed by dismiss, and then passes the dialog to onDialogViewCreated. Shadow and cancelability
 * come from the model flags. Because dismiss is overridden, any path through it calls onDismiss
 * last.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bramevo.international.databinding.VoiceHeroCardTipsDialogBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import java.io.Serializable

/**
 *  Tips弹窗：显示标题、内容以及最多三个按钮
 *  按钮点击后先回调再自己dismiss掉，dismiss时回调onDismiss
 */
class VoiceHeroCardTipsDialog : BaseAnimDialogFragment<VoiceHeroCardTipsDialogBinding>() {

    /**
     * Kept in the arguments as well, so a dialog the system recreates reads it back; a null model
     * shows no title or buttons and makes the dialog non-cancelable with no shadow.
     */
    var data: VoiceHeroCardTipsModel? = null
        get() = field ?: arguments?.getSerializable("data") as VoiceHeroCardTipsModel?
    var dialogClickListener: BtnClickListener? = null

    /**
     * Every hook has an empty default body, so a caller overrides only the callbacks it needs.
     */
    open class BtnClickListener {

        open fun onClickYes() {
        }

        open fun onClickYes2() {
        }

        open fun onClickNo() {
        }

        open fun onTipsClick() {
        }

        open fun onDismiss() {
        }

        /**
         * Called after every view is filled and every click listener is set, so changes made here
         * through getTipsTextView or getOutSetTextView replace the model-driven setup.
         */
        open fun onDialogViewCreated(dialog: VoiceHeroCardTipsDialog) {

        }
    }

    override fun getNeedShadow(): Boolean {
        return data?.needCover ?: false
    }

    override fun getCancelAble(): Boolean {
        return data?.cancelable ?: false
    }

    fun getOutSetTextView(): TextView? {
        return mViewBinding?.tvTipsOut
    }

    fun getTipsTextView(): TextView? {
        return mViewBinding?.tvTips
    }

    override fun getBackKeyIntercept() {
        // While cancelAble is false, returning true consumes every back key event, so the back key
        // cannot close the dialog.
        dialog?.setOnKeyListener { di, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !cancelAble) {
                //back键监听
                return@setOnKeyListener true
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                //点击物理返回键
            }
            // Returning false leaves back events to the dialog's default handling when it is
            // cancelable.
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding?.apply {
            tvTips.text = data?.contentString
            // TextUtils.isEmpty treats null and "" alike, so the model's "" defaults leave these
            // views as the layout declares them. This code only makes views visible and never
            // hides them.
            if (!TextUtils.isEmpty(data?.titleString)) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = data?.titleString
            }
            if (!TextUtils.isEmpty(data?.yesString)) {
                tvOne.visibility = View.VISIBLE
                tvOne.text = data?.yesString
            }
            if (!TextUtils.isEmpty(data?.yesString2)) {
                tvTwo.visibility = View.VISIBLE
                tvTwo.text = data?.yesString2
            }
            if (!TextUtils.isEmpty(data?.noString)) {
                tvThree.visibility = View.VISIBLE
                tvThree.text = data?.noString
            }
            if (!TextUtils.isEmpty(data?.yesStringTips)) {
                tvBtn1Tips.visibility = View.VISIBLE
                tvBtn1Tips.text = data?.yesStringTips
            }
            if (!TextUtils.isEmpty(data?.yesString2Tips)) {
                tvBtn2Tips.visibility = View.VISIBLE
                tvBtn2Tips.text = data?.yesString2Tips
            }

            // Only a positive resource id shows the icon. The default -1 fails the check, and null
            // becomes -1 through the elvis operator, so it fails too.
            if ((data?.yesStringImgId ?: -1) > 0) {
                imBtn1Icon.visibility = View.VISIBLE
                imBtn1Icon.setImageResource(data?.yesStringImgId ?: 0)
            }

            // The callback runs before dismiss, so tapping tvOne calls onClickYes and then
            // onDismiss.
            tvOne.setOnClickListener {
                dialogClickListener?.onClickYes()
                dismiss()
            }

            tvTwo.setOnClickListener {
                dialogClickListener?.onClickYes2()
                dismiss()
            }
            tvThree.setOnClickListener {
                dialogClickListener?.onClickNo()
                dismiss()
            }

            tvTipsOut.setOnClickListener {
                dialogClickListener?.onTipsClick()
                dismiss()
            }

            // A tap outside the card closes the dialog only when the model says cancelable. A null
            // model counts as not cancelable.
            rootView.setOnClickListener {
                if (data?.cancelable == true) {
                    dismiss()
                }
            }
        }
        dialogClickListener?.onDialogViewCreated(this)
    }

    /**
     * onDismiss runs before the fragment is actually removed, so views and arguments are still
     * reachable inside it.
     */
    override fun dismiss() {
        dialogClickListener?.onDismiss()
        super.dismiss()
    }

    /**
     * The constructor defaults give a cancelable, shadowed dialog with no title, no content and no
     * visible buttons.
     */
    data class VoiceHeroCardTipsModel(
        var titleString: String? = "",
        var contentString: String? = "",
        var yesString: String? = "",
        var yesStringTips: String? = "",
        var yesStringImgId: Int? = -1,
        var yesString2: String? = "",
        var yesString2Tips: String? = "",
        var noString: String? = "",
        var cancelable: Boolean = true,
        var needCover: Boolean = true
    ) : Serializable

    companion object {

        @JvmOverloads
        @JvmStatic
        fun showTipsDialog(manager: FragmentManager?, model: VoiceHeroCardTipsModel, dialogClickListener: BtnClickListener?): VoiceHeroCardTipsDialog? {
            // With a null manager, nothing is created or shown and null is returned. Otherwise the
            // dialog is shown with an empty tag.
            manager?.let {
                val dialog = VoiceHeroCardTipsDialog()
                dialog.data = model
                dialog.arguments = Bundle().apply { putSerializable("data", model) }
                dialog.dialogClickListener = dialogClickListener
                dialog.show(it, "")
                return dialog
            }
            return null
        }
    }
}
