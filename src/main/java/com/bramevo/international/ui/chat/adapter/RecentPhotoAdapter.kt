package com.bramevo.international.ui.chat.adapter

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.chat.model.RecentPhotoInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The grid of the chat's often-used photos; a tap on a photo's mark picks or drops it. */
class RecentPhotoAdapter(
    private val context: Context?,
    private val requestHost: IRequestHost?,
    private val fragment: Fragment
) : BaseQuickAdapter<RecentPhotoInfo, BaseViewHolder>(R.layout.item_msg_recent_photo) {

    override fun convert(helper: BaseViewHolder, item: RecentPhotoInfo) {
        ImageLoader.url(requestHost, item.imgPath).into(helper.getView<ImageView>(R.id.img_recent_photo))
        helper.getView<ImageView>(R.id.root_selected).isSelected = item.isSelected
        helper.addOnClickListener(R.id.root_selected)
    }
}
