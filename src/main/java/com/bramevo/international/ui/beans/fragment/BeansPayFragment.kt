/*
 * Shows a bean top-up page in a transparent activity where the user picks a price, buys it,
 * restores purchases and sees their balance. The presenter drives the page by calling showDataToUI
 * with a string key, for example a price list, balance, restore result or loading state, and each
 * key updates one part of the view. Only one page stays open: on creation it posts to the
 * "BeansPayFragment_close" channel, and any instance already observing that channel closes itself
 * through onChanged. When a page closes, it keeps the presenter's connection open if a newer page
 * asked it to, and otherwise ends it.
 */
package com.bramevo.international.ui.beans.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoFromPage
import com.bramevo.international.databinding.FragmentBeansPayV5Binding
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.beans.adapter.BeansPayPriceAdapter
import com.bramevo.international.ui.beans.model.BeansPayPrice
import com.bramevo.international.ui.beans.presenter.BeansPayPresenter
import com.bramevo.international.ui.beans.util.BeansCommonUtils
import com.bramevo.international.ui.live.util.setTextClick
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.PayRemaining
import com.bramevo.international.ui.pay.util.PayHttpUtils
import com.bramevo.international.ui.pay.util.PayPreferencesUtils
import com.bramevo.international.ui.rich.model.RichCardEntity
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.FormatUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class BeansPayFragment : MvpFragment<BeansPayPresenter, FragmentBeansPayV5Binding>(), Observer<Boolean> {

    /**
     * Set after the first onResume so that only later resumes refresh the balance.
     */
    private var hasResumed: Boolean = false
    /**
     * When true, onReleaseView skips endConnection. It is set from the launch argument or by
     * onChanged.
     */
    private var keepConnection: Boolean = false

    private var priceAdapter: BeansPayPriceAdapter? = null
    private var loadingDialog: Dialog? = null

    /**
     * Source code from the launch arguments, mapped through PayHttpUtils.getPayFromPage for the
     * page-show tracking event.
     */
    private var fromCode: Int = 0

    private var selectedPriceId: String? = null

    /**
     * Tells the presenter to close before the default back handling runs.
     */
    override fun onBackPressed(): Boolean {
        getPresenter()?.close()
        return super.onBackPressed()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // With no arguments both fields keep 0 and false, and Bundle getters give the same
        // defaults for missing keys.
        arguments?.run {
            fromCode = getInt("from_code")
            keepConnection = getBoolean("keep_connection")
        }
        // Closes any earlier open instance, which receives this value in onChanged.
        LiveEventBus.get<Boolean>("BeansPayFragment_close").post(true)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // observeForever is not tied to the lifecycle, so onReleaseView must remove this observer.
        LiveEventBus.get("BeansPayFragment_close", Boolean::class.java).observeForever(this)
        mViewBinding?.run {
            ProtoProfileUtils.pushEvent(
                PersonalProfileProtos.Event.BEANS_EXCHANGE_PAGE_SHOW,
                page_from = PayHttpUtils.getPayFromPage(fromCode)
            )

            payHeader.viewRichBanner.initView(this@BeansPayFragment)
            payHeader.payTvHistory.setOnClickedListener {
                ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.TOP_UP_HISTORY_BTN, "google")
                PayUtils.payHistory(activity)
            }
            payHeader.payH5TaiwanGash.setOnClickedListener {
                ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.GRAND_SALE_BTN, "google")
                H5UrlUtils.showTaiwanGash(requireActivity())
            }

            layoutPrePayListFooterBtn.setOnClickedListener {
                ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.BUY_BTN, "google")
                // The adapter is created later in this same run block, before any click can
                // happen. Tracking gets the selected id, "000" when nothing is selected, or "001"
                // when the list is empty.
                if (priceAdapter!!.data.size > 0) {
                    val selectedData = priceAdapter!!.selectData
                    if (selectedData != null) {
                        getPresenter()?.purchase(selectedData)
                        selectedPriceId = selectedData.id
                        ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_PAY_BTN_CLICK, selectedData.id)
                    } else {
                        ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_PAY_BTN_CLICK, "000")
                    }
                } else {
                    ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_PAY_BTN_CLICK, "001")
                }
            }
            payHeader.beanTopTitleLeft.setOnClickListener {
                onBackPressed()
            }
            // The buy button starts disabled, and the adapter receives the button as a constructor
            // argument.
            layoutPrePayListFooterBtn.setEnabled(false)
            loadingDialog = DialogUtils.getLoadingDialog(activity)
            priceAdapter = BeansPayPriceAdapter(context, layoutPrePayListFooterBtn)
            rvPrice.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvPrice.adapter = priceAdapter
            // The dealer entry is visible only while the merchant flag in preferences is on.
            if (PayPreferencesUtils.getIS_BEANS_MERCHANT_OPEN()) {
                payHeader.titleBeanOrder.visibility = View.VISIBLE
            } else {
                payHeader.titleBeanOrder.visibility = View.GONE
            }
            payHeader.titleBeanOrder.setOnClickListener {
                ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.BSALES_ENTRANCE_BTN, "google")
                H5UrlUtils.showBeansDealer(context)
            }
            // Restore is started through the presenter, and its result comes back as
            // RESTORE_SUCCESS or RESTORE_FAILED.
            tvRestore.setOnClickedListener {
                getPresenter()?.restorePurchase()
                ProtoLRUtils.customerServiceMsg(LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK, LoginAndRegisterProtos.CSType.TASK_CS, LoginAndRegisterProtos.FromPage.RESTORE_POP_TASK, UserInfo.getInstance().getUserId(), "", false)
            }
            tvRestore.addUnderLine()
            payHeader.tvPayQuestion.setOnClickedListener {
                ProtoLRUtils.customerService(LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK, LoginAndRegisterProtos.CSType.APP_CS, LoginAndRegisterProtos.FromPage.ME_MY_WALLET_BEANS_PAYMENT)
                AppUtils.customerServiceZhichi(requireContext(), H5ProtoFromPage.ME_MY_WALLET_BEANS_PAYMENT)
            }
            // Builds the agreement line by inserting the button text into the copy string. Then
            // only that inserted substring becomes a clickable span, coloured Color_Text03, that
            // opens the bean agreement.
            val textQuestion =
                ResourceUtils.getString(R.string.bd_wallet_terms_topup_button)
            val textAgreement =
                String.format(ResourceUtils.getString(R.string.bd_wallet_terms_topup_copy), textQuestion)
            val spannableString =
                SpannableStringBuilder(textAgreement)
            spannableString.setTextClick(textQuestion, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    H5UrlUtils.showBeanAgreement(context)
                }
            }, tvPayAgreement, R.color.Color_Text03, true)
            tvPayAgreement.text = spannableString
        }
    }

    /**
     * Releases the banner before the base release. The connection ends only when keepConnection is
     * false, so a newer instance can keep using it.
     */
    override fun onReleaseView() {
        mViewBinding?.payHeader?.viewRichBanner?.onReleaseView()
        super.onReleaseView()
        if (!keepConnection) {
            getPresenter()?.endConnection()
        }
        LiveEventBus.get("BeansPayFragment_close", Boolean::class.java).removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because the initial data load does not depend on it. Each
        // later resume asks the presenter for the remaining count, which arrives as
        // GOOGLE_BEANS_INCOMES.
        if (hasResumed) {
            getPresenter()?.remainingCount()
        }
        hasResumed = true
    }

    /**
     * Dispatches presenter results by key. Unknown keys are ignored, and most branches read only
     * the first element of datas.
     */
    override fun showDataToUI(type: String, datas: List<*>) {
        super.showDataToUI(type, datas)
        when (type) {
            "RICH_CARD_DATA" -> {
                mViewBinding?.run {
                    // The banner stays visible only when the list is non-empty and its first
                    // element is a RichCardEntity; otherwise it is hidden.
                    if (datas.isNotEmpty()) {
                        payHeader.viewRichBanner.toVisible()
                        val data = datas.first()
                        if (data is RichCardEntity) {
                            payHeader.viewRichBanner.show(data, fragmentActive)
                        } else {
                            payHeader.viewRichBanner.toGone()
                        }
                    } else {
                        payHeader.viewRichBanner.toGone()
                    }
                }
            }

            "RESTORE_SUCCESS" -> {
                // An empty list shows no dialog. The first element must be a String, or the cast
                // throws ClassCastException.
                if (datas.isEmpty()) {
                    return
                }
                val beanCount = datas.first() as String
                val dataModel = TipsDialogModel().apply {
                    buttonCount = 1
                    titleString = getString(R.string.bd_live_restore_beans_succeed_popup_title_new_text)
                    // The description is formatted with "1" and the restored bean count as its two
                    // arguments.
                    contentString = getString(R.string.bd_live_restore_beans_succeed_popup_desc, "1", beanCount)
                    isCancelable = true
                    yesString = getString(R.string.bd_live_restore_beans_succeed_popup_btn)
                    noString = ResourceUtils.getString(R.string.bd_message_backup_start_later)
                }
                // A null listener means the single button only dismisses the dialog.
                CommonAlertDialog.showTipsDialog(context, dataModel, null)
            }

            "RESTORE_FAILED" -> {
                // The failure dialog has two buttons, and only "yes" has an action, which records
                // a tracking event and opens the feedback page.
                val dataModel = TipsDialogModel().apply {
                    buttonCount = 2
                    titleString = getString(R.string.bd_live_restore_beans_fail_popup_title_new_text)
                    contentString = getString(R.string.bd_live_restore_beans_fail_popup_desc_new_text)
                    isCancelable = true
                    yesString = getString(R.string.bd_live_restore_beans_fail_popup_contact)
                    noString = getString(R.string.bd_live_restore_beans_fail_popup_btn)
                }
                CommonAlertDialog.showTipsDialog(context, dataModel, object : CommonAlertDialog.TipsDialogListener() {
                    override fun onClickYes() {
                        ProtoLRUtils.customerService(LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK, LoginAndRegisterProtos.CSType.TASK_CS, LoginAndRegisterProtos.FromPage.BEANS_EXCHANGE_PAGE)
                        H5UrlUtils.showFeedBack(context, H5ProtoFromPage.BEANS_EXCHANGE_PAGE)
                    }
                })
            }

            "GOOGLE_BEANS_INCOMES" -> {
                if (datas.isEmpty()) {
                    return
                }
                // The balance updates only when the cast yields a non-null PayRemaining.
                TypeUtils.cast<PayRemaining>(datas[0])?.let {
                    updateBalance(it)
                }
            }

            "OTHER_PAY_WAY" -> {
                if (datas.isEmpty()) {
                    return
                }
                // Only a value of 1 shows the Gash entry. Any other value, including a null cast,
                // hides it.
                val payWay = TypeUtils.cast<Int>(datas[0])
                mViewBinding?.apply {
                    if (payWay == 1) {
                        payHeader.payH5TaiwanGash.toVisible()
                    } else {
                        payHeader.payH5TaiwanGash.toGone()
                    }
                }
            }

            "COMMODITY_PRICE_LIST" -> {
                // Unlike the other keys, the whole datas list is cast here and handed to the
                // adapter as the price list.
                TypeUtils.cast<List<BeansPayPrice>>(datas)?.run {
                    priceAdapter?.setPriceData(this)
                }
            }

            "SHOW_LOADING_DIALOG" -> {
                DialogUtils.showDialog(loadingDialog)
            }

            "HIDE_LOADING_DIALOG" -> {
                DialogUtils.closeDialog(loadingDialog)
            }
        }
    }

    /**
     * The balance shows spendable and locked beans together. For example, beans 120 and lock_beans
     * 30 pass "150" to formatPrice.
     */
    private fun updateBalance(payRemaining: PayRemaining) {
        mViewBinding?.run {
            payHeader.payTvBalance.text =
                FormatUtils.formatPrice((payRemaining.beans + payRemaining.lock_beans).toString() + "")

            // The lock icon needs three conditions: the merchant flag is on, lock_beans is greater
            // than 0, and lock_alarm is non-empty. Its click opens a dialog with that lock_alarm
            // text.
            if (PayPreferencesUtils.getIS_BEANS_MERCHANT_OPEN() && payRemaining.lock_beans > 0
                    && !payRemaining.lock_alarm.isNullOrEmpty()) {
                payHeader.balanceLock.toVisible()
                payHeader.balanceLock.setOnClickListener {
                    BeansCommonUtils.showBalanceDialog(requireActivity(), payRemaining.lock_alarm)
                }
            } else {
                payHeader.balanceLock.toGone()
            }
        }
    }

    // A newer instance of this page was opened: close this one and leave the billing connection to it
    override fun onChanged(it: Boolean) {
        // Setting this before closing makes onReleaseView skip endConnection.
        keepConnection = true
        onBackPressed()
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, fromCode: Int, keepConnection: Boolean = false) {
            val args = Bundle().apply {
                putInt("from_code", fromCode)
                putBoolean("keep_connection", keepConnection)
            }
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, BeansPayFragment::class.java, args)
        }
    }
}
