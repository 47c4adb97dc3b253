/*
 * Shows group-chat notifications in a pull-to-refresh list, opens the sender's profile on tap, and
 * lets the user clear all notifications after a confirm dialog. The fragment builds the views and
 * passes refresh, paging and delete requests to VipGroupChatNotificationPresenter. It updates the
 * list in the overridden showDataToUI, enableLoadMore, disableLoadMore and dismissDataLoading
 * hooks. The adapter is given the activity and this fragment, and is told when the view is
 * released. The screen is opened without arguments and returns no result.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupChatNotificationBinding
import com.bramevo.international.databinding.SkinEmptyViewStatusBinding
import com.bramevo.international.ui.group_vip.adapter.GroupNotificationProviderAdapter
import com.bramevo.international.ui.group_vip.model.VipGroupNotification
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatNotificationPresenter
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.jaeger.library.StatusBarUtil

import kotlin.jvm.JvmStatic

class VipGroupChatNotificationFragment : MvpFragment<VipGroupChatNotificationPresenter,
        FragmentVipGroupChatNotificationBinding>() {

    /**
     * Assigned in onInitView and used without null checks by every later hook, so those hooks rely
     * on onInitView having run first.
     */
    private lateinit var notificationAdapter: GroupNotificationProviderAdapter

    /**
     * Kept so showDataToUI can set the placeholder's image and text on an empty result; it is
     * cleared with the view.
     */
    private var emptyViewBinding: SkinEmptyViewStatusBinding? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // The status bar is tinted during view setup, so it is reapplied each time the view is
        // rebuilt; StatusBarHelper then applies its own fit step.
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_msg), 0)

        // fit 15 status bar color
        StatusBarHelper.fit15StatusBarColor(activity)

        mViewBinding?.apply {
            // Initialize notification adapter
            notificationAdapter = GroupNotificationProviderAdapter(activity, this@VipGroupChatNotificationFragment)
            notificationAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data.getOrNull(position)
                // Rows that are not VipGroupNotification are ignored on click.
                if (item is VipGroupNotification) {
                    // Handle item click
                    if (item.info_type != 7) {
                        // Rows with info_type 7 skip this step; for the others, source_uid becomes
                        // an Int and only a positive value opens the profile, so null, 0 or -1 do
                        // nothing.
                        val uid = item.source_uid?.toInt()
                        if (uid != null && uid > 0) {
                            // Open user profile
                            ProfileFragment.showFromUid(requireContext(), uid.toString(), 0)
                        }
                    }
                }
            }

            // Set up empty view
            emptyViewBinding = SkinEmptyViewStatusBinding.inflate(layoutInflater)
            notificationAdapter.emptyView = emptyViewBinding?.root
            // The placeholder is hidden until a group_notification result comes back empty.
            notificationAdapter.emptyView.toGone()

            // Configure title bar
            title.setCenterText(getString(R.string.bd_goup_chat_notification_title))
            title.setRightImg(R.drawable.skin_msg_group_notice)
            title.setLeftClickListener {
                finish()
            }
            // The right title button asks, through a dialog, to clear the notifications.
            title.setRightClickListener {
                showDeleteAllDialog(it)
            }

            // Configure recycler view
            recyclerView.clipToPadding = false
            // Together with clipToPadding off, rows scroll through the list's padding and the
            // scrollbar is drawn over that padding.
            recyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            recyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            recyclerView.adapter = notificationAdapter

            // Add item spacing
            recyclerView.addItemDecoration(
                RecyclerViewSpacing(activity, 8, 8, 0)
            )

            recyclerView.adapter = notificationAdapter

            // Set up refresh
            refreshView.setOnRefreshListener {
                presenterOrNull?.refreshData()
            }

            // Set up load more
            notificationAdapter.setOnLoadMoreListener({
                // The flag is checked again so no page is fetched while paging is switched off.
                if (notificationAdapter.isLoadMoreEnable) {
                    presenter.fetchMoreData()
                }
            }, recyclerView)
            // Paging starts off and is turned on only by an enableLoadMore call.
            notificationAdapter.setEnableLoadMore(false)

            // Auto refresh if no data
            if (presenter.isNoCacheData) {
                // With no cached data, a refresh starts on its own (argument 500) instead of
                // waiting for a pull.
                refreshView.autoRefresh(500)
            }
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Lets the adapter release what it holds for this view before the empty-view binding is
        // dropped.
        notificationAdapter.onDestroyView()
        emptyViewBinding = null
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        notificationAdapter.setEnableLoadMore(false)
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        notificationAdapter.setEnableLoadMore(true)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Both indicators stop on every load result, success or not.
        notificationAdapter.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        when (type) {
            "group_notification" -> {
                if (dataList.isNotEmpty()) {
                    // The unchecked List<*> is cast to the adapter's item type and replaces the
                    // rows shown.
                    notificationAdapter.setNewData(TypeUtils.cast(dataList))
                } else {
                    // Show empty view
                    notificationAdapter.setNewData(null)
                    notificationAdapter.emptyView.toVisible()
                    emptyViewBinding?.let { binding ->
                        binding.imgEmptyMark.setImageResource(R.drawable.skin_common_failed_empty_message)
                        binding.tvEmptyContent.text = getString(R.string.bd_default_groupchat_no_notice)
                    }
                }
            }

            "delete_notification" -> {
                // After a delete, the list is fetched again through refreshData instead of being
                // cleared locally.
                presenterOrNull?.refreshData()
            }

            "agree_joined", "reject_joined" -> {
                // An accepted or rejected join request only redraws the current rows; nothing is
                // fetched.
                notificationAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun showDeleteAllDialog(view: View) {
        // Confirm calls deleteNotification with no item or id, and cancel does nothing; a released
        // presenter makes confirm a no-op.
        CommonAlertDialog.showDialogWithTwo(
            context,
            "",
            getString(R.string.bd_group_chat_notice_delete_confirm),
            getString(R.string.common_cancel),
            getString(R.string.common_yes),
            { _, _ ->
                presenterOrNull?.deleteNotification()
            },
            { _, _ ->
                // Cancel operation
            },
            null,
            false
        )
    }

    companion object {
        @JvmStatic
        fun show(context: Context) {
            // Opened with an empty Bundle and not for a result, so the caller gets nothing back.
            TerminalActivity.showFragment(
                context,
                VipGroupChatNotificationFragment::class.java,
                Bundle()
            )
        }
    }

}
