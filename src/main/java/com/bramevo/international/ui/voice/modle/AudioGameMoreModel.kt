/*
 * Holds one read-only record whose fifteen fields are all nullable without defaults, so every
 * value must be passed and null-checked before use.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * start_at and end_at are Long while created_at is a String, so these time values need different
 * parsing.
 */
@NotProguard
data class AudioGameMoreModel(
    val id: Long?,
    val icon: String?,
    val name: String?,
    val url: String?,
    val type: Int?,
    val weight: Double?,
    val note: String?,
    val entry_from: Int?,
    val display_type: Int?,
    val display_area: String?,
    val state: Int?,
    val redirect_type: Int?,
    val start_at: Long?,
    val end_at: Long?,
    val created_at: String?
) : Serializable
