/*
 * Handles the response to a dislike request for the buy view. When the request succeeds, it fires
 * a click on the binding's ivTitleBack, so whatever click handler that view has runs as if it were
 * tapped.
 */
package com.bramevo.international.ui.live.bizview.private_club

import com.bramevo.android.core.ui.ActivityFragmentActive
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.international.databinding.ViewLivePrivateClubBuyBinding
import com.bramevo.international.ui.live.model.BluedLiveListData

class PlayingPrivateClubBuyViewDislikeResponse :
    BluedUIHttpResponse<BluedEntity<BluedLiveListData, BluedEntityBaseExtra>> {

    private var binding: ViewLivePrivateClubBuyBinding? = null

    /**
     * The active object is handed to the base class as the request host; the binding is kept only
     * for the click on success.
     */
    public constructor(binding: ViewLivePrivateClubBuyBinding, active: ActivityFragmentActive) : super(active) {
        this.binding = binding
    }

    public override fun onUIUpdate(parseData: BluedEntity<BluedLiveListData, BluedEntityBaseExtra>?) {
        // The parsed list data is ignored; only the arrival of a successful update matters.
        binding?.ivTitleBack?.performClick()
    }
}
