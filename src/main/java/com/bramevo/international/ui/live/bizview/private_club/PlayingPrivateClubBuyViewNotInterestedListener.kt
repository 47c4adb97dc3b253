/*
 * Button listener for the not-interested confirmation dialog. "No" runs the base behaviour and
 * then logs a CANCEL tracking event. "Yes" logs BLOCK and sends the dislike request for lid, whose
 * response clicks the binding's ivTitleBack on success.
 */
package com.bramevo.international.ui.live.bizview.private_club

import com.bramevo.android.core.ui.BaseFragmentActivity
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.ViewLivePrivateClubBuyBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.util.LiveHttpUtils

class PlayingPrivateClubBuyViewNotInterestedListener(
    private val activity: BaseFragmentActivity,
    private val lid: Long,
    private val binding: ViewLivePrivateClubBuyBinding,
) : BaseTipsDialog.DialogClickListener() {
    override fun onClickNo() {
        super.onClickNo()
        ProtoLiveUtils.pushNotInterestedMessage(LiveProtos.Event.PRIVATE_LIVE_NOT_INTERESTED_POP_BTN_CLICK, "CANCEL")
    }

    override fun onClickYes() {
        ProtoLiveUtils.pushNotInterestedMessage(LiveProtos.Event.PRIVATE_LIVE_NOT_INTERESTED_POP_BTN_CLICK, "BLOCK")
        // The request response uses the activity's activityActive as its host, and lid is sent as
        // its decimal string.
        LiveHttpUtils.dislikePrivateClub(
            PlayingPrivateClubBuyViewDislikeResponse(binding, activity.activityActive),
            lid.toString()
        )
    }
}
