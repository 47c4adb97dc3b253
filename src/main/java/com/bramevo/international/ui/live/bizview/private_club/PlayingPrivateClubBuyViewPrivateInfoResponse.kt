/*
 * Handles the response to the private-info request by passing the single PrivateClubTicketModel,
 * which may be null, to view.bindTicketState. The uid, host, showInfo and liveType captured at
 * construction are passed along with it.
 */
package com.bramevo.international.ui.live.bizview.private_club

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel

class PlayingPrivateClubBuyViewPrivateInfoResponse(
    private val host: IRequestHost?,
    private val view: PlayingPrivateClubBuyView,
    private val uid: String,
    private val showInfo: Boolean,
    private val liveType: String,
) : BluedUIHttpResponse<BluedEntityA<PrivateClubTicketModel>>(host) {

    public override fun onUIUpdate(mData: BluedEntityA<PrivateClubTicketModel>?) {
        // If host is null, the return inside the argument list exits the method before
        // bindTicketState is called.
        view.bindTicketState(mData?.singleData, uid, host ?: return, showInfo, liveType)
    }

}
