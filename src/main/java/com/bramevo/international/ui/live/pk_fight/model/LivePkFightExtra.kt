/*
 * Holds a paging cursor, the battle date and two integer fields as BluedEntityBaseExtra data that
 * is also Serializable.
 */
package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

/**
 * No parameter has a default value, so callers must supply all four fields.
 */
@NotProguard
data class LivePkFightExtra(
    var cursor:Long,
    /**
     * 此次对战对应的日期
     */
    var date_time:String,
    var prepare_promoted_people:Int,
    var yesterday_competition_info_enable:Int,
): BluedEntityBaseExtra(), Serializable
