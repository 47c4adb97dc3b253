package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** The treasure box a room in the voice room list has open (the list shows nothing of it). */
@NotProguard
class AudioRoomTreasureBoxModel : Serializable
