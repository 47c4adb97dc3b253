/*
 * Shows a VIP group's info screen and can jump from it into that group's chat. show puts the
 * origin page into the arguments but keeps the group detail in the companion field detailCopy,
 * then opens the screen for result with request code 602. onCreateConfigured reads the page back,
 * and onInitView binds the root view to the presenter's group detail. startChat opens the chat
 * from that detail and the stored page, then closes the host activity.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.content.Context
import android.os.Bundle
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.message.MessageProtos.Page
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupChatInfoBinding
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatInfoPresenter
import com.jaeger.library.StatusBarUtil

/**
 * 群聊信息页面
 */
class VipGroupChatInfoFragment : MvpFragment<VipGroupChatInfoPresenter, FragmentVipGroupChatInfoBinding>() {

    /**
     * The page the screen was opened from; it is forwarded to startChat and is null if the
     * argument is missing.
     */
    var page: Page? = null

    companion object {
        // 打开页面时保存的群聊信息
        var detailCopy: VipGroupDetail? = null

        @JvmStatic
        fun show(context: Context, detail: VipGroupDetail, page: Page = Page.UNKNOWN_PAGE) {
            val bundle = Bundle()
            bundle.putSerializable("page", page)
            // The field is static, so every instance shares it and each call to show overwrites
            // the previous detail.
            this@Companion.detailCopy = detail
            TerminalActivity.showFragmentForResult(
                context,
                VipGroupChatInfoFragment::class.java, bundle, 602
            )
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The nullable cast yields null rather than throwing when the "page" argument is absent.
        page = this@VipGroupChatInfoFragment.arguments?.getSerializable("page") as Page?
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(
            activity, BluedSkinUtils.getSkinColor(
                context, R.color.skin_bg_msg
            ), 0
        )
        StatusBarHelper.fit15StatusBarColor(activity)
        mViewBinding?.let { binding ->
            binding.root.initView(this@VipGroupChatInfoFragment)
            // Without a presenter detail the root view is initialised but receives no data.
            val detail = presenter.groupDetail
            if (detail != null) {
                binding.root.setNewData(detail)
            }
        }
    }

    override fun onReleaseView() {
        // The root view is released before the superclass release runs.
        mViewBinding?.root?.onReleaseView()
        super.onReleaseView()
    }

    fun startChat() {
        // With no detail the method returns without opening a chat or finishing the activity.
        val detail: VipGroupDetail = _mvpPresenter?.getGroupDetail() ?: return
        GroupUtils.getInstance().startChat(
            context,
            detail.group_id,
            "",
            detail.group_name,
            detail.group_avatar,
            page
        )
        // Closing the host activity means backing out of the chat skips this info screen.
        activity?.finish()
    }
}
