/*
 * Hosts the VIP center screen: a top banner with the user's level, and a four-column privilege
 * grid that switches between basic privileges and those of the user's current level. Arguments
 * read in onCreateConfigured decide whether onInitView asks the presenter to parse a pid or show a
 * toast, and which source the page-show event reports. Data arriving through showDataToUI with the
 * type "vip_refresh_data" fills the adapters and the level list, and updatePrivilegeUI then picks
 * the current level's privileges from that list. onResume re-checks membership and may close the
 * screen.
 */
package com.bramevo.international.ui.vip.fragment

import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.TypefaceUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoFromPage
import com.bramevo.international.databinding.FragmentVipCenterBinding
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.vip.adapter.VipCenterAdapter
import com.bramevo.international.ui.vip.adapter.center.VipCenterLevelBannerAdapter
import com.bramevo.international.ui.vip.adapter.center.VipCenterLevelPrivilegeAdapter
import com.bramevo.international.ui.vip.model.VipCenterLevelListModel
import com.bramevo.international.ui.vip.model.VipCenterLevelModel
import com.bramevo.international.ui.vip.model.VipCenterListEx
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.ui.vip.presenter.VipCenterPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.H5UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class VipCenterFragment : MvpFragment<VipCenterPresenter, FragmentVipCenterBinding>() {
    /**
     * The value -1 means no pid was passed; onInitView only hands values of 0 or more to the
     * presenter.
     */
    private var pid: Int = -1
    private var detail: String? = null
    private var basicAdapter: VipCenterAdapter? = null
    private var levelPrivilegeAdapter: VipCenterLevelPrivilegeAdapter? = null
    private var levelBannerAdapter: VipCenterLevelBannerAdapter? = null

    private var shouldShowToast = false
    /**
     * When true, the page-show event reports MEMBER_REWARDED instead of UNKNOWN_SOURCE, and the
     * flag is also passed to the presenter's showToast.
     */
    private var fromWhere = false
    /**
     * Both page-show calls send this value, and nothing in this class reassigns it.
     */
    private var pageLevel: VipProtos.PageLevel = VipProtos.PageLevel.SVIP_PAGE
    /**
     * Holds the per-grade privilege lists from the last refresh; updatePrivilegeUI searches it by
     * the user's level, so it must be assigned before that call.
     */
    private var levelList: List<VipCenterLevelListModel> = mutableListOf()

    companion object {
        private const val KEY_USER_VIP_STATUS_CHANGE = "user_vip_status_change"
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            pid = it.getInt("pid", -1)
            // A missing detail becomes an empty string; it is handed to both the privacy view and
            // the basic adapter.
            detail = it.getString("detail", "")
            shouldShowToast = it.getBoolean("content", false)
            fromWhere = it.getBoolean("from_where", false)
        }

        // 会员状态变化时刷新页面
        LiveEventBus
            .get(KEY_USER_VIP_STATUS_CHANGE, Boolean::class.java)
            .observe(this) { isVip ->
                if (isVip == true) {
                    // Only a true value triggers the refresh, so false or null status changes are
                    // ignored here.
                    refreshUIData()
                }
            }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // PREMIUM users give the privacy view the value 1, and every other user type gives 2.
        mViewBinding?.let { binding ->
            binding.privacyView.initView(
                this@VipCenterFragment,
                if (VipConfigManager.userType == VipConfigManager.UserType.PREMIUM) 1 else 2,
                detail
            )

            binding.cttLeftImg.setOnClickedListener {
                finish()
            }

            // 客服
            binding.cttRightImg.setOnClickedListener {
                ProtoLRUtils.customerService(
                    LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK,
                    LoginAndRegisterProtos.CSType.APP_CS,
                    LoginAndRegisterProtos.FromPage.VIP_CENTER
                )
                AppUtils.customerServiceZhichi(
                    activity,
                    H5ProtoFromPage.VIP_CENTER
                )
            }
            
            // 成长记录
            binding.imgLevelRecord.setOnClickedListener {
                // SVIP users get the "svip" record; everyone else, including non-members, gets
                // "vip".
                if (VipConfigManager.isSVIP()) {
                    H5UrlUtils.showVipGrowthRecord(requireActivity(), "svip")
                } else {
                    H5UrlUtils.showVipGrowthRecord(requireActivity(), "vip")
                }
            }
            
            binding.tvItemTabBasic.setOnClickedListener { 
                switchTab(0)
            }
            
            binding.tvItemTabLevel.setOnClickedListener { 
                switchTab(1)
            }
            
            // Both privilege adapters are built up front because switchTab swaps them into the
            // same grid; the level adapter also needs the child fragment manager.
            basicAdapter = VipCenterAdapter(requireActivity(), fragmentActive, detail)
            levelPrivilegeAdapter = VipCenterLevelPrivilegeAdapter(childFragmentManager, requireActivity(), fragmentActive)

            levelBannerAdapter = VipCenterLevelBannerAdapter(requireContext(), fragmentActive)
            binding.topRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.topRecyclerView.adapter = levelBannerAdapter
            binding.privilegeRecyclerView.layoutManager = GridLayoutManager(context, 4)
            binding.privilegeRecyclerView.adapter = basicAdapter
            // The cast assumes the grid sits in a LinearLayout, and any other parent would throw
            // ClassCastException. The basic tab uses a 4dp top margin.
            binding.privilegeRecyclerView.layoutParams = (binding.privilegeRecyclerView.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 4.dp2px(requireContext()).toInt()
            }
        }

        if (pid >= 0) {
            presenter.parsePid(pid)
        }

        if (shouldShowToast) {
            presenter.showToast(fromWhere)
        }

        if (fromWhere) {
            ProtoVipUtils.pushMessage(
                VipProtos.Event.VIP_CENTRE_PAGE_SHOW,
                null,
                VipProtos.Source.MEMBER_REWARDED,
                pageLevel
            )
        } else {
            ProtoVipUtils.pushMessage(
                VipProtos.Event.VIP_CENTRE_PAGE_SHOW,
                null,
                VipProtos.Source.UNKNOWN_SOURCE,
                pageLevel
            )
        }
        // The basic tab is styled as selected before any data arrives, which matches the basic
        // adapter already attached to the grid.
        selectBasicTab()
    }

    override fun onReleaseView() {
        mViewBinding?.privacyView?.onReleaseView()
        super.onReleaseView()
    }

    override fun onResume() {
        super.onResume()
        // The status bar style is re-applied on every resume, so it is restored after returning
        // from other screens. PREMIUM passes false as the first flag and the other types pass
        // true.
        when (VipConfigManager.userType) {
            VipConfigManager.UserType.PREMIUM -> {
                StatusBarHelper.setStatusbarToDark(requireActivity(), false,true)
            }
            else -> {
                StatusBarHelper.setStatusbarToDark(requireActivity(), true,true)
            }
        }

        // ensure vip info, close the page once the user is no longer a full vip
        VipConfigManager.get().getVipConfig(object : VipConfigManager.OnConfigChangeListener {
            override fun onFinish(vipConfigModel: VipConfigModel?) {
                // A null model skips the membership check, so the page stays open whenever the
                // listener receives null.
                vipConfigModel?.apply {
                    if (!VipConfigManager.isFullVip()) {
                        finish()
                    }
                }
            }
        })
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
       // Other types and empty lists are left to the base class; only the first element is read,
       // cast to VipCenterListEx.
       if (type == "vip_refresh_data" && dataList.isNotEmpty()) {
           val data: VipCenterListEx = TypeUtils.cast(dataList.first())
           // Without users_info nothing is updated, not even levelList, so the screen keeps its
           // previous state.
           val usersInfo = data.users_info ?: return
           // A null level list becomes empty, so updatePrivilegeUI finds no matching grade and
           // leaves the level adapter unchanged.
           levelList = data.level ?: mutableListOf()
           mViewBinding?.run {
               levelBannerAdapter?.setUserRankInfo(usersInfo)
               // The banner always gets exactly one item, built from the user's experience level.
               levelBannerAdapter?.setNewData( mutableListOf<VipCenterLevelModel>().apply {
                   add(VipCenterLevelModel(usersInfo.vip_exp_lvl))
               })
               privacyView.toVisible()
               basicAdapter?.setNewData(data.privilege)
               // This call must come after levelList is assigned above, because it reads that
               // list.
               updatePrivilegeUI()
               scrollView.scrollTo(0,0)
           }
       }
    }

    /**
     * Tab 0 is basic, and any other value selects the level tab. The grid is a single
     * RecyclerView, so switching swaps its adapter and its top margin: 4dp for basic, 24dp for
     * level.
     */
    private fun switchTab(tab: Int) {
        mViewBinding?.run {
            if (tab == 0) {
                selectBasicTab()
                (privilegeRecyclerView.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = 4.dp2px(requireContext()).toInt()
                    // Reassigning the mutated params makes the view request a new layout; editing
                    // the object alone would not apply the margin.
                    privilegeRecyclerView.layoutParams = this
                }
                privilegeRecyclerView.adapter = basicAdapter
            } else {
                selectLevelTab()
                (privilegeRecyclerView.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = 24.dp2px(requireContext()).toInt()
                    privilegeRecyclerView.layoutParams = this
                }
                privilegeRecyclerView.adapter = levelPrivilegeAdapter
            }
        }
    }

    /**
     * The selected tab gets bold text, the F5F5F5 fill and 222222 text, while the other tab is
     * regular, transparent and 888888; selectLevelTab mirrors this.
     */
    private fun selectBasicTab() {
        mViewBinding?.apply {
            tvItemTabBasic.setTypeface(TypefaceUtils.getBold())
            tvItemTabLevel.setTypeface(TypefaceUtils.getRegular())
            ShapeHelper.setSolidColor(tvItemTabBasic, R.color.color_F5F5F5)
            ShapeHelper.setSolidColor(tvItemTabLevel, R.color.transparent)
            tvItemTabBasic.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            tvItemTabLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_888888))
        }
    }

    private fun selectLevelTab() {
        mViewBinding?.apply {
            tvItemTabBasic.setTypeface(TypefaceUtils.getRegular())
            tvItemTabLevel.setTypeface(TypefaceUtils.getBold())
            ShapeHelper.setSolidColor(tvItemTabLevel, R.color.color_F5F5F5)
            ShapeHelper.setSolidColor(tvItemTabBasic, R.color.transparent)
            tvItemTabLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            tvItemTabBasic.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_888888))
        }
    }

    private fun updatePrivilegeUI() {
        mViewBinding?.apply {
            // The level comes from VipConfigManager's config model, not from the users_info just
            // received, so the two sources can differ.
            val level = VipConfigManager.get().vipConfigModel.vip_exp_lvl
            // At level 1 the level tab is hidden, and only basic privileges are offered.
            if (level == 1) {
                tvItemTabLevel.toGone()
                tvItemTabBasic.toVisible()
            } else {
                // 找到当前等级对应的等级特权
                levelList.forEach {
                    // If several entries share the grade, the last one wins; if none match, the
                    // adapter keeps whatever it showed before.
                    if (it.grade == level) {
                        levelPrivilegeAdapter?.setNewData(it.privileges, true)
                    }
                }
                tvItemTabBasic.toVisible()
                tvItemTabLevel.toVisible()
            }
            privacyView.toVisible()
            // Every refresh returns the grid to the basic tab, whichever tab was open.
            privilegeRecyclerView.layoutParams = (privilegeRecyclerView.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 4.dp2px(requireContext()).toInt()
            }
            privilegeRecyclerView.adapter = basicAdapter
            selectBasicTab()
            // The tab title joins a prefix string with the level and inserts the result into the
            // title template. For example, level 3 appends "3" to blued_x for PREMIUM users, or to
            // vip_name for all others.
            tvItemTabLevel.setText(getString(R.string.bd_vip_center_level_privilege_title, when(VipConfigManager.userType) {
                VipConfigManager.UserType.PREMIUM -> {
                    getString(R.string.blued_x) + level
                }
                else -> getString(R.string.vip_name) + level
            }))
            scrollView.scrollTo(0, 0)
        }
    }
}
