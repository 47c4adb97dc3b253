/*
 * Binds each GroupImageInfo to a fragment_photo_select_list_item row. The cover loads through
 * ImageLoader with the given request host, and the name goes to name_view. The tap looks up the
 * listener field when it fires, so a listener set after binding still reaches rows already shown.
 */
package com.bramevo.international.ui.photo.post.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.photo.model.GroupImageInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The picker's folder list in its drop-down menu (PhotoMenuView): each folder's cover and name; a
 * tap reports the folder to the click listener.
 */
class PhotoFolderSelectAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<GroupImageInfo, BaseViewHolder>(R.layout.fragment_photo_select_list_item) {

    private var clickListener: ((GroupImageInfo) -> Unit)? = null

    fun setClickListener(listener: (GroupImageInfo) -> Unit) {
        clickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: GroupImageInfo) {
        val imageView = helper.getView<ImageView>(R.id.header_view)
        // A non-empty content uri wins; otherwise the file path is used. Either way the
        // placeholder shows until the image loads.
        if (!item.topImageUri.isNullOrEmpty()) {
            ImageLoader.url(requestHost, item.topImageUri).placeholder(R.drawable.defaultpicture).into(imageView)
        } else {
            ImageLoader.file(requestHost, item.topImagePath).placeholder(R.drawable.defaultpicture).into(imageView)
        }
        // A null folder name shows empty text.
        helper.setText(R.id.name_view, item.folderName ?: "")
        helper.itemView.setOnClickListener { clickListener?.invoke(item) }
    }
}
