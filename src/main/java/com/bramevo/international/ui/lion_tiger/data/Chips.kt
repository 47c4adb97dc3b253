/*
 * Serializable chip entry pairing an id with a beans amount, both nullable and defaulting to null.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class Chips @JvmOverloads constructor(
    var id: Int ?=null,
    var beans : Int ?=null,
) :Serializable {

}
