/*
 * Shows a two-tab promotion page inside a transparent host activity, opened through the companion
 * show methods, which pack type, detail and source values into the fragment arguments. initData
 * reads those arguments, fills the shared tab lists and picks a starting tab, and initView builds
 * the pager, tab strip and close buttons from that state. Turning the pager re-themes the status
 * bar, back icon and tab colors. Back presses, the two buttons and a bus close event all end in
 * closeWithAnimation.
 */
package com.bramevo.international.ui.vip.fragment

import android.content.Context
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipPromotionBinding
import com.bramevo.international.ui.vip.adapter.VipPromotionFragmentAdapter
import com.bramevo.international.ui.vip.model.VipTabEntity
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 内购提示页面
 */
class VipPromotionFragment : CommonMvpFragment<FragmentVipPromotionBinding>() {

    /**
     * Created in initView from tabEntities and arguments, and later told about view release and
     * back presses.
     */
    private lateinit var pagerAdapter: VipPromotionFragmentAdapter
    private val tabEntities = ArrayList<VipTabEntity>()
    private val tabTitles = ArrayList<String>()
    /**
     * Set to 1 or 2 by initData and read by initView to pick the starting page: 1 selects index 0,
     * and 2 selects index 1.
     */
    private var initialTab = 0
    private var fromCode = 0

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // initView reads the tab lists and initialTab that this call fills, so the tabs depend on
        // initData having run first.
        initData()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        pagerAdapter.onReleaseView()
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press after the adapter is told and the host activity
        // is finished.
        pagerAdapter.onBackPressed()
        closeWithAnimation()
        return true
    }

    private fun initData() {
        var vipType = 1

        arguments?.let {
            // A missing from_code reads as -1, while show stores 0 unless the caller passes
            // another value.
            fromCode = it.getInt("from_code", -1)
            vipType = it.getInt("vip_type", 1)
        }

        ActivityChangeAnimationUtils.startActivityFadeInOut(activity)

        // Both branches add the same two tabs in the same order, and only the starting tab
        // differs. For example, vipType 0 gives initialTab 1 and opens on index 0, while the
        // default 1 gives initialTab 2 and opens on index 1.
        if (vipType == 0) {
            tabTitles.add(getString(R.string.blued_x))
            tabEntities.add(VipTabEntity(1, getString(R.string.blued_x)))

            tabTitles.add(getString(R.string.vip_name))
            tabEntities.add(VipTabEntity(2, getString(R.string.vip_name)))

            initialTab = 1
        } else {
            tabTitles.add(getString(R.string.blued_x))
            tabEntities.add(VipTabEntity(1, getString(R.string.blued_x)))

            tabTitles.add(getString(R.string.vip_name))
            tabEntities.add(VipTabEntity(2, getString(R.string.vip_name)))

            initialTab = 2
        }

        // Both observers are bound to this fragment's lifecycle and ignore the Boolean payload, so
        // any post on either key acts.
        LiveEventBus
            .get("vip_pay_window_close", Boolean::class.java)
            .observe(this) {
                closeWithAnimation()
            }

        LiveEventBus
            .get("key_event_vip_promotion_ended", Boolean::class.java)
            .observe(this) {
                // Safe calls make this a no-op once the view binding is gone.
                mViewBinding?.promotionOfflineView?.toVisible()
            }
    }

    /**
     * Does nothing when the binding is null, leaving pagerAdapter uninitialized.
     */
    private fun initView() = mViewBinding?.apply {
        pagerAdapter = VipPromotionFragmentAdapter(childFragmentManager,
            this@VipPromotionFragment, tabEntities, arguments)
        viewPager.adapter = pagerAdapter
        viewPager.setInterceptRange(0, UiUtils.getScreenHeight(requireContext()))
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the status bar and title colors in step with swipes as well as with tab
                // taps.
                updateTabTheme(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        vipTabView.setViewPager(viewPager, tabTitles.toTypedArray())

        imgTitleBack.setOnClickedListener {
            closeWithAnimation()
        }

        // The first call to updateTabTheme happens here, because onPageSelected may not fire for
        // the page already shown.
        if (initialTab == 1) {
            vipTabView.currentTab = 0
            updateTabTheme(0)
        } else {
            vipTabView.currentTab = 1
            updateTabTheme(1)
        }

        tvConfirmView.setOnClickedListener {
            closeWithAnimation()
        }
    }

    private fun updateTabTheme(position: Int) = mViewBinding?.apply {
        // The status bar is set to dark only for index 1.
        StatusBarHelper.setStatusbarToDark(requireActivity(), position == 1, true)
        if (position == 0) {
            imgTitleBack.setImageResource(R.drawable.skin_vip_center_back_svip)
            // Selected and unselected text share one color, so the theme depends on the page
            // rather than on the selection.
            vipTabView.setTextSelectColor(
                BluedSkinUtils.getSkinColor(requireContext(),
                    R.color.skin_pay_svip_button_tab_color)
            )
            vipTabView.setTextUnselectColor(
                BluedSkinUtils.getSkinColor(requireContext(),
                    R.color.skin_pay_svip_button_tab_color)
            )
        } else {
            imgTitleBack.setImageResource(R.drawable.skin_vip_center_back_vip)
            vipTabView.setTextSelectColor(
                BluedSkinUtils.getSkinColor(requireContext(),
                    R.color.skin_pay_vip_button_tab_color)
            )
            vipTabView.setTextUnselectColor(
                BluedSkinUtils.getSkinColor(requireContext(),
                    R.color.skin_pay_vip_button_tab_color)
            )
        }
    }

    private fun closeWithAnimation() {
        activity?.apply {
            finish()
            // The fade transition is requested right after finish, the same helper initData uses
            // when the page opens.
            ActivityChangeAnimationUtils.startActivityFadeInOut(this)
        }
    }

    companion object {

        @JvmOverloads
        @JvmStatic
        fun show(context: Context?, vipType: Int = 1,
                 fromCode: Int = 0, detail: String? = "") {
            val bundle = Bundle()
            bundle.putInt("vip_type", vipType)
            bundle.putString("detail", detail)
            bundle.putInt("from_code", fromCode)
            // Marks the arguments for the terminal host before TransparentActivity hosts this
            // fragment class with them.
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, VipPromotionFragment::class.java, bundle)
        }

        @JvmStatic
        fun show(context: Context?, bundle: Bundle) {
            // This overload passes the caller's bundle as is, so it must already hold vip_type and
            // from_code if those should not fall back to their defaults.
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, VipPromotionFragment::class.java, bundle)
        }

    }

}
