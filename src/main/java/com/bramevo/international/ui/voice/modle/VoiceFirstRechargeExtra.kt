package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

/**
 * The first recharge offer's extra: whether it is shown (1) and for how many more seconds.
 */
@NotProguard
data class VoiceFirstRechargeExtra @JvmOverloads constructor(
    var is_show: Int? = 0,
    var ttl: Long? = 0L
) : BluedEntityBaseExtra()
