package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.international.ui.live.model.LiveVoiceFilterSelectModel

/**
 * The filter chips above the live and voice room lists (all, pk, party, hot pick, game). The
 * choice is kept on the models themselves (is_select), so the list that LiveUtil caches remembers
 * it; a tap selects one chip and tells the listener.
 */
class LiveVoiceFilterSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    interface OnItemClick {
        fun onItemClick(select: LiveVoiceFilterSelectModel?)
    }

    private val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var data: List<LiveVoiceFilterSelectModel> = emptyList()
    private var listener: OnItemClick? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(container)
    }

    /**
     * Shows one chip per model, once; later calls only take the new listener.
     */
    fun initOnlineViewIfNeed(
        requestHost: IRequestHost?,
        isFromLive: Boolean,
        data: List<LiveVoiceFilterSelectModel>,
        listener: OnItemClick?
    ) {
        this.listener = listener
        if (container.childCount > 0 && this.data == data) {
            return
        }
        this.data = data
        container.removeAllViews()
        val padding = UiUtils.dip2px(context, 12f)
        data.forEach { model ->
            val chip = TextView(context)
            chip.text = model.text
            chip.gravity = Gravity.CENTER
            chip.setPadding(padding, padding / 3, padding, padding / 3)
            chip.setOnClickListener { select(model) }
            container.addView(chip)
        }
        refreshChips()
    }

    /** Scrolls the chosen chip into view. */
    fun scrollSelectTab() {
        val index = data.indexOfFirst { it.is_select }
        if (index >= 0 && index < container.childCount) {
            smoothScrollTo(container.getChildAt(index).left, 0)
        }
    }

    private fun select(model: LiveVoiceFilterSelectModel) {
        if (model.is_select) {
            return
        }
        data.forEach { it.is_select = it === model }
        refreshChips()
        listener?.onItemClick(model)
    }

    private fun refreshChips() {
        data.forEachIndexed { index, model ->
            (container.getChildAt(index) as? TextView)?.apply {
                isSelected = model.is_select
                setTextColor(if (model.is_select) Color.BLACK else Color.GRAY)
            }
        }
    }
}
