package com.bramevo.international.ui.feed.detail.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.databinding.ViewFeedInvisibleCoverLayoutBinding

/**
 * The cover laid over sensitive feed content while the user's setting hides it: a blurred picture
 * of the content, a hint and a button that leads to the setting.
 */
class InvisibleCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewFeedInvisibleCoverLayoutBinding? = null

    /** Inflates the cover's views once. */
    fun initView() {
        if (binding == null) {
            binding = ViewFeedInvisibleCoverLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    /** The button that opens the setting. */
    fun getBtn(): View? {
        return binding?.tvGotoSet
    }

    /** Shows the content's picture, blurred, under the hint. */
    fun loadCover(url: String?, requestHost: IRequestHost?) {
        val cover = binding?.imCover ?: return
        if (url.isNullOrEmpty()) {
            return
        }
        ImageLoader.url(requestHost, url).blur().into(cover)
    }
}
