package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The receiver part ("to") of a voice room gift message, AudioGiftMsgExtra.to; no code reads its fields.
 */
@NotProguard
class AudioGiftMsgToExtra : Serializable
