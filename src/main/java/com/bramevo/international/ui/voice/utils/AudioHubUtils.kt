package com.bramevo.international.ui.voice.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.international.ui.web.WebViewShowInfoFragment

/**
 * The room's H5 entries (game centre games, links of live actions): they open in the in-app
 * browser, the show type passed on as the page's from tag.
 */
object AudioHubUtils {

    @JvmStatic
    fun showH5Action(activity: FragmentActivity?, type: Int, url: String?) {
        if (activity == null || url.isNullOrEmpty()) return
        WebViewShowInfoFragment.show(activity, url, type)
    }

    /** A game of the game centre: its link opens in the in-app browser. */
    @JvmStatic
    fun clickGame(fragmentManager: FragmentManager?, activity: FragmentActivity?, game: MineGameCenterModel?) {
        showH5Action(activity, 0, game?.link)
    }
}
