/*
 * Holds one pk fight history entry: two nullable user models, each side's beans, and result, id,
 * round and progress values, all defaulted so an empty instance builds.
 */
package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LivePkFightHistoryListModel @JvmOverloads constructor(
    var user_info: LivePkFightUserModel? = null,
    var target_info: LivePkFightUserModel? = null,
    var beans: Long = 0,
    var target_beans: Long = 0,
    var pk_result: Int = 0,
    var pk_id: String = "",
    var round: Int = 0,
    var progress: Int = 0
) : Serializable
