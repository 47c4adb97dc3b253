package com.bramevo.international.ui.live.util

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.bramevo.international.ui.mine.model.MineGameCenterModel

/**
 * Games opened from the live room's tool panels.
 */
object LiveGameUtils {

    /** Opens the game's page over the room, in the room's web dialog; a game without a page does nothing. */
    @JvmStatic
    fun onClickGame(fragmentManager: FragmentManager, activity: Activity?, game: MineGameCenterModel) {
        if (activity == null || activity.isFinishing || TextUtils.isEmpty(game.link)) {
            return
        }
        LiveWebViewDialogFragment.show(fragmentManager, game.link, "")
    }
}
