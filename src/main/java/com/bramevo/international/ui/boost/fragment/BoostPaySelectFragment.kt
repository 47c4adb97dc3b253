/*
 * Shows a dialog where the user picks how to pay for a boost, either with beans or through the
 * store, and provides companion entry points that decide whether this picker appears at all. The
 * showDialog overloads first check the flex config and the stored pay-style preference. When
 * selection is enabled, a stored 1 or 2 opens the store or bean pay dialog directly, and any other
 * value shows this picker; when selection is disabled, the store dialog opens. Inside the picker,
 * each option saves its code before opening the matching dialog and closing itself, so later calls
 * skip the picker. Banner data arrives through showDataToUI and feeds a horizontal snapping
 * carousel whose adapter tracks the selected page.
 */
package com.bramevo.international.ui.boost.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.databinding.FragmentBoostPaySelectBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.boost.adapter.BoostHeaderAdapter
import com.bramevo.international.ui.boost.presenter.BoostPayBeanPresenter
import com.bramevo.international.ui.boost.util.BoostPreferencesUtils
import com.bramevo.international.ui.pay.bizview.IndicatorDecoration
import com.bramevo.international.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class BoostPaySelectFragment : MvpDialogFragment<BoostPayBeanPresenter, FragmentBoostPaySelectBinding>() {

    /**
     * The carousel adapter is created in onInitView and shared with the snap helper and
     * showDataToUI. It is null until the view is set up, so every use goes through a safe call.
     */
    private var headerAdapter: BoostHeaderAdapter? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The subscription is tied to this fragment's lifecycle, so any poster of this event can
        // close the picker. Allowing state loss keeps the close from throwing after the state has
        // been saved.
        LiveEventBus.get("LIVE_BOOST_CLOSE").observe(this) {
            dismissAllowingStateLoss()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // 打开 Boost Pay Mode 页面
        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_PAY_MODE_PAGE_SHOW)
        mViewBinding?.run {
            headerAdapter = BoostHeaderAdapter(activity, fragmentActive)
            rvBanner.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvBanner.addItemDecoration(
                IndicatorDecoration(
                    IndicatorDecoration.IndicatorType.CIRCLE,
                    UiUtils.dip2px(activity, 5.0f), UiUtils.dip2px(activity, 5.0f),
                    BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color2),
                    BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color3)
                )
            )

            // A snap helper is attached only when no fling listener is set, because
            // attachToRecyclerView throws IllegalStateException if the RecyclerView already has
            // one.
            if (rvBanner.onFlingListener == null) {
                val helper: PagerSnapHelper = object : PagerSnapHelper() {
                    override fun findTargetSnapPosition(
                        layoutManager: RecyclerView.LayoutManager,
                        velocityX: Int,
                        velocityY: Int
                    ): Int {
                        // Wraps the default paging target so the adapter's selected index follows
                        // each fling. The result, which can be RecyclerView.NO_POSITION (-1), is
                        // passed to selectIndex and returned unchanged.
                        val pos: Int =
                            super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                        headerAdapter?.selectIndex(pos)
                        return pos
                    }
                }
                helper.attachToRecyclerView(rvBanner)
            }

            rvBanner.adapter = headerAdapter
            setOnClickedListener(imgClose) {
                dismissAllowingStateLoss()
            }

            setOnClickedListener(tvByBeans){
                // Remembers 2 (beans), so the next showDialog call with selection enabled opens
                // the bean dialog without this picker. The dialog opens on the current activity's
                // fragment manager; if that activity is not a FragmentActivity, nothing opens, but
                // the preference is still saved and the picker still closes.
                BoostPreferencesUtils.setSelectBoostPayStyle(2)
                (BluedApplication.getCurrentActivity() as? FragmentActivity)?.supportFragmentManager?.let {
                    BoostPayBeanFragment.showDialog(it,presenter.mFromCode)
                }
                // 点击豆子支付
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_PAY_MODE_BEANS_CLICK)
                dismissAllowingStateLoss()
            }

            // Channel builds label this option with Brivetor; all other builds use GooglePlay.
            tvByGooglePay.text = getString(R.string.bd_boost_by_store, if (AppUtils.isInChannel()) "Brivetor" else "GooglePlay")
            setOnClickedListener(tvByGooglePay){
                // Remembers 1 (store), with the same effects as the bean option: later showDialog
                // calls go straight to BoostPayFragment, and the picker closes whether or not the
                // store dialog could be opened.
                BoostPreferencesUtils.setSelectBoostPayStyle(1)
                (BluedApplication.getCurrentActivity() as? FragmentActivity)?.supportFragmentManager?.let {
                    BoostPayFragment.showDialog(it,presenter.mFromCode)
                }
                // 点击store支付
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_PAY_MODE_STORE_CLICK)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only "banner_data" with at least one item is handled, so an empty list leaves the
        // carousel as it was. After the refresh, index 0 is selected to match the first page, and
        // the RecyclerView is handed to the adapter.
        if (type == "banner_data" && dataList.isNotEmpty()) {
            mViewBinding?.run {
                headerAdapter?.refreshData(TypeUtils.cast(dataList))
                headerAdapter?.selectIndex(0)
                headerAdapter?.selectWheelPlayView(rvBanner)
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, fromCode: Int, detail: String?) {
            // Only a FragmentActivity has a support fragment manager, so any other context,
            // including null, does nothing.
            if (context is FragmentActivity) {
                context.supportFragmentManager?.let {
                    showDialog(it, fromCode, detail)
                }
            }
        }

        @JvmStatic
        fun show(
            context: Context?,
            fromCode: Int,
            detail: String?,
            orderId: String?,
            skuId: String?
        ) {
            if (context is FragmentActivity) {
                context.supportFragmentManager?.let {
                    showDialog(it, fromCode, detail, orderId, skuId)
                }
            }
        }

        /**
         * The transaction and argument bundle are used only when the picker itself is shown. The
         * direct routes to BoostPayFragment and BoostPayBeanFragment receive only fromCode, so
         * detail does not reach them.
         */
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, fromCode: Int, detail: String?) {
            val ft = fragmentManager.beginTransaction()
            ft.addToBackStack(null)
            val args = Bundle()
            args.putInt("from_code", fromCode)
            if (!StringUtils.isEmpty(detail)) {
                args.putString("detail", detail)
            }
            val fragment = BoostPaySelectFragment()
            fragment.arguments = args

            // Example: with selection enabled and stored style 2, BoostPayBeanFragment opens; with
            // style 0 or any value other than 1 or 2, the picker opens. With selection disabled,
            // BoostPayFragment opens whatever style is stored.
            if(FlexConfigModelGetter.isSelectBoost()){
                if(BoostPreferencesUtils.getSelectBoostPayStyle()==1){
                    BoostPayFragment.showDialog(fragmentManager,fromCode)
                }else if(BoostPreferencesUtils.getSelectBoostPayStyle()==2){
                    BoostPayBeanFragment.showDialog(fragmentManager,fromCode)
                }else{
                    fragment.show(ft, "")
                }
            }else{
                BoostPayFragment.showDialog(fragmentManager,fromCode)
            }
        }

        /**
         * Routes exactly like the three-argument overload. orderId and skuId are added only when
         * non-empty, and like detail they reach the picker only, never the directly opened pay
         * dialogs.
         */
        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            fromCode: Int,
            detail: String?,
            orderId: String?,
            skuId: String?
        ) {
            val ft = fragmentManager.beginTransaction()
            ft.addToBackStack(null)
            val args = Bundle()
            args.putInt("from_code", fromCode)
            if (!StringUtils.isEmpty(detail)) {
                args.putString("detail", detail)
            }

            if (!StringUtils.isEmpty(orderId)) {
                args.putString("order_id", orderId)
            }

            if (!StringUtils.isEmpty(skuId)) {
                args.putString("sku_id", skuId)
            }
            val fragment = BoostPaySelectFragment()
            fragment.arguments = args
            if(FlexConfigModelGetter.isSelectBoost()){
                if(BoostPreferencesUtils.getSelectBoostPayStyle()==1){
                    BoostPayFragment.showDialog(fragmentManager,fromCode)
                }else if(BoostPreferencesUtils.getSelectBoostPayStyle()==2){
                    BoostPayBeanFragment.showDialog(fragmentManager,fromCode)
                }else{
                    fragment.show(ft, "")
                }
            }else{
                BoostPayFragment.showDialog(fragmentManager,fromCode)
            }
        }

        /**
         * Shows the picker unconditionally, ignoring both the flex config and the stored pay
         * style.
         */
        @JvmStatic
        fun showSelectDialog(fragmentManager: FragmentManager, fromCode: Int, detail: String?) {
            val ft = fragmentManager.beginTransaction()
            ft.addToBackStack(null)
            val args = Bundle()
            args.putInt("from_code", fromCode)
            if (!StringUtils.isEmpty(detail)) {
                args.putString("detail", detail)
            }
            val fragment = BoostPaySelectFragment()
            fragment.arguments = args
            fragment.show(ft, "")
        }
    }
}
