package com.bramevo.international.ui.voice.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager

/**
 * The voice room's games (ludo, liontiger, majiang): a click in the room's tools starts the game
 * (or ends the one that runs), and the downloaded game page is shown in the room's game area.
 */
object VoiceBaiShunGameUtils {

    /** Starts gameName in the room, or ends it when a game runs; the tools dialog closes. */
    @JvmStatic
    fun clickGame(dialog: DialogFragment, gameName: String) {
        val info = VoiceChatRoomInfoManager.instance
        val running = info.extraRoomData.isInBaiShunGame == 1
        info.fragment?.mvpPresenter?.startOrEndLudoGame(info.roomId, if (running) 0 else 1, gameName)
        dialog.dismissAllowingStateLoss()
    }

    /** Shows the game page at path (a local file, or a url) in root; the loading and tips views hide. */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun initGame(fragment: VoiceChatRoomFragment, root: ViewGroup, progress: View, tips: View,
                 path: String, gameName: String) {
        val context = fragment.context ?: return
        val webView = root.getChildAt(0) as? WebView ?: WebView(context).also {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.setBackgroundColor(0)
            root.removeAllViews()
            root.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        webView.tag = gameName
        progress.visibility = View.GONE
        tips.visibility = View.GONE
        root.visibility = View.VISIBLE
        webView.loadUrl(if (path.startsWith("http") || path.startsWith("file:")) path else "file://$path")
    }
}
