/*
 * The presenter loads the banners and packages and sends them back through showDataToUI, keyed by
 * a type string; the fragment passes them to its two horizontal lists and opens or closes its
 * loading dialog when told. The price adapter keeps the chosen package, and tvPay hands it to the
 * presenter's purchase. onReleaseView stops the banner wheel and closes the loading dialog before
 * the view goes.
 */
package com.bramevo.international.ui.boost.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.databinding.FragmentBoostPayBinding
import com.bramevo.international.ui.boost.adapter.BoostHeaderAdapter
import com.bramevo.international.ui.boost.adapter.BoostPayPriceBeanAdapter
import com.bramevo.international.ui.boost.model.BoostPayPrice
import com.bramevo.international.ui.boost.presenter.BoostPayBeanPresenter
import com.bramevo.international.ui.vip.model.VipContentBannerModel
import com.bramevo.international.utils.DialogUtils

/** The boost shop that sells packages for beans: banners, the packages, and the buy button. */
class BoostPayBeanFragment : MvpDialogFragment<BoostPayBeanPresenter, FragmentBoostPayBinding>() {

    /**
     * These three are set in onInitView and stay null until then, hence the safe calls.
     */
    private var headerAdapter: BoostHeaderAdapter? = null
    private var priceAdapter: BoostPayPriceBeanAdapter? = null
    private var payLoadingDialog: Dialog? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        payLoadingDialog = DialogUtils.getLoadingDialog(activity)
        mViewBinding?.run {
            headerAdapter = BoostHeaderAdapter(activity, fragmentActive)
            rvBanner.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvBanner.adapter = headerAdapter
            // The adapter gets tvPay so it can update the button as packages are chosen.
            val prices = BoostPayPriceBeanAdapter(requireContext(), tvPay)
            priceAdapter = prices
            rvPrice.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvPrice.adapter = prices
            // Nothing in this fragment shows tvShareitPay again, so beans offer only the one way
            // to pay.
            tvShareitPay.visibility = View.GONE
            imgClose.setOnClickedListener { dismissAllowingStateLoss() }
            tvPay.setOnClickedListener {
                // With no package chosen (selectData null), a tap does nothing.
                prices.selectData?.let { presenter.purchase(it) }
            }
        }
    }

    override fun onReleaseView() {
        // Passing null drops the pending turn and the held list, so the wheel stops with the view.
        headerAdapter?.selectWheelPlayView(null)
        DialogUtils.closeDialog(payLoadingDialog)
        super.onReleaseView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "banner_data" -> mViewBinding?.run {
                headerAdapter?.refreshData(TypeUtils.cast<List<VipContentBannerModel>>(dataList))
                // Each new banner list starts again from the first page, and selectWheelPlayView
                // clears any pending turn before posting a new one, so turns never stack.
                headerAdapter?.selectIndex(0)
                headerAdapter?.selectWheelPlayView(rvBanner)
            }
            PayDataType.COMMODITY_PRICE_LIST.type -> priceAdapter?.setPriceData(TypeUtils.cast<List<BoostPayPrice>>(dataList))
            PayDataType.SHOW_LOADING_DIALOG.type -> DialogUtils.showDialog(payLoadingDialog)
            PayDataType.HIDE_LOADING_DIALOG.type -> DialogUtils.closeDialog(payLoadingDialog)
            // Types not listed here are left to the base class alone.
            PayDataType.FINISH_DIALOG.type -> dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, fromCode: Int) {
            // fromCode is kept in the arguments under "from_code", which survive the fragment
            // being recreated.
            val args = Bundle()
            args.putInt("from_code", fromCode)
            val fragment = BoostPayBeanFragment()
            fragment.arguments = args
            fragment.show(fragmentManager, "BoostPayBeanFragment")
        }
    }
}
