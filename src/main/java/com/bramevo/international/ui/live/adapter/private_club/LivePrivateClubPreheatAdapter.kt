/*
 * Renders a list of preheat durations and tracks which ones are chosen. Each row shows its
 * minutes, or a "no preheat" text when the time is 0. The constructor flag picks one of two colour
 * sets for the text and background. The `is_choose` flag of each item decides whether the choose
 * icon shows. `notifyChoose` rewrites those flags and redraws the list, and `getChooseTime` reads
 * them back.
 */
package com.bramevo.international.ui.live.adapter.private_club

import android.annotation.SuppressLint
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLivePriavetClubPreheatBinding
import com.bramevo.international.ui.live.model.private_club.PreheatModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class LivePrivateClubPreheatAdapter(val isPreheatTimeUpdate: Boolean = false) :
    BaseQuickAdapter<PreheatModel, BaseViewHolder>(R.layout.item_live_priavet_club_preheat) {

    override fun convert(helper: BaseViewHolder, item: PreheatModel) {

        helper.getBinding(ItemLivePriavetClubPreheatBinding::bind).apply {

            // A time of 0 shows the localized "no preheat" text; any other value shows as minutes,
            // so 15 becomes "15 min".
            if (item.preheat_time == 0L) {
                tvDuration.setText(R.string.bd_live_private_no_preheat)
            } else {
                tvDuration.text = item.preheat_time.toString() + " min"
            }

            // When the flag is true, rows use white text and the normal backgrounds. Otherwise
            // they use the `no_touch` backgrounds and a disabled choose icon.
            if (isPreheatTimeUpdate) {

                tvDuration.setTextColor(mContext.getColor(R.color.white))

                if (item.is_choose == 1) {
                    ShapeHelper.setSolidColor(root, R.color.private_club_preheat_choose_bg)
                    ivChoose.setImageResource(R.drawable.icon_live_private_club_choose_duration)
                    ivChoose.toVisible()


                } else {
                    ShapeHelper.setSolidColor(root, R.color.private_club_preheat_bg)
                    ivChoose.toGone()

                }

            } else {

                tvDuration.setTextColor(mContext.getColor(R.color.color_66FFFFFF))

                if (item.is_choose == 1) {
                    ShapeHelper.setSolidColor(root, R.color.private_club_preheat_choose_bg_no_touch)
                    ivChoose.setImageResource(R.drawable.icon_live_private_club_choose_duration_disenable)

                    ivChoose.toVisible()
                } else {
                    ShapeHelper.setSolidColor(root, R.color.private_club_preheat_bg_no_touch)
                    ivChoose.toGone()
                }

            }
        }


    }

    /**
     * Every row whose `preheat_time` equals the argument is chosen and all others are cleared. If
     * nothing matches, no row stays chosen. The default of 0 chooses the "no preheat" row if the
     * list has one. The whole list is redrawn because any number of rows may change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyChoose(choosePreheatTime: Long = 0L) {
        for (data in data) {
            if (data.preheat_time == choosePreheatTime) {
                data.is_choose = 1
            } else {
                data.is_choose = 0
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the time of the first chosen row. It also returns 0 when no row is chosen, which
     * cannot be told apart from a chosen "no preheat" row.
     */
    fun getChooseTime(): Long {
        return data.firstOrNull { it.is_choose == 1 }?.preheat_time ?: 0L
    }
}
