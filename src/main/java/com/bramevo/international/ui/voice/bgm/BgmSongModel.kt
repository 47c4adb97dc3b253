package com.bramevo.international.ui.voice.bgm

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * A background music song of the voice room: the file it plays from, the id the player knows it
 * by and how far it has played (ms).
 */
@NotProguard
data class BgmSongModel @JvmOverloads constructor(
    var playId: Int = 0,
    var title: String? = "",
    var path: String? = "",
    var currentDurationMS: Long = 0,
    var durationMS: Long = 0,
    var fileBroken: Boolean? = null
) : Serializable
