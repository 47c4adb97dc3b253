/*
 * Binds each privilege row of a host level tab. convert loads the item's icon into the image view,
 * sets its title and hides the unlock cover of the shared item_rich_privilege layout.
 */
package com.bramevo.international.ui.live.level.adapter

import android.view.View
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.level.model.LiveLevelChildrenModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The privileges of one host level tab: icon and title of each badge.
 */
class LiveBadgeListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<LiveLevelChildrenModel, BaseViewHolder>(R.layout.item_rich_privilege) {

    override fun convert(helper: BaseViewHolder, item: LiveLevelChildrenModel?) {
        // A null item leaves the row as it was.
        if (item == null) return
        ImageLoader.url(requestHost, item.icon).into(helper.getView<ImageView>(R.id.img_item_view))
        helper.setText(R.id.tv_item_content, item.title)
        // The cover is hidden on every bind, so no row of this list shows it.
        helper.getView<View>(R.id.unlock_cover).visibility = View.GONE
    }
}
