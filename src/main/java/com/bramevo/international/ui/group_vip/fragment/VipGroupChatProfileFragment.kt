/*
 * Shows a VIP group's profile page and keeps it in step with its presenter and with the screens it
 * opens. The presenter's results arrive in showDataToUI, keyed by a type string. Group data fills
 * the profile view and is kept for startChat. Notices update the notice area. Quitting or deleting
 * sets this screen's result and posts the group id on an event bus. Edits made on child screens
 * come back through onActivityResult by request code, update the view, and for base info and push
 * settings also reach the presenter.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.message.MessageProtos.Page
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupChatProfileMainBinding
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.group_vip.model.VipGroupNotice
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatJoinPresenter
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class VipGroupChatProfileFragment : MvpFragment<
        VipGroupChatJoinPresenter, FragmentVipGroupChatProfileMainBinding>() {
    /**
     * Read from the "group_id" argument. It is posted on "group_update_status" when the group is
     * quit or deleted, as an empty string if null.
     */
    @JvmField
    var groupId: String? = null
    /**
     * Stays UNKNOWN_PAGE when the "page" argument is missing or is not a Page, as happens with the
     * show overload that takes a MsgChattingFragment.
     */
    var page: Page? = Page.UNKNOWN_PAGE

    /**
     * Holds the first "group_data" item and is null until then; startChat does nothing while it is
     * null.
     */
    @JvmField
    var groupDetail: VipGroupDetail? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are handled, so a cancelled child screen leaves
        // the page as it is.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // The view shows the returned avatar, name and description at once, and then the
                // presenter is asked to refresh. Both steps happen only while the binding exists.
                810 -> {
                    val groupAvatar = data.getStringExtra("group_code_avatar")
                    val groupName = data.getStringExtra("group_code_name")
                    val groupDesc = data.getStringExtra("group_code_desc")
                    mViewBinding?.let {
                        it.profileView.updateBaseInfo(groupAvatar, groupName, groupDesc)
                        presenter.refreshData()
                    }
                    // the new name goes back to the page that opened this one (the group's chat)
                    activity?.setResult(Activity.RESULT_OK, data)
                }
                1100 -> {
                    val notice = data.getStringExtra("content")
                    // An empty notice (the notice page after a delete) leaves the page without one.
                    if (notice != null) {
                        mViewBinding?.profileView?.updateNotice(notice)
                    }
                }
                // Result from VipGroupChatReminderFragment: 0 is open, 1 is disturb, 2 is shield,
                // and 0 is also used if the extra is missing. For example, choosing disturb
                // returns 1, so the view gets changeMessageMute(1) and the presenter gets
                // updateMemberSetting(-1, 1).
                811 -> {
                    val reminder = data.getIntExtra("group_code_is_disable_push", 0)
                    mViewBinding?.let {
                        it.profileView.changeMessageMute(reminder)
                        presenter.updateMemberSetting(-1, reminder)
                    }
                }
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        groupId = arguments?.getString("group_id")
        // The run block keeps the argument only when it is a Page, so a missing or foreign value
        // becomes null and then UNKNOWN_PAGE.
        page = arguments?.getSerializable("page").run {
            if (this is Page) {
                this
            } else null
        } ?: Page.UNKNOWN_PAGE
        // The observer is tied to this fragment's lifecycle, so "created_vip_group_update" events
        // stop refreshing once the fragment is gone.
        LiveEventBus.get("created_vip_group_update", Boolean::class.java).observe(this) {
            onVipGroupCreated(it)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Status bar alpha 0 gives the skin's message background colour without darkening.
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(
            context, R.color.skin_bg_msg), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        mViewBinding?.profileView?.initView(this)
    }

    override fun onReleaseView() {
        // The profile view is released first, while the binding still exists.
        mViewBinding?.profileView?.onReleaseView()
        super.onReleaseView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when(type) {
            "group_data" -> {
                // An empty list is ignored, which keeps any earlier detail and view contents.
                if (dataList.isEmpty()) {
                    return
                }
                // The first item is cast to VipGroupDetail and stored before the view is made
                // visible and filled from it.
                groupDetail = dataList.first().run {
                    TypeUtils.cast(this) as VipGroupDetail?
                }
                mViewBinding?.profileView?.run {
                    toVisible(this)
                    setNewData(groupDetail!!)
                }
            }
            "group_notice" -> mViewBinding?.profileView?.setVipGroupNotice(TypeUtils.cast(dataList.first()) as VipGroupNotice)
            "group_create_notice" -> {
                ToastManager.showToast(R.string.common_done)
                // The done toast shows even when no notice comes back; in that case the notice
                // area is left unchanged.
                if (!dataList.isEmpty()) {
                    mViewBinding?.profileView?.setVipGroupNotice(dataList.first().run {
                        TypeUtils.cast(this) as VipGroupNotice
                    })
                }
            }
            "group_update_notice" -> {
                ToastManager.showToast(R.string.common_done)
            }
            "group_quite",
            "group_delete" -> {
                // Quit and delete share one path. The result intent flags the type, for example
                // "group_delete" = true, so the opener can tell which happened.
                ToastManager.showToast(R.string.common_done)
                LiveEventBus.get("group_update_status").post(groupId ?: "")
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra(type, true))
                mViewBinding?.profileView?.quiteDismissGroup()
            }
        }
    }

    /**
     * Opens the group chat with the loaded id, name and avatar, then closes this page.
     */
    fun startChat() {
        groupDetail?.run {
            GroupUtils.getInstance().startChat(context, group_id, group_name, group_avatar)
            activity?.finish()
        }
    }

    companion object {
        /**
         * Opens this page for result with request code 602, passing the group id and the source
         * page.
         */
        @JvmStatic
        fun show(context: Context, groupId: String, page: Page = Page.UNKNOWN_PAGE) {
            val bundle = Bundle().apply {
                putString("group_id", groupId)
                putSerializable("page", page)
            }
            TerminalActivity.showFragmentForResult(
                context,
                VipGroupChatProfileFragment::class.java,
                bundle,
                602
            )
        }

        /**
         * The result returns to the chat fragment. No page is passed, so it becomes UNKNOWN_PAGE.
         */
        @JvmStatic
        fun show(msgChattingFragment: MsgChattingFragment, groupId: String) {
            val bundle = Bundle().apply {
                putString("group_id", groupId)
            }
            TerminalActivity.showFragmentForResult(
                msgChattingFragment,
                VipGroupChatProfileFragment::class.java,
                bundle,
                602
            )
        }
    }

    /**
     * The event's value is unused; any event refreshes the data.
     */
    private fun onVipGroupCreated(a: Boolean?) {
        (this.presenter as? VipGroupChatJoinPresenter)?.refreshData()
    }
}
