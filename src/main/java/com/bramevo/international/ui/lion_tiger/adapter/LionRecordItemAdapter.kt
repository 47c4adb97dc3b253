/*
 * Binds each RecordModel into item_lion_record. The round and each chip line are formatted through
 * string resources, and the winner icon comes from ResultListAdapter.winnerIcon.
 */
package com.bramevo.international.ui.lion_tiger.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.lion_tiger.data.RecordModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The user's past rounds: round and date, each bet (option, beans, won) and the round's winner. */
class LionRecordItemAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<RecordModel, BaseViewHolder>(R.layout.item_lion_record) {

    override fun convert(helper: BaseViewHolder, item: RecordModel) {
        val context = helper.itemView.context
        // A null round is formatted as an empty string, not as "null".
        helper.getView<TextView>(R.id.lion_record_round).text = context.getString(R.string.lion_record_round, item.round ?: "")
        helper.getView<TextView>(R.id.lion_record_date).text = item.date
        // One line per chip, joined with newlines. Null chips give an empty text, and a null beans
        // or win_beans shows as 0.
        helper.getView<TextView>(R.id.lion_record_chips).text = item.chips.orEmpty().joinToString("\n") {
            context.getString(R.string.lion_record_chip, optionName(context, it.option_id), it.beans ?: 0L, it.win_beans ?: 0L)
        }
        helper.getView<ImageView>(R.id.lion_record_winner).setImageResource(ResultListAdapter.winnerIcon(item.winner))
    }

    /**
     * Option 1 is the tiger and option 3 the lion. Every other id, null included, falls to the tie
     * name, so an unknown option shows as a tie.
     */
    private fun optionName(context: android.content.Context, optionId: Int?): String = when (optionId) {
        1 -> context.getString(R.string.lion_record_option_tiger)
        3 -> context.getString(R.string.lion_record_option_lion)
        else -> context.getString(R.string.lion_record_option_tie)
    }
}
