/*
 * When the money-to-beans dialog closes, asks the held view, if it is non-null, to open its
 * recharge dialog.
 */
package com.bramevo.international.ui.live.bizview.private_club

import com.bramevo.international.ui.live.dialogfragment.NewMoneyToBeansDialog

class PlayingPrivateClubBuyViewBuyTicketCloseCallback(var view: PlayingPrivateClubBuyView?) : NewMoneyToBeansDialog.CloseCallback {
    override fun onClose() {
        view?.showRechargeDialog()
    }
}
