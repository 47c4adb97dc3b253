/*
 * Lists chat sessions for the user to pick from, filled only through a session listener that is
 * registered with ChatManager while the fragment is started. Each session update is filtered by
 * chatTag, stored in mFriendList, and passed to MsgControllerUtils. Its callback may drop
 * strangers before the adapter gets the data. A title double-click observer is registered with the
 * view and released with it, and it scrolls the list back to the top.
 */
package com.bramevo.international.ui.feed.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.StableSessionListListener
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.international.databinding.FragmentSelectChatUsersBinding
import com.bramevo.international.observer.CommonTitleDoubleClickObserver
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils
import com.bramevo.international.ui.feed.adapter.SelectChatUserListAdapter
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView

class SelectChatUsersFragment : CommonMvpFragment<FragmentSelectChatUsersBinding>(), CommonTitleDoubleClickObserver.ITitleClickObserver {
    var mAdapter: SelectChatUserListAdapter? = null
    private var emptyView: NearbyUserEmptyView? = null
    /**
     * Passed to the session filter on every update, so setChatTag must be called before sessions
     * arrive for the tag to apply.
     */
    private var chatTag = 0
    @JvmField
    var mFriendList: List<SessionModel> = ArrayList()

    private val sessionListener = GroupInviteSessionListener()
    @JvmField
    var groupID: String = ""

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        CommonTitleDoubleClickObserver.getInstance().registerObserver(this)
    }

    override fun onReleaseView() {
        super.onReleaseView()
        CommonTitleDoubleClickObserver.getInstance().unRegisterObserver(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so session updates arrive only between onStart and
        // onStop.
        ChatManager.getInstance().registerSessionListener(sessionListener)
    }

    override fun onStop() {
        super.onStop()
        ChatManager.getInstance().unregisterSessionListener(sessionListener)
    }

    fun setChatTag(chatTag: Int) {
        this.chatTag = chatTag
    }

    fun setGroupId(group: String) {
        groupID = group
    }

    private fun initView() {
        mViewBinding?.apply {
            initEmptyView()
            mAdapter = SelectChatUserListAdapter(this@SelectChatUsersFragment)
            // Rows arrive from the session listener as a whole list, so paging stays off.
            mAdapter?.setEnableLoadMore(false)

            recyclerView.clipToPadding = false
            recyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mAdapter
        }
    }

    private fun initEmptyView() {
        emptyView = NearbyUserEmptyView(requireContext())
        emptyView?.initView(this)
        emptyView?.initForChatUserSelect()
    }

    private fun finishLoadMore() {
        mAdapter?.loadMoreComplete()
    }

    /**
     * Works on mFriendList rather than on its list argument. When type is 1, strangers are
     * filtered out of mFriendList before it is shown.
     */
    private fun refreshAdapterAfterFilter(fragment: SelectChatUsersFragment, list: MutableList<SessionModel>, type: Int) {
        if (type == 1) {
            MsgControllerUtils.getInstance().filterSessionListExStranger(mFriendList)
        }
        mAdapter?.setNewData(mFriendList)
        mAdapter?.setEnableLoadMore(false)
    }

    companion object {
        const val CHAT_TAG_FEED_AT = 1
        fun newInstance(): SelectChatUsersFragment {
            return SelectChatUsersFragment()
        }
    }

    override fun notifyConfigUpdate() {
        mViewBinding?.recyclerView?.smoothScrollToPosition(0)
    }

    inner class GroupInviteSessionListener : StableSessionListListener() {
        override fun onUISessionDataChanged(sessionList: List<SessionModel>?) {
            // A null list becomes an empty one and skips the group-invite filter, so the adapter
            // is left with no rows and the empty view.
            val _sessionList = sessionList ?: arrayListOf()
            if (sessionList != null) {
                ChatHelperV4.filteGroupInviteFragmentSession(_sessionList, chatTag)
            }
            // Each update replaces the previous list rather than appending to it.
            mFriendList = _sessionList

            mAdapter?.setEmptyView(emptyView)
            finishLoadMore()

            // The adapter's data is set only from this callback.
            MsgControllerUtils.getInstance().isStartMsgBox(fragmentActive, mFriendList) { list: MutableList<SessionModel>, type: Int ->
                refreshAdapterAfterFilter(this@SelectChatUsersFragment, list, type)
            }
        }
    }
}
