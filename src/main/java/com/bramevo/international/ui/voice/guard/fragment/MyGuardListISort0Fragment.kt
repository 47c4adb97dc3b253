/*
 * A fragment that shows the sort-0 guard list in a pull-to-refresh RecyclerView with load-more,
 * and fetches its data through MyGuardListItemPresenter. The presenter's results come back through
 * showDataToUI, keyed by a type string. A refresh replaces the list, a load appends to it, the
 * extra list fills in the empty view's tip text, and finish ends either the refresh or the
 * load-more, depending on the presenter's page. Tapping an item's header opens that user's voice
 * room or their profile.
 */
package com.bramevo.international.ui.voice.guard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.android.similarity_operation_provider.BluedURIRouterAdapter
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVoiceMyGuardListItemBinding
import com.bramevo.international.databinding.VoiceRankGuardFragmentEmptyViewBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.guard.MyGuardListItemPresenter
import com.bramevo.international.ui.voice.guard.VoiceRankGuardExtra
import com.bramevo.international.ui.voice.guard.VoiceRankGuardItemModel
import com.bramevo.international.ui.voice.guard.adapter.MyGuardListAdapter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class MyGuardListISort0Fragment : MvpFragment<MyGuardListItemPresenter, FragmentVoiceMyGuardListItemBinding>() {

    companion object

    private var guardListAdapter: MyGuardListAdapter? = null

    private var emptyViewBinding: VoiceRankGuardFragmentEmptyViewBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The empty view has its own binding, separate from the fragment layout; onInitView
        // attaches it as the adapter's empty view, and DATA_TYPE_EXTRA_LIST later sets its tip
        // text.
        emptyViewBinding = VoiceRankGuardFragmentEmptyViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                RecyclerViewSpacing(
                    AppInfo.getAppContext(),
                    1,
                    10,
                    0
                )
            )
            guardListAdapter = MyGuardListAdapter(fragmentActive).apply {
                loadMoreView = RecyclerviewLoadMoreView()
            }
            // If the presenter is not a MyGuardListItemPresenter, the sort falls back to 0.
            guardListAdapter?.setSort(
                (getPresenter() as? MyGuardListItemPresenter)?.mSort ?: 0
            )
            recyclerView.adapter = guardListAdapter
            // A pull-to-refresh reloads from the start through getSort0Data; the autoRefresh call
            // at the end of this block starts the first load the same way.
            refreshView.setOnRefreshListener {
                (getPresenter() as? MyGuardListItemPresenter)?.getSort0Data()
            }

            guardListAdapter?.setEmptyView(emptyViewBinding?.root)
            guardListAdapter?.setOnLoadMoreListener({
                (getPresenter() as? MyGuardListItemPresenter)?.loadSort0MoreData()
            }, recyclerView)
            // Load-more stays off until a refresh or load result turns it on from the presenter's
            // hasMoreData.
            guardListAdapter?.setEnableLoadMore(false)

            // Only clicks on the header child view count; a position whose item is not a
            // VoiceRankGuardItemModel is ignored.
            guardListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.header_view) {
                    (adapter?.getItem(position) as? VoiceRankGuardItemModel)?.let { rankGuardModel ->
                        openRoomOrProfile(rankGuardModel)
                    }
                }
            }

            // The empty view's button opens the audio room list with source "to_guard" and logs
            // the click event.
            emptyViewBinding?.tvGo?.setOnClickedListener {
                BluedURIRouterAdapter.openAudioRoomList(context, "to_guard")
                ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_I_GUARD_PAGE_TO_GUARD_CLICK)
            }
            // 拉取数据
            refreshView.autoRefresh()
        }

    }

    /**
     * Tapping your own entry does nothing. An entry with a chatlive_id above 0 opens that voice
     * room; otherwise it opens the profile. For example, a null chatlive_id is read as 0L and
     * leads to the profile.
     */
    fun openRoomOrProfile(it: VoiceRankGuardItemModel) {
        if (it.uid == UserInfo.getInstance().userId) {
            return
        }
        if ((it.chatlive_id ?: 0L) > 0L) {
            // 上唱聊房
            VoiceChatRoomManager.getInstance().showVoiceRoom(
                requireActivity(), it.chatlive_id ?: 0L, "I_GUARD", 1
            )
            // The uid is parsed to a Long and falls back to 0 when it cannot be parsed.
            ProtoFlashAudioRoomUtils.joinRoomClick(
                it.chatlive_id.toString(), StringUtils.StringToLong(it.uid, 0L),
                ChatRoomProtos.Source.I_GUARD
            )
        } else {
            // A null uid is passed on as an empty string.
            ProfileFragment.showFromUid(
                requireContext(),
                it.uid ?: "",
                264
            )
        }
    }

    /**
     * The page-show event is logged each time this page becomes visible to the user, tagged with
     * the dialog's fromType.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            ProtoAudioRoomUtils.pushEventWithSourceAndGuideType(
                ChatRoomProtos.Event.VOICE_GUARD_PAGE_SHOW, ChatRoomProtos.Source.I_GUARD,
                MyGuardListDialogFragment.fromType
            )
        }
    }


    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_TYPE_ERROR" -> {
                // Turning load-more off after an error stops the load-more listener from firing
                // again until the next successful result.
                guardListAdapter?.setEnableLoadMore(false)
            }

            "DATA_TYPE_REFRESH_LIST" -> {
                TypeUtils.cast<MutableList<VoiceRankGuardItemModel>>(dataList)?.let {
                    guardListAdapter?.setNewData(it)
                    // A null hasMoreData counts as false, which leaves load-more off.
                    guardListAdapter?.setEnableLoadMore((getPresenter() as? MyGuardListItemPresenter)?.hasMoreData ?: false)
                    // An empty first page means the empty view with its button is shown, so its
                    // show event is logged here.
                    if (it.isEmpty()) {
                        ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_I_GUARD_PAGE_TO_GUARD_SHOW)
                    }
                }
            }
            "DATA_TYPE_EXTRA_LIST" -> {
                // Only the first element's guard_daily_beans_limit is used; a null or empty list
                // leaves the tip text unchanged.
                val p = TypeUtils.cast<List<VoiceRankGuardExtra?>>(dataList)
                if (p.isNullOrEmpty()) {
                    return@showDataToUI
                }
                emptyViewBinding?.tvTips?.text = String.format(
                    ResourceUtils.getString(R.string.bd_voice_guard_mevoice_myguard_noneuser),
                    p[0]?.guard_daily_beans_limit?.toString()
                )
            }
            "DATA_TYPE_LOAD_LIST" -> {
                TypeUtils.cast<MutableList<VoiceRankGuardItemModel>>(dataList)?.let {
                    guardListAdapter?.addData(it)
                    guardListAdapter?.setEnableLoadMore((getPresenter() as? MyGuardListItemPresenter)?.hasMoreData ?: false)
                }
            }
            "DATA_TYPE_FINISH" -> {
                // Page 1 means the request was a refresh, so the refresh indicator is stopped. Any
                // other page, including a null one, ends the load-more footer instead.
                if ((getPresenter() as? MyGuardListItemPresenter)?.page == 1) {
                    mViewBinding?.refreshView?.finishRefresh()
                } else {
                    guardListAdapter?.loadMoreComplete()
                }
            }

        }
    }

    /**
     * Turns off the base class's activity listener for this fragment.
     */
    override fun isActivityListenerEnable(): Boolean = false
}
