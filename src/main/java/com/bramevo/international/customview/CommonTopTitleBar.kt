/*
 * A reusable title bar view that inflates a layout with a left, center and right slot; the left
 * and right slots each hold a text view and an image view, and the code keeps one of each pair
 * visible at a time. Construction reads XML attributes to set the background, texts, images,
 * hidden slots and status bar padding. After that, callers switch content through setters, which
 * route through showTextHideImage and showImageHideText. Every slot tap goes to the single
 * onClick, which forwards image taps to the matching text handler. On attach, the right text is
 * measured and the center margins are widened so the title does not run under it.
 */
package com.bramevo.international.customview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.view.shape.ShapeModel
import com.bramevo.android.module.ui.util.TypefaceUtils
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewCommonTopTitleBarBinding
import com.bramevo.international.ui.nearby.util.NearbyUtils

class CommonTopTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
), View.OnClickListener {

    /**
     * Receives taps on both the left text and the left image, and is always passed the left text
     * view.
     */
    @JvmField
    var leftClickListener: OnClickListener? = null
    /**
     * Receives taps on both the right text and the right image, and is always passed the right
     * text view.
     */
    @JvmField
    var rightClickListener: OnClickListener? = null
    @JvmField
    var centerClickListener: OnClickListener? = null

    /**
     * Assigned once in initView during construction and public so callers can reach views
     * directly; every method here checks it for null and then does nothing.
     */
    @JvmField
    var binding: ViewCommonTopTitleBarBinding? = null

    init {
        // Runs before any setter can be called, so the attribute values are in place before the
        // first measure or attach.
        initView(context, attrs)
    }

    /**
     * Either view may be null and is then skipped; the text goes GONE rather than INVISIBLE, so it
     * frees its space for the image.
     */
    fun showImageHideText(imgVisible: ImageView?, tvGone: TextView?, imgResourceID: Int) {
        imgVisible?.let {
            imgVisible.visibility = View.VISIBLE
            imgVisible.setImageResource(imgResourceID)
        }
        tvGone?.let { tvGone.visibility = View.GONE }
    }

    /**
     * Also sets the medium typeface on each call, so text set through the String setters is always
     * medium weight; the center slot passes null for the image.
     */
    fun showTextHideImage(tvVisible: TextView?, imgGone: ImageView?, text: String?) {
        tvVisible?.let {
            tvVisible.visibility = View.VISIBLE
            tvVisible.text = text
            tvVisible.typeface = TypefaceUtils.getMedium()
        }
        imgGone?.let { imgGone.visibility = View.GONE }
    }

    // Shrinks the right text if needed and widens the center margins so the title does not overlap it.
    fun adjustRightTextMargins() {
        val binding = binding ?: return
        if (binding.cttRight.visibility != View.VISIBLE) return

        val rightText = binding.cttRight.text ?: return
        if (rightText.isEmpty()) return

        // The right text is given a budget of 110dp; measureText below uses the current paint, so
        // the width reflects the text size before any shrinking.
        val targetSpace = UiUtils.dip2px(context, 110f).toFloat()
        val textWidth = binding.cttRight.paint.measureText(rightText.toString())
        val textSize = binding.cttRight.textSize
        // Both conditions must hold: textSize is in pixels, so text already at 12px or smaller
        // falls to the else branch, which sizes the margins from its full width.
        if (textWidth > targetSpace && textSize > 12f) {
            NearbyUtils.autoTextSize(binding.cttRight, targetSpace, 12f)
            // After shrinking, the center gets fixed 132dp margins on both sides, leaving room for
            // the 110dp budget plus spacing.
            val newMargin = UiUtils.dip2px(context, 132f)
            (binding.cttCenter.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                newMargin
            (binding.cttCenter.layoutParams as ConstraintLayout.LayoutParams).marginEnd = newMargin
        } else {
            // The margin equals the measured width plus 24dp and is used on both sides, so the
            // title stays centered. For example, 150px of text at density 3 gives 150+72=222, and
            // on a 1080px screen targetSpaceV2 is 1080-444=636.
            val newMargin = textWidth.toInt() + UiUtils.dip2px(context, 24f)
            val targetSpaceV2 = AppInfo.screenWidthForPortrait - newMargin * 2
            NearbyUtils.autoTextSize(binding.cttRight, targetSpaceV2.toFloat(), 12f)
            (binding.cttCenter.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                newMargin
            (binding.cttCenter.layoutParams as ConstraintLayout.LayoutParams).marginEnd = newMargin
        }
    }

    /**
     * Returns "" when either the binding or the text is missing, never null.
     */
    fun getCenterText(): String {
        return binding?.cttCenter?.text?.toString() ?: ""
    }

    /**
     * tvNum is the line under the title that setCenterTextBottom and setCenterTextNum write to.
     */
    fun getCenterTextBottom(): TextView? {
        return binding?.tvNum
    }

    fun getDividerView(): View? {
        return binding?.tvTitleDivider
    }

    fun getRightImageView(): ImageView? {
        return binding?.cttRightImg
    }

    fun getRightText(): String {
        return binding?.cttRight?.text?.toString() ?: ""
    }

    fun hideCenter() {
        binding?.cttCenter?.toGone()
    }

    fun hideDot() {
        binding?.tvOthersDot?.toGone()
    }

    /**
     * Hides both views of the slot, so it stays empty whichever view was showing.
     */
    fun hideLeft() {
        binding?.cttLeft?.toGone()
        binding?.cttLeftImg?.toGone()
    }

    fun hideRight() {
        binding?.cttRight?.toGone()
        binding?.cttRightImg?.toGone()
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // The view's tag is set to the title_tag_for_fit_status_bar string, so the bar can be
        // found by that tag.
        this.tag = context.getString(R.string.title_tag_for_fit_status_bar)
        // With attachToParent true, the inflated layout becomes a child of this FrameLayout.
        binding = ViewCommonTopTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.apply {
            cttLeft.setOnClickListener(this@CommonTopTitleBar)
            cttCenter.setOnClickListener(this@CommonTopTitleBar)
            cttRight.setOnClickListener(this@CommonTopTitleBar)
            cttLeftImg.setOnClickListener(this@CommonTopTitleBar)
            cttRightImg.setOnClickListener(this@CommonTopTitleBar)
            // When attrs is null (the view is created in code), none of this runs, so the
            // background and center color keep their layout defaults.
            attrs?.let {
                val typedArray = resources.obtainAttributes(attrs, R.styleable.CommonTopTitleBar)
                if (typedArray.getBoolean(R.styleable.CommonTopTitleBar_is_transparent, false)) {
                    setTitleBarColor(R.color.transparent)
                } else {
                    setTitleBarColor(R.color.skin_bg_common)
                }
                setCenterTextColor(R.color.skin_text_color1)
                // getResourceId returns -1 when the attribute is absent, and the check against 0
                // skips it.
                val leftText = typedArray.getResourceId(R.styleable.CommonTopTitleBar_left_text, -1)
                if (leftText > 0) {
                    binding?.cttLeft?.setText(leftText)
                    binding?.cttLeft?.toVisible()
                    binding?.cttLeftImg?.toGone()
                }
                val rightText =
                    typedArray.getResourceId(R.styleable.CommonTopTitleBar_right_text, -1)
                if (rightText > 0) {
                    binding?.cttRight?.setText(rightText)
                    binding?.cttRight?.toVisible()
                    binding?.cttRightImg?.toGone()
                }
                val centerText =
                    typedArray.getResourceId(R.styleable.CommonTopTitleBar_center_text, -1)
                if (centerText > 0) {
                    binding?.cttCenter?.setText(centerText)
                }
                // The image attributes are read after the text attributes, so when a side has
                // both, the image wins and its text is hidden.
                val leftImg = typedArray.getResourceId(R.styleable.CommonTopTitleBar_left_image, -1)
                if (leftImg > 0) {
                    binding?.cttLeft?.toGone()
                    binding?.cttLeftImg?.toVisible()
                    binding?.cttLeftImg?.setImageResource(leftImg)
                }
                val rightImg =
                    typedArray.getResourceId(R.styleable.CommonTopTitleBar_right_image, -1)
                if (rightImg > 0) {
                    binding?.cttRight?.toGone()
                    binding?.cttRightImg?.toVisible()
                    binding?.cttRightImg?.setImageResource(rightImg)
                }
                val hideLeft = typedArray.getBoolean(R.styleable.CommonTopTitleBar_hide_left, false)
                val hideRight =
                    typedArray.getBoolean(R.styleable.CommonTopTitleBar_hide_right, false)
                val hideCenter =
                    typedArray.getBoolean(R.styleable.CommonTopTitleBar_hide_center, false)
                // The hide flags are applied last and override any text or image set above.
                if (hideLeft) {
                    binding?.cttLeft?.toGone()
                    binding?.cttLeftImg?.toGone()
                }
                if (hideRight) {
                    binding?.cttRight?.toGone()
                    binding?.cttRightImg?.toGone()
                }
                if (hideCenter) {
                    binding?.cttCenter?.toGone()
                }
                val fitsPaddingTop =
                    typedArray.getBoolean(R.styleable.CommonTopTitleBar_fit_padding_top, false)
                if (fitsPaddingTop) {
                    // Requires the context to be an Activity when fit_padding_top is true; any
                    // other context makes this cast throw.
                    StatusBarHelper.adjustViewFitsSystemWindowsBySelf(context as Activity, root)
                }
                // Recycled only inside the let, which is the only path that obtains the array.
                typedArray.recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach. Right text changed after attachment is not re-measured unless
        // adjustRightTextMargins is called again.
        adjustRightTextMargins()
    }

    override fun onClick(v: View) {
        if (binding == null) return

        when (v.id) {
            // Image taps re-enter onClick with the text view, so a single listener per side serves
            // both views.
            R.id.ctt_right_img -> {
                onClick(binding!!.cttRight)
            }
            R.id.ctt_left_img -> {
                onClick(binding!!.cttLeft)
            }
            R.id.ctt_left -> {
                leftClickListener?.onClick(binding!!.cttLeft)
            }
            R.id.ctt_center -> {
                centerClickListener?.onClick(binding!!.cttCenter)
            }
            R.id.ctt_right -> {
                rightClickListener?.onClick(binding!!.cttRight)
            }
        }
    }

    fun setCenterBottomTextColor(@ColorRes colorRes: Int) {
        binding?.tvNum?.setTextColor(BluedSkinUtils.getSkinColor(context, colorRes))
    }

    fun setCenterClickListener(clickListener: OnClickListener?) {
        this.centerClickListener = clickListener
    }

    fun setCenterText(text: String) {
        showTextHideImage(binding?.cttCenter, null, text)
    }

    fun setCenterTextBottom(text: String?) {
        binding?.tvNum?.visibility = View.VISIBLE
        binding?.tvNum?.text = text
    }

    fun setCenterTextColor(@ColorRes i: Int) {
        binding?.cttCenter?.setTextColor(BluedSkinUtils.getSkinColor(context, i))
    }

    /**
     * Builds "current/tatal", so "3" and "10" show "3/10"; null arguments appear as the text
     * "null".
     */
    fun setCenterTextNum(current: String?, tatal: String?) {
        binding?.tvNum?.visibility = View.VISIBLE
        binding?.tvNum?.text = "$current/$tatal"
    }

    fun setLeftClickListener(clickListener: OnClickListener?) {
        this.leftClickListener = clickListener
    }

    fun setLeftImg(@DrawableRes resId: Int) {
        showImageHideText(binding?.cttLeftImg, binding?.cttLeft, resId)
    }

    fun setLeftText(text: String) {
        showTextHideImage(binding?.cttLeft, binding?.cttLeftImg, text)
    }

    fun setLeftTextColor(@ColorRes textColor: Int) {
        binding?.cttLeft?.setTextColor(BluedSkinUtils.getSkinColor(context, textColor))
    }

    fun setLeftTextSize(sizeSp: Float) {
        binding?.cttLeft?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    fun setRightClickListener(clickListener: OnClickListener?) {
        this.rightClickListener = clickListener
    }

    /**
     * Applies to both the text and the image, whichever one is visible.
     */
    fun setRightEnabled(enable: Boolean) {
        binding?.cttRight?.isEnabled = enable
        binding?.cttRightImg?.isEnabled = enable
    }

    fun setRightImg(@DrawableRes imgRescourceID: Int) {
        showImageHideText(binding?.cttRightImg, binding?.cttRight, imgRescourceID)
    }

    fun setRightPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding?.cttRight?.setPadding(left, top, right, bottom)
    }

    fun setRightText(text: String) {
        showTextHideImage(binding?.cttRight, binding?.cttRightImg, text)
    }

    fun setRightTextBackgroundRes(@DrawableRes resId: Int) {
        binding?.cttRight?.setBackgroundResource(resId)
    }

    fun setRightTextClickable(clickable: Boolean) {
        // Affects only the text view; taps on the right image still reach onClick.
        binding?.cttRight?.isClickable = clickable
    }

    fun setRightTextColor(@ColorRes textColor: Int) {
        binding?.cttRight?.setTextColor(BluedSkinUtils.getSkinColor(context, textColor))
    }

    /**
     * A null model is ignored, so the current shape stays in place.
     */
    fun setRightTextShapeModel(model: ShapeModel?) {
        if (binding != null && model != null) {
            binding?.cttRight?.setShapeModel(model)
        }
    }

    fun setRightTextSize(sizeSp: Float) {
        binding?.cttRight?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    fun setTitleBarColor(@ColorRes colorRes: Int) {
        binding?.root?.setBackgroundColor(BluedSkinUtils.getSkinColor(context, colorRes))
    }

    /**
     * Same as setTitleBarColor; it sets the background of the whole bar, not the title text color.
     */
    fun setTitleColor(@ColorRes colorRes: Int) = setTitleBarColor(colorRes)

    fun showCenterText() {
        binding?.cttCenter?.toVisible()
    }

    fun showDivider() {
        binding?.tvTitleDivider?.toVisible()
    }

    fun showDot() {
        binding?.tvOthersDot?.toVisible()
    }

    fun showRightImage() {
        // Switches visibility only; the image keeps whatever resource it last had.
        binding?.cttRight?.toGone()
        binding?.cttRightImg?.toVisible()
    }

    fun showRightText() {
        binding?.cttRight?.toVisible()
        binding?.cttRightImg?.toGone()
    }

    /**
     * Unlike the String overload, this neither changes visibility nor sets the typeface; a Kotlin
     * String argument resolves to the String overload instead.
     */
    fun setCenterText(text: CharSequence?) {
        binding?.cttCenter?.text = text
    }

    fun setCenterTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse; "#FF0000"
        // works.
        binding?.cttCenter?.setTextColor(Color.parseColor(color))
    }

    /**
     * Resolves the string first and then takes the same path as setLeftText(String), including the
     * medium typeface.
     */
    fun setLeftText(@StringRes resID: Int) {
        showTextHideImage(binding?.cttLeft, binding?.cttLeftImg, context.getString(resID))
    }

    fun setRightText(@StringRes resID: Int) {
        showTextHideImage(binding?.cttRight, binding?.cttRightImg, context.getString(resID))
    }

    /**
     * Resolves the string and shows it through showTextHideImage, so the center becomes visible
     * even after hideCenter.
     */
    fun setCenterText(@StringRes stringResID: Int) {
        showTextHideImage(binding?.cttCenter, null, context.getString(stringResID))
    }

}
