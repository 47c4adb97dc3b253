package com.bramevo.international.ui.feed.presenter

/**
 * The recommended posts (the discovery page's recommend tab), page by page like the following
 * tab's.
 */
class FeedRecommendPresenter : FeedFollowPresenter() {
    override val feedType = "recommend"
}
