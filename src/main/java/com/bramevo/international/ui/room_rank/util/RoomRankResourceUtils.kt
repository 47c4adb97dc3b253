/*
 * Colours a CommonTabLayout for a rank page. The selected text colour and the indicator follow the
 * page's gift direction, while the unselected text colour is shared by both palettes.
 * setRankingColors chooses between the receive and send palettes from the model.
 */
package com.bramevo.international.ui.room_rank.util

import com.bramevo.android.module.ui.view.layout.tablayout.CommonTabLayout
import com.bramevo.international.R
import com.bramevo.international.ui.room_rank.model.FragmentPackageModel
import com.bramevo.international.utils.ResourceUtils

object RoomRankResourceUtils {

    fun applyReceiveGiftColors(tabLayout: CommonTabLayout?) {
        tabLayout?.setTextSelectColor(ResourceUtils.getColor(R.color.receive_gift_tab_text_select))
        tabLayout?.setTextUnselectColor(ResourceUtils.getColor(R.color.rank_child_tab_text_unselect))
        tabLayout?.setIndicatorColor(ResourceUtils.getColor(R.color.receive_gift_tab_bg_select))
    }

    fun applySendGiftColors(tabLayout: CommonTabLayout?) {
        tabLayout?.setTextSelectColor(ResourceUtils.getColor(R.color.send_gift_tab_text_select))
        tabLayout?.setTextUnselectColor(ResourceUtils.getColor(R.color.rank_child_tab_text_unselect))
        tabLayout?.setIndicatorColor(ResourceUtils.getColor(R.color.send_gift_tab_bg_select))
    }

    fun setRankingColors(model: FragmentPackageModel?, tabLayout: CommonTabLayout?) {
        // Nothing is changed when either argument is missing, so the layout keeps whatever colours
        // it already had.
        if (model == null || tabLayout == null) {
            return
        }
        // parentTabType 1 gets the receive palette; 2 and every other value, including 3, get the
        // send palette.
        when (model.parentTabType) {
            1 -> {
                applyReceiveGiftColors(tabLayout)
            }

            2 -> {
                applySendGiftColors(tabLayout)
            }

            else -> {
                applySendGiftColors(tabLayout)
            }
        }
    }
}
