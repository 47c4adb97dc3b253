/*
 * Runs when NotInterestedDialogFragment invokes its callback. It builds a CommonTipsDialogModel
 * from four string resources for the title, content, yes and no labels, with two buttons. It then
 * shows a CommonTipsDialog through the activity's supportFragmentManager. The listener it attaches
 * carries the same activity, lid and binding, so the confirm button can send the dislike request
 * and close the view on success.
 */
package com.bramevo.international.ui.live.bizview.private_club

import com.bramevo.android.core.ui.BaseFragmentActivity
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewLivePrivateClubBuyBinding
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.dialogfragment.private_club.NotInterestedDialogFragment

class PlayingPrivateClubBuyViewNotInterestedCallback(
    private val activity: BaseFragmentActivity,
    private val lid: Long,
    private val binding: ViewLivePrivateClubBuyBinding,
) : NotInterestedDialogFragment.Callback {
    override fun callBack() {
        val model = CommonTipsDialogModel()
        model.titleString = activity.getString(R.string.bd_live_private_tips_1)
        model.contentString = activity.getString(R.string.bd_live_private_tips_2)
        model.yesString = activity.getString(R.string.bd_live_private_tips_3)
        model.noString = activity.getString(R.string.bd_live_private_tips_4)
        model.buttonType = 1
        model.buttonCount = 2
        CommonTipsDialog.showTipsDialog(
            activity.supportFragmentManager,
            PlayingPrivateClubBuyViewNotInterestedListener(activity, lid, binding),
            model
        )
    }
}
