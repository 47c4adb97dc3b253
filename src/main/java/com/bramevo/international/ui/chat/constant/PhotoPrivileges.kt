package com.bramevo.international.ui.chat.constant

/**
 * Who may use a chat background: a picture of the server's list (NET_) or one of the user's own
 * album (ALBUM_), for everyone, for VIPs or for SVIPs. Stored by name in ChatPreferencesUtils.
 */
enum class PhotoPrivileges {
    NET_NORMAL, NET_VIP, NET_SVIP, ALBUM_NORMAL, ALBUM_VIP, ALBUM_SVIP
}
