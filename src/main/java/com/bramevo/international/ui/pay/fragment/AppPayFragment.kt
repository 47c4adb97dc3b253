package com.bramevo.international.ui.pay.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.constant.EventBusConstant
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.prestener.AppPayPresenter
import com.bramevo.international.ui.pay.prestener.BrivetorPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.brivetor.android.sdk.model.PayResponse
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Buys one product named by a link or a push (AppPayPresenter does the work): a transparent page
 * with a spinner while Google Play billing runs, or that opens the Brivetor checkout the presenter
 * prepares and has its result verified. The page closes when the purchase is over.
 */
class AppPayFragment : MvpFragment<AppPayPresenter, ViewBinding>() {

    private var billingStarted = false

    companion object {
        /**
         * productId: the product; productPrice: its price; source: where the link came from, sent
         * with the order as its detail. billingPlatform and attachedId name the store and what the
         * product is bought for.
         */
        @JvmStatic
        fun show(context: Context?, productId: String?, billingPlatform: String?, productPrice: Int,
                 source: String?, attachedId: String?, fromCode: Int) {
            val bundle = Bundle()
            bundle.putString("sku_id", productId)
            bundle.putString("sku_money", productPrice.toString())
            bundle.putString("detail", source)
            bundle.putInt("from_code", fromCode)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, AppPayFragment::class.java, bundle)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val loading = ProgressBar(inflater.context)
        return ViewBinding { loading }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        LiveEventBus.get(EventBusConstant.KEY_EVENT_PRODUCT_BRIVETOR_PREPAY, Intent::class.java).observe(this) { intent ->
            startActivityForResult(intent, BrivetorPresenter.BRIVETOR_REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // Google Play path: the presenter set up its purchase listener when it fetched.
        if (!billingStarted && presenter.purchasesUpdatedListener != null) {
            billingStarted = true
            presenter.startBillingSetup()
        }
    }

    override fun onStop() {
        super.onStop()
        presenter?.onStop()
    }

    override fun showDataLoading(type: String) {
        super.showDataLoading(type)
        if ("process_loading" == type) {
            showDefaultLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BrivetorPresenter.BRIVETOR_REQUEST_CODE) {
            PayUtils.apmBrivetorPay(resultCode)
            if (resultCode == 770) {
                val payResponse = data?.getSerializableExtra("data") as PayResponse?
                if (payResponse != null) {
                    presenter.verifyBrivetorServer(payResponse.orderId)
                }
            } else {
                ToastManager.showToast(data?.getStringExtra("description") ?: getString(R.string.pay_error))
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
