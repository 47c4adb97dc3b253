/*
 * Lists a group's notices in a pull-to-refresh list, lets the owner of a non-family group write a
 * new one, and lets the user delete a notice after a confirm dialog. The fragment only wires views
 * and passes actions to VipGroupChatNoticePresenter. Results come back through the overridden
 * showDataToUI, enableLoadMore, disableLoadMore and dismissDataLoading hooks. Request code 1100 is
 * used twice: callers open this screen for a result with it, and this screen opens the note editor
 * with it. After a create or delete, the screen sets RESULT_OK with the presenter's current notice
 * for its caller.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupChatNoticeBinding
import com.bramevo.international.databinding.SkinEmptyViewStatusBinding
import com.bramevo.international.ui.group_vip.adapter.GroupNoticeAdapter
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatNoticePresenter
import com.jaeger.library.StatusBarUtil

import kotlin.jvm.JvmStatic

class VipGroupChatNoticeFragment : MvpFragment<VipGroupChatNoticePresenter,
        FragmentVipGroupChatNoticeBinding>() {

    /**
     * Built in onInitView and held nullable, so every use goes through ?. and does nothing before
     * the view is set up.
     */
    private var noticeAdapter: GroupNoticeAdapter? = null
    /**
     * Kept so showDataToUI can set the placeholder's image and text when a load returns no
     * notices; it is dropped in onReleaseView.
     */
    private var emptyViewBinding: SkinEmptyViewStatusBinding? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Tints the status bar with the skin's message background color and no added translucency
        // (alpha 0).
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_msg), 0)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            // Initialize notice adapter
            noticeAdapter = GroupNoticeAdapter(
                fragmentActive, presenter.isMyGroup, presenter.familyGroup
            ).apply {
                // Any child click on a row is taken as a delete request for that row's position;
                // the adapter and clicked view arguments are ignored.
                setOnItemChildClickListener { _, _, position ->
                    showDeleteConfirm(position)
                }
            }

            // Set up empty view
            emptyViewBinding = SkinEmptyViewStatusBinding.inflate(layoutInflater)
            noticeAdapter?.emptyView = emptyViewBinding?.root
            // The placeholder is hidden at first so it does not show before the first load; only
            // an empty group_notification result makes it visible again.
            noticeAdapter?.emptyView?.toGone()

            // Configure title bar
            title.setCenterText(getString(R.string.bd_group_chat_billbord))
            title.setLeftClickListener {
                finish()
            }

            // Show edit button for my group (not family)
            if (presenter.isMyGroup && !presenter.familyGroup) {
                title.setRightImg(R.drawable.skin_group_profile_edit)
                title.setRightClickListener {
                    // Opens the editor prefilled with the current notice; the text it returns
                    // arrives in onActivityResult under REQUEST_CODE_NOTICE.
                    GroupNoteFragment.showForResult(
                        this@VipGroupChatNoticeFragment,
                        getString(R.string.bd_group_chat_billbord),
                        presenter.currentNotice,
                        REQUEST_CODE_NOTICE,
                        0,
                        256
                    )
                }
            }

            // Configure recycler view
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.addItemDecoration(RecyclerViewSpacing(activity, 8, 8, 0))
            recyclerView.adapter = noticeAdapter

            // Set up refresh
            refreshView.setOnRefreshListener {
                presenterOrNull?.refreshData()
            }

            // Set up load more
            noticeAdapter?.let { adapter ->
                adapter.setOnLoadMoreListener({
                    // The flag is checked again here so no page is fetched while paging is
                    // switched off.
                    if (adapter.isLoadMoreEnable) {
                        presenter.fetchMoreData()
                    }
                }, recyclerView)
                // Paging starts off, and only a later enableLoadMore call lets the scroll listener
                // fetch more.
                adapter.setEnableLoadMore(false)
            }

            // Auto refresh if no data
            if (presenter.isNoCacheData) {
                // With no cached notices, the screen starts a refresh on its own (argument 500)
                // instead of waiting for a pull.
                refreshView.autoRefresh(500)
            }
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Only the empty-view binding is dropped with the view; noticeAdapter is kept.
        emptyViewBinding = null
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        noticeAdapter?.setEnableLoadMore(false)
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        noticeAdapter?.setEnableLoadMore(true)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Ends both the load-more indicator and the pull refresh, whatever the type or success, so
        // neither stays on after a failed request.
        noticeAdapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        when (type) {
            "group_notification" -> {
                if (dataList.isNotEmpty()) {
                    // TypeUtils.cast turns the unchecked List<*> into the adapter's item type, and
                    // the new list replaces the rows shown.
                    noticeAdapter?.setNewData(TypeUtils.cast(dataList))
                } else {
                    // Show empty view
                    noticeAdapter?.setNewData(null)
                    noticeAdapter?.emptyView?.toVisible()
                    emptyViewBinding?.let { binding ->
                        binding.imgEmptyMark.setImageResource(R.drawable.skin_common_failed_empty_message)
                        binding.tvEmptyContent.text = getString(R.string.bd_voice_roomcard_announcement_none)
                    }
                }
            }

            "group_create_notice", "delete_notice" -> {
                // Both a created and a deleted notice reload the whole list rather than editing
                // rows in place.
                mViewBinding?.refreshView?.autoRefresh(500)
                // the group's page (1100) shows the notice created, or after the shown one is deleted the latest one left
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("content", presenter.currentNotice))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 1100 with an Intent counts; a cancelled editor or
        // any other code is ignored.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_NOTICE) {
            val newNotice = data.getStringExtra("content")
            // Null or empty editor text creates nothing; whitespace-only text still goes through.
            if (!newNotice.isNullOrEmpty()) {
                presenter.createVipGroupNotification(newNotice)
            }
        }
    }

    private fun showDeleteConfirm(position: Int) {
        // getOrNull keeps a stale or out-of-range position from throwing; with no item at that
        // position, no dialog is shown.
        val notice = noticeAdapter?.data?.getOrNull(position)
        notice?.let {
            // Confirm asks the presenter to delete by the notice's id, and cancel does nothing; a
            // released presenter makes confirm a no-op.
            CommonAlertDialog.showDialogWithTwo(
                context,
                "",
                getString(R.string.bd_group_chat_notice_delete_confirm),
                getString(R.string.common_cancel),
                getString(R.string.common_yes),
                { _, _ ->
                    presenterOrNull?.deleteNotice(notice.id)
                },
                { _, _ ->
                    // Cancel operation
                },
                null,
                false
            )
        }
    }

    companion object {
        /**
         * Used both by show() and for the editor launch; each result goes to the fragment that
         * started it.
         */
        const val REQUEST_CODE_NOTICE = 1100

        @JvmStatic
        fun show(
            fragment: Fragment,
            groupId: String?,
            isMyGroup: Boolean,
            currentNotice: String?,
            familyGroup: Boolean
        ) {
            // A null id or notice is stored as an empty string, so all four keys are always
            // present in the arguments.
            val args = Bundle().apply {
                putString("group_id", groupId ?: "")
                putString("current_notice", currentNotice ?: "")
                putBoolean("is_my_group", isMyGroup)
                putBoolean("family_group", familyGroup)
            }
            // Opened for a result so the caller gets the RESULT_OK Intent set after a create or
            // delete.
            TerminalActivity.showFragmentForResult(
                fragment,
                VipGroupChatNoticeFragment::class.java,
                args,
                REQUEST_CODE_NOTICE
            )
        }
    }
}
