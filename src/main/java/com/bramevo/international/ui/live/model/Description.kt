package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The localised texts of a horn broadcast (LiveGiftHornModel.description); MsgCommonUtils reads them
 * from the raw message map, nothing reads this object's fields.
 */
@NotProguard
class Description : Serializable
