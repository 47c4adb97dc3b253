/*
 * Sells free-call cards for beans, in a page shown over a transparent activity. onInitView sets up
 * the list and the buttons, then loads the card list once into the adapter. A tap on pay takes the
 * selected card, asks for a confirm, and sends the purchase with the card's id and the "from"
 * argument. On success it shows a toast, posts true on the free-call card event and closes. The
 * two arguments written by show are read back here: "from_code" for the recharge page and "from"
 * for the purchase.
 */
package com.bramevo.international.ui.video.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.constant.EventBusConstant
import com.bramevo.international.databinding.FragmentVideoFreelyCardPayBinding
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.video.adapter.VideoFreelyCardPayBeansPriceAdapter
import com.bramevo.international.ui.video.model.VideoPayPrice
import com.bramevo.international.ui.video.utils.VideoHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Video call free-call cards (day passes) bought with beans: the cards for sale, the selected one
 * bought after a confirm; a bought card is told to the call screens
 * (KEY_EVENT_VIDEO_CALL_FREELY_CARD_CHANGES). "Buy beans" opens the wallet.
 */
class VideoFreelyCardPayBeansFragment : CommonMvpFragment<FragmentVideoFreelyCardPayBinding>() {

    /**
     * Set only in onInitView; until then loadPrices and confirmBuy reach nothing through the safe
     * calls.
     */
    private var adapter: VideoFreelyCardPayBeansPriceAdapter? = null

    companion object {
        @JvmStatic
        fun show(context: Context?, fromCode: Int, from: String?) {
            val bundle = Bundle()
            bundle.putInt("from_code", fromCode)
            bundle.putString("from", from)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, VideoFreelyCardPayBeansFragment::class.java, bundle)
        }

        /** From a call that needs a card; callType: the call's type, told as where the user came from. */
        @JvmStatic
        fun show(context: Context?, callType: Int) {
            // The call type goes in as text with from_code 0; for example, callType 2 gives "from"
            // = "2", and "Buy beans" then opens the recharge page with code 0.
            show(context, 0, callType.toString())
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Without a binding, set-up stops here, so the adapter stays null and no prices are
        // loaded.
        val binding = mViewBinding ?: return
        val priceAdapter = VideoFreelyCardPayBeansPriceAdapter(requireContext())
        adapter = priceAdapter
        binding.rvPrice.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvPrice.adapter = priceAdapter
        binding.imgClose.setOnClickListener { finish() }
        binding.tvBuyBeans.setOnClickListener {
            // Null arguments or a missing key both give 0.
            PayUtils.toRecharge(context, arguments?.getInt("from_code") ?: 0)
        }
        binding.tvPay.setOnClickListener { confirmBuy() }
        loadPrices()
    }

    private fun loadPrices() {
        VideoHttpUtils.getBeansPriceList(object : BluedUIHttpResponse<BluedEntityA<VideoPayPrice>>(fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntityA<VideoPayPrice>?) {
                // parseData?.data hands null to the adapter when the answer has no parsed body.
                adapter?.setPriceData(parseData?.data)
            }
        }, fragmentActive)
    }

    private fun confirmBuy() {
        // With no adapter or no selected card, the tap shows no dialog and buys nothing.
        val price = adapter?.getSelectData() ?: return
        // The card is read before the dialog opens, so the confirm buys that card even if the
        // selection changes while the dialog is up; only the first listener starts the purchase.
        CommonAlertDialog.showDialogWithTwo(
            context,
            getString(R.string.bd_video_pass_buy_confirm),
            getString(R.string.bd_video_pass_buy_now_cancel),
            getString(R.string.bd_video_pass_buy_now_confirm),
            { _, _ -> buy(price) }, null, null, true
        )
    }

    private fun buy(price: VideoPayPrice) {
        VideoHttpUtils.buyFreelyCardWithBeans(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntityA<Any>?) {
                ToastManager.showToast(R.string.bd_video_pass_in_effect)
                // The event is posted before finish(), so listeners hear of the new card while the
                // page closes.
                LiveEventBus.get(EventBusConstant.KEY_EVENT_VIDEO_CALL_FREELY_CARD_CHANGES).post(true)
                finish()
            }
        }, price.id, arguments?.getString("from"), fragmentActive)
    }
}
