/*
 * One round's record, with its gid, round, winner, date and per-option chips, as listed in
 * RecordExtra.free_history.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * winner defaults to 0 rather than null.
 */
@NotProguard
data class RecordModel @JvmOverloads constructor(
    var gid: String? = null,
    var round: String? = null,
    var winner: Int? = 0,
    var date: String? = null,
    var chips: MutableList<RecordChips>? = null
):Serializable
