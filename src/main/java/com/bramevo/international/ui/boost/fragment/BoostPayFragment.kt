/*
 * Works like the beans shop, plus two store paths. For Brivetor the presenter posts the pay
 * screen's Intent on "boost_brivetor_prepay"; the fragment starts it for result, and
 * onActivityResult passes a successful order id back to the presenter to check with the server. A
 * failed order upload brings an alert whose retry calls reUploadOrder, and the pay config decides
 * whether the second pay button shows.
 */
package com.bramevo.international.ui.boost.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.databinding.FragmentBoostPayBinding
import com.bramevo.international.ui.boost.adapter.BoostHeaderAdapter
import com.bramevo.international.ui.boost.adapter.BoostPayPriceBeanAdapter
import com.bramevo.international.ui.boost.model.BoostPayPrice
import com.bramevo.international.ui.boost.presenter.BoostPayPresenter
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.OtherPayConfig
import com.bramevo.international.ui.pay.prestener.BrivetorPresenter
import com.bramevo.international.ui.vip.model.VipContentBannerModel
import com.bramevo.international.utils.DialogUtils
import com.brivetor.android.sdk.model.PayResponse
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The boost shop that sells packages in the store (Google Play, or Brivetor on channel builds):
 * banners, the packages, the buy button and, where the pay config offers one, another way to pay.
 */
class BoostPayFragment : MvpDialogFragment<BoostPayPresenter, FragmentBoostPayBinding>() {

    private var headerAdapter: BoostHeaderAdapter? = null
    private var priceAdapter: BoostPayPriceBeanAdapter? = null
    private var payLoadingDialog: Dialog? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The presenter hands the Brivetor pay screen over to be started from here.
        LiveEventBus.get("boost_brivetor_prepay", Intent::class.java).observe(this) {
            startActivityForResult(it, BrivetorPresenter.BRIVETOR_REQUEST_CODE)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Built once per view and closed in onReleaseView, so it cannot outlive the view.
        payLoadingDialog = DialogUtils.getLoadingDialog(activity)
        mViewBinding?.run {
            headerAdapter = BoostHeaderAdapter(activity, fragmentActive)
            rvBanner.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvBanner.adapter = headerAdapter
            val prices = BoostPayPriceBeanAdapter(requireContext(), tvPay)
            priceAdapter = prices
            rvPrice.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvPrice.adapter = prices
            // Stays hidden until a pay config with other_pay 1 arrives.
            tvShareitPay.visibility = View.GONE
            imgClose.setOnClickedListener { dismissAllowingStateLoss() }
            tvPay.setOnClickedListener {
                prices.selectData?.let { presenter.purchase(it) }
            }
            tvShareitPay.setOnClickedListener {
                // Unlike tvPay, this passes the selection even when it is null; otherPurchase
                // receives it as is.
                presenter.otherPurchase(prices.selectData)
            }
        }
    }

    override fun onReleaseView() {
        headerAdapter?.selectWheelPlayView(null)
        DialogUtils.closeDialog(payLoadingDialog)
        super.onReleaseView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "banner_data" -> mViewBinding?.run {
                headerAdapter?.refreshData(TypeUtils.cast<List<VipContentBannerModel>>(dataList))
                headerAdapter?.selectIndex(0)
                headerAdapter?.selectWheelPlayView(rvBanner)
            }
            PayDataType.COMMODITY_PRICE_LIST.type -> priceAdapter?.setPriceData(TypeUtils.cast<List<BoostPayPrice>>(dataList))
            PayDataType.SHOW_LOADING_DIALOG.type -> DialogUtils.showDialog(payLoadingDialog)
            PayDataType.HIDE_LOADING_DIALOG.type -> DialogUtils.closeDialog(payLoadingDialog)
            // Retry dismisses the alert and uploads the order again; Cancel closes the whole shop.
            PayDataType.SHOW_UPLOAD_FAILED_DIALOG.type -> CommonAlertDialog.showDialogWithTwo(
                activity, getString(R.string.pay_order_upload_failed_tips),
                getString(R.string.common_cancel), getString(R.string.retry),
                { dialog, _ ->
                    dialog.dismiss()
                    presenter.reUploadOrder()
                },
                { _, _ -> dismissAllowingStateLoss() }, null, false
            )
            PayDataType.BLUED_PAY_CONFIG.type -> {
                // An empty list or a first item that is not an OtherPayConfig leaves the button as
                // it was; return leaves showDataToUI at once.
                val config = dataList.firstOrNull() as? OtherPayConfig ?: return
                mViewBinding?.tvShareitPay?.run {
                    if (config.other_pay == 1) {
                        visibility = View.VISIBLE
                        text = "" + config.other_pay_content
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            PayDataType.FINISH_DIALOG.type -> dismissAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BrivetorPresenter.BRIVETOR_REQUEST_CODE) {
            // Every result code is passed to apmBrivetorPay first, whatever it is.
            PayUtils.apmBrivetorPay(resultCode)
            when (resultCode) {
                // Result 770 carries a PayResponse in "data" whose orderId goes to the presenter;
                // without the extra nothing happens. 771 shows the plain pay error, 772 the
                // description sent back or the plain error when there is none; any other code is
                // only reported.
                770 -> (data?.getSerializableExtra("data") as PayResponse?)?.let {
                    (peekPresenter() as BoostPayPresenter?)?.brivetorVerifyServer(it.orderId)
                }
                771 -> ToastManager.showToast(R.string.pay_error)
                772 -> ToastManager.showToast(data?.getStringExtra("description") ?: getString(R.string.pay_error))
            }
        }
        // super runs for every request code, so other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, fromCode: Int, detail: String? = null) {
            // A null context or one that is not a FragmentActivity shows nothing.
            if (context is FragmentActivity) {
                showDialog(context.supportFragmentManager, fromCode, detail)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun showDialog(fragmentManager: FragmentManager, fromCode: Int, detail: String? = null) {
            val args = Bundle()
            args.putInt("from_code", fromCode)
            // detail is stored only when non-empty, so null or "" leaves no "detail" key at all.
            if (!StringUtils.isEmpty(detail)) args.putString("detail", detail)
            val fragment = BoostPayFragment()
            fragment.arguments = args
            fragment.show(fragmentManager, "BoostPayFragment")
        }
    }
}
