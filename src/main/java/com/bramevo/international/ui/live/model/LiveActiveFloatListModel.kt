/*
 * Holds one record of string and integer fields, each defaulting to an empty string or zero, and
 * is Serializable so instances can travel through Java serialization.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * JvmOverloads gives Java callers constructors that omit trailing parameters, which then take
 * these defaults.
 */
@NotProguard
data class LiveActiveFloatListModel @JvmOverloads constructor(
    var item_icon: String = "",
    var item_link: String = "",
    var id: Int = 0,
    var images_static: String = "",
    var link_url: String = "",
    var name: String = "",
    var name_start_color: String = "",
    var name_end_color: String = "",
    var is_new: Int = 0,
    var view_ratio: Int = 0,
    var link_type: Int = 0
)    : Serializable
