/*
 * Shows a horizontal preview strip of a user's recent posts on the profile screen. initView stores
 * the fragment and the user id read from the presenter. The layout is inflated lazily by the first
 * call to updateFeed or updateRelationshipUserInfo, and that same step builds the adapter only if
 * initView has already set the fragment. updateFeed turns the raw feed list into at most four
 * photo or video previews and decides whether the block, the title and the list are shown. Tapping
 * the title opens the full feed screen once relationship info has arrived, and tapping a preview
 * opens that post.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.IncludeUserProfileFeedBinding
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.profile.adapter.UserFeedLatinAdapter
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.fragment.UserProfileFeedFragment
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity
import com.bramevo.international.ui.profile.model.UserFeedModel
import com.bramevo.international.ui.profile.model.UserFeedPicModel
import com.bramevo.international.ui.profile.model.UserFeedVideoModel
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter

class ProfileUserFeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: IncludeUserProfileFeedBinding ?= null
    private var fragment: ProfileFragment? = null
    private var feedAdapter: UserFeedLatinAdapter? = null
    private var userId: String = ""
    private var relationshipInfo: RelationshipUserInfoEntity? = null

    /**
     * True when the profile belongs to the logged-in user; this picks the "my posts" or "his
     * posts" title and decides whether an empty feed still shows the block.
     */
    private val isCurrentUser
        get() = TextUtils.equals(userId, UserInfo.getInstance().userId)

    /**
     * Does nothing until updateRelationshipUserInfo has stored non-null info, so title taps before
     * that are ignored.
     */
    private fun onFeedTitleClick() {
        relationshipInfo?.let {
            UserProfileFeedFragment.show(context, userId, "", it, 42)
        }
    }

    /**
     * Resolves the tapped position through the adapter's own item list and lets the adapter open
     * that post.
     */
    private val onFeedItemClick = BaseQuickAdapter.OnItemClickListener { _, _, position ->
        feedAdapter?.run{
            gotoFeedDetail(getItem(position))
        }
    }

    /**
     * Creates the adapter with the host fragment's activity and lays the previews out in one
     * horizontal row.
     */
    private fun initAdapter(fg: BaseFragment) {
        feedAdapter = UserFeedLatinAdapter(fg.activity, null, fg, "UserInfoFragment")

        binding?.feedRecyclerView?.run{
            // Preview changes never resize the list itself, which lets RecyclerView skip relayout
            // when data is swapped.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = feedAdapter
        }

        feedAdapter?.setOnItemClickListener(onFeedItemClick)
    }

    private fun ensureBindingInflated() {
        if (binding == null) {
            // Inflated directly into this view, then hidden, so nothing is visible until
            // updateFeed has decided what to show.
            binding = IncludeUserProfileFeedBinding.inflate(
                LayoutInflater.from(context), this, true
            )
            binding?.run {
                rootFeedTitle.setOnClickedListener { onFeedTitleClick() }
                root.toGone()
            }

            // This is the only place the adapter is created, so initView must run before the first
            // inflation or the preview list stays empty for good.
            fragment?.let {
                initAdapter(it)
            }
        }
    }

    fun initView(fg: ProfileFragment) {
        this.fragment = fg
        val mUserId = (fg.getPresenter() as ProfilePresenter).mUserId
        this.userId = mUserId ?: ""
    }

    /**
     * False before inflation and after onReleaseView, because the binding is null then.
     */
    fun isViewShow(): Boolean {
        binding?.run {
            if (root != null) {
                return root.visibility == View.VISIBLE
            }
        }
        return false
    }

    /**
     * Drops the binding, fragment and adapter, and lets the adapter release its own resources
     * first.
     */
    fun onReleaseView() {
        binding = null
        fragment = null
        feedAdapter?.onReleaseView()
        feedAdapter = null
    }

    /**
     * count is the total shown beside the title and is independent of how many previews are built
     * from result.
     */
    fun updateFeed(result: List<*>, count: Int) {
        ensureBindingInflated()

        binding?.run {
            if(isCurrentUser){
                tvFeedTitle.text = resources.getText(R.string.bd_homepage_my_post)
            } else {
                tvFeedTitle.text = resources.getText(R.string.bd_homepage_his_post)
            }

            tvPostCount.text = count.toString()

            if (result.isNotEmpty()) {
                // The cast expects every element of result to be a BluedIngSelfFeed.
                val home = TypeUtils.cast<List<BluedIngSelfFeed>>(result)
                var modeDatas: MutableList<UserFeedModel> = ArrayList<UserFeedModel>()

                // At most 4 preview items: type 3 is a photo feed, type 1 a video feed
                home.forEach {
                    // Example: a photo feed with 3 images followed by a video feed with 2 videos
                    // yields 3 photo previews, then 1 video preview, and the loop breaks at size
                    // 4.
                    if (it.itemType == 3 && !it.feed_images.isNullOrEmpty()) {
                        for (bluedIngSelfFeedImage in it.feed_images) {
                            if (modeDatas.size < 4) {
                                val userFeedModel: UserFeedModel = UserFeedPicModel(it.feed_id, it.feed_uid, bluedIngSelfFeedImage.url, it.relationship, bluedIngSelfFeedImage.is_sensitive)
                                modeDatas.add(userFeedModel)
                            } else
                                break
                        }
                    }
                    if (it.itemType == 1 && !it.feed_videos.isNullOrEmpty()) {
                        for (video in it.feed_videos) {
                            if (modeDatas.size < 4) {
                                val feedVideoModel = UserFeedVideoModel(it.feed_id, it.feed_uid, video.cover, it.relationship, video.width.toInt(), video.height.toInt(), video.is_sensitive)
                                modeDatas.add(feedVideoModel)
                            } else
                                break
                        }
                    }
                }

                // Replaces any previews from an earlier call instead of appending to them.
                feedAdapter?.setNewData(modeDatas)

                tvFeedTitle.toVisible()
                root.toVisible()

                // A non-empty feed that holds no usable images or videos keeps the title visible
                // but hides the list.
                if(modeDatas.isNotEmpty()){
                    feedRecyclerView.toVisible()
                } else {
                    feedRecyclerView.toGone()
                }

            } else if (isCurrentUser) {
                rootFeedTitle.toVisible()
                feedRecyclerView.toGone()
                root.toVisible()
            } else {
                root.toGone()
            }

            // The cast holds because root's parent is this FrameLayout, whose layout params extend
            // MarginLayoutParams.
            if(rootFeedTitle.visibility == View.VISIBLE){
                val feedPadding = dp2px(20, context).toInt()
                root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = feedPadding
                    topMargin = feedPadding
                }
            }
        }
    }


    /**
     * Inflates first so the title click handler exists, then stores the info that the handler
     * needs.
     */
    fun updateRelationshipUserInfo(relationshipUserInfo: RelationshipUserInfoEntity?) {
        ensureBindingInflated()
        this.relationshipInfo = relationshipUserInfo
    }
}
