package com.bramevo.international.ui.live.manager.gift

import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra

/** Told each time a gift banner shows a gift (or another hit of it), to play the gift's effect. */
fun interface OnBatchGiftPlay {
    fun onBatchGiftPlay(msgExtra: LiveMsgGiftMsgExtra)
}
