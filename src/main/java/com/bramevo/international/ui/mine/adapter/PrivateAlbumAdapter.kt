package com.bramevo.international.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.feed.model.PrivatePhoto
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The private album grid: a slot shows its picture (the local file while uploading, with the
 * percentage; a video gets a play mark), an empty slot the add placeholder when show_default is 1,
 * and "!" when its upload failed (uploadState 1, tapping retries).
 */
class PrivateAlbumAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<PrivatePhoto, BaseViewHolder>(R.layout.item_private_album) {

    override fun convert(helper: BaseViewHolder, item: PrivatePhoto) {
        val image = helper.getView<ImageView>(R.id.iv_private_album)
        val add = helper.getView<TextView>(R.id.tv_private_album_add)
        val video = helper.getView<TextView>(R.id.tv_private_album_video)
        val progress = helper.getView<TextView>(R.id.tv_private_album_progress)
        val thumb = item.avatar_thumb
        val local = item.local_thumb
        val empty = thumb.isNullOrEmpty() && local.isNullOrEmpty()
        when {
            !local.isNullOrEmpty() -> ImageLoader.file(requestHost, local).into(image)
            !thumb.isNullOrEmpty() -> ImageLoader.url(requestHost, thumb).into(image)
            else -> image.setImageDrawable(null)
        }
        add.visibility = if (empty && item.show_default == 1) View.VISIBLE else View.GONE
        video.visibility = if (!empty && item.type == 1) View.VISIBLE else View.GONE
        progress.text = when {
            item.uploadState == 1 -> "!"
            item.progress in 1..99 -> "${item.progress}%"
            else -> ""
        }
    }
}
