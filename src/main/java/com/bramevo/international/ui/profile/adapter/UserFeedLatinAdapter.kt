/*
 * Binds each profile feed preview to one shared layout for both item types, choosing the picture
 * URL by the model's class and tying the video mark to type 1. Images load against the fragment's
 * active state. gotoFeedDetail builds a minimal feed from the preview's ids and opens its details
 * page. After onReleaseView, gotoFeedDetail does nothing and images are given a null host.
 */
package com.bramevo.international.ui.profile.adapter

import android.app.Activity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.international.R
import com.bramevo.international.ui.feed.fragment.FeedDetailsFragment_v2
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.profile.model.UserFeedModel
import com.bramevo.international.ui.profile.model.UserFeedPicModel
import com.bramevo.international.ui.profile.model.UserFeedVideoModel
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The profile's row of feed previews: pictures (type 3) and video covers (type 1). A preview
 * opens its feed's details.
 */
class UserFeedLatinAdapter(
    private var activity: Activity?,
    data: MutableList<UserFeedModel>?,
    private var fragment: BaseFragment?,
    private val from: String?
) : BaseMultiItemQuickAdapter<UserFeedModel, BaseViewHolder>(data) {

    /**
     * Types 3 and 1 share one layout, so convert tells them apart by class and by itemType.
     */
    init {
        addItemType(3, R.layout.item_user_feed_latin)
        addItemType(1, R.layout.item_user_feed_latin)
    }

    override fun convert(helper: BaseViewHolder, item: UserFeedModel) {
        // A model that is neither a picture nor a video gives a null URL.
        val url = when (item) {
            is UserFeedPicModel -> item.feed_pic
            is UserFeedVideoModel -> item.cover
            else -> null
        }
        ImageLoader.url(fragment?.fragmentActive, url).into(helper.getView(R.id.user_feed_latin_pic))
        helper.setGone(R.id.user_feed_latin_video, item.itemType == 1)
    }

    fun gotoFeedDetail(item: UserFeedModel?) {
        if (item == null || activity == null) return
        // The feed carries only id, uid and relationship. The details page is left to fetch the
        // rest.
        val feed = BluedIngSelfFeed().apply {
            feed_id = item.feed_id
            feed_uid = item.feed_uid
            relationship = item.relationship
        }
        FeedDetailsFragment_v2.show(activity, feed, 42)
    }

    /**
     * Call this when the page's view goes away, so the adapter stops holding the activity and
     * fragment.
     */
    fun onReleaseView() {
        activity = null
        fragment = null
    }
}
