/*
 * Shows one page of candidate users who can be made voice-room managers, with pull-to-refresh and
 * paged loading. The role from the arguments is read in onCreateConfigured, then passed to the
 * adapter in onInitView and reused for tracking events, dialog text and the add request. Tapping
 * an item's add view logs a tracking event and opens a two-button confirm dialog, and only the yes
 * button sends presenter.addManger. Results come back through showDataToUI: one type replaces the
 * list, and the other flips the manager flag of the user whose uid matches.
 */
package com.bramevo.international.ui.voice.dialogfragment.manager

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.chatroom.ChatRoomProtos.Event
import com.bramevo.das.client.chatroom.ChatRoomProtos.Role
import com.bramevo.das.client.chatroom.ChatRoomProtos.Source
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVoiceRoomAddManagerChildBinding
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.voice.adapter.VoiceRoomAddManagerUsersAdapter
import com.bramevo.international.ui.voice.presenter.VoiceRoomAddManagerChildPresenter

class VoiceRoomAddManagerChildFragment : MvpFragment<VoiceRoomAddManagerChildPresenter, FragmentVoiceRoomAddManagerChildBinding>() {

    /**
     * Role value from the arguments, 0 when absent; the code treats 1 as super manager and every
     * other value as manager.
     */
    private var role = 0
    var adapter: VoiceRoomAddManagerUsersAdapter? = null

    /**
     * Load-more is switched off by installing an empty listener, so reaching the end of the list
     * triggers nothing.
     */
    override fun disableLoadMore() {
        super.disableLoadMore()
        mViewBinding?.also { viewBinding ->
            adapter?.setOnLoadMoreListener({}, viewBinding.recyclerView)
        }
    }

    /**
     * After any load, successful or not, the refresh spinner and the load-more footer are both
     * finished; another page is fetched only through the listener that enableLoadMore installs.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.also { viewBinding ->
            viewBinding.refreshView?.finishRefresh()
        }
        adapter?.loadMoreComplete()
        adapter?.loadMoreEnd(true)
    }

    /**
     * Binds load-more to presenter.fetchMoreData on this list's RecyclerView.
     */
    override fun enableLoadMore() {
        super.enableLoadMore()
        mViewBinding?.also { viewBinding ->
            adapter?.setOnLoadMoreListener({ presenter.fetchMoreData() }, viewBinding.recyclerView)
        }
    }

    /**
     * Runs before onInitView, which needs role to build the adapter.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.also {
            role = it.getInt("role", 0)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.also { root ->
            root.refreshView.setOnRefreshListener {
                presenter.refreshData()
            }
            // The adapter is created here, after role is set, so it gets the role from the
            // arguments.
            adapter = VoiceRoomAddManagerUsersAdapter(role, fragmentActive)
            root.recyclerView.layoutManager = LinearLayoutManager(context)
            root.recyclerView.addItemDecoration(RecyclerViewSpacing(context, 0, 6, 0))
            adapter?.also {
                root.recyclerView.adapter = it
                it.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tv_add) {
                        // getOrNull drops clicks whose position no longer exists in the current
                        // data.
                        adapter?.data?.getOrNull(position)?.also { itemModel ->
                            ProtoVoiceRoomUtils.pushMessage(
                                Event.VOICE_CHAT_ADD_MANAGER_CLICK,
                                role = if (role == 1) Role.SUPER_MANAGER else Role.MANAGER,
                                uid = itemModel.uid,
                                source = Source.OPERATION_PANEL
                            )
                            // The dialog has two buttons, and its content text depends on role:
                            // role 1 uses the super-manager confirm copy, and any other value uses
                            // the manager copy.
                            val model = CommonTipsDialogModel()
                            model.buttonCount = 2
                            model.buttonType = 2
                            model.contentString = if (role == 1) getString(R.string.bd_voice_admin_surper_added_confirmpopup_copy) else getString(R.string.bd_voice_adminset_add_popup1_copy)
                            model.yesString = getString(R.string.bd_voice_adminset_add_popup1_button1)
                            model.noString = getString(R.string.bd_voice_adminset_add_popup1_button2)
                            CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                                // Cancel only records a tracking event; no request is sent.
                                override fun onClickNo() {
                                    ProtoVoiceRoomUtils.pushMessage(
                                        Event.VOICE_CHAT_ADD_MANAGER_CANCEL_CLICK,
                                        role = if (role == 1) Role.SUPER_MANAGER else Role.MANAGER,
                                        uid = itemModel.uid,
                                        source = Source.OPERATION_PANEL
                                    )
                                }

                                override fun onClickYes() {
                                    ProtoVoiceRoomUtils.pushMessage(
                                        Event.VOICE_CHAT_ADD_MANAGER_TRUE_CLICK,
                                        role = if (role == 1) Role.SUPER_MANAGER else Role.MANAGER,
                                        uid = itemModel.uid,
                                        source = Source.OPERATION_PANEL
                                    )
                                    // The uid is sent as a string; the same string form is matched
                                    // against item uids when the result returns in showDataToUI.
                                    presenter.addManger(itemModel.uid.toString(), role)
                                }
                            }, model)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Auto refresh runs only when the presenter has no cached data, so coming back to a page
        // that already loaded does not refetch.
        if (presenter.isNoCacheData) {
            mViewBinding?.also { viewBinding ->
                viewBinding.refreshView?.autoRefresh()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Replaces the whole list with the new data.
        if (type == "data_voice_chat_room_manager_users") {
            adapter?.also {
                it.setNewData(TypeUtils.cast(dataList))
            }
        } else if (type == "data_voice_chat_room_add_manager") {
            // The first element must be the uid as a String; an empty list throws here.
            val uid: String = TypeUtils.cast(dataList[0])
            // Toggle the manager flag of the matching user
            adapter?.data?.also {
                it.forEach { itemModel ->
                    if (itemModel.uid.toString() == uid) {
                        // For example, is_manager 0 becomes 1 and 1 becomes 0, while any other
                        // value becomes 1; every item with the same uid is flipped.
                        itemModel.`is_manager` = if (itemModel.`is_manager` == 1) 0 else 1
                    }
                }
            }
            // A full refresh is used because the changed positions are not tracked.
            adapter?.notifyDataSetChanged()
        }
    }
}
