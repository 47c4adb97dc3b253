/*
 * Fits the recommend tab's binding into FeedListFragment, passing "hot" and 205 to it and taking
 * the list and shimmer views from the binding.
 */
package com.bramevo.international.ui.feed.fragment

import com.bramevo.international.databinding.FragmentFeedRecommendBinding
import com.bramevo.international.ui.feed.presenter.FeedRecommendPresenter

/** The discovery page's recommend tab: recommended posts. */
class FeedRecommendFragment : FeedListFragment<FeedRecommendPresenter, FragmentFeedRecommendBinding>("hot", 205) {
    override val recycleView get() = mViewBinding?.recycleView
    override val shimmerView get() = mViewBinding?.shimmerView
}
