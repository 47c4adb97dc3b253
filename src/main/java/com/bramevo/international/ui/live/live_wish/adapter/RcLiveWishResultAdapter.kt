/*
 * Binds each wish row in a result list: the task name, up to three helper avatars and, when the
 * wish has goods, the gift icon, bean price, current progress and wish count. The adapter holds
 * the hosting dialog fragment, which supplies the image-loading lifecycle and the fragment manager
 * used when an avatar is tapped. onReleaseView drops that reference.
 */
package com.bramevo.international.ui.live.live_wish.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveWishResultItemBinding
import com.bramevo.international.ui.live.bizview.LiveUserCard
import com.bramevo.international.ui.live.live_wish.model.WishGoodsDetailModel
import com.bramevo.international.ui.live.live_wish.model.WishListModel
import com.bramevo.international.ui.live.live_wish.model.WishRankModel
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class RcLiveWishResultAdapter(mFragment: MvpDialogFragment<*, *>?, callBack: ((uid: String) -> Unit)?) :
    BaseQuickAdapter<WishListModel, BaseViewHolder>(
        R.layout.item_live_wish_result_item
    ) {
    private var fragment: MvpDialogFragment<*, *>? = null
    private var callBack: ((uid: String) -> Unit)? = null

    init {
        this.fragment = mFragment
        this.callBack = callBack
        this.F = mFragment?.requireContext()
    }

    override fun convert(helper: BaseViewHolder, item: WishListModel) {
        // Rows are recycled, so all three helper slots are hidden first; only slots filled by this
        // item's rank list become visible again, and no earlier row's avatars carry over.
        val binding = helper.getBinding(ItemLiveWishResultItemBinding::bind)
        binding.imgHelper0.toGone()
        binding.imgHelper1.toGone()
        binding.imgHelper2.toGone()
        binding.tvTaskDesc.text = item.task?.name
        if (!item.rank.isNullOrEmpty()) {
            // Only indices 0 to 2 have an ImageView, so any rank entries after the third are not
            // shown.
            item.rank?.forEachIndexed { index, liveWishHelpUserModel ->
                if (index == 0) {
                    showHelper(binding.imgHelper0, liveWishHelpUserModel)
                }
                if (index == 1) {
                    showHelper(binding.imgHelper1, liveWishHelpUserModel)
                }
                if (index == 2) {
                    showHelper(binding.imgHelper2, liveWishHelpUserModel)
                }
            }
        }
        // This returns early. With no goods, only the task name and helper avatars are bound for
        // this row.
        val item: WishGoodsDetailModel = item.goods ?: return

        // A missing icon is passed as an empty URL rather than null.
        ImageLoader.url(fragment?.fragmentActive, item.icon ?: "").into(binding.imGift)
        binding.tvBeans.text = item.beans.toString()
        binding.tvPrSon.text = item.current.toString()
        binding.tvWishCount.text = LiveUtils.getRTLDenominator(item.max.toString())
    }

    /**
     * Shows a helper's circular avatar, with a placeholder while it loads. Tapping the avatar
     * opens that user's card and closes the dialog.
     */
    private fun showHelper(im: ImageView, liveWishHelpUserModel: WishRankModel) {
        im.toVisible()
        ImageLoader.url(fragment?.fragmentActive, liveWishHelpUserModel.avatar ?: "").circle()
            .placeholder(R.drawable.icon_user_bg).into(im)
        im.setOnClickListener {
            fragment?.let {
                // A privilege_uid of 0 opens the normal card by uid. Any other value opens a
                // privacy card keyed by privilege_uid that also carries the private-club hide
                // status.
                if (liveWishHelpUserModel.privilege_uid == 0L) {
                    LiveUserCard.show(it.parentFragmentManager, liveWishHelpUserModel.uid.toString())
                } else {
                    LiveUserCard.show(
                        it.parentFragmentManager,
                        liveWishHelpUserModel.privilege_uid.toString(),
                        isPrivacy = true,
                        "",
                        false,
                        privateClubHideStatus = liveWishHelpUserModel.private_club_hide_status
                    )
                }
            }
            fragment?.dismiss()
        }
    }

    /**
     * After this call, fragment is null, so avatar taps open no card and no longer dismiss the
     * dialog.
     */
    fun onReleaseView() {
        fragment = null
        callBack = null
    }

}
