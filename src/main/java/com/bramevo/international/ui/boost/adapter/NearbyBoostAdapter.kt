package com.bramevo.international.ui.boost.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.international.R
import com.bramevo.international.ui.boost.model.BoostUser
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The message page's boost bar: the avatars of the users boosting now; a tap opens the profile. */
class NearbyBoostAdapter : BaseQuickAdapter<BoostUser, BaseViewHolder>(R.layout.item_nearby_boost_user) {

    override fun convert(helper: BaseViewHolder, item: BoostUser) {
        ImageLoader.url(null, item.avatar).circle().into(helper.getView<ImageView>(R.id.header_view))
        helper.itemView.setOnClickListener {
            // 15 is the profile's from code for a boosted user (as in the nearby list).
            ProfileFragment.showFromUid(mContext, item.uid, 15)
        }
    }
}
