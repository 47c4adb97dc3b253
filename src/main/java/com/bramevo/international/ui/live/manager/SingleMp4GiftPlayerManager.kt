package com.bramevo.international.ui.live.manager

import android.content.Context
import com.bramevo.international.ui.rich.manager.SingleMp4PlayerManager

/** The single mp4 player under the name the wealth cover page uses: it plays one mp4 effect in a frame. */
class SingleMp4GiftPlayerManager(context: Context) : SingleMp4PlayerManager(context)
