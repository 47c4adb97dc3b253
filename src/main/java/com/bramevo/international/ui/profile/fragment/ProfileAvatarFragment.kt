/*
 * Fills a pager page with a full-size, center-cropped image of the avatar passed under detail. A
 * tap posts that avatar to the user_avatar_clicked event bus channel.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.international.model.BluedViceAvatar
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * One avatar page of the profile header. A tap posts "user_avatar_clicked" with the avatar, which
 * ProfileHeaderAvatarView answers by opening the viewer.
 */
class ProfileAvatarFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without arguments or a detail entry, the avatar is null: the loader gets a null url and
        // a tap posts null.
        val avatar = arguments?.getSerializable("detail") as BluedViceAvatar?
        return ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.url(fragmentActive, avatar?.url).into(this)
            setOnClickListener { LiveEventBus.get("user_avatar_clicked").post(avatar) }
        }
    }
}
