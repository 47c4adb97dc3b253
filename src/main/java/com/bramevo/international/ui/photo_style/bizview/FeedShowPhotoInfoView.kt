package com.bramevo.international.ui.photo_style.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.das.feed.FeedProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewShowFeedPhotoInfoBinding
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.photo_style.presenter.FeedPhotoVideoPresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.UserRelationshipUtils
import org.libpag.PAGImageView

/**
 * The bar under a post's photo or video in the viewers: the author (avatar, name, follow button),
 * the post's text and its like button. A follow or like goes through the page's presenter.
 */
class FeedShowPhotoInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewShowFeedPhotoInfoBinding.inflate(LayoutInflater.from(context), this, true)

    private var feed: BluedIngSelfFeed? = null
    private var requestHost: IRequestHost? = null
    private var presenter: FeedPhotoVideoPresenter? = null
    private var fragment: Fragment? = null
    private var comeCode = 0

    /** The like animation shown over the page when the post is liked (may be absent). */
    private var likeAnimView: PAGImageView? = null

    /** The page the post is shown on, for tracking. */
    @JvmField
    var mFeedPage: FeedProtos.FeedPage? = null

    init {
        binding.tvFollow.setOnClickListener {
            val data = feed ?: return@setOnClickListener
            presenter?.followUser(data.feed_uid, requestHost)
        }
        binding.ivLike.setOnClickListener {
            val data = feed ?: return@setOnClickListener
            presenter?.likeFeed(data, requestHost) { liked ->
                showLike(liked)
                if (liked) {
                    likeAnimView?.visibility = View.VISIBLE
                    likeAnimView?.play()
                }
            }
        }
    }

    fun bindData(feed: BluedIngSelfFeed, requestHost: IRequestHost?, likeAnimView: PAGImageView?) {
        this.feed = feed
        this.requestHost = requestHost
        this.likeAnimView = likeAnimView
        ImageLoader.url(requestHost, feed.user_avatar).circle().into(binding.ivAvatar)
        binding.tvName.text = feed.user_name.orEmpty()
        binding.tvDesc.text = feed.feed_content.orEmpty()
        binding.tvDesc.visibility = if (feed.feed_content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivVip.visibility = if (feed.vip_grade > 0) View.VISIBLE else View.GONE
        binding.ivVerifyStar.visibility = if (feed.vbadge > 0) View.VISIBLE else View.GONE
        showLike(feed.iliked == "1")
        changeFollow(feed.relationship)
    }

    fun setPresenter(presenter: FeedPhotoVideoPresenter?) {
        this.presenter = presenter
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    fun setComeCode(comeCode: Int) {
        this.comeCode = comeCode
    }

    fun setMFeedPage(page: FeedProtos.FeedPage?) {
        mFeedPage = page
    }

    /**
     * Shows the follow button unless the author is the user or already followed ("1" or "3", as
     * the server answers a follow).
     */
    fun changeFollow(relationship: String?) {
        feed?.relationship = relationship
        val own = feed?.feed_uid == UserInfo.getInstance().userId
        val followed = UserRelationshipUtils.isFollowedHim(relationship)
        binding.tvFollow.visibility = if (own || followed) View.GONE else View.VISIBLE
    }

    private fun showLike(liked: Boolean) {
        binding.ivLike.setImageResource(if (liked) R.drawable.icon_feed_liked else R.drawable.icon_feed_unlike)
    }

    /** Lets go of the page, its presenter and the animation. */
    fun release() {
        likeAnimView?.pause()
        likeAnimView = null
        presenter = null
        fragment = null
        requestHost = null
    }
}
