package com.bramevo.international.ui.voice.modle

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The room languages, and the topic tags offered for each language (keyed by its lan code).
 */
@NotProguard
data class AudioLanguageAndTagsModel @JvmOverloads constructor(
    var language: List<AudioRoomChatExtraData.AudioLanguageModel>? = null,
    var tags: Map<String, List<AudioTagModel>>? = null
) : Serializable
