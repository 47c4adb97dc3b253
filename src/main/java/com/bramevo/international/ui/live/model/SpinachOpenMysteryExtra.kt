/*
 * Extends BluedEntityBaseExtra with a status code, a nullable bean balance held as text, and
 * integer ticket, potion and free_potion counts.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

/**
 * All fields but free_potion are var, so holders can change status, balance and the counts in
 * place.
 */
@NotProguard
data class SpinachOpenMysteryExtra(
    var status: Int,
    var balance_beans: String?,
    var game_ticket: Int,
    var potion: Int,
    val free_potion: Int
) : BluedEntityBaseExtra(), Serializable
