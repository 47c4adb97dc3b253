package com.bramevo.international.ui.vip.adapter

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.ui.boost.adapter.BoostHeaderAdapter

/**
 * The privilege banners of a tier's promotion page (fromWhere: 1 SVIP, else VIP), one page each,
 * turning on their own like the boost shop's banners while the page's list is on screen.
 */
class VipPromotionHeaderAdapter(
    activity: Activity?,
    val fromWhere: Int,
    requestHost: IRequestHost?
) : BoostHeaderAdapter(activity, requestHost) {

    fun selectWheelPlayView(fragment: Fragment, recyclerView: RecyclerView?) {
        selectWheelPlayView(if (fragment.isAdded) recyclerView else null)
    }
}
