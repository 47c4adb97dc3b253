/*
 * Picks the circular avatar image for one rank row. The logged-in user's id, as a string, is
 * compared with both the row's uid and its wealth_privilege_uid. On a match, the row's hide flags
 * can swap in a hidden-avatar drawable. Otherwise the row's avatar URL is loaded, with a default
 * avatar derived from uid as the placeholder.
 */
package com.bramevo.international.ui.room_rank.util

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.international.R
import com.bramevo.international.ui.room_rank.model.RankItemModel
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import kotlin.jvm.JvmStatic

object RoomRankAvatarUtils {

    @JvmStatic
    fun loadRankAvatarInto(imageView: ImageView, data: RankItemModel) {
        val loginUserId = UserInfo.getInstance().getUserId()
        val isSelf = data.uid.toString() == loginUserId
        val isWealthPrivilegeUser = data.wealth_privilege_uid.toString() == loginUserId
        // The current user's own entry shows an "invisible" avatar when hidden from the ranking
        if (isSelf || isWealthPrivilegeUser) {
            when {
                // private_club_hide_status is checked before hide_status, so when both equal 1 the
                // private-club drawable wins.
                data.private_club_hide_status == 1 -> {
                    ImageLoader.res2(imageView, R.drawable.icon_private_club_avatar_invisible_self)
                        .circle()
                        .placeholder(R.drawable.icon_private_club_avatar_invisible_self)
                        .into(imageView)
                }

                data.hide_status == 1 -> {
                    ImageLoader.res2(imageView, R.drawable.icon_room_rank_invisible_self)
                        .circle()
                        .into(imageView)
                }

                else -> {
                    // A null avatar is passed as an empty string rather than null.
                    ImageLoader.url2(imageView, data.avatar ?: "")
                        .placeholder(AvatarUtils.getUserDefaultAvatar(data.uid.toString(), true))
                        .circle()
                        .into(imageView)
                }
            }
            return
        }

        // Other users' rows never show the hidden drawables, even when their hide flags are set.
        ImageLoader.url2(imageView, data.avatar ?: "")
            .placeholder(AvatarUtils.getUserDefaultAvatar(data.uid.toString(), true))
            .circle()
            .into(imageView)
    }
}
