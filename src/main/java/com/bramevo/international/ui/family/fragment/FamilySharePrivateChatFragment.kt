/*
 * Lists the user's chat sessions of type 2 as share targets, reusing the friend-share adapter with
 * a selection limit. A session listener is registered with ChatManager in onStart and removed in
 * onStop, so updates arrive only while the fragment is started. Each accepted update turns
 * sessions into LiveInvitationRankEntity rows in sessionEntities, which become the adapter's data.
 * selectedData and maxChoose go to the adapter in initView, so setSelectedData and setMaxChoose
 * must be called before the view is built.
 */
package com.bramevo.international.ui.family.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.StableSessionListListener
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.international.databinding.FragmentLiveFamilyShareChatBinding
import com.bramevo.international.db.model.SessionSettingModel
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.family.adapter.FamilyShareFriendAdapter
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity

class FamilySharePrivateChatFragment : CommonMvpFragment<FragmentLiveFamilyShareChatBinding>() {
    private var adapter: FamilyShareFriendAdapter? = null
    /**
     * Session ids whose sessions are marked checked when the list is built.
     */
    private val checkedSessionIds = ArrayList<String>()
    private val sessionEntities: MutableList<LiveInvitationRankEntity> = ArrayList()
    private val selectedData: MutableList<LiveInvitationRankEntity> = ArrayList()
    private var maxChoose: Int = 100
    /**
     * One instance is kept so the same object is registered in onStart and unregistered in onStop.
     */
    private val sessionListener = ShareWithContactSessionListener()

    private fun initView() {
        mViewBinding?.apply {
            val layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL, false
            )
            recyclerView.layoutManager = layoutManager
            recyclerView.setNestedScrollingEnabled(false)

            adapter = FamilyShareFriendAdapter(requireContext(), fragmentActive, selectedData, maxChoose)
            recyclerView.adapter = adapter
            // This list has no paging, so load-more is off from the start.
            adapter?.setEnableLoadMore(false)
        }
    }

    inner class ShareWithContactSessionListener : StableSessionListListener() {
        override fun onUISessionDataChanged(dataList: List<SessionModel>?) {
            // A null update becomes an empty list, which adds no rows.
            var dataList: List<SessionModel> = dataList ?: arrayListOf()
            ChatHelperV4.sortSessionModelList(dataList)

            // Rows are built only while sessionEntities is empty, so once an update yields a
            // type-2 session later updates are ignored; an update with none leaves it empty and
            // the next one is tried again.
            if (sessionEntities.isEmpty()) {
                for (item in dataList) {
                    item.checked = false
                    // The flag is cleared first and set back to true when the session id, as a
                    // string, equals an entry in checkedSessionIds.
                    for (index in 0 until checkedSessionIds.size) {
                        val sessionId = item.sessionId.toString()
                        if (checkedSessionIds[index] == sessionId) {
                            item.checked = true
                        }
                    }
                    // Only sessions of type 2 become rows; others just get their checked flag
                    // updated.
                    if (item.sessionType.toInt() == 2) {
                        val liveInvitationRankEntity = LiveInvitationRankEntity()
                        liveInvitationRankEntity.avatar = item.avatar
                        liveInvitationRankEntity.name = item.nickName
                        liveInvitationRankEntity.uid = item.sessionId.toString()
                        liveInvitationRankEntity.sessionType = item.sessionType
                        liveInvitationRankEntity.session_type = liveInvitationRankEntity.sessionType.toInt()
                        (item.sessionSettingModel as SessionSettingModel?)?.also {
                            liveInvitationRankEntity.sessinoNote = it.getSessinoNote()
                        }
                        liveInvitationRankEntity.vbadge = item.vBadge.toString()
                        sessionEntities.add(liveInvitationRankEntity)
                    }
                    // The adapter is given the same sessionEntities list after each session in the
                    // loop.
                    adapter?.also {
                        it.setNewData(sessionEntities)
                    }
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        ChatManager.getInstance().registerSessionListener(sessionListener)
    }

    override fun onStop() {
        super.onStop()
        ChatManager.getInstance().unregisterSessionListener(sessionListener)
    }

    fun setMAdapter(adapter: FamilyShareFriendAdapter?) {
        // Only the field changes; the RecyclerView keeps the adapter attached in initView.
        this.adapter = adapter
    }

    fun getMAdapter(): FamilyShareFriendAdapter? {
        return adapter
    }

    fun notifyDataSetChanged() {
        adapter?.refreshChosenData()
    }

    fun setMaxChoose(maxChoose: Int) {
        this.maxChoose = maxChoose
    }

    fun setSelectedData(selectedData: List<LiveInvitationRankEntity>?) {
        // A null argument throws a NullPointerException; entries are appended to the list already
        // shared with the adapter.
        this.selectedData.addAll(selectedData!!)
    }
}
