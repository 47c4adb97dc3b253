package com.bramevo.international.ui.chat.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The answer of the "remaining quota" request (ChatHttpUtils.msgCheckRemain): free message
 * recalls left and burn-after-reading photos left for a user who is not SVIP.
 */
@NotProguard
data class MsgRecallModel(
        var msg_recall_remain: Int? = null,
        var once_photo_remain: Int? = null
)
