/*
 * Binds each LuckyBagCollectionUser to one row of the collection record. Avatar loads go through
 * the request host passed in, and onReleaseView sets it to null when the owning page's view goes.
 */
package com.bramevo.international.ui.chat.luckybag.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLuckyBagCollectionUserBinding
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagCollectionUser
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The rows of a lucky bag's collection record: avatar, name, time taken, beans, the best-luck mark. */
class LuckyBagCollectionUserAdapter(var requestHost: IRequestHost?) :
    BaseQuickAdapter<LuckyBagCollectionUser, BaseViewHolder>(R.layout.item_lucky_bag_collection_user) {
    override fun convert(helper: BaseViewHolder, item: LuckyBagCollectionUser) {
        helper.getBinding(ItemLuckyBagCollectionUserBinding::bind).run {
            // A null avatar becomes an empty url, and the placeholder is the default avatar chosen
            // from the uid.
            ImageLoader.url(requestHost, item.avatar ?: "")
                .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid.toString(), true))
                .into(imgItemAvatar)
            tvItemName.text = item.name
            // collect_time is in seconds, so it is multiplied by 1000 for Date's milliseconds; for
            // example, 1700000000 becomes 1700000000000 ms. It is then formatted as month-day
            // hour:minute in the device's locale.
            tvCollectTime.text = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(item.collect_time * 1000))
            tvCollectBeans.text = " x ${item.beans} "
            // Both branches are needed because rows are reused: without the gone branch, a mark
            // shown for one row would stay on the next row bound to that view.
            if (item.best_lucky) tvBestLucky.toVisible() else tvBestLucky.toGone()
        }
    }

    fun onReleaseView() {
        requestHost = null
    }
}
