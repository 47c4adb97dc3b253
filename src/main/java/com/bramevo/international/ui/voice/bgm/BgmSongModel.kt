package com.bramevo.international.ui.voice.bgm

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * A background music song of the voice room: the file it plays from, the id the player knows it
 * by, how far it has played (ms) and whether it plays (1), is paused (2) or neither (0).
 */
@NotProguard
data class BgmSongModel @JvmOverloads constructor(
    var playId: Int = 0,
    var title: String? = "",
    var path: String? = "",
    var currentDurationMS: Long = 0,
    var durationMS: Long = 0,
    var fileBroken: Boolean? = null,
    var playingState: Int = 0
) : Serializable
