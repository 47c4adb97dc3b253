package com.bramevo.international.ui.mine.adapter

import android.text.format.DateFormat
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.mine.model.PrivateAccessModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Rows of the private album share lists. With isShareWith the row has a revoke button
 * (item_private_access_user_op); the avatar is a child click that opens the profile.
 */
class PrivateAlbumShareAdapter(private val requestHost: IRequestHost?, private val isShareWith: Boolean) :
    BaseQuickAdapter<PrivateAccessModel, BaseViewHolder>(R.layout.item_private_access_user) {

    override fun convert(helper: BaseViewHolder, item: PrivateAccessModel) {
        ImageLoader.url(requestHost, item.avatar).circle()
            .placeholder(R.drawable.user_bg_round_black)
            .into(helper.getView<ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_time, if (item.timestamp > 0) DateFormat.format("yyyy-MM-dd", item.timestamp * 1000) else "")
        helper.setGone(R.id.item_private_access_user_op, isShareWith)
        helper.addOnClickListener(R.id.iv_avatar, R.id.item_private_access_user_op)
    }
}
