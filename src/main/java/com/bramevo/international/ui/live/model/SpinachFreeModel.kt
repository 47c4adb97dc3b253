/*
 * Pairs a required count with a required expire value; both fields are mutable and serializable.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class SpinachFreeModel(
    var count: Int,
    var expire: Long

):Serializable
