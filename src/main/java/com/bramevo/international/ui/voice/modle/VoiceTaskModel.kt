package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The user's voice room tasks: the daily tasks, the weekly sign-in task, the jigsaw pieces held
 * (and those about to expire) and the goods the pieces can be exchanged for.
 */
@NotProguard
data class VoiceTaskModel @JvmOverloads constructor(
    var avatar: String? = "",
    var chip_balance: Long = 0L,
    var chip_expiring_balance: Long = 0L,
    var daily_task: MutableList<VoiceDailyTaskListModel>? = null,
    var week_task: VoiceWeakTaskModel? = null,
    var exchange_goods: MutableList<VoiceExchangeGoodsListModel>? = null
) : Serializable
