/*
 * Binds a profile feed item to a card with one feed child view, and caches the binding after the
 * first bind. convert needs the fragment, a ProfileFeedModel and that model's relationship user
 * info. It passes the feed result and count only when a result exists, then always passes the
 * relationship info. When the child reports that it is shown, the card is styled as a rounded
 * block with the skin background colour; otherwise the card is hidden. onReleaseView releases the
 * child and clears the cache.
 */
package com.bramevo.international.ui.profile.adapter.provider

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileUserFeedViewBinding
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.ProfileFeedModel
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class ProfileUserFeedProvider(fragment: ProfileFragment?) : BaseItemProvider<MultiBaseItem>() {
    private var fragment: ProfileFragment? = fragment

    private var feedBinding: ItemProfileUserFeedViewBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.item_profile_user_feed_view
    }

    override fun getItemViewType(): Int {
        return 39
    }

    override fun canBindClick(): Boolean {
        return false
    }

    fun onReleaseView() {
        feedBinding?.run {
            viewUserFeed.onReleaseView()
        }
        feedBinding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        val mFragment = fragment ?: return
        if (item !is ProfileFeedModel) return
        // Without relationship info nothing is updated, and the card keeps whatever state the
        // previous bind left.
        val relationshipUserInfo = item.relationshipUserInfo ?: return

        if (null == feedBinding) {
            feedBinding = helper.getBinding(ItemProfileUserFeedViewBinding::bind)
            feedBinding?.run {
                viewUserFeed.initView(mFragment)
            }
        }

        feedBinding?.run {
            val feed = item.result
            // A null result leaves the feed from an earlier bind in place; only the relationship
            // info is refreshed.
            feed?.let {
                viewUserFeed.updateFeed(it, item.mTicktocksCount)
            }
            viewUserFeed.updateRelationshipUserInfo(relationshipUserInfo)

            if (viewUserFeed.isViewShow()) {
                root.toVisible()
                root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 16.dp2px(context).toInt()
                }
                // The colour is looked up on every visible bind, so it follows the current skin,
                // and the edited model is written back through the setter.
                root.shapeModel = root.shapeModel.apply {
                    cornerRadius = 16.dp2px(context)
                    solidColor = BluedSkinUtils.getSkinColor(context, R.color.Color_Bg04)
                }
            } else {
                root.toGone()
            }
        }
    }
}
