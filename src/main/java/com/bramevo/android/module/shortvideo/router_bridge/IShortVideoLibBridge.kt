package com.bramevo.android.module.shortvideo.router_bridge

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/** What the short video module asks of the app for burn-after-reading photos. */
interface IShortVideoLibBridge {

    /** True when the user may still send a burn-after-reading photo (else the app explains why). */
    fun checkBurnReadingNum(fragmentActivity: FragmentActivity?): Boolean

    fun postEventReadBurnBtnClick(rc_msg: String?, isShow: Boolean?)

    /** Fills the tips of how many burn-after-reading photos are left. */
    fun setBurnReadingTipsView(tvTips: TextView?, tvTipsSub: TextView?, ivTipsAdd: ImageView?)
}
