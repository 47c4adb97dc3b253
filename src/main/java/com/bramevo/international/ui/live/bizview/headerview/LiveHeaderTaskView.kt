package com.bramevo.international.ui.live.bizview.headerview

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.international.ui.live.contact.LiveConstants

/**
 * One activity of the room (task, birthday task, house task, PK family, PK fight) in the header
 * banner: its icon and its progress "current/total" or a line of text. It keeps its banner place
 * under LiveConstants.BANNER_SORT.KEY.
 */
class LiveHeaderTaskView(context: Context, sortKey: Int) : LinearLayout(context) {
    private val iconView = ImageView(context)
    private val textView = TextView(context)

    init {
        setTag(LiveConstants.BANNER_SORT.KEY, sortKey)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        textView.setBackgroundColor(0x80000000.toInt())
        textView.textSize = 10f
        val size = (resources.displayMetrics.density * 32).toInt()
        addView(iconView, LayoutParams(size, size))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(icon: String?, text: String?) {
        if (!icon.isNullOrEmpty()) {
            ImageLoader.url(null, icon).into(iconView)
        }
        textView.text = text ?: ""
    }

    fun bindProgress(icon: String?, current: Long, total: Long) = bind(icon, "$current/$total")
}
