/*
 * Shows a dark tips dialog with a title, a message and three text buttons, and reports which
 * button was tapped. A caller sets the text, flags, style code and listener, usually through
 * showThreeButton, which also shows the dialog. onViewCreated copies those fields into the view
 * binding, calls applyButtonStyle, and wires each button to call its listener method and then
 * dismiss. The text fields are read only in onViewCreated, so they must be set before the view is
 * created.
 */
package com.bramevo.international.ui.live.bizview.tips_dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.international.R
import com.bramevo.international.databinding.LiveTipsBlack3BtnDialogBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment

class Common3BtnTipsDialog : BaseAnimDialogFragment<LiveTipsBlack3BtnDialogBinding>() {

    /**
     * Hands needCover to the base class, so the flag has to be set before the base class asks for
     * it.
     */
    override fun getNeedShadow(): Boolean {
        return needCover
    }

    override fun getCancelAble(): Boolean {
        return needCancelAble
    }

    /**
     * The hooks are open and empty, so a subclass overrides only the buttons it cares about.
     */
    open class Dialog3BtnClickListener {
        open fun onClickOne() {
        }

        open fun onClickTwo() {
        }

        open fun onClickThree() {
        }
    }

    /**
     * When this is null, a button tap only dismisses the dialog.
     */
    var dialogClickListener: Dialog3BtnClickListener? = null
    var title: String? = null
    var tips: String? = null
    var oneTips: String? = null
    var twoTips: String? = null
    var threeTips: String? = null

    // 可选配置
    var needCancelAble: Boolean = true
    var needCover: Boolean = true
    /**
     * 1 gives the first button the live gradient, 2 gives it the voice gradient, 3 gives the voice
     * gradient to the first and second buttons, and any other value gives the first button the
     * normal style.
     */
    var buttonType: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding?.let { viewBinding ->
            if (!TextUtils.isEmpty(title)) {
                viewBinding.tvTitle.visibility = View.VISIBLE
            }
            viewBinding.tvTitle.text = title
            viewBinding.tvTips.text = tips
            viewBinding.tvOne.text = oneTips
            viewBinding.tvTwo.text = twoTips
            viewBinding.tvThree.text = threeTips

            applyButtonStyle(buttonType)

            // The listener runs before dismiss, while the dialog is still showing.
            viewBinding.tvOne.setOnClickListener {
                dialogClickListener?.onClickOne()
                dismiss()
            }
            viewBinding.tvTwo.setOnClickListener {
                dialogClickListener?.onClickTwo()
                dismiss()
            }
            viewBinding.tvThree.setOnClickListener {
                dialogClickListener?.onClickThree()
                dismiss()
            }
            // A tap on the root area dismisses the dialog only when cancelAble is true; cancelAble
            // is not declared in this class.
            viewBinding.rootView.setOnClickListener {
                if (cancelAble) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Does nothing while the binding is null. The third button is never styled here. Calling this
     * again applies the new style over the old one without resetting first, so after type 3 and
     * then type 1 the second button keeps the voice look.
     */
    fun applyButtonStyle(buttonType: Int) {
        mViewBinding?.let { viewBinding ->
            when (buttonType) {
                1 -> {
                    //live mode style
                    ShapeHelper.setGradientColor(viewBinding.tvOne, R.color.skin_live_btn_start, R.color.skin_live_btn_end)
                    ShapeHelper.setGradientTouchColor(viewBinding.tvOne, R.color.skin_live_btn_start_touch, R.color.skin_live_btn_end_touch)
                    ShapeHelper.setTextColor(viewBinding.tvOne, R.color.skin_normal_btn_text)
                }
                2 -> {
                    //voice mode style
                    ShapeHelper.setGradientColor(viewBinding.tvOne, R.color.skin_voice_btn_start, R.color.skin_voice_btn_center, R.color.skin_voice_btn_end)
                    ShapeHelper.setGradientTouchColor(viewBinding.tvOne, R.color.skin_voice_btn_start_touch, R.color.skin_voice_btn_center_touch, R.color.skin_voice_btn_end_touch)
                    ShapeHelper.setTextColor(viewBinding.tvOne, R.color.skin_normal_btn_text)
                }
                3 -> {
                    //voice mode style
                    ShapeHelper.setGradientColor(viewBinding.tvOne, R.color.skin_voice_btn_start, R.color.skin_voice_btn_center, R.color.skin_voice_btn_end)
                    ShapeHelper.setGradientTouchColor(
                        viewBinding.tvOne,
                        R.color.skin_voice_btn_start_touch,
                        R.color.skin_voice_btn_center_touch,
                        R.color.skin_voice_btn_end_touch
                    )
                    ShapeHelper.setTextColor(viewBinding.tvOne, R.color.skin_normal_btn_text)

                    //voice mode style
                    ShapeHelper.setGradientColor(viewBinding.tvTwo, R.color.skin_voice_btn_start, R.color.skin_voice_btn_center, R.color.skin_voice_btn_end)
                    ShapeHelper.setGradientTouchColor(
                        viewBinding.tvTwo,
                        R.color.skin_voice_btn_start_touch,
                        R.color.skin_voice_btn_center_touch,
                        R.color.skin_voice_btn_end_touch
                    )
                    ShapeHelper.setTextColor(viewBinding.tvTwo, R.color.skin_normal_btn_text)
                }
                else -> {
                    //normal mode  (default)
                    ShapeHelper.setGradientColor(
                        viewBinding.tvOne,
                        R.color.skin_normal_btn_start,
                        R.color.skin_normal_btn_end,
                        R.color.skin_normal_btn_end
                    )
                    // The normal style passes its end colour twice, which fills the three-colour
                    // form of both gradient calls.
                    ShapeHelper.setGradientTouchColor(
                        viewBinding.tvOne,
                        R.color.skin_normal_btn_start_touch,
                        R.color.skin_normal_btn_end_touch,
                        R.color.skin_normal_btn_end_touch
                    )
                    ShapeHelper.setTextColor(viewBinding.tvOne, R.color.skin_normal_btn_text)
                }
            }
        }
    }

    /**
     * Java callers get overloads that drop trailing defaults. A call with seven arguments gets
     * cancelAble true, needCover true and buttonType 0.
     */
    companion object {
        // 兼容Java调用
        @JvmStatic
        @JvmOverloads
        fun showThreeButton(
            manager: FragmentManager?,
            title: String?,
            tips: String?,
            one: String?,
            two: String?,
            three: String?,
            dialogClickListener: Dialog3BtnClickListener?,
            cancelAble: Boolean = true,
            needCover: Boolean = true,
            buttonType: Int = 0,
        ): Common3BtnTipsDialog? {
            // With a null manager, no dialog is created and null is returned.
            manager?.let {
                // The block ends with this, so dialog is the configured instance.
                val dialog = with(Common3BtnTipsDialog()) {
                    this.dialogClickListener = dialogClickListener
                    this.title = title
                    this.tips = tips
                    this.oneTips = one
                    this.twoTips = two
                    this.threeTips = three

                    this.needCancelAble = cancelAble
                    this.needCover = needCover
                    this.buttonType = buttonType

                    this
                }
                // The dialog is shown with an empty tag.
                dialog.show(it, "")
                return dialog
            }
            return null
        }
    }
}
