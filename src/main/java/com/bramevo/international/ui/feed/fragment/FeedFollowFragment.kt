package com.bramevo.international.ui.feed.fragment

import com.bramevo.international.databinding.FragmentFeedFollowBinding
import com.bramevo.international.ui.feed.presenter.FeedFollowPresenter

/** The discovery page's following tab: the posts of the people the user follows. */
class FeedFollowFragment : FeedListFragment<FeedFollowPresenter, FragmentFeedFollowBinding>("following", 206) {
    override val recycleView get() = mViewBinding?.recycleView
    override val shimmerView get() = mViewBinding?.shimmerView
}
