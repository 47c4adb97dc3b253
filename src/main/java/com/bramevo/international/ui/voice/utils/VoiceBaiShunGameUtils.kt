package com.bramevo.international.ui.voice.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import java.io.File

/**
 * The room's H5 games (ludo, mahjong, lion tiger): starting one from the tools panel, and showing
 * a downloaded game in the room's game area.
 */
object VoiceBaiShunGameUtils {

    /**
     * Shows the game unpacked under path (its index.html) in a web view filling the game area;
     * the download progress and the tips hide.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun initGame(fragment: Fragment, root: ViewGroup, progress: View, tips: View, path: String, gameName: String) {
        val context = fragment.context ?: return
        val previous = (0 until root.childCount).mapNotNull { root.getChildAt(it) as? WebView }
        root.removeAllViews()
        previous.forEach { it.destroy() }
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.tag = gameName
        root.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.loadUrl("file://" + File(path, "index.html").absolutePath)
        progress.toGone()
        tips.toGone()
    }

    /** Asks the server to start the game in the user's room; the panel closes. */
    @JvmStatic
    fun clickGame(dialog: DialogFragment, gameName: String) {
        AudioHttpUtils.startOrEndGame(StringHttpResponseHandler(), VoiceChatRoomInfoManager.instance.roomId, 1, gameName, null)
        dialog.dismissAllowingStateLoss()
    }
}
