package com.bramevo.international.ui.feed.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.international.R
import com.bramevo.international.ui.feed.model.BluedFeedImage
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The pictures of a shared link in a quoted feed (QuoteFeedView2), in a row: the link's own
 * picture first, then the feed's. A sensitive picture is blurred while the user's setting hides
 * sensitive content.
 */
class ShareLinkPhotoAdapter(
    private val requestHost: IRequestHost?,
    private val feed: BluedIngSelfFeed?,
    private val comeCode: Int
) : BaseQuickAdapter<BluedFeedImage, BaseViewHolder>(R.layout.fragment_feed_pic_list_item, null) {

    override fun convert(helper: BaseViewHolder, item: BluedFeedImage) {
        val photoView = helper.getView<ImageView>(R.id.photo_view)
        val size = UiUtils.dip2px(mContext, 120f)
        val params = photoView.layoutParams
        params.width = size
        params.height = size
        photoView.layoutParams = params
        val url = item.url.orEmpty()
        val shown = if (item.is_sensitive == 1 && !MinePreferencesUtils.getSensitiveContent()) "$url!o.png?imageMogr2/blur/80x80" else url
        ImageLoader.url(requestHost, shown).placeholder(R.drawable.icon_feed_item_def_pics).roundCorner(8f).into(photoView)
    }
}
