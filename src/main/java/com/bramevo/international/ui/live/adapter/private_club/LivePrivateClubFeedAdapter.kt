/*
 * Binds the private club feed strip: each PrivateClubFeedPics becomes a square thumbnail whose
 * size follows the portrait screen width, with a play badge for videos. convert first sets the
 * row's start margin from the cached layout default, then sizes the image, then loads either the
 * cover image or the picture URL into the same view.
 */
package com.bramevo.international.ui.live.adapter.private_club

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLivePriavetClubFeedBinding
import com.bramevo.international.ui.live.model.private_club.PrivateClubFeedPics
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class LivePrivateClubFeedAdapter :
    BaseQuickAdapter<PrivateClubFeedPics, BaseViewHolder>(R.layout.item_live_priavet_club_feed) {
    /**
     * Cached start margin from the layout; it stays null until the first bind and is then reused
     * for every later row.
     */
    private var defaultMarginStart: Int? = null

    override fun convert(
        helper: BaseViewHolder,
        item: PrivateClubFeedPics?
    ) {
        val binding: ItemLivePriavetClubFeedBinding = helper.getBinding { ItemLivePriavetClubFeedBinding.bind(it) }
        val root = binding.root
        val layoutParams = root.layoutParams as RecyclerView.LayoutParams
        // Only the first item drops its start margin; other positions get the layout's margin,
        // read from the first view ever bound, which is freshly inflated and still unmodified.
        val defaultMargin = defaultMarginStart ?: layoutParams.marginStart.also { defaultMarginStart = it }
        if (helper.layoutPosition == 0) {
            layoutParams.marginStart = 0
        } else {
            layoutParams.marginStart = defaultMargin
        }
        root.layoutParams = layoutParams
        // three square thumbnails share the screen width minus the horizontal spacing
        val videoWidth = ((AppInfo.screenWidthForPortrait - 100.dp2px(mContext).toFloat()) / 3)
        val videoLayoutParams = binding.imgVideo.layoutParams as FrameLayout.LayoutParams
        videoLayoutParams.width = videoWidth.toInt()
        videoLayoutParams.height = videoWidth.toInt()
        binding.imgVideo.layoutParams = videoLayoutParams
        // Videos show the play badge and load cover_img. A null item matches neither branch and
        // leaves the view as its previous bind left it.
        if (item?.is_video == 1) {
            binding.ivPlay.toVisible()
            ImageLoader
                .url2(binding.imgVideo,item.cover_img)
                .placeholder(R.drawable.icon_live_private_feed_avatar)
                .into(binding.imgVideo)

        } else if (item != null) {
            binding.ivPlay.toGone()
            ImageLoader
                .url2(binding.imgVideo,item.url)
                .placeholder(R.drawable.icon_live_private_feed_avatar)
                .into(binding.imgVideo)
        }
    }
}
