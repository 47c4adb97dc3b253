/*
 * Holds a status, an is_first value stored as an Int, and a count with a max, all mutable and
 * non-null.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * As a data class, equals and copy() use all four fields.
 */
@NotProguard
data class SpinachOrdinaryModel(
    var status: Int,
    var `is_first`: Int,
    var count: Int,
    var max: Int
) : Serializable {}
