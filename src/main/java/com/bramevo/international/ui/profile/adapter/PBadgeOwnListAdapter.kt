package com.bramevo.international.ui.profile.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatarInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The badges the user owns: each badge's picture, and its wear button while it is not worn; a tap
 * on the button reaches the page, which puts the badge in the selected slot.
 */
class PBadgeOwnListAdapter(context: Context, private val requestHost: IRequestHost) :
    BaseQuickAdapter<ProfileBadgeAvatarInfo, BaseViewHolder>(R.layout.item_p_badge) {

    /** The equipped slot that a badge would fill; slot 0 (the avatar's) takes master badges only. */
    var selectedPosition = 0

    init {
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: ProfileBadgeAvatarInfo) {
        ImageLoader.url(requestHost, item.icon).into(helper.getView<ImageView>(R.id.iv_badge))
        helper.getView<View>(R.id.tv_equipped_badge).visibility =
            if (item.is_wear == 0) View.VISIBLE else View.GONE
        helper.addOnClickListener(R.id.tv_equipped_badge)
    }

    /** A badge taken off its equipped slot: the owned badge with its id is no longer worn. */
    fun removeBadge(info: ProfileBadgeAvatarInfo?) {
        info ?: return
        data.firstOrNull { it.id == info.id }?.is_wear = 0
    }
}
