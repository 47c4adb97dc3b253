/*
 * Keeps a header banner's children in step with a caller-owned list: each change edits the list,
 * clears the banner and re-adds the list in order, then reports the change.
 */
package com.bramevo.international.ui.live.bizview.headerview.utils

import android.view.View
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager

object LiveHeaderStartViewUtils {
    fun <T : View> addView(
        viewList: MutableList<View>?,
        headerStartView: LiveHeaderStartView?,
        t: T,
    ) {
        headerStartView?.bannerView?.apply {
            val orEmptyList = viewList.orEmpty()
            // A view already in the list is not added twice and the banner is left as it is,
            // though childViewChange below still runs.
            if (orEmptyList.contains(t)) return@apply
            removeAllViews()
            // orEmptyList is the same object as a non-null viewList, so the new view is included
            // in the rebuild.
            viewList?.add(t)
            this.setViewsByOrder(orEmptyList)
            if (shouldHandleConnectionType()) {
                headerStartView.onPKOrConnectingStart()
            }
        }
        headerStartView?.childViewChange()
    }

    inline fun <reified T : View> removeView(
        viewList: MutableList<View>?,
        headerStartView: LiveHeaderStartView?,
    ) {
        if (viewList == null) return
        // drop every view of the requested type
        viewList.removeAll { it is T }
        headerStartView?.bannerView?.apply {
            removeAllViews()
            this.setViewsByOrder(viewList)
        }
        // Only an emptied list ends the PK or connecting state.
        if (viewList.isNullOrEmpty()) {
            headerStartView?.onPKOrConnectingStop()
        }
        headerStartView?.childViewChange()
    }

    fun shouldHandleConnectionType(): Boolean {
        return TRTCLiveRoomManager.getInstance().connectType == 2
    }
}
