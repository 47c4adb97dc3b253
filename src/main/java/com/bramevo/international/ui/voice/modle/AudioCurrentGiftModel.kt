package com.bramevo.international.ui.voice.modle

/**
 * One receiver of a multi-receiver gift: the gift, the hit id of this send and the receiver.
 */
data class AudioCurrentGiftModel(val goods_id: String?, val hit_id: String, val uid: Long)
