/*
 * Shows each gift image URL string as a tile loaded into its image view; a tap on any tile calls
 * onGiftClicked on the fragment, which is nullable and reassignable, so taps do nothing once it is
 * null.
 */
package com.bramevo.international.ui.profile.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileGiftWallBinding
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class ProfileGiftWallAdapter(var fragment:ProfileFragment?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_profile_gift_wall) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val viewBinding = helper.getBinding<ItemProfileGiftWallBinding>(ItemProfileGiftWallBinding::bind)
        ImageLoader.url2(viewBinding.itemProfileGift, item).into(viewBinding.itemProfileGift)

        // Every tile triggers the same callback, and the tapped image is not passed along.
        viewBinding.root.setOnClickedListener {
            fragment?.onGiftClicked()
        }
    }

    fun onReleaseView() {}

}
