/*
 * Inflates the go-invisible tip's layout into itself when built and attaches it; it keeps no state
 * and has no methods of its own.
 */
package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.international.databinding.ViewGoInvisibleBinding

/** The find home's go-invisible tip (fragment_nearby_home's go_invisible_view). */
class GoInvisibleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        ViewGoInvisibleBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
