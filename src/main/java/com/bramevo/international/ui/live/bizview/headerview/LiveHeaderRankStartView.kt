/*
 * Builds one white TextView per ranking model and hands the whole list to the rank view, which
 * turns through them; each call replaces the earlier lines. onReleaseView passes the release on to
 * the rank view.
 */
package com.bramevo.international.ui.live.bizview.headerview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.databinding.ViewLiveHeaderRankStartBinding
import com.bramevo.international.ui.live.model.LiveRoomRankModel

/**
 * The room's places in the rankings, under the header: one line per ranking ("region rank"),
 * turning vertically one after another.
 */
class LiveHeaderRankStartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewLiveHeaderRankStartBinding.inflate(LayoutInflater.from(context), this, true)

    fun showHeaderRank(host: IRequestHost?, rankList: List<LiveRoomRankModel>?) {
        val views = rankList.orEmpty().map { model ->
            TextView(context).apply {
                setTextColor(Color.WHITE)
                textSize = 10f
                gravity = Gravity.CENTER_VERTICAL
                // rank2 wins over the numeric rank, and null parts are dropped: region "US" with
                // rank 3 gives "US 3", and a model with neither gives empty text.
                text = listOfNotNull(model.region, model.rank2 ?: model.rank?.toString()).joinToString(" ")
            }
        }
        // Old lines are removed before the new list is set, starting from index 0.
        binding.rankView.removeAllChildrenViews()
        binding.rankView.onInitView(views, 0)
        // An empty or null list hides the whole view.
        visibility = if (views.isEmpty()) View.GONE else View.VISIBLE
    }

    fun onReleaseView() {
        binding.rankView.onReleaseView()
    }
}
