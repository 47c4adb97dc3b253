package com.bramevo.international.ui.share_custom.model

/**
 * A share channel of the voice room's share list: its label, its icon and the id of the channel's
 * share view, which tells ShareUtils the channel.
 */
data class VoiceShareEntity(val title: String, val icon: Int, val id: Int)
