/*
 * Shows a dialog at once and ends in one of three ways: the settings screen, a refusal or a
 * cancel. type decides whether a refusal also closes the voice room, and the activity finishes in
 * every case. After the settings screen the permission is checked again, and without it the
 * refusal path runs.
 */
package com.bramevo.international.ui.voice.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.bramevo.international.R
import com.bramevo.international.ui.voice.AudioConstant
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager

/**
 * Asks for the permission to draw over other apps, which the voice room's floating window needs.
 * check_overlay_permission_key 1: refusing closes the room; 2: the room stays.
 */
class AudioFloatDialogActivity : Activity() {

    /**
     * Defaults to 1, so a missing extra closes the room on refusal.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(AudioConstant.CHECK_OVERLAY_PERMISSION_KEY, 1)
        AlertDialog.Builder(this)
            .setMessage(R.string.voice_float_permission)
            .setPositiveButton(android.R.string.ok) { _, _ -> openSettings() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> decline() }
            .setOnCancelListener { decline() }
            .show()
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        try {
            // If the settings screen cannot be opened, this counts as a refusal.
            startActivityForResult(intent, REQUEST_OVERLAY)
        } catch (e: RuntimeException) {
            decline()
        }
    }

    private fun decline() {
        if (type == 1) {
            VoiceChatRoomManager.instance.closeVoiceRoomAndLeave()
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from settings counts as a refusal unless the app can now draw overlays; any
        // other request code just finishes.
        if (requestCode == REQUEST_OVERLAY && !Settings.canDrawOverlays(this)) {
            decline()
            return
        }
        finish()
    }

    companion object {
        private const val REQUEST_OVERLAY = 1
    }
}
