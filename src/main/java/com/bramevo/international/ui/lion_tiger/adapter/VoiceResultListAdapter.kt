/*
 * Same winner rows as ResultListAdapter, but for a list of untyped items.
 */
package com.bramevo.international.ui.lion_tiger.adapter

import android.view.View
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoiceLionResultListBinding
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The voice room game's last winners (1 tiger, 2 tie, 3 lion), newest first and marked new. */
class VoiceResultListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_voice_lion_result_list) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val vb = ItemVoiceLionResultListBinding.bind(helper.itemView)
        // Any Number is truncated to Int, so 3.0 gives 3; a non-number gives null and so
        // lion_all_win_icon.
        vb.imHeader.setImageResource(ResultListAdapter.winnerIcon((item as? Number)?.toInt()))
        vb.tvNew.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
    }
}
