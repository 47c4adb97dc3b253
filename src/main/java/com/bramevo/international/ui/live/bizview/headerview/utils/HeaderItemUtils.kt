package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderTaskView

/**
 * What the header's activity handlers share: the headers they show in (the page's header and the
 * simple header of the second page) and one LiveHeaderTaskView per header, kept in the banner at
 * sortKey. A click on the item calls onItemClick.
 */
abstract class HeaderItemUtils(private val sortKey: Int) {
    protected var headerStartView: LiveHeaderStartView? = null
    protected var simpleHeaderStartView: LiveHeaderStartView? = null
    protected var context: Context? = null
    private val items = HashMap<LiveHeaderStartView, LiveHeaderTaskView>()

    protected fun config(headerStartView: LiveHeaderStartView?, context: Context?) {
        this.headerStartView = headerStartView
        this.context = context
    }

    protected fun configSimple(simpleHeaderStartView: LiveHeaderStartView?) {
        this.simpleHeaderStartView = simpleHeaderStartView
    }

    /** Reads the message's extra as T, null for no message or no extra. */
    protected fun <T> parse(msg: ChattingModel?, type: Class<T>): T? {
        val extra = msg?.msgExtra ?: return null
        return AppInfo.getGson().fromJson(extra, type)
    }

    /** Shows (or refreshes) the item in each header on the UI thread. */
    protected fun showItem(bind: (LiveHeaderTaskView) -> Unit) {
        AppInfo.getUIHandler().post {
            listOfNotNull(headerStartView, simpleHeaderStartView).forEach { header ->
                val item = items.getOrPut(header) {
                    LiveHeaderTaskView(context ?: header.context, sortKey).also {
                        it.setOnClickListener { onItemClick() }
                    }
                }
                bind(item)
                if (!header.viewList.contains(item)) {
                    LiveHeaderStartViewUtils.addView(header.viewList, header, item)
                }
            }
        }
    }

    protected fun hideItem() {
        AppInfo.getUIHandler().post { removeItems() }
    }

    private fun removeItems() {
        items.forEach { (header, item) ->
            header.viewList.remove(item)
            header.bannerView.removeAllViews()
            header.bannerView.setViewsByOrder(header.viewList)
            if (header.viewList.isEmpty()) header.onPKOrConnectingStop()
            header.childViewChange()
        }
        items.clear()
    }

    protected open fun onItemClick() {}

    abstract fun onReceiveMsg(msg: ChattingModel?)

    open fun onRelease() {
        removeItems()
        headerStartView = null
        simpleHeaderStartView = null
        context = null
    }
}
