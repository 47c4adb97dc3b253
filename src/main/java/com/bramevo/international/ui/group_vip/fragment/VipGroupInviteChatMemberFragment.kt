/*
 * Shows the user's chat sessions as people who can be invited to a group, and lets a tap add or
 * remove a session's id in the shared Group1Contacts.sInviteMemberIds list. Session data comes in
 * through GroupInviteSessionListener, which is registered only between onStart and onStop. The
 * listener filters the list, switches between the list and the empty view, and hands the list to
 * the adapter once MsgControllerUtils calls back. After each selection change the fragment
 * broadcasts through GroupInviteObserver. It is registered there itself from onCreateConfigured to
 * onDestroy, and it answers notifyGroupInviteConfigUpdate by redrawing the whole adapter.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.StableSessionListListener
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.FragmentVipGroupInviteChatBinding
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils
import com.bramevo.international.ui.group_v1.contact.Group1Contacts
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver
import com.bramevo.international.ui.group_vip.adapter.GroupInviteChatMemberAdapter
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatInviteChatMemberPresenter
import com.bramevo.library.adapter.base.BaseQuickAdapter

class VipGroupInviteChatMemberFragment : MvpFragment<VipGroupChatInviteChatMemberPresenter?, FragmentVipGroupInviteChatBinding?>(), GroupInviteObserver.IGroupInviteObserver {

    lateinit var recyclerView: RecyclerView
    var chatMemberAdapter: GroupInviteChatMemberAdapter? = null
    /**
     * Created once per fragment, so the same instance is passed to both registerSessionListener
     * and unregisterSessionListener.
     */
    val sessionListener: GroupInviteSessionListener = GroupInviteSessionListener()

    public override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyGroupInviteConfigUpdate() {
        runViewTask { this.refreshAdapter(this@VipGroupInviteChatMemberFragment) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapter(fragment: VipGroupInviteChatMemberFragment) {
        // RecyclerView throws if its adapter reports changes while it is computing a layout, so in
        // that case the refresh is skipped, not postponed. recyclerView must already have been set
        // by onInitView.
        if (!fragment.recyclerView.isComputingLayout) {
            val adapter = fragment.chatMemberAdapter
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        GroupInviteObserver.getInstance().registorObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GroupInviteObserver.getInstance().unRegistorObserver(this)
    }

    public override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The inner run makes the fragment a receiver next to the binding, so rvWrapper comes from
        // the binding while recyclerView and chatMemberAdapter are the fragment's fields. When
        // mViewBinding is null nothing is set up and recyclerView stays uninitialized.
        mViewBinding?.run {
            this@VipGroupInviteChatMemberFragment.run {
                val wrapper = rvWrapper
                wrapper.setRefreshEnabled(true)
                val rv = wrapper.getRefreshableView()
                rv.setHasFixedSize(true)
                rv.setNestedScrollingEnabled(false)
                rv.setLayoutManager(LinearLayoutManager(rv.getContext(), RecyclerView.VERTICAL, false))
                recyclerView = rv
                val adapter = GroupInviteChatMemberAdapter(this.activity, this.getFragmentActive())
                adapter.setOnItemClickListener { ad: BaseQuickAdapter<*, *>?, view: View, i: Int -> toggleInviteSelection(this, ad, view, i) }
                chatMemberAdapter = adapter
                recyclerView.adapter = chatMemberAdapter
            }
        }
    }

    // Adds or removes the clicked session from the pending invite ids
    fun toggleInviteSelection(fragment: VipGroupInviteChatMemberFragment, ad: BaseQuickAdapter<*, *>?, view: View, i: Int) {
        // The tag must be a Boolean or null. Only an explicit false lets the click through, so
        // null and true leave the selection unchanged.
        val tag = view.tag as Boolean?
        if (tag != null && !tag) {
            val adapter = fragment.chatMemberAdapter
            val key = adapter!!.getItem(i)!!.sessionId.toString()
            val model: MutableList<String> = Group1Contacts.sInviteMemberIds
            // The contains check makes the click a toggle and keeps each id at most once: if "42"
            // is present a click removes it, and if it is absent a click appends it.
            if (model.contains(key)) {
                model.remove(key)
            } else {
                model.add(key)
            }
            // Every registered observer, this fragment included, is told about the change so the
            // checked states can be redrawn.
            GroupInviteObserver.getInstance().notifyObserver()
        }
    }

    public override fun onStart() {
        super.onStart()
        ChatManager.getInstance().registerSessionListener(this.sessionListener)
    }

    override fun onStop() {
        super.onStop()
        ChatManager.getInstance().unregisterSessionListener(this.sessionListener)
    }

    inner class GroupInviteSessionListener : StableSessionListListener() {
        @SuppressLint("NotifyDataSetChanged")
        public override fun onUISessionDataChanged(sessionList: MutableList<out SessionModel?>?) {
            // A null list is treated as empty, which leads to the no-data view below.
            val targetList = sessionList ?: ArrayList()
            // The filter runs on the same list object that targetList refers to, so any in-place
            // change it makes is already in targetList when the emptiness check runs. A null list
            // skips the filter.
            sessionList?.let { ChatHelperV4.filterGroupV1InviteSession(it) }
            val fragment = this@VipGroupInviteChatMemberFragment
            val binding = fragment.mViewBinding ?: return
            // Visibility is switched now so the screen follows the new list at once.
            // updateSessionListResult repeats the switch after the list may have shrunk.
            if (targetList.isNotEmpty()) {
                binding.llNodataVisited.llNodataBlacklist.toGone()
                if (binding.rvWrapper.visibility == View.GONE) {
                    binding.rvWrapper.toVisible()
                }
            } else {
                if (binding.rvWrapper.visibility == View.VISIBLE) {
                    binding.rvWrapper.toGone()
                }
                binding.llNodataVisited.llNodataBlacklist.toVisible()
            }
            // The callback's type decides whether strangers are removed too, and
            // updateSessionListResult then works on targetList itself.
            MsgControllerUtils.getInstance().isStartMsgBox(fragment.getFragmentActive(), targetList)
            { resultList, type -> updateSessionListResult(targetList, fragment, binding, resultList, type)
            }
        }

        private fun updateSessionListResult(targetList: MutableList<out SessionModel?>, fragment: VipGroupInviteChatMemberFragment, binding: FragmentVipGroupInviteChatBinding, resultList: List<*>?, type: Int) {
            // With type 1, targetList is filtered again in place before it reaches the adapter, so
            // the shown list may be shorter than the one checked in onUISessionDataChanged.
            if (type == 1) {
                MsgControllerUtils.getInstance().filterSessionListExStranger(targetList)
            }
            // If the adapter was never created because there was no binding in onInitView, the
            // data and the view state are left untouched.
            if (fragment.chatMemberAdapter != null) {
                fragment.chatMemberAdapter!!.setNewData(targetList)
                if (targetList.isNotEmpty()) {
                    binding.llNodataVisited.llNodataBlacklist.toGone()
                    if (binding.rvWrapper.visibility == View.GONE) {
                        binding.rvWrapper.toVisible()
                    }
                } else {
                    if (binding.rvWrapper.visibility == View.VISIBLE) {
                        binding.rvWrapper.toGone()
                    }
                    binding.llNodataVisited.llNodataBlacklist.toVisible()
                }
                fragment.chatMemberAdapter?.notifyDataSetChanged()
            }
        }
    }
}
