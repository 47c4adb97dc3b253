/*
 * Inflates the title layout into itself and gives text, colour, icon and click setters over its
 * views, all reached through a binding that onReleaseView drops. Every access goes through ?. on
 * that binding, so once it is released the getters return null and the setters do nothing.
 */
package com.bramevo.international.ui.nearby.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bramevo.international.databinding.ModifyDialogCommonTitleBinding

/**
 * The title bar of the app's bottom dialogs: a close mark, the title (with an optional icon after
 * it), a sub title and a tips text after the title.
 */
class CommonDialogTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ModifyDialogCommonTitleBinding? =
        ModifyDialogCommonTitleBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String?
        get() = binding?.tvTitle?.text?.toString()
        /**
         * Renamed on the JVM because the property's own setter would clash with the
         * setTitle(String?) function below; the other two properties are renamed for the same
         * reason.
         */
        @JvmName("assignTitle")
        set(value) {
            binding?.tvTitle?.text = value
        }

    var subTitle: String?
        get() = binding?.tvSubTitle?.text?.toString()
        @JvmName("assignSubTitle")
        set(value) {
            binding?.tvSubTitle?.text = value
        }

    var tipsTitle: String?
        get() = binding?.tvTitleTips?.text?.toString()
        @JvmName("assignTipsTitle")
        set(value) {
            binding?.tvTitleTips?.text = value
        }

    fun setTitleText(text: String?) {
        title = text
    }

    fun setTitle(text: String?) {
        title = text
    }

    fun setSubTitle(text: String?) {
        subTitle = text
    }

    fun setTipsTitle(text: String?) {
        tipsTitle = text
    }

    fun setTitleTextColor(@ColorRes colorRes: Int) {
        binding?.tvTitle?.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /** The icon after the title. */
    fun setTitleSrc(@DrawableRes drawableRes: Int) {
        // Puts the icon at the relative end, so it follows the text in both layout directions; the
        // other three slots are set to none, and passing 0 removes the icon.
        binding?.tvTitle?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    fun setTitleIconClick(listener: View.OnClickListener?) {
        // The listener goes on the whole title view, so a tap on its text fires it as well as a
        // tap on the icon.
        binding?.tvTitle?.setOnClickListener(listener)
    }

    fun setTitleCloseClick(listener: View.OnClickListener?) {
        binding?.imClose?.setOnClickListener(listener)
    }

    fun setImageOnClickedListener(listener: View.OnClickListener?) {
        setTitleCloseClick(listener)
    }

    /** Lets go of the listeners, with the dialog's view. */
    fun onReleaseView() {
        binding?.imClose?.setOnClickListener(null)
        binding?.tvTitle?.setOnClickListener(null)
        // Listeners are cleared first, since once the binding is gone nothing can reach the views.
        binding = null
    }
}
