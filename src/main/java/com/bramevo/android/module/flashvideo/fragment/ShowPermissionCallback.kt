package com.bramevo.android.module.flashvideo.fragment

import android.content.Context
import android.os.Bundle
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.permission.PermissionCallbacks

/** Once the camera and microphone are granted, opens the flash chat page for the user uid. */
class ShowPermissionCallback(private val uid: String?, private val context: Context?) : PermissionCallbacks {

    override fun onPermissionsGranted() {
        val args = Bundle()
        args.putString(FlashChatFragment.FLASH_CHAT_USERID, uid)
        TerminalActivity.showFragment(context, FlashChatFragment::class.java, args)
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
    }
}
