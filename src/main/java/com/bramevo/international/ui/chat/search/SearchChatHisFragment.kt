/*
 * Shows chat sessions that match a search keyword, filtered locally by MsgKeywordSearchPresenter.
 * The full session list is handed in through setChatList, and setKeyword then refills mFriendList,
 * which the adapter displays directly. Because chatData is lateinit, setChatList must run before
 * any non-empty keyword arrives. A blank keyword clears the list instead. Taps on an item's avatar
 * open a page chosen by the session's type, and taps on the item itself are passed to the
 * presenter.
 */
package com.bramevo.international.ui.chat.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentSearchSubBinding
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.chat.MsgStrangerHiFragment
import com.bramevo.international.ui.chat.adapter.ChatFriendRecyclerAdapter
import com.bramevo.international.ui.chat.constant.ChatConstant
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.presenter.MsgKeywordSearchPresenter
import com.bramevo.international.ui.group.GroupNotifyFragment
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import java.util.ArrayList

class SearchChatHisFragment : MvpFragment<MsgKeywordSearchPresenter, FragmentSearchSubBinding>() {

    /**
     * The adapter is built on this same list, so it is cleared and refilled in place followed by
     * notifyDataSetChanged, never reassigned.
     */
    var mFriendList: ArrayList<SessionModel> = arrayListOf()
    private var friendAdapter: ChatFriendRecyclerAdapter? = null
    private lateinit var chatData: ArrayList<SessionModel>
    /**
     * Inflated without a parent and attached to the adapter as its empty view only when a search
     * finds nothing.
     */
    lateinit var noDataEmptyView: View

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }


    fun initView() {
        noDataEmptyView = View.inflate(lifecycleActivity, R.layout.include_search_no_data_layout, null)
        val mAdapter = ChatFriendRecyclerAdapter(mFriendList, this@SearchChatHisFragment, false)
        friendAdapter = mAdapter

        mViewBinding?.run {
            rvSearchData.adapter = mAdapter
            rvSearchData.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
            rvSearchData.setHasFixedSize(true)
        }

        // Only avatar taps act. Type 1 opens group notices for session 2 or follow notices for
        // session 5. Type 3 opens group info for a result, type 2 opens the profile, and type 6668
        // opens the greeting list. Any other type or id does nothing.
        friendAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val model: SessionModel? = friendAdapter?.getItem(position)
            if (model == null) return@setOnItemChildClickListener
            if (view.id == R.id.msg_friend_item_avatar) {
                if (model.sessionType == 1.toShort()) {// 系统通知
                    if (model.sessionId == 2L) {// 群通知
                        val bundle = Bundle()
                        bundle.putLong(ChatConstant.PASSBY_SESSION_ID, model.sessionId)
                        bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, 1)
                        TerminalActivity.showFragment(lifecycleActivity, GroupNotifyFragment::class.java, bundle)
                    } else if (model.sessionId == 5L) {// 关注通知
                        ChatHelperV4.getInstance().toMsgAttentionNotifyPage(lifecycleActivity, model.sessionId, model.maxHasReadMsgID)
                    }
                } else if (model.sessionType == 3.toShort()) {// 群聊
                    val args = Bundle()
                    args.putString("gid", model.sessionId.toString())
                    args.putInt("from_code", 21)

                    TerminalActivity.showFragmentForResult(context, GroupInfoFragment::class.java, args, 0)
                } else if (model.sessionType == 2.toShort()) {// 私信
                    ProtoMsgUtils.clickMsgListPhoto(25, model.sessionId, false)
                    ProfileFragment.showFromUid(lifecycleActivity!!, model.sessionId.toString(), 55)
                } else if (model.sessionType == 6668.toShort()) { //打招呼
                    ProtoMsgUtils.msgClickTrack(31)
                    TerminalActivity.showFragment(lifecycleActivity, MsgStrangerHiFragment::class.java, null)
                }
            }
        }

        // Item taps hand the position and adapter to the presenter, which decides what to open.
        friendAdapter?.setOnItemClickListener { adapter, view, position ->
            presenter()?.onItemClick(context!!, this@SearchChatHisFragment, position, friendAdapter)

        }
    }

    fun setChatList(data: ArrayList<SessionModel>) {
        chatData = data
    }

    fun setKeyword(keyWord: String?) {
        // Keywords that arrive while the view is inactive are dropped.
        if (!isViewActive) {
            return
        }
        // A null or empty keyword clears the results. This guard is also what makes the non-null
        // assertion below hold.
        if (TextUtils.isEmpty(keyWord)) {
            clearContent()
            return
        }

        // A null result (no presenter) is handled the same way as an empty list.
        val showList: ArrayList<SessionModel>? = presenter()?.searchLocalMsgList(keyWord!!, chatData)

        mFriendList.clear()
        if (showList != null && showList.isNotEmpty()) {
            mFriendList.addAll(showList)
        } else {
            // The empty view is set only when there are no matches, so a previous no-data layout
            // stays attached for later searches.
            friendAdapter?.setEmptyView(noDataEmptyView)
        }
        friendAdapter?.notifyDataSetChanged()
    }

    fun clearContent() {
        mFriendList.clear()
        friendAdapter?.let {
            it.notifyDataSetChanged()
            // Removing the empty view's children hides the no-data layout once the keyword is
            // cleared. This assumes the adapter wraps its empty view in a FrameLayout.
            if (it.getEmptyViewCount() > 0) {
                var ll: FrameLayout = it.getEmptyView() as FrameLayout
                ll.removeAllViews()
            }
        }
    }
}
