/*
 * Binds each recommended user to one row of item_boost_main_list; the avatar loads through
 * requestHost, which may be null, and is cropped to a circle.
 */
package com.bramevo.international.ui.boost.adapter

import android.view.View
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The users boosting now: avatar, name, city, age / height / weight, and the real-person mark of a
 * verified face.
 */
class BoostMainListAdapter(
    private val requestHost: IRequestHost?
) : BaseQuickAdapter<BluedRecommendUsers, BaseViewHolder>(R.layout.item_boost_main_list) {

    override fun convert(helper: BaseViewHolder, item: BluedRecommendUsers) {
        ImageLoader.url(requestHost, item.avatar).circle().into(helper.getView<ImageView>(R.id.header_view))
        helper.setText(R.id.name_view, item.name)
        helper.setText(R.id.tv_city, item.city_settled)
        // Null or empty values are dropped before joining, so age "25" and weight "70" with no
        // height show "25 / 70"; all three empty leave the line blank.
        helper.setText(R.id.tv_user_info, listOf(item.age, item.height, item.weight)
            .filter { !it.isNullOrEmpty() }.joinToString(" / "))
        // Any face_status other than 1 hides the mark, so a reused row never keeps the last user's
        // mark.
        helper.getView<View>(R.id.img_face_verify).visibility =
            if (item.face_status == 1) View.VISIBLE else View.GONE
    }
}
