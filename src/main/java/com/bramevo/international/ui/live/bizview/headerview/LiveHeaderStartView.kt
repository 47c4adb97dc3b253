package com.bramevo.international.ui.live.bizview.headerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.international.customview.BannerLayout
import com.bramevo.international.databinding.ViewLiveHeaderStartBinding
import com.bramevo.international.ui.live.bizview.LiveWishActiveView
import com.bramevo.international.ui.live.bizview.box.BoxProgressViewV4
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener

/**
 * The room header's start side: a banner of the room's activity views (box, reservation, ...),
 * which the header utils add and remove through LiveHeaderStartViewUtils. During a PK or a
 * connection the banner folds away behind the scale button.
 */
class LiveHeaderStartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LiveRoomStatusListener {
    private val binding = ViewLiveHeaderStartBinding.inflate(LayoutInflater.from(context), this, true)

    /** The views shown in the banner, in the order the banner sorts them. */
    val viewList: MutableList<View> = mutableListOf()
    val bannerView: BannerLayout = binding.startHeaderBanner
    private var folded = false

    init {
        binding.ivScaleTask.setOnClickListener {
            folded = !folded
            childViewChange()
        }
        childViewChange()
    }

    fun getScaleView(): View = binding.ivScaleTask

    fun getBoxView(): BoxProgressViewV4? = viewList.firstOrNull { it is BoxProgressViewV4 } as? BoxProgressViewV4

    fun getReservationView(): LiveReservationRecordingView? =
        viewList.firstOrNull { it is LiveReservationRecordingView } as? LiveReservationRecordingView

    /** A PK or connection folds the banner; the scale button opens it again. */
    fun onPKOrConnectingStart() {
        folded = true
        childViewChange()
    }

    fun onPKOrConnectingStop() {
        folded = false
        childViewChange()
    }

    /** Shows the header only while it has views, and the banner only while it is not folded. */
    fun childViewChange() {
        val empty = viewList.isEmpty()
        binding.rootView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.progressBannerView.visibility = if (empty || folded) View.GONE else View.VISIBLE
        bannerView.visibility = if (empty || folded) View.GONE else View.VISIBLE
        binding.ivScaleTask.visibility = if (!empty && folded) View.VISIBLE else View.GONE
    }

    /** The wish view keeps the last place of the banner, after the views added since. */
    fun changeWishViewBottom() {
        val wishViews = viewList.filter { it is LiveWishActiveView }
        if (wishViews.isEmpty()) return
        viewList.removeAll(wishViews)
        viewList.addAll(wishViews)
        bannerView.removeAllViews()
        bannerView.setViewsByOrder(viewList)
    }

    fun removeAllBannerViews() {
        viewList.clear()
        bannerView.removeAllViews()
        childViewChange()
    }

    fun onRelease() {
        getBoxView()?.onReleaseView()
        removeAllBannerViews()
        bannerView.onReleaseView()
    }

    override fun onShowLayout() {
        visibility = View.VISIBLE
    }

    override fun onHideLayout() {
        visibility = View.INVISIBLE
    }

    override fun onStartPk() = onPKOrConnectingStart()

    override fun onStopPk() = onPKOrConnectingStop()

    override fun onStartGroupLive() = onPKOrConnectingStart()

    override fun onStopGroupLive() = onPKOrConnectingStop()

}
