/*
 * Hosts the membership purchase screen as a pager of VIP and SVIP tabs built from configuration
 * the presenter loads. initData reads the launch arguments and subscribes to close, reward and
 * refresh events. onInitView then requests the config. When showDataToUI receives VIP_CONFIG_DATA,
 * it rebuilds the tab lists, picks the starting tab, builds the pager through initView and sets
 * isInitComplete. Until then, back and title-back just close the activity; after that, they go
 * through the tab adapter first.
 */
package com.bramevo.international.ui.vip.fragment

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.ad.AdProtos
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoFromPage
import com.bramevo.international.databinding.FragmentVipPayHomeNewBinding
import com.bramevo.international.log.protoTrack.ProtoAdUtils
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.ui.vip.adapter.VipFragmentAdapter
import com.bramevo.international.ui.vip.constant.VipConsts
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.ui.vip.model.VipPayParams
import com.bramevo.international.ui.vip.model.VipTabEntity
import com.bramevo.international.ui.vip.presenter.VipPayHomePresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.voice.utils.CommonUtils
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.bramevo.international.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class VipPayHomeNewFragment : MvpFragment<VipPayHomePresenter, FragmentVipPayHomeNewBinding>() {
    var defaultTab = 0
    var fragmentAdapter: VipFragmentAdapter? = null
    var fromCode = 0
    /**
     * addVipTab and addSvipTab fill both lists together, so each title's index matches its page's
     * index.
     */
    val tabEntities = ArrayList<VipTabEntity>()
    val tabTitles = ArrayList<String>()
    private var vipPayParams: VipPayParams? = null
    private var isInitComplete = false

    /**
     * activity is null once the fragment is detached; the down-out transition is applied right
     * after finish so the screen slides away.
     */
    private fun closeWithAnimation() {
        val activity = activity
        if (null != activity) {
            activity.finish()
            ActivityChangeAnimationUtils.startActivityDownOut(activity)
        }
    }

    private fun onCloseEvent(it: Boolean) {
        closeWithAnimation()
    }

    private fun onRewardEarned(it: Int?) {
        // Only reward code 3 acts: after the config reloads, the screen shows the membership
        // result with a toast and closes only if the user is now VIP or SVIP.
        if (it == 3) {
            VipConfigManager.get().getVipConfig(object : VipConfigManager.OnConfigChangeListener {
                override fun onFinish(vipConfigModel: VipConfigModel?) {
                    if (VipConfigManager.isVIPOrSVIP()) {
                        VipConfigManager.show(context, needToast = true, fromReward = true)
                        closeWithAnimation()
                    }
                }
            })
        }
    }

    private fun onRefreshEvent(it: Boolean) {
        // Refreshes that CommonUtils.isFastClickEvent flags under the vipPay key with a 500 window
        // are dropped, so a burst of events causes one reload.
        if (CommonUtils.isFastClickEvent("vipPay", 500)) return
        val currentPresenter = presenterOrNull() as VipPayHomePresenter?
        val type = if (currentPresenter?.currentTabPosition == 1) "svip" else "vip"
        // When both tabs exist, position 1 is SVIP because addVipTab runs first; any other
        // position, or no presenter, requests vip.
        currentPresenter?.getConfigData(vipPayParams, type)
    }

    private fun onCustomerServiceClick(it: View) {
        ProtoLRUtils.customerService(
            LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK,
            LoginAndRegisterProtos.CSType.APP_CS,
            LoginAndRegisterProtos.FromPage.VIP_CENTER
        )
        AppUtils.customerServiceZhichi(activity, H5ProtoFromPage.VIP_CENTER)
    }

    private fun onTitleBackClick(it: View) {
        // Before the tabs exist there is no adapter to notify, so the screen closes directly.
        if (isInitComplete) {
            fragmentAdapter?.onClose()
        } else {
            closeWithAnimation()
        }
    }

    private fun updateTabPosition(position: Int) {
        val presenter = presenterOrNull() as VipPayHomePresenter?
        presenter?.currentTabPosition = position
    }

    private fun initData() {
        arguments?.run {
            // With no arguments defaultTab stays 0; without vipPayParams it becomes 1. The
            // config's default_tab replaces it once config data arrives.
            fromCode = getInt("from_code", -1)
            vipPayParams = getSerializable("vipPayParams") as VipPayParams?
            defaultTab = vipPayParams?.vipType ?: 1
        }
        // This flag follows the tier requested in the arguments, not the config's later
        // default_tab.
        if (defaultTab == 2) {
            VipConsts.sFromVIPSub = true
        }

        // Observing with this fragment as owner ties each subscription to its lifecycle.
        LiveEventBus.get("vip_pay_window_close", Boolean::class.javaPrimitiveType)
            .observe(this) { onCloseEvent(it) }

        LiveEventBus.get("reward_user_earned_reward", Int::class.java)
            .observe(this) { onRewardEarned(it) }

        LiveEventBus.get("KEY_EVENT_VIP_PAY_WINDOW_REFRESH", Boolean::class.javaPrimitiveType)
            .observe(this) { onRefreshEvent(it) }
    }

    private fun initView() {
        mViewBinding?.apply {
            fragmentAdapter = VipFragmentAdapter(
                childFragmentManager, this@VipPayHomeNewFragment, tabEntities, arguments
            )
            viewPager.adapter = fragmentAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateTabPosition(position)
                }
            })

            vipTabView.setViewPager(viewPager, tabTitles.toTypedArray())
            imgTitleService.setOnClickedListener { onCustomerServiceClick(it) }
            fragmentAdapter?.effectiveChoice=true

            // defaultTab 1 means SVIP, which is index 1 when both tabs exist: with tabs VIP and
            // SVIP and default_tab svip, the pager starts on SVIP. With a single tab, 1 leaves the
            // selection unchanged.
            when(defaultTab) {
                1 -> if (tabEntities.size > 1) vipTabView.currentTab = 1
                else -> if (tabEntities.isNotEmpty()) vipTabView.currentTab = 0
            }
        }
    }

    fun addSvipTab() {
        tabTitles.add(getString(R.string.blued_x))
        // SVIP entities carry id 1 and VIP id 2, the same values defaultTab uses.
        tabEntities.add(VipTabEntity(1, getString(R.string.blued_x)))
    }

    fun addVipTab() {
        tabTitles.add(getString(R.string.vip_name))
        tabEntities.add(VipTabEntity(2, getString(R.string.vip_name)))
    }

    override fun onBackPressed(): Boolean {
        if (!isInitComplete) return super.onBackPressed()

        fragmentAdapter?.onBackPressed()
        // Every branch closes the screen; they differ only in the ad pop-up event: status 1 when
        // showVipOffsetDialog returns true, none when the reward video alert is enabled, otherwise
        // status 0.
        if (fragmentAdapter?.showVipOffsetDialog() == true) {
            ProtoAdUtils.pushMessage(AdProtos.Event.MOTIVATE_VIDEO_POP_SHOW, status = 1, isSuccess = false)
            closeWithAnimation()
        } else {
            if (FlexConfigModelGetter.isShowRewardVideoAlert()) {
                closeWithAnimation()
            } else {
                ProtoAdUtils.pushMessage(AdProtos.Event.MOTIVATE_VIDEO_POP_SHOW, status = 0, isSuccess = false)
                closeWithAnimation()
            }
        }
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarHelper.setStatusbarToDark(requireActivity(), true, true)

        presenter.getConfigData(vipPayParams)
        mViewBinding?.imgTitleBack?.setOnClickedListener { onTitleBackClick(it) }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        fragmentAdapter?.onReleaseView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "VIP_CONFIG_DATA") {
            val configData = VipPayHomePresenter.getConfigData()
            configData?.run {
                tabTitles.clear()
                tabEntities.clear()

                // Any value other than vip selects SVIP (1).
                defaultTab = when (default_tab) {
                    "vip" -> 2
                    else -> 1
                }

                // VIP is added before SVIP, so with both present VIP is index 0 and SVIP index 1;
                // a missing tier gets no tab.
                vip?.run { addVipTab() }
                svip?.run { addSvipTab() }

                // initView runs only after the lists are filled, since the pager adapter and tab
                // titles are built from them.
                initView()
                isInitComplete = true
            }
        }
    }

    override fun onAutoLoadCacheData(): Boolean {
        return false
    }
}
