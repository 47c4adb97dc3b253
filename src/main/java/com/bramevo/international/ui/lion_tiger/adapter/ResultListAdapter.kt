/*
 * Draws each round winner, an Int, as a row with the winner's icon and, on the first row only, the
 * "new" tag; the icon mapping is in the companion so VoiceResultListAdapter can share it.
 */
package com.bramevo.international.ui.lion_tiger.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoiceLionResultListBinding
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The last rounds' winners (1 tiger, 2 tie, 3 lion), newest first and marked new. */
open class ResultListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_voice_lion_result_list) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        val vb = ItemVoiceLionResultListBinding.bind(helper.itemView)
        vb.imHeader.setImageResource(winnerIcon(item))
        // Set both ways since rows are recycled and a reused view must lose the tag.
        vb.tvNew.visibility = if (helper.layoutPosition == 0) android.view.View.VISIBLE else android.view.View.GONE
    }

    companion object {
        /** The icon of a round's winner. */
        @JvmStatic
        fun winnerIcon(winner: Int?): Int = when (winner) {
            // Only 1 and 3 get their own icon; 2, null and any other number fall to
            // lion_all_win_icon.
            1 -> R.drawable.lion_tiger_win_icon
            3 -> R.drawable.lion_lion_win_icon
            else -> R.drawable.lion_all_win_icon
        }
    }
}
