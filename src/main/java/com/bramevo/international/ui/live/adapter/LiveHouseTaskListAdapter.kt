package com.bramevo.international.ui.live.adapter

import android.view.View
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.model.LiveHouseTaskModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * A live house's tasks for a viewer: what to do, how far it is (count of min_count) and the
 * points it gives (exps); a task done and not yet claimed (status 1) shows its claim button, a
 * child click.
 */
class LiveHouseTaskListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<LiveHouseTaskModel, BaseViewHolder>(R.layout.item_live_house_task, null) {

    override fun convert(helper: BaseViewHolder, item: LiveHouseTaskModel?) {
        ImageLoader.url(requestHost, item?.icon ?: "").into(helper.getView<ImageView>(R.id.iv_icon))
        helper.setText(R.id.tv_desc, item?.description ?: "")
        helper.setText(R.id.tv_progress, "${item?.count ?: 0L}/${item?.min_count ?: 0L}")
        helper.setText(R.id.tv_beans, "+${item?.exps ?: 0L}")
        helper.getView<View>(R.id.tv_receive).visibility = if (item?.status == 1) View.VISIBLE else View.GONE
        helper.addOnClickListener(R.id.tv_receive)
    }
}
