/*
 * Serializable record of a nullable bet_top string list and a bet_num count that defaults to zero.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class GameVoiceUserModel(
    var bet_top: MutableList<String>?,
    var bet_num: Int = 0
) : Serializable
