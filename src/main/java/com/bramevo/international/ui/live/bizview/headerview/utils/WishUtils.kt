/*
 * Shows the anchor's wish in the headers and plays the wish gift when progress grows. Models come
 * from chat messages or, for a viewer joining late, from a wish-state request, and both paths go
 * through showWish. showWish posts its work to the UI handler, where it compares the new current
 * value with the stored one, stores the model, and refreshes one LiveWishActiveView per configured
 * header. Those views are kept in wishViews, so later models refresh the same views. onRelease
 * takes each view out of its header, releases the animation view and clears the state before the
 * base release.
 */
package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import android.view.View
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.international.ui.live.bizview.LiveWishActiveView
import com.bramevo.international.ui.live.bizview.LiveWishAnimView
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.live_wish.model.LiveWishActiveModel
import com.bramevo.international.ui.live.live_wish.model.LiveWishStateExtra
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The anchor's wish in the header (message 235): LiveWishActiveView shows its state and progress;
 * each step of progress plays the wish gift on the wish animation view.
 */
abstract class WishUtils : HeaderItemUtils(3) {
    private var wishAnimView: LiveWishAnimView? = null
    /**
     * Keyed by header, so the full and the simple header each keep their own view.
     */
    private val wishViews = HashMap<LiveHeaderStartView, LiveWishActiveView>()
    var wishModel: LiveWishActiveModel? = null
        private set

    fun setWishAnimView(wishAnimView: LiveWishAnimView?) {
        this.wishAnimView = wishAnimView
    }

    override fun onReceiveMsg(msg: ChattingModel?) {
        showWish(parse(msg, LiveWishActiveModel::class.java) ?: return)
    }

    protected fun showWish(model: LiveWishActiveModel) {
        AppInfo.getUIHandler().post {
            // The compare and the store both run on the UI thread in posting order. For example, a
            // stored 3 and a new 5 play the gift, and a repeated 5 does not. With no stored model
            // the comparison is against 0, so a first model with current 2 plays the gift.
            val grew = model.current > (wishModel?.current ?: 0)
            wishModel = model
            listOfNotNull(headerStartView, simpleHeaderStartView).forEach { header ->
                val view = wishViews.getOrPut(header) { LiveWishActiveView(context ?: header.context) }
                view.refreshViewData(model)
                // The check keeps a reused view from being added to the header twice.
                if (!header.viewList.contains(view)) {
                    LiveHeaderStartViewUtils.addView(header.viewList, header, view)
                }
                header.changeWishViewBottom()
            }
            // The animation plays after the views are refreshed, and only once per model whatever
            // the number of headers.
            if (grew) wishAnimView?.play(model.icon)
        }
    }

    override fun onRelease() {
        // Each view is taken out of its own header before the map is emptied.
        wishViews.forEach { (header, view) -> removeView(header, view) }
        wishViews.clear()
        wishAnimView?.onRelease()
        wishAnimView = null
        wishModel = null
        // The base release runs last, after the views have been removed.
        super.onRelease()
    }

    private fun removeView(header: LiveHeaderStartView, view: View) {
        header.viewList.remove(view)
        // The banner is emptied and rebuilt from the view list that remains, then the header is
        // told that its children changed.
        header.bannerView.removeAllViews()
        header.bannerView.setViewsByOrder(header.viewList)
        header.childViewChange()
    }
}

class WishPlayingUtils : WishUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, targetView: View?, context: Context?) =
        config(headerStartView, context)

    fun setConfigSimpleView(simpleHeaderStartView: LiveHeaderStartView?) = configSimple(simpleHeaderStartView)

    /** A viewer who comes in while the anchor has a wish sees it: the wish state is asked for. */
    fun recoverWishIfNeed() {
        LiveHttpUtils.getWishState(object : BluedUIHttpResponse<BluedEntity<Any?, LiveWishStateExtra?>?>(null) {
            override fun onUIUpdate(entity: BluedEntity<Any?, LiveWishStateExtra?>?) {
                val status = entity?.extra?.status ?: return
                // A missing status or status 0 shows nothing.
                if (status == 0) return
                // The model carries only the type as the status, and its other fields keep their
                // defaults.
                showWish(LiveWishActiveModel().apply { type = status })
            }
        }, LiveRoomInfoManager.getInstance().lid.toString())
    }
}

class WishRecordingUtils : WishUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, targetView: View?, context: Context?) =
        config(headerStartView, context)
}
