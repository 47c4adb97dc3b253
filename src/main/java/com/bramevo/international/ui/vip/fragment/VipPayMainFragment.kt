/*
 * Runs a VIP purchase in a transparent window: it reads purchase parameters from the fragment
 * arguments, asks the presenter for prices, and buys the first price that matches a target SKU id
 * or month or week count. Results come back through the presenter's showDataToUI callbacks and
 * through onActivityResult for the external payment screen. The window closes through a
 * "vip_pay_window_close" bus event that this fragment both posts and observes. The companion show
 * overloads build the arguments and open either this fragment or VipPayHomeNewFragment.
 */
package com.bramevo.international.ui.vip.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipPayMainBinding
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.pay.prestener.BrivetorPresenter
import com.bramevo.international.ui.vip.constant.VipConsts
import com.bramevo.international.ui.vip.model.VipPayParams
import com.bramevo.international.ui.vip.presenter.VipPayChildPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brivetor.android.sdk.model.PayResponse

class VipPayMainFragment : MvpFragment<VipPayChildPresenter, FragmentVipPayMainBinding>() {

    /**
     * Vip type taken from the second component of the config result in initData, then passed to
     * VipConfigManager.show after a successful purchase.
     */
    private var vipType: Int = -1
    private var fromCode: Int = 0
    /**
     * From the config result; it chooses between the user-type toast and the vip-centre argument
     * on "success".
     */
    var showUserTypeToast = false
    var isConfigFlagFour = false
    private var vipPayParams: VipPayParams? = null
    private var isExploreVip = false
    private var isFromSpecialCode = false
    /**
     * Target SKU id from the parameters; when it is empty, hasBuyTarget falls back to the month or
     * week count.
     */
    private var skuId: String? = null
    /**
     * Keeps the loading dialog from being shown twice when several requests start loading one
     * after another.
     */
    private var isLoading = false

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        presenter.refreshData()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
        addJobs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setPresenterView("VIEW_MAIN")
    }

    override fun onDestroy() {
        presenter.cancelJob()
        super.onDestroy()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        presenter.onStop()
    }

    /**
     * Must run before any "sub_price_data" or "success" callback, because those read vipPayParams
     * and skuId set here. Arguments that lack "vipPayParams" make the !! calls below throw.
     */
    private fun initData() {
        val args = arguments
        args?.let {
            vipPayParams = args.getSerializable("vipPayParams") as VipPayParams?
            fromCode = args.getInt("from_code", -1)
            isFromSpecialCode = (60 == fromCode)
            // Writes the vip type back into the same arguments bundle under "from_where".
            args.putInt("from_where", vipPayParams!!.vip_type)
            skuId = vipPayParams?.skuId
        }
        isExploreVip = "explore_vip" == vipPayParams!!.vipDetail
        // Only the second to fourth components of the config result are read; the first is
        // ignored.
        val result = VipConfigManager.getVipPayConfig(vipPayParams!!, fromCode)
        vipType = result.component2()
        showUserTypeToast = result.component3()
        isConfigFlagFour = result.component4()
    }

    /**
     * Both observers are bound to this fragment's lifecycle. The first starts the payment screen
     * only while the fragment is active, so its result returns here with the payment request code.
     * The second finishes on any window-close event, including the one closeWindow posts.
     */
    private fun addJobs() {
        LiveEventBus
            .get("flash_chat_brivetor_prepay", Intent::class.java)
            .observe(this) {
                if (fragmentActive.isActive) {
                    startActivityForResult(it, BrivetorPresenter.BRIVETOR_REQUEST_CODE)
                }
            }

        LiveEventBus
            .get("vip_pay_window_close", Boolean::class.java)
            .observe(this) {
                finish()
            }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            BrivetorPresenter.BRIVETOR_REQUEST_CODE -> {
                // Reported for every result code under this request, before the code is switched
                // on.
                PayUtils.apmBrivetorPay(resultCode)
                when (resultCode) {
                    // The order is verified with the server only when the result carries a
                    // PayResponse; a 770 result without one does nothing more.
                    770 -> {
                        val payResponse = data?.getSerializableExtra("data") as PayResponse?
                        if (payResponse != null) {
                            presenter.verifyBrivetorServer(payResponse.orderId)
                        }
                    }

                    771 -> {
                        LogUtils.LogJiaCommon("brivetor_log", "RESULT_CANCELED")
                        ToastManager.showToast(R.string.pay_error)
                    }

                    772 -> {
                        if (data != null) {
                            val description = data.getStringExtra("description")
                            LogUtils.LogJiaCommon("brivetor_log", "RESULT_ERROR$description")
                            // Uses the returned description when there is one, otherwise the
                            // generic payment error text.
                            ToastManager.showToast(description ?: getString(R.string.pay_error))
                        } else {
                            ToastManager.showToast(R.string.pay_error)
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSplashAnimation(): Boolean {
        return true
    }

    /**
     * Returns true to consume the back press; the window actually closes when the posted bus event
     * reaches the observer in addJobs.
     */
    override fun onBackPressed(): Boolean {
        closeWindow()
        return true
    }

    /**
     * Posts rather than finishing directly, so every observer of "vip_pay_window_close" reacts,
     * this fragment included.
     */
    private fun closeWindow() {
        LiveEventBus.get("vip_pay_window_close").post(true);
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "sub_price_data" -> {
                if (dataList.isNotEmpty()) {
                    // Items are tried in list order, and the first item that matches in any branch
                    // is bought. Example: with an empty skuId, buy-by-time set and month 12, the
                    // first price whose month is 12 is purchased. The week branch is checked only
                    // after the SKU and month checks fail for that item.
                    val temList = TypeUtils.cast(dataList) as List<VipPayPrice>
                    if (hasBuyTarget()) {
                        for (subPrice in temList) {
                            if (skuId == subPrice.id) {
                                presenter.purchase(subPrice)
                                return
                            } else if (vipPayParams!!.isBuyByTime() && vipPayParams?.month!! > 0 && vipPayParams!!.month == subPrice.month) {
                                presenter.purchase(subPrice)
                                return
                            } else if (vipPayParams!!.isBuyByTime() && vipPayParams?.week!! > 0 && vipPayParams!!.week == subPrice.week) {
                                presenter.purchase(subPrice)
                                return
                            }
                        }
                        // Reached only when a buy target exists but no price matches. Without a
                        // buy target the list is ignored and the window stays open.
                        finish()
                    }
                }
            }

            "success" -> {
                vipPayParams?.let { params ->
                    if (params.is_need_goto_vip_center == true) {
                        // "true xor showUserTypeToast" equals !showUserTypeToast, so the last
                        // argument is true only when no user-type toast is wanted.
                        VipConfigManager.show(activity, params.vipDetail, vipType, true xor showUserTypeToast)
                    } else if (showUserTypeToast) {
                        // A user type other than these three gives no toast.
                        when (VipConfigManager.getUserType()) {
                            VipConfigManager.UserType.PREMIUM -> ToastManager.showToast(getString(R.string.bd_change_succeed, getString(R.string.blued_x)), true)
                            VipConfigManager.UserType.VIP -> ToastManager.showToast(getString(R.string.bd_change_succeed, getString(R.string.vip_name)), true)
                            VipConfigManager.UserType.PRO -> ToastManager.showToast(getString(R.string.bd_change_succeed, getString(R.string.pro_name)), true)
                                    else -> {}
                        }
                    }
                }
                // Runs after every success, even when vipPayParams is null.
                closeWindow()
            }

            "showOrderFail" -> {
                CommonAlertDialog.showDialogWithTwo(activity,
                    getString(R.string.pay_order_upload_failed_tips),
                    resources.getString(R.string.common_cancel),
                    resources.getString(R.string.retry),
                    { dialog, i ->
                        dialog.dismiss()
                        // Retry dismisses the dialog and resubmits the order. The other button
                        // closes the whole window through the bus.
                        presenter.reUploadOrder()
                    },
                    { _, _ ->
                        closeWindow()
                    },
                    null,
                    false)
            }
        }
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // The first dismiss call hides the dialog whatever its type, even if other loads are still
        // running.
        if (isLoading) {
            isLoading = false
            ToastManager.hideLoadingDialog()
        }
    }

    override fun showDataLoading(type: String) {
        super.showDataLoading(type)
        if (!isLoading) {
            isLoading = true
            ToastManager.showLoadingDialog()
        }
    }

    /**
     * 是否可以买
     */
    private fun hasBuyTarget(): Boolean {
        if (StringUtils.isEmpty(skuId)) {
            if (vipPayParams!!.isBuyByTime() && vipPayParams!!.month > 0) {
                return true
            } else if (vipPayParams!!.isBuyByTime() && vipPayParams!!.week > 0) {
                return true
            }
        } else {
            return true
        }
        return false
    }


    companion object {

        /**
         * This overload always opens VipPayHomeNewFragment, never this fragment, and also stores
         * "pid" in the arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?,
                 type: Int,
                 vipDetail: String? = "",
                 isGotoVipCenter: Boolean = false,
                 detail: String? = "",
                 fromCode: Int = 0,
                 defaultPid: Int = -1) {
            val args = Bundle()
            val vipPayParams = VipPayParams.newBuilder()
                .setVipType(type)
                .setVipDetail(vipDetail)
                .setH5Detail(detail)
                .setIsNeedGotoVipCenter(isGotoVipCenter)
                .build()
            args.putSerializable("vipPayParams", vipPayParams)
            args.putInt("from_code", fromCode)
            args.putInt("pid", defaultPid)
            TerminalActivity.addWithoutFituiArgs(args)
            VipConsts.sFromVIPSub = false
            TransparentActivity.showFragment(context, VipPayHomeNewFragment::class.java, args)
        }

        /**
         * Opens this fragment only when skuId is non-empty. A skuType of 0 marks the purchase as
         * an older-user buy, and going to the vip centre after success is always on.
         */
        @JvmStatic
        fun show(
            context: Context?,
            type: Int,
            vipDetail: String?,
            detail: String?,
            skuId: String?,
            skuType: Int,
            fromCode: Int,
            page: Int) {
            val args = Bundle()
            val vipPayParams = VipPayParams.newBuilder()
                .setVipType(type)
                .setVipDetail(vipDetail)
                .setH5Detail(detail)
                .setSkuId(skuId)
                .setSkuType(skuType)
                .setIsOlderUserBuy(skuType == 0)
                .setIsNeedGotoVipCenter(true)
                .setPage(page)
                .build()
            args.putSerializable("vipPayParams", vipPayParams)
            args.putInt("from_code", fromCode)
            TerminalActivity.addWithoutFituiArgs(args)
            // Each overload resets this shared flag before showing a fragment.
            VipConsts.sFromVIPSub = false
            if (StringUtils.isEmpty(skuId)) {
                TransparentActivity.showFragment(context, VipPayHomeNewFragment::class.java, args)
            } else {
                TransparentActivity.showFragment(context, VipPayMainFragment::class.java, args)
            }
        }

        /**
         * Month and week arrive as strings and are converted with 0 as the fallback. No
         * "from_code" is stored, so initData reads -1.
         */
        @JvmStatic
        fun show(
            context: Context?,
            type: Int,
            vipDetail: String?,
            detail: String?,
            skuId: String?,
            month: String?,
            week: String?,
            isCanceledUserBuy: Boolean,
            isGotoVipCenter: Boolean,
            isBuyByTime: Boolean) {
            val args = Bundle()
            val vipPayParams = VipPayParams.newBuilder()
                .setVipType(type)
                .setVipDetail(vipDetail)
                .setH5Detail(detail)
                .setSkuId(skuId)
                .setMonth(StringUtils.StringToInteger(month, 0))
                .setWeek(StringUtils.StringToInteger(week, 0))
                .setIsCancelledUserBuy(isCanceledUserBuy)
                .setIsNeedGotoVipCenter(isGotoVipCenter)
                .setIsBuyByTime(isBuyByTime)
                .build()
            args.putSerializable("vipPayParams", vipPayParams)
            TerminalActivity.addWithoutFituiArgs(args)
            VipConsts.sFromVIPSub = false
            if (StringUtils.isEmpty(skuId)) {
                TransparentActivity.showFragment(context, VipPayHomeNewFragment::class.java, args)
            } else {
                TransparentActivity.showFragment(context, VipPayMainFragment::class.java, args)
            }
        }

        /**
         * The target fragment is chosen by isBuyByTime rather than by SKU id. This fragment can
         * then buy only through a positive month or week, because no SKU id is set here.
         */
        @JvmStatic
        fun show(
            context: Context?,
            type: Int,
            vipDetail: String?,
            detail: String?,
            month: Int,
            week: Int,
            isBuyByTime: Boolean,
            fromCode: Int) {
            val args = Bundle()
            val vipPayParams = VipPayParams.newBuilder()
                .setVipType(type)
                .setVipDetail(vipDetail)
                .setH5Detail(detail)
                .setMonth(month)
                .setWeek(week)
                .setIsBuyByTime(isBuyByTime)
                .setIsNeedGotoVipCenter(true)
                .build()
            args.putSerializable("vipPayParams", vipPayParams)
            args.putInt("from_code", fromCode)
            TerminalActivity.addWithoutFituiArgs(args)
            VipConsts.sFromVIPSub = false
            if (!isBuyByTime)
                TransparentActivity.showFragment(context, VipPayHomeNewFragment::class.java, args)
            else
                TransparentActivity.showFragment(context, VipPayMainFragment::class.java, args)
        }
    }
}
