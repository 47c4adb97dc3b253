package com.bramevo.international.ui.voice.chat_room

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A tap on the voice room's keep-alive notification (KeepLiveService): brings the app's task,
 * with the room in it, back to the front.
 */
class KeepLiveClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(launch)
    }
}
