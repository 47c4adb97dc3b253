/*
 * One option's beans and win_beans within a round record, as listed in RecordModel.chips.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * The amounts default to 0, while option_id defaults to null.
 */
@NotProguard
data class RecordChips @JvmOverloads constructor(
    var option_id: Int? = null,
    var beans: Long? = 0,
    var win_beans: Long? = 0
) : Serializable
