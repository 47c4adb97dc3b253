/*
 * Serializable record of a name, icon, bean count and rate; every field is nullable with a
 * default, and rate is kept as text.
 */
package com.bramevo.international.ui.live.gift.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class RandomGiftListModel @JvmOverloads constructor(

    var name: String? = "",
    var icon: String? = "",
    var beans: Long? = 0,
    var rate: String? = "0"

) : Serializable
