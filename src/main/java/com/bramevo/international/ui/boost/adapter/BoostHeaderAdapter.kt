package com.bramevo.international.ui.boost.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.vip.model.VipContentBannerModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The banners above the boost packages, one page each. selectIndex keeps the page on screen; the
 * wheel (selectWheelPlayView) turns to the next page every few seconds, from the last back to the
 * first, while the list is on screen.
 */
open class BoostHeaderAdapter(
    activity: Activity?,
    private val requestHost: IRequestHost?
) : BaseQuickAdapter<VipContentBannerModel, BaseViewHolder>(R.layout.item_boost_pay_banner) {

    private var selectedIndex = 0
    private var wheelView: RecyclerView? = null
    private val handler = Handler(Looper.getMainLooper())
    private val turn = object : Runnable {
        override fun run() {
            val view = wheelView ?: return
            if (!view.isAttachedToWindow || data.size < 2) return
            selectIndex((selectedIndex + 1) % data.size)
            view.smoothScrollToPosition(selectedIndex)
            handler.postDelayed(this, WHEEL_DELAY)
        }
    }

    init {
        mContext = activity
    }

    fun refreshData(banners: List<VipContentBannerModel>?) {
        setNewData(banners)
    }

    fun selectIndex(position: Int) {
        if (position >= 0) selectedIndex = position
    }

    fun selectWheelPlayView(recyclerView: RecyclerView?) {
        handler.removeCallbacks(turn)
        wheelView = recyclerView
        if (recyclerView != null) handler.postDelayed(turn, WHEEL_DELAY)
    }

    override fun convert(helper: BaseViewHolder, item: VipContentBannerModel) {
        // A page takes the list's full width, so one banner shows at a time.
        helper.itemView.layoutParams?.width = wheelView?.width?.takeIf { it > 0 } ?: RecyclerView.LayoutParams.MATCH_PARENT
        ImageLoader.url(requestHost, item.image).into(helper.getView<ImageView>(R.id.iv_banner))
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_desc, item.description)
    }

    companion object {
        private const val WHEEL_DELAY = 3000L
    }
}
