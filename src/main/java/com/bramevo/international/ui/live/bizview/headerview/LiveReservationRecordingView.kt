package com.bramevo.international.ui.live.bizview.headerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bramevo.international.ui.live.contact.LiveConstants
import com.bramevo.international.ui.live.model.ReservationData

/**
 * The anchor's reservation entry in the header banner: shows while the room has a reservation
 * (a non-zero live_reserve_id).
 */
class LiveReservationRecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    var data: ReservationData? = null

    init {
        setTag(LiveConstants.BANNER_SORT.KEY, 7)
    }

    fun bindData() {
        val reserved = (data?.live_reserve_id ?: 0L) != 0L
        visibility = if (reserved) View.VISIBLE else View.GONE
    }
}
