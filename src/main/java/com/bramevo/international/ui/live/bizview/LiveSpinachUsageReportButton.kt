package com.bramevo.international.ui.live.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.international.R
import com.bramevo.international.databinding.ButtonLiveSpinachReportBinding

/**
 * The pay button of the spinach game's dialogs: its text, and the icon of what the tap spends
 * (potions, tickets or coins). Show type -1 greys it out.
 */
class LiveSpinachUsageReportButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ButtonLiveSpinachReportBinding.inflate(LayoutInflater.from(context), this, true)

    /** The button's face, which the season config colours. */
    val buttonView: View? get() = binding.root

    fun setShowStyle(showType: Int, potionCount: Int, ticketCount: Int, coinCount: Int, content: String?) {
        binding.tvContent.text = content
        val icon = when {
            potionCount > 0 -> R.drawable.icon_live_spinach_potion
            ticketCount > 0 -> R.drawable.icon_live_spinach_game_ticket
            coinCount > 0 -> R.drawable.icon_live_spinach_report_coin
            else -> 0
        }
        if (icon == 0) {
            binding.ivCommit.visibility = View.GONE
        } else {
            binding.ivCommit.setImageResource(icon)
            binding.ivCommit.visibility = View.VISIBLE
        }
        isEnabled = showType != -1
        alpha = if (showType == -1) 0.5f else 1f
    }
}
