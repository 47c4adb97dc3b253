/*
 * Toggles the subscription flag on a private-club ticket after the toggle request succeeds and
 * redraws the buy view to match. The shared model is changed in place. Its binding then shows
 * either the cancel label or the price-and-buy row. The updated model is then broadcast on
 * LiveEventBus, so other observers of that key can sync.
 */
package com.bramevo.international.ui.live.bizview.private_club

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel
import com.jeremyliao.liveeventbus.LiveEventBus

class PlayingPrivateClubBuyViewAppointmentTicketResponse(
    host: IRequestHost?,
    private val model: PrivateClubTicketModel,
    private val view: PlayingPrivateClubBuyView?,
) : BluedUIHttpResponse<BluedEntityA<Any>>(host) {

    public override fun onUIUpdate(mData: BluedEntityA<Any>?) {
        // The response body is not read; the flag is simply flipped. 1 becomes 0, and any other
        // value becomes 1.
        if (model.is_subscribe == 1L) {
            model.is_subscribe = 0
        } else {
            model.is_subscribe = 1
        }
        // With no view or no binding, the redraw is skipped, but the flag change and the event
        // post still happen.
        view?.mBinding?.let {
            if (model.is_subscribe == 1L) {
                it.tvCancel.toVisible()
                it.tvBuyBeans.toGone()
                it.ivBuyBeans.toGone()
                it.tvBuy.toGone()
                it.tvCancel.setText(R.string.bd_live_private_list_hotlist_Reserve_2)
                // Passing the same colour three times gives the button a flat, disabled-looking
                // fill instead of the start/center/end gradient below.
                ShapeHelper.setGradientColor(it.btnBuy, R.color.live_private_club_buy_dis_enable, R.color.live_private_club_buy_dis_enable, R.color.live_private_club_buy_dis_enable)
            } else {
                it.tvCancel.toGone()
                it.tvBuyBeans.toVisible()
                it.ivBuyBeans.toVisible()
                it.tvBuy.toVisible()
                it.tvBuy.setText(R.string.bd_live_private_list_hotlist_Reserve_1)
                ShapeHelper.setGradientColor(it.btnBuy, R.color.live_private_club_buy_start, R.color.live_private_club_buy_center, R.color.live_private_club_buy_end)
            }
        }
        // The mutated model itself is posted, so receivers read the new is_subscribe value.
        LiveEventBus
            .get("LIVE_REFRESH_APPOINTMENT_PRIVATE_CLUB_STATUS", PrivateClubTicketModel::class.java)
            .post(model)
    }
}
