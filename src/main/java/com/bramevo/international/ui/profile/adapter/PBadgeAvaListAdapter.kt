package com.bramevo.international.ui.profile.adapter

import android.content.Context
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatarInfo
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The badges the user can still get, under a title row per group (item_type 1): each badge's grey
 * picture and its button; a tap on either reaches the page.
 */
class PBadgeAvaListAdapter(context: Context, private val requestHost: IRequestHost) :
    BaseMultiItemQuickAdapter<ProfileBadgeAvatarInfo, BaseViewHolder>(null) {

    init {
        mContext = context
        J(0, R.layout.item_p_badge)
        J(1, R.layout.item_p_badge_title)
    }

    override fun convert(helper: BaseViewHolder, item: ProfileBadgeAvatarInfo) {
        if (item.itemType == 1) {
            helper.setText(R.id.tv_title, item.group_name)
            return
        }
        val icon = if (item.grey_icon.isNullOrEmpty()) item.icon else item.grey_icon
        ImageLoader.url(requestHost, icon).into(helper.getView<ImageView>(R.id.iv_badge))
        helper.addOnClickListener(R.id.iv_badge, R.id.tv_equipped_badge)
    }
}
