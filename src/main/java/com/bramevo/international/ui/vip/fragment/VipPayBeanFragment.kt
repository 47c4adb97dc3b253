/*
 * Lets the logged-in user spend their bean balance on VIP or Bluedx price items, with the bean
 * balance, avatar and VIP status shown at the top. show() packs the arguments into a Bundle and
 * opens this fragment inside TerminalActivity. initData reads the arguments and subscribes to two
 * bus events, and initView builds one adapter per product list and wires the clicks. The presenter
 * returns data through showDataToUI, which stores beanCount and fills both lists. An item click
 * compares beanCount with the item price, then either confirms a purchase through the presenter or
 * opens the wallet. Both adapters are lateinit, so initView must run before showDataToUI uses
 * them.
 */
package com.bramevo.international.ui.vip.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.dialog.CommonDialogBuilder
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.databinding.FragmentVipPayBeanBinding
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.international.ui.vip.adapter.VipBeanPriceAdapter
import com.bramevo.international.ui.vip.model.VipPayBeanPriceList
import com.bramevo.international.ui.vip.presenter.VipPayBeanPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.FormatUtils
import com.bramevo.international.utils.H5UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @Description 购买vip和Bluedx商品
 */
class VipPayBeanFragment : MvpFragment<VipPayBeanPresenter, FragmentVipPayBeanBinding>() {
    companion object {
        /**
         * 打开Vip和Bluex购买页面
         * @param fromCode 打开Vip和Bluex购买页面来源code
         */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, fromCode: Int = 0, detail: String?) {
            // from_code is always written and is 0 when the caller omits it, while "detail" is
            // added only when non-null.
            val bundle = Bundle()
            bundle.putInt("from_code", fromCode)
            detail?.let {
                bundle.putString("detail", detail)
            }
            TerminalActivity.addWithoutFituiArgs(bundle)
            TerminalActivity.showFragment(context, VipPayBeanFragment::class.java, bundle)
        }
    }

    /**
     * Returning true consumes the back press, so the activity closes with the slide-down animation
     * instead of the default exit.
     */
    override fun onBackPressed(): Boolean {
        finishWithAnimation()
        return true
    }

    // 选择购买来源code
    private var fromCode = 0
    /**
     * Bean balance from the last successful price list; it stays 0 until data arrives, so any item
     * with a positive price routes to the wallet until then.
     */
    private var beanCount: Int = 0
    /**
     * Created in initView and read by showDataToUI; touching either adapter before initView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mVipAdapter: VipBeanPriceAdapter
    private lateinit var mBluedxAdapter: VipBeanPriceAdapter

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            StatusBarHelper.adjustViewFitsSystemWindowsBySelf(activity, root)
        }
        ActivityChangeAnimationUtils.startActivityDownIn(activity)
        initView()
    }

    private fun initData() {
        arguments?.run {
            // Falls back to 0 when the argument is missing or no arguments were set.
            fromCode = getInt("from_code", 0)
        }
        //Bean数量变化
        LiveEventBus.get("beans_number_change", Boolean::class.java)
            .observe(this) {
                if (it != null) {
                    presenter.refreshData()
                }
            }
        //Vip购买成功
        LiveEventBus.get("user_vip_beans_purchased", Boolean::class.java)
            .observe(this) {
                // Only a true value closes the screen; false or null leaves it open.
                if (it != null && it) {
                    finishWithAnimation()
                }
            }
    }

    private fun initView() {
        mViewBinding?.run {
            tvTitleStart.setOnClickedListener {
                finishWithAnimation()
            }
            tvNickname.text = UserInfo.getInstance().loginUserInfo.name
            val imageLoader = ImageLoader.url(
                fragmentActive, UserInfo.getInstance().loginUserInfo.avatar
            )
            // The placeholder shows while the avatar loads or when it cannot be loaded, and
            // circle() crops the image round.
            imageLoader.placeholder(R.drawable.icon_feed_user_bg).circle()
                .into(imgAvatar)
            tvBeanCount.setOnClickedListener {
                //打开Bean充值页面
                WalletFragment.show(requireActivity(), 64)
            }
            //Bluedx价格列表
            mBluedxAdapter = VipBeanPriceAdapter(activity, 1, fragmentActive)
            //Vip价格列表
            mVipAdapter = VipBeanPriceAdapter(activity, 2, fragmentActive)

            // The position is bounds-checked and getItem may still return null, so a click that
            // does not map to an item does nothing.
            mBluedxAdapter.setOnItemClickListener { _, _, position ->
                if (position < mBluedxAdapter.itemCount && position >= 0) {
                    mBluedxAdapter.getItem(position)?.let {
                        // The check is inclusive: with beanCount 500, a 500 or 300 bean item opens
                        // the confirm dialog, while a 600 bean item opens the wallet instead.
                        if (beanCount >= it.beans) {
                            // The dialog cannot be dismissed by tapping outside, so the user must
                            // pick OK or Cancel; the formatted price goes into the message and is
                            // also passed with the gold color to setContentTextLinkClick, and only
                            // OK triggers presenter.purchase for this item.
                            CommonDialogBuilder.get().setCancelable(false)
                                .setCancelText(getString(com.bramevo.android.module.shortvideo.R.string.cancel)).setOkText(getString(R.string.ok))
                                .setContent(
                                    getString(
                                        R.string.bd_vip_beans, FormatUtils.formatPrice(it.beans.toString()),
                                        getString(R.string.blued_x)
                                    )
                                )
                                .setContentTextLinkClick(
                                    ContextCompat.getColor(requireContext(), R.color.color_FFD06E),
                                    arrayOf(FormatUtils.formatPrice(it.beans.toString()))
                                ).setOnOkListener { _ ->
                                    presenter.purchase(it)
                                }.show(requireActivity())
                        } else {
                            WalletFragment.show(requireActivity(), 64)
                        }
                    }
                }
            }

            // Same flow as the Bluedx list; the only difference is the product name placed in the
            // confirmation text.
            mVipAdapter.setOnItemClickListener { _, _, position ->
                if (position < mVipAdapter.itemCount && position >= 0) {
                    mVipAdapter.getItem(position)?.let {
                        if (beanCount >= it.beans) {
                            CommonDialogBuilder.get().setCancelable(false)
                                .setCancelText(getString(com.bramevo.android.module.shortvideo.R.string.cancel)).setOkText(getString(R.string.ok))
                                .setContent(
                                    getString(
                                        R.string.bd_vip_beans, FormatUtils.formatPrice(it.beans.toString()),
                                        getString(R.string.vip_name)
                                    )
                                )
                                .setContentTextLinkClick(
                                    ContextCompat.getColor(requireContext(), R.color.color_FFD06E),
                                    arrayOf(FormatUtils.formatPrice(it.beans.toString()))
                                ).setOnOkListener { _ ->
                                    presenter.purchase(it)
                                }.show(requireActivity())
                        } else {
                            WalletFragment.show(requireActivity(), 64)
                        }
                    }
                }
            }

            // Both lists scroll vertically and are fed only through setNewData in showDataToUI.
            bluedxRecyclerView.run {
                adapter = mBluedxAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            vipRecyclerView.run {
                adapter = mVipAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            // Either retry icon reloads the data for the whole screen, not just its own list.
            imgBluedxRetry.setOnClickedListener {
                presenter.refreshData()
            }
            imgVipRetry.setOnClickedListener {
                presenter.refreshData()
            }
            tvUserAgreement.addUnderLine()
            tvUserAgreement.setOnClickedListener {
                H5UrlUtils.show(activity)
            }

            tvPrivacyPolicy.addUnderLine()
            tvPrivacyPolicy.setOnClickedListener {
                LoginRegisterTools.privacyPolicy(activity)
            }


        }
    }

    /**
     * Handles two result types; any other type passes to the superclass only.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == PayDataType.COMMODITY_PRICE_LIST.type) {
            // An empty list, or a first element that is not VipPayBeanPriceList, leaves the
            // balance and lists unchanged.
            if (!dataList.isEmpty()) {
                (dataList.first() as? VipPayBeanPriceList)?.let {
                    beanCount = it.beans
                    mVipAdapter.setNewData(it.vip)
                    mBluedxAdapter.setNewData(it.bluedx)
                    mViewBinding?.run {
                        // Loaded data hides both retry icons that the "show_refresh_sku" branch
                        // may have shown.
                        imgVipRetry.toGone()
                        imgBluedxRetry.toGone()
                        tvBeanCount.text = FormatUtils.formatPrice(it.beans.toString())
                        // Full VIP users see an expiry line built from vip_info; if vip_info is
                        // null the status text is left as it was.
                        if (VipConfigManager.isFullVip()) {
                            it.vip_info?.let {
                                val vipGrade = it
                                VipPreferencesUtils.setVipGrade(vipGrade.vip_grade)
                                // The end time is chosen by user type, and any type not listed
                                // gives 0.
                                val timestamp: Long = when (VipConfigManager.getUserType()) {
                                    VipConfigManager.UserType.PREMIUM -> vipGrade.vip_endtime
                                    VipConfigManager.UserType.VIP -> vipGrade.lower_vip_endtime
                                    VipConfigManager.UserType.PLUS -> vipGrade.plus_endtime
                                    VipConfigManager.UserType.PRO -> vipGrade.pro_endtime
                                    else -> 0
                                }
                                // The end time is multiplied by 1000 to turn seconds into
                                // milliseconds before formatting, so 100 becomes 100000.
                                tvVipStatus.text =
                                    "${getString(R.string.bd_vip_expires)}${
                                        DateUtils.getTimesForEffectGift(timestamp * 1000)
                                    }"
                            }
                        } else {
                            tvVipStatus.text = getString(R.string.bd_vip_duration)
                        }
                    }
                }
            }
        } else if (type == "show_refresh_sku") {
            mViewBinding?.run {
                imgVipRetry.toVisible()
                imgBluedxRetry.toVisible()
            }
        }
    }

    /**
     * Nothing happens if the fragment is detached; otherwise the host activity finishes and then
     * the slide-down exit animation is applied to it.
     */
    private fun finishWithAnimation() {
        activity?.run {
            finish()
            ActivityChangeAnimationUtils.startActivityDownOut(this)
        }
    }
}
