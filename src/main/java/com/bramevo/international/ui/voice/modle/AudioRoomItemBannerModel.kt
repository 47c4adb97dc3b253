package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** A banner shown among the voice room list's rows: its picture. */
@NotProguard
data class AudioRoomItemBannerModel(
    var image: String? = null
) : Serializable
