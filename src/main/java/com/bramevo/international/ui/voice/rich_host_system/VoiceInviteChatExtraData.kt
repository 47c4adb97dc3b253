/*
 * Extends AudioRoomChatExtraData with two owner uids, old and new, each zero unless set.
 */
package com.bramevo.international.ui.voice.rich_host_system

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class VoiceInviteChatExtraData @JvmOverloads constructor(
        var old_owner_uid: Long = 0,
        var new_owner_uid: Long = 0
) : AudioRoomChatExtraData()
