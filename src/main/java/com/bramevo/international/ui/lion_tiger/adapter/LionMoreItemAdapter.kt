/*
 * Binds each MoreItem into item_lion_more. Opening an entry is not handled here: the picture and
 * the name are registered as child clicks on the holder, for the adapter's owner to handle.
 */
package com.bramevo.international.ui.lion_tiger.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.lion_tiger.data.MoreItem
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The game's "more" drawer: each entry's picture and name (both open it), its mark and red dot. */
class LionMoreItemAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<MoreItem, BaseViewHolder>(R.layout.item_lion_more) {

    override fun convert(helper: BaseViewHolder, item: MoreItem) {
        ImageLoader.url(requestHost, item.icon).into(helper.getView<ImageView>(R.id.im_goods))
        helper.getView<TextView>(R.id.tv_name).text = item.name
        val mark = helper.getView<TextView>(R.id.lion_more_mark)
        mark.text = item.mark
        // A null or empty mark hides the label. Visibility is set on every bind because rows are
        // recycled.
        mark.visibility = if (TextUtils.isEmpty(item.mark)) View.GONE else View.VISIBLE
        // Only the value 1 shows the dot; null or any other value hides it.
        helper.getView<View>(R.id.lion_more_reddot).visibility = if (item.reddot == 1) View.VISIBLE else View.GONE
        helper.addOnClickListener(R.id.im_goods, R.id.tv_name)
    }
}
