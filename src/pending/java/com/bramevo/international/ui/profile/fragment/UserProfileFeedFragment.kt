package com.bramevo.international.ui.profile.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.mvp.BaseListView
import com.bramevo.international.databinding.FragmentUserProfileFeedBinding
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.profile.adapter.UserFeedAdapter
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity
import com.bramevo.international.ui.profile.presenter.UserProfileFeedPresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DialogUtils

/**
 * One user's feeds (UserProfileFeedPresenter): pages of feeds, comments sent from the input
 * bar, and following the user from the title bar while he is not followed.
 */
class UserProfileFeedFragment : BaseFragment(), BaseListView {

    var mPresenter: UserProfileFeedPresenter? = null
    private var binding: FragmentUserProfileFeedBinding? = null
    private var adapter: UserFeedAdapter? = null
    private var loadingDialog: Dialog? = null
    private var userId: String = ""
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

        val feedAdapter = UserFeedAdapter(activity, null, this, true, userId, "user_profile_feed",
                args?.getInt("from_code", 205) ?: 205, fragmentActive, b.editViewPublic, null)
        adapter = feedAdapter
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.adapter = feedAdapter
        feedAdapter.setOnLoadMoreListener({ presenter.requestData(0, false) }, b.recyclerView)

        b.sendBtn.setOnClickListener { sendComment() }
        b.imgClose.setOnClickListener { activity?.finish() }
        b.tvFollow.setOnClickListener { presenter.addOrRemoveAttention(relationship) }
        updateFollowView()

        presenter.requestData(0, true)
        return b.root
    }

    /** The follow button shows while the user is someone else whom the viewer does not follow. */
    private fun updateFollowView() {
        val notFollowed = relationship == "0" || relationship == "2"
        binding?.tvFollow?.visibility =
                if (notFollowed && !TextUtils.equals(userId, UserInfo.getInstance().userId)) View.VISIBLE else View.GONE
    }

    /** Sends the input as a comment on the feed (and reply) that the adapter's reply click chose. */
    private fun sendComment() {
        val text = binding?.editViewPublic?.text?.toString()?.trim() ?: return
        val feedId = adapter?.getMFeedId() ?: return
        if (text.isEmpty()) return
        mPresenter?.requestData(1, feedId, adapter?.getMReplyId() ?: "", text)
    }

    override fun onLoadFinish() {
        adapter?.loadMoreComplete()
    }

    override fun onLoadMoreView(hasMore: Boolean) {
        adapter?.setEnableLoadMore(hasMore)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPresenterResult(resultCode: Int, vararg args: Any?) {
        when (resultCode) {
            0 -> {
                val isRefresh = args.getOrNull(0) as? Boolean ?: false
                val feeds = args.getOrNull(1) as? List<BluedIngSelfFeed?>
                if (isRefresh) {
                    adapter?.setNewData(feeds?.toMutableList() ?: mutableListOf())
                } else if (feeds != null) {
                    adapter?.addData(feeds)
                }
            }
            1 -> binding?.editViewPublic?.setText("")
            2 -> loadingDialog?.show()
            3 -> loadingDialog?.dismiss()
            4 -> {
                relationship = if (relationship == "0" || relationship == "2") "1" else "0"
                updateFollowView()
                adapter?.notifyUserFollow(args.getOrNull(0) as? String, relationship)
            }
        }
    }

    override fun getRequestHost(): IRequestHost = fragmentActive

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        adapter?.onReleaseView()
        mPresenter?.detachView()
        binding = null
        super.onDestroyView()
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
