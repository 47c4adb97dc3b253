/*
 * Holds one prop inside a blind-box pack, stored as an element of BlindBoxListModel.proos_list.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * As in BlindBoxListModel, the transient isSelected reads false after Java deserialization but
 * still takes part in equals.
 */
@NotProguard
data class BlindBoxProosModel(
    var props_icon: String,
    var props_apng: String,
    var props_avatar_pendant_halo: String,
    var props_avatar_pendant_halo_apng: String,
    var props_count: Int,
    var expired_day: Int,
    var props_name: String,
    var props_beans: Long,
    var type: Int,
    @Transient
    var isSelected: Boolean = false,
) : Serializable
