/*
 * Shows one user's feeds as text rows and runs all loading through UserProfileFeedPresenter, which
 * answers by number in onPresenterResult. onCreateView reads uid, title, relationship and
 * from_code from the arguments, attaches the presenter and asks for the first page. Scrolling to
 * the last row asks for the next page while hasMore is set and no load runs. The loading flag is
 * set before each request and cleared in onLoadFinish, and onLoadMoreView updates hasMore. A long
 * tap picks the feed that sendComment targets.
 */
package com.bramevo.international.ui.profile.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.mvp.BaseListView
import com.bramevo.international.databinding.FragmentUserProfileFeedBinding
import com.bramevo.international.ui.feed.fragment.FeedDetailsFragment_v2
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity
import com.bramevo.international.ui.profile.presenter.UserProfileFeedPresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DialogUtils

/**
 * One user's feeds (UserProfileFeedPresenter): pages of feeds (a tap opens one, a long tap makes
 * it the one the input bar comments on), and following the user from the title bar while he is
 * not followed.
 */
class UserProfileFeedFragment : BaseFragment(), BaseListView {

    var mPresenter: UserProfileFeedPresenter? = null
    private var binding: FragmentUserProfileFeedBinding? = null
    /**
     * This list is the adapter's only data. Results append to it or replace it, and then the
     * adapter redraws every row.
     */
    private val feeds = mutableListOf<BluedIngSelfFeed>()
    private val adapter = FeedAdapter()
    private var hasMore = false
    private var loading = false
    /**
     * The chosen feed stays set after a comment is sent, so later sends go to the same feed until
     * another long tap.
     */
    private var commentFeed: BluedIngSelfFeed? = null
    /**
     * The same 205 is the fallback when from_code is missing, so the default matches with or
     * without arguments.
     */
    private var fromCode = 205
    private var loadingDialog: Dialog? = null
    private var userId: String = ""
    /**
     * Holds the relationship code string: "0" and "2" count as not followed, and null hides the
     * follow button.
     */
    private var relationship: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentUserProfileFeedBinding.inflate(inflater, container, false)
        binding = b
        val args = arguments
        userId = args?.getString("uid") ?: ""
        relationship = (args?.getSerializable("relationship") as? RelationshipUserInfoEntity)?.relationship
        args?.getString("user_name")?.takeIf { it.isNotEmpty() }?.let { b.tvTitle.text = it }
        loadingDialog = DialogUtils.getLoadingDialog(activity)

        val presenter = UserProfileFeedPresenter(context, userId)
        presenter.attachView(this)
        mPresenter = presenter

        fromCode = args?.getInt("from_code", 205) ?: 205
        val layoutManager = LinearLayoutManager(context)
        b.recyclerView.layoutManager = layoutManager
        b.recyclerView.adapter = adapter
        b.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page loads once the last feed shows.
                if (hasMore && !loading && layoutManager.findLastVisibleItemPosition() >= feeds.size - 1) {
                    // Setting loading first keeps later scroll events from asking for the same
                    // page again. With 10 feeds and hasMore true, the request fires once row 9 is
                    // visible.
                    loading = true
                    presenter.requestData(0, false)
                }
            }
        })

        b.sendBtn.setOnClickListener { sendComment() }
        b.imgClose.setOnClickListener { activity?.finish() }
        // The view changes only when the presenter answers with code 4.
        b.tvFollow.setOnClickListener { presenter.addOrRemoveAttention(relationship) }
        updateFollowView()

        loading = true
        presenter.requestData(0, true)
        return b.root
    }

    /** The follow button shows while the user is someone else whom the viewer does not follow. */
    private fun updateFollowView() {
        // The own profile never shows the button, whatever the relationship. For another user,
        // relationship "2" shows it and "1" hides it.
        val notFollowed = relationship == "0" || relationship == "2"
        binding?.tvFollow?.visibility =
                if (notFollowed && !TextUtils.equals(userId, UserInfo.getInstance().userId)) View.VISIBLE else View.GONE
    }

    /** Sends the input as a comment on the feed that a long tap chose. */
    private fun sendComment() {
        // No request is sent if the view is gone, no feed was long-tapped, or the trimmed text is
        // empty.
        val text = binding?.editViewPublic?.text?.toString()?.trim() ?: return
        val feedId = commentFeed?.feed_id ?: return
        if (text.isEmpty()) return
        mPresenter?.requestData(1, feedId, "", text)
    }

    override fun onLoadFinish() {
        loading = false
    }

    override fun onLoadMoreView(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPresenterResult(resultCode: Int, vararg args: Any?) {
        when (resultCode) {
            0 -> {
                // For code 0 the arguments are the refresh flag, then the page. A missing flag
                // counts as no refresh, and null rows are dropped.
                val isRefresh = args.getOrNull(0) as? Boolean ?: false
                val page = args.getOrNull(1) as? List<BluedIngSelfFeed?>
                if (isRefresh) feeds.clear()
                page?.filterNotNull()?.let { feeds.addAll(it) }
                adapter.notifyDataSetChanged()
            }
            // Code 1 clears the input after a comment; codes 2 and 3 show and hide the loading
            // dialog.
            1 -> binding?.editViewPublic?.setText("")
            2 -> loadingDialog?.show()
            3 -> loadingDialog?.dismiss()
            4 -> {
                // Flips between not followed and followed: "0" or "2" becomes "1", and anything
                // else becomes "0". The new code is then copied to each loaded feed whose feed_uid
                // equals the first argument.
                relationship = if (relationship == "0" || relationship == "2") "1" else "0"
                updateFollowView()
                feeds.filter { it.feed_uid == args.getOrNull(0) }.forEach { it.relationship = relationship }
            }
        }
    }

    override fun getRequestHost(): IRequestHost = fragmentActive

    override fun onDestroyView() {
        // The dialog is closed and the presenter detached before binding is cleared. Views are
        // reached only through binding?., so later callbacks do nothing.
        loadingDialog?.dismiss()
        mPresenter?.detachView()
        binding = null
        super.onDestroyView()
    }

    /** A feed: its text, or how many pictures it has. */
    private inner class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            // 12dp in pixels; at density 2.0 that is 24 px on each side.
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            view.setPadding(padding, padding, padding, padding)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val feed = feeds[position]
            val view = holder.itemView as TextView
            val pics = feed.feed_pics?.size ?: 0
            // With no text, the row shows the picture count in brackets: three pictures give "[3]"
            // and none gives "[0]".
            view.text = if (!feed.feed_content.isNullOrEmpty()) feed.feed_content else "[$pics]"
            view.setOnClickListener { FeedDetailsFragment_v2.show(context, feed, fromCode) }
            view.setOnLongClickListener {
                commentFeed = feed
                binding?.editViewPublic?.hint = "@" + (feed.user_name ?: "")
                binding?.editViewPublic?.requestFocus()
                // Returning true consumes the long tap, so no click follows and the detail page
                // does not open.
                true
            }
        }

        override fun getItemCount(): Int = feeds.size
    }

    companion object {
        /**
         * @param name shown as the title when not empty
         * @param relationship the viewer's relationship to [uid]; null hides the follow button
         * @param fromCode where the page was opened from, for the feed list's tracking
         */
        @JvmStatic
        fun show(context: Context?, uid: String?, name: String?, relationship: RelationshipUserInfoEntity?, fromCode: Int) {
            val bundle = Bundle()
            bundle.putString("uid", uid)
            bundle.putString("user_name", name)
            bundle.putSerializable("relationship", relationship)
            bundle.putInt("from_code", fromCode)
            TerminalActivity.showFragment(context, UserProfileFeedFragment::class.java, bundle)
        }
    }
}
