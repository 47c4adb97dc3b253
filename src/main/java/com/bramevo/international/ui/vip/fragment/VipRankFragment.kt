/*
 * Shows the VIP or SVIP rank page inside TerminalActivity and fills it from presenter data.
 * onCreateConfigured reads the launch arguments to choose rankType and pageLevel. It also
 * subscribes to VIP status changes and asks the presenter to refresh. onInitView passes rankType
 * to the four child item views, applies a first theme, fades the title bar with scrolling and
 * hides the scroll view. showDataToUI then re-themes by the user's real grade, hands user info and
 * privilege lists to the child views, and reveals the scroll view. onReleaseView releases the
 * child views before the base class does.
 */
package com.bramevo.international.ui.vip.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipRankBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.vip.model.VipRankModel
import com.bramevo.international.ui.vip.presenter.VipRankPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

class VipRankFragment : MvpFragment<VipRankPresenter, FragmentVipRankBinding>() {

    /**
     * Requested page type from the arguments; 1 means SVIP and anything else means VIP.
     */
    var vipType = 0
    var fromCode: Int? = 0
    /**
     * 1 selects the SVIP layout and 2 the VIP layout; it is passed to every child item view and to
     * the first applyVipTheme call.
     */
    var rankType = 2 // 默认VIP
    /**
     * Sent as the page level with the page-show event in onResume.
     */
    var pageLevel = VipProtos.PageLevel.SVIP_PAGE

    companion object {
        /**
         * @param vipType 1 为 SVIP，其它为 VIP
         */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, vipType: Int = 1, fromCode: Int = 0) {
            // The keys written here are the ones read back in onCreateConfigured.
            val args = Bundle()
            args.putInt("vip_type", vipType)
            args.putInt("from_code", fromCode)
            TerminalActivity.addWithoutFituiArgs(args)
            TerminalActivity.showFragment(context, VipRankFragment::class.java, args)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // 获取传递的数据
        arguments?.let {
            fromCode = it.getInt("from_code", 0)
            // A missing key gives 1 (SVIP). If there is no arguments bundle at all, the field
            // keeps 0, so the page opens as VIP.
            vipType = it.getInt("vip_type", 1)
        }
        // For example, vipType 1 gives rankType 1 and SVIP_PAGE, while 0 or 2 give rankType 2 and
        // VIP_PAGE. This must run before onInitView, which reads rankType.
        if (vipType == 1) {
            rankType = 1
            pageLevel = VipProtos.PageLevel.SVIP_PAGE
        } else {
            rankType = 2
            pageLevel = VipProtos.PageLevel.VIP_PAGE
        }
        // 订阅用户VIP变化数据
        LiveEventBus
            .get("user_vip_status_change", Boolean::class.java)
            .observe(this) {
                // Data is reloaded only when the user is now a full VIP. observe(this) ties the
                // subscription to this fragment's lifecycle.
                if (VipConfigManager.isFullVip()) {
                    presenter?.refreshData()
                }
            }

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            // 初始化子View
            itemBasicInfoView.initView(this@VipRankFragment, rankType)
            itemInterestView.initView(this@VipRankFragment, rankType)
            itemBenefitsView.initView(this@VipRankFragment, rankType)
            itemUpgradeSvipView.initView(this@VipRankFragment, rankType)

            imgTitleBack.setOnClickedListener { finish() }
            // This theme comes from the requested type only; showDataToUI replaces it once the
            // server's grade is known.
            applyVipTheme(rankType)
            tvName.text = UserInfo.getInstance().loginUserInfo.name

            // 监听滚动，标题栏渐变
            var maxOffsetPx = UiUtils.dip2px(requireContext(), 80f) // 渐变的最大高度
            var scrollAlpha = 0f
            var scrolY = 0f
            // Alpha is the scroll distance divided by 80dp, capped at 1. For example, if 80dp is
            // 240px, a 120px scroll gives 0.5 and a 300px scroll gives 1.
            scrollView.setScrollChangeListener { _, scrollY, _, _ ->
                scrolY = abs(scrollY).toFloat()
                scrollAlpha = scrolY / maxOffsetPx
                viewTitleBar.alpha = if (scrollAlpha > 1f) 1f else scrollAlpha
            }
            // 头像审核标识
            if (UserInfo.getInstance().loginUserInfo.avatar_audited == 1) {
                userAvatarAuditRoot.toGone()
            } else {
                userAvatarAuditRoot.toVisible()
            }

            // 滚动容器不可见,数据请求成功后再显示
            scrollView.toInVisible()
        }
    }

    /**
     * A vipGrade of 1 selects the SVIP colours and drawables, and any other value selects the VIP
     * ones. The two branches otherwise do the same steps, and the status bar call differs only in
     * its second argument (false for SVIP, true for VIP).
     */
    private fun applyVipTheme(vipGrade: Int) {
        mViewBinding?.apply {
            if (vipGrade == 1) {
                rankRoot.background = DrawableCreator.Builder()
                    .setGradientAngle(270)
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_start_color),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_end_color),
                    )
                    .build()

                viewTitleBar.setBackgroundColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_title_bar_color))
                imgTitleBack.setImageResource(R.drawable.skin_vip_center_back_svip)
                tvTitle.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_button_tab_color))
                // A user who currently holds VIP or SVIP gets the coloured header; everyone else
                // sees the gray variant.
                if (VipConfigManager.isVIPOrSVIP()) {
                    imgTopBgView.setImageResource(R.drawable.skin_vip_center_top_svip)
                } else {
                    imgTopBgView.setImageResource(R.drawable.skin_vip_rank_top_gray_svip)
                }

                tvName.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_content_color))

                //头像边框
                ImageLoader.url(fragmentActive, UserInfo.getInstance().loginUserInfo.avatar)
                    .placeholder(R.drawable.user_bg_round_black)
                    .circleWithBorder(
                        2f, ContextCompat.getColor(
                            requireContext(),
                            R.color.skin_pay_svip_avatar_border_color
                        )
                    )
                    .into(imgAvatar)

                StatusBarHelper.setStatusbarToDark(requireActivity(), false, true)
            } else {
                rankRoot.background = DrawableCreator.Builder()
                    .setGradientAngle(270)
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_start_color),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_end_color),
                    )
                    .build()
                viewTitleBar.setBackgroundColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_title_bar_color))
                imgTitleBack.setImageResource(R.drawable.skin_vip_center_back_vip)
                tvTitle.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_button_tab_color))
                if (VipConfigManager.isVIPOrSVIP()) {
                    imgTopBgView.setImageResource(R.drawable.skin_vip_center_top_vip)
                } else {
                    imgTopBgView.setImageResource(R.drawable.skin_vip_rank_top_gray_vip)
                }
                tvName.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_content_color))

                //头像边框
                ImageLoader.url(fragmentActive, UserInfo.getInstance().loginUserInfo.avatar)
                    .placeholder(R.drawable.user_bg_round_black)
                    .circleWithBorder(
                        2f, ContextCompat.getColor(
                            requireContext(),
                            R.color.skin_pay_vip_avatar_border_color
                        )
                    )
                    .into(imgAvatar)
                StatusBarHelper.setStatusbarToDark(requireActivity(), true, true)
            }
        }
    }

    override fun onReleaseView() {
        // The child views are released before super.onReleaseView so they can still reach the
        // binding.
        mViewBinding?.apply {
            //修饰view释放
            itemBasicInfoView.onReleaseView()
            itemInterestView.onReleaseView()
            itemBenefitsView.onReleaseView()
            itemUpgradeSvipView.onReleaseView()
        }
        super.onReleaseView()
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, so coming back from another screen sends the page-show event
        // again.
        ProtoVipUtils.pushMessage(VipProtos.Event.VIP_LEVEL_PAGE_GROWTH_PAGE_SHOW, null, null, pageLevel)
    }


    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "vip_refresh_data" -> {
                // An empty result leaves the page as it was, so on first load the scroll view
                // stays invisible.
                if (dataList.isEmpty()) return
                val data = dataList.first() as VipRankModel
                mViewBinding?.apply {
                    // 用户信息数据
                    val usersInfo = data.users_info
                    if (usersInfo != null) {
                        // An active grade wins; otherwise expire_type picks the theme. For
                        // example, grade 0 with expire_type 1 gives the SVIP theme, and grade 2
                        // gives the VIP theme.
                        val gradOrExpire = if (usersInfo.vip_grade > 0) usersInfo.vip_grade else usersInfo.expire_type
                        applyVipTheme(gradOrExpire)
                        itemBasicInfoView.setNewData(usersInfo)
                        itemInterestView.setUserInfo(usersInfo)
                        itemUpgradeSvipView.setNewData(usersInfo)
                        itemBenefitsView.setUserInfo(usersInfo)

                        //头像标识
                        val markId = VipConfigManager.get().getVipRankMark(
                            context, if (usersInfo.vip_grade > 0) usersInfo.vip_grade else usersInfo.expire_type,
                            usersInfo.vip_exp_lvl, usersInfo.vip_grade == 0
                        )
                        // The mark is looked up with the same grade-or-expire value, the
                        // experience level and a flag for grade 0. When no mark is found, the
                        // previous image stays.
                        if (markId != null) {
                            imgVipRank.setImageResource(markId!!)
                        }
                    }
                    // 对应等级权益列表
                    val privilegeList = data.privilege_list
                    // A non-empty current list shows the interest view and an empty one hides it.
                    // If the list is null, the view keeps its current visibility.
                    privilegeList?.current?.let {
                        if (it.isNotEmpty()) {
                            itemInterestView.setNewData(it)
                            itemInterestView.toVisible()
                        } else itemInterestView.toGone()
                    }
                    // 未解锁的权益
                    privilegeList?.next?.let {
                        // Unlike the current list, a null next list or a null privilege_list also
                        // hides the benefits view through the trailing elvis.
                        if (it.isNotEmpty()) {
                            itemBenefitsView.setNewData(it)
                            itemBenefitsView.toVisible()
                        } else itemBenefitsView.toGone()
                    } ?: itemBenefitsView.toGone()

                    // The view is revealed only after every section is filled, and reset to the
                    // top so the title bar alpha starts from a known position.
                    scrollView.toVisible()
                    scrollView.scrollTo(0, 0)
                }
            }
        }
    }
}
