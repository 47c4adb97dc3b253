package com.bramevo.international.ui.voice.guard

import com.bramevo.android.framework.R
import com.bramevo.library.adapter.base.loadmore.LoadMoreView

/**
 * The load-more row of the guard rank list: a spinner while the next page loads, a failure view
 * to tap; nothing once the list has ended.
 */
class VoiceGuardLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.layout_recyclerview_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = 0
}
