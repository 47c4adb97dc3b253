/*
 * Extra payload for a response that carries a nullable list of live houses, extending
 * BluedEntityBaseExtra.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

@NotProguard
data class LiveLocalHotExtra (
        var live_house: List<LiveHouseModel>?
) : BluedEntityBaseExtra() {
}
