/*
 * A purchase sheet for beans inside a live or voice room: show() stores the source and height,
 * onInitView builds the grid, and initData fires independent requests for balance, pay way,
 * prices, money-to-beans data and the rich card. Prices pass through
 * GooglePayManager.getBeansPriceList before the grid is shown, and when rich display is on they
 * are then enriched with scores by a second request. Tapping a price starts a Google purchase
 * whose outcome arrives only through LiveEventBus events registered in onCreateConfigured. The
 * shared purchasing flag keeps LIVE_FINISH from closing the sheet mid-purchase. Every dismiss()
 * first tries to open MoneyToBeansDialog, and onDestroy ends the billing connection unless a
 * recharge page was opened.
 */
package com.bramevo.international.ui.beans.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinTextColor
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogRoomsPayBeansBinding
import com.bramevo.international.databinding.ItemLiveChargeBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.beans.model.BeansPayPrice
import com.bramevo.international.ui.beans.model.BeansPayPriceList
import com.bramevo.international.ui.beans.model.BeansPayPriceRich
import com.bramevo.international.ui.beans.util.BeansHttpUtils
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration
import com.bramevo.international.ui.live.dialogfragment.MoneyToBeansDialog
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.MoneyToBeansDialogModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.international.ui.pay.model.PayRemaining
import com.bramevo.international.ui.pay.util.PayHttpUtils
import com.bramevo.international.ui.rich.model.RichCardEntity
import com.bramevo.international.ui.rich.utils.RichHttpUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.FormatUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 房间内的充值弹窗
 */
class RoomsPayBeansDialog : CommonMvpDialogFragment<DialogRoomsPayBeansBinding>(), View.OnClickListener {
    /**
     * Created in initView; updatePriceList silently does nothing while it is null.
     */
    private var adapter: RecycleAdapter? = null
    /**
     * Filled by loadMoneyToBeansData and read on every dismiss(); null or status 0 means no
     * follow-up dialog is offered.
     */
    private var moneyToBeansData: MoneyToBeansDialogModel? = null

    /**
     * Set by purchase() and cleared by the Google Pay success and error events; while true,
     * LIVE_FINISH does not close the sheet.
     */
    private var purchasing = false
    /**
     * Source code passed on to the recharge page, the wallet and purchaseBeans.
     */
    var from = 0
    /**
     * Set true by show() and false by dismiss() and onDestroy().
     */
    var isShowing = false
    /**
     * Cleared whenever goRecharge opens a recharge or wallet page, so onDestroy then skips
     * endConnection.
     */
    private var shouldEndConnection = true
    /**
     * Values of zero or below keep the layout height; positive values are raised to at least 512dp
     * in initView.
     */
    var needHeight = -1
    /**
     * Replaced by the server pay_list; loadBeanRichList writes scores into these same objects and
     * re-renders them.
     */
    var prices: List<BeansPayPrice>? = ArrayList()
    /**
     * Read from preferences in onCreateConfigured; decides whether each item shows a rich label
     * and whether scores are fetched at all.
     */
    var isShowRich = false
    /**
     * 初始化数据
     */
    private fun initData() {
        // Closes straight away when the room forbids buying; moneyToBeansData is still null here,
        // so dismiss() opens no follow-up dialog.
        if (!canDoNext()) {
            dismiss()
            return
        }

        // 频道不能购买
        if (AppUtils.isInChannel()) {
            // Inside a channel the sheet is replaced by the recharge page and no price list is
            // loaded.
            goRecharge()
            dismiss()
            return
        }

        // 获取金币余额、是否展示其他支付方式
        LiveHttpUtils.getRemainingWithMoneyCount(
            object : BluedUIHttpResponse<BluedEntityA<PayRemaining>?>(fragmentActive) {
                // An empty or failed response leaves the balance text as the layout set it.
                override fun onUIUpdate(response: BluedEntityA<PayRemaining>?) {
                    if (response != null && response.hasData()) {
                        val data = response.singleData
                        mViewBinding?.let {
                            it.tvBeans.text = FormatUtils.formatPrice("" + data.beans)
                        }
                    }
                }
            },
            fragmentActive
        )

        PayHttpUtils.getPayWay(
            object : BluedUIHttpResponse<BluedEntityA<PayRemaining>?>(fragmentActive) {
                // other_pay_way 1 shows the other-pay entry; any other value hides it.
                override fun onUIUpdate(response: BluedEntityA<PayRemaining>?) {
                    if (response != null && response.hasData()) {
                        val data = response.singleData
                        mViewBinding?.llOtherPay?.visibility =
                            if (data.other_pay_way == 1) View.VISIBLE else View.GONE
                    }
                }
            })
        // 加载价格列表
        loadPrices()
        // These requests run independently, so their callbacks may arrive in any order.
        loadMoneyToBeansData()
        loadRichInfo()
    }

    private fun initView() {
        mViewBinding?.let {
            // Example: with 512dp = 1024px at density 2, needHeight 1200 stays 1200, while
            // needHeight 800 is raised to 1024.
            if (needHeight > 0) {
                val layoutParams = it.llBgView.getLayoutParams()
                val topEnoughHeight = 512.dp2px(requireContext()).toInt()
                layoutParams!!.height =
                    if (needHeight >= topEnoughHeight) needHeight else topEnoughHeight
                it.llBgView.setLayoutParams(layoutParams)
            }

            // The banner needs this fragment before loadRichInfo calls show on it.
            it.viewRichBanner.initView(this)

            adapter = RecycleAdapter()
            // Three prices per row.
            it.recycleView.layoutManager = GridLayoutManager(requireContext(), 3)
            it.recycleView.addItemDecoration(
                BottomPaddingItemDecoration(
                    AppInfo.getAppContext(),
                    6,
                    6,
                    0
                )
            )
            it.recycleView.adapter = adapter
            it.tvBack.setOnClickListener(this)
            it.imBack.setOnClickListener(this)
            it.imPack.setOnClickListener(this)
            it.llOtherPay.setOnClickListener(this)
            // Root, back and pack clicks all go through onClick, which applies the fast
            // double-click guard.
            it.frRoot.setOnClickListener(this)
            val cacheBeansData = LiveUtil.getCacheBeansData()
            // The rule icon appears only when cached beans data exists and has
            // is_open_refresh_experience equal to 1.
            it.imRuleMoneyBean.visibility =
                if (cacheBeansData != null && cacheBeansData.is_open_refresh_experience
                    == 1
                ) View.VISIBLE else View.GONE
            it.imRuleMoneyBean.setOnClickedListener {
                // Falls back to half the portrait screen height when detached, otherwise 430dp.
                val screenHeight =
                    if (context == null) AppInfo.screenHeightForPortrait / 2 else UiUtils.dip2px(
                        context,
                        430f
                    )
                LiveUtil.showMoneyToBeansRuleWebDialog(
                    childFragmentManager,
                    LiveUtil.getCacheBeansData()?.h5_url,
                    screenHeight,
                    "12"
                )
            }
        }
        // Runs last so the request callbacks find the adapter and views ready.
        initData()
    }


    // 是否能进行下一步
    private fun canDoNext(): Boolean {
        // The live-room fragment wins; the voice-room fragment is used only when there is none.
        var f = LiveRoomInfoManager.getFragment()
        if (f == null) {
            f = VoiceChatRoomInfoManager.getInstance().fragment
        }
        if (f is PlayingOnliveFragment) {
            // A viewer may continue unless checkIfNeedShowNotOutTips reports that a tip is needed.
            return !f.checkIfNeedShowNotOutTips()
        }
        // A host is always blocked and gets a one-button tip with an empty title; both listener
        // callbacks do nothing.
        if (f is RecordingOnliveFragment) {
            val tipsDialogModel = TipsDialogModel()
            tipsDialogModel.buttonCount = 1
            tipsDialogModel.titleString = ""
            tipsDialogModel.contentString =
                resources.getString(R.string.bd_live_quick_purchase_not_enough_host)
            tipsDialogModel.isCancelable = true
            tipsDialogModel.yesString =
                resources.getString(R.string.bd_live_party_confirm_kick_yes)
            CommonAlertDialog.showTipsDialog(
                context,
                tipsDialogModel,
                object : CommonAlertDialog.TipsDialogListener() {
                    override fun onClickYes() {
                    }

                    override fun onCancel() {
                    }
                })
            return false
        }
        // Voice rooms and the case with no room fragment may continue.
        return true
    }

    /**
     * 跳转钱包充值
     */
    fun goRecharge() {
        // Same room lookup as canDoNext; a blocked viewer leaves nothing changed and
        // shouldEndConnection stays true.
        var f = LiveRoomInfoManager.getFragment()
        if (f == null) {
            f = VoiceChatRoomInfoManager.getInstance().fragment
        }
        if (f is PlayingOnliveFragment) {
            if (!f.checkIfNeedShowNotOutTips()) {
                // The viewer's playback moves to a float window before the recharge page opens.
                f.exitPlayingAndShowFloat()
                shouldEndConnection = false
                PayUtils.toRecharge(AppInfo.getAppContext(), from)
            }
        } else if (f is VoiceChatRoomFragment) {
            // Voice rooms float the room window and open the wallet instead of the recharge page.
            shouldEndConnection = false
            VoiceChatRoomManager.getInstance().showFloatWindow(false)
            WalletFragment.show(AppInfo.getAppContext(), from, 0, true)
        } else {
            // Every other case, hosts included, opens the recharge page directly.
            shouldEndConnection = false
            PayUtils.toRecharge(AppInfo.getAppContext(), from)
        }
    }

    fun loadMoneyToBeansData() {
        LiveHttpUtils.getMoneyToBeansData(
            object :
                BluedUIHttpResponse<BluedEntity<Any, MoneyToBeansDialogModel>>(
                    fragmentActive
                ) {
                override fun onUIUpdate(bluedEntity: BluedEntity<Any, MoneyToBeansDialogModel>?) {
                    bluedEntity?.let {
                        // Only the extra part is kept; a response without extra keeps the earlier
                        // value.
                        it.extra?.let {
                            moneyToBeansData = bluedEntity.extra
                        }
                    }
                }
            }, fragmentActive
        )
    }

    fun hideLoading() {
        mViewBinding?.let {
            it.loading?.let {
                it.toGone()
            }
        }

    }

    /**
     * Inner so that binding can read isShowRich and clicks can reach canDoNext and purchase.
     */
    inner class RecycleAdapter(
    ) : BaseQuickAdapter<BeansPayPrice, BaseViewHolder>(
        R.layout.item_live_charge, ArrayList()
    ) {

        override fun convert(
            helper: BaseViewHolder,
            item: BeansPayPrice
        ) {
            val binding = helper.getBinding(ItemLiveChargeBinding::bind)
            binding.tvBeans.text = FormatUtils.formatPrice("" + item.beans)
            binding.tvMoney.text =
                item.currency + " " + StringUtils.parseDouble2String(item.money)
            // The bonus row depends on text being non-empty but shows encouraging_beans, e.g.
            // "+50".
            if (!TextUtils.isEmpty(item.text)) {
                binding.tvMoreMoney.text = "+" + item.encouraging_beans
                binding.moreRoot.toVisible()
            } else {
                binding.moreRoot.toGone()
            }

            // The score is written in later by loadBeanRichList; before that the item shows
            // whatever score it already holds.
            if (isShowRich) {
                binding.tvRich.toVisible()
                binding.tvRich.text = mContext.resources.getString(
                    R.string.bd_rich_recharge_tierexp,
                    "" + item.score
                )
            } else {
                binding.tvRich.toGone()
            }

            binding.root.setOnClickedListener {
                onPriceClicked(item, it)
            }
        }

        /**
         * A blocked click changes nothing; otherwise the loading view stays up until a pay success
         * or error event hides it.
         */
        private fun onPriceClicked(price: BeansPayPrice, view: View?) {
            if (!canDoNext()) {
                return
            }

            mViewBinding?.let {
                it.loading?.let {
                    it.toVisible()
                }
            }

            purchase(price)
        }
    }

    /**
     * 更新金币售价列表
     */
    private fun updatePriceList(list: List<BeansPayPrice?>) {
        // Returns silently once the view or the adapter is gone.
        val root = mViewBinding ?: return
        val adapter = adapter ?: return
        adapter.setNewData(list)
        root.viewNoData.toGone()
        root.loading.toGone()
        // 设置底部View
        val headerView = TextView(requireContext())
        headerView.setSkinTextColor(R.color.skin_boost_main)
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        headerView.text = getString(R.string.bd_live_restore_beans_purchase_new_text_1)
        headerView.setPadding(0, 12.dp2px(requireContext()).toInt(), 0, 12.dp2px(requireContext()).toInt())
        headerView.addUnderLine()
        headerView.gravity = Gravity.CENTER_HORIZONTAL
        headerView.setOnClickedListener {
            // Asks GooglePayManager to restore earlier bean purchases for this activity.
            GooglePayManager.get().restoreBeansPurchase(activity = requireActivity())
        }
        adapter.setFooterView(headerView)
    }

    fun refreshPriceList(list: List<BeansPayPrice?>) {
        // Posts to the UI thread so the billing callback and the score request can both re-render
        // the list.
        postSafeRunOnUiThread {
            updatePriceList(list)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Only the value 8 counts as success here; other values are ignored.
        LiveEventBus.get("other_pay_success", Int::class.java).observe(this) { it ->
            if (it != null && it == 8)
                showRechargeSuccess()
        }

        LiveEventBus.get("google_pay_manager_success", Boolean::class.java)
            .observe(this) {
                // The posted Boolean is not inspected; any event counts as success.
                purchasing = false
                showRechargeSuccess()
            }

        LiveEventBus.get("KEY_EVENT_GOOGLE_PAY_MANAGER_ERROR", Boolean::class.java)
            .observe(this) {
                // On error the sheet stays open so another price can be tried.
                purchasing = false
                hideLoading()
            }


        // Room end closes the sheet unless a purchase is in progress.
        LiveEventBus.get("LIVE_FINISH", Any::class.java).observe(this,
            object : Observer<Any?> {
                override fun onChanged(`object`: Any?) {
                    if (purchasing) {
                        return
                    }
                    dismiss()
                }
            })

        isShowRich = BluedConfigPreferencesUtils.isShowRich()
    }


    /**
     * Shows loading, then a one-button tip, and closes the sheet at once without waiting for the
     * tip.
     */
    fun showRechargeSuccess() {
        mViewBinding?.let {
            it.loading?.let {
                it.toVisible()
            }
        }

        val tipsModel = TipsDialogModel()
        tipsModel.buttonCount = 1
        tipsModel.titleString = resources.getString(R.string.bd_live_quick_purchase_done_title)
        tipsModel.contentString = resources.getString(R.string.bd_live_quick_purchase_done_text)
        tipsModel.isCancelable = true
        tipsModel.yesString = resources.getString(R.string.bd_live_quick_purchase_done_ok)
        CommonAlertDialog.showTipsDialog(
            context,
            tipsModel,
            object : CommonAlertDialog.TipsDialogListener() {
                override fun onClickYes() {
                    // Yes, No and cancel all post the same refresh event, so the web page
                    // refreshes however the tip is closed.
                    LiveEventBus.get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML")
                        .post(true)
                }

                override fun onClickNo() {
                    LiveEventBus.get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML")
                        .post(true)
                }

                override fun onCancel() {
                    LiveEventBus.get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML")
                        .post(true)
                }
            })
        // Goes through dismiss(), so a money-to-beans offer may follow the success tip.
        dismiss()
    }

    // 加载财富卡信息
    fun loadRichInfo() {
        RichHttpUtils.getRichInfo(object : BluedUIHttpResponse<BluedEntityA<RichCardEntity>?>(fragmentActive) {
            override fun onUIUpdate(responseA: BluedEntityA<RichCardEntity>?) {
                mViewBinding?.let {
                    // A response with data fills the banner; an empty or null response hides it.
                    if (responseA != null && responseA.hasData()) {
                        it.viewRichBanner.show(responseA.singleData!!, fragmentActive)
                        return
                    }
                    it.viewRichBanner.toGone()
                }
            }
        }, fragmentActive)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped after goRecharge so the billing connection stays open for the recharge flow.
        if (shouldEndConnection) GooglePayManager.get().endConnection()
        isShowing = false
    }

    override fun onClick(v: View) {
        // Fast repeated clicks are dropped for every id.
        if (ClickUtils.isFastDoubleClick()) return

        when (v.id) {
            R.id.fr_root, R.id.tv_back, R.id.im_back -> dismiss()
            R.id.im_pack -> {
                // Opens the wallet, records the click, then closes the sheet.
                goRecharge()
                ProtoLiveUtils.clickWallet()
                dismiss()
            }
            R.id.ll_other_pay -> {
                // Blocked rooms ignore the other-pay click and record nothing.
                if (canDoNext()) {
                    H5UrlUtils.showTaiwanGash(requireActivity())
                    ProtoLiveUtils.clickOtherPay()
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onStop() {
        super.onStop()
        // Removes window animations once the dialog is stopped.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setWindowAnimations(0)
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            activity: FragmentActivity,
            from: Int,
            outHeight: Int = -1
        ): RoomsPayBeansDialog? {
            // Returns the new instance after handing it to the activity's fragment manager under a
            // fixed tag.
            val fragment = RoomsPayBeansDialog()
            fragment.from = from
            fragment.isShowing = true
            // outHeight defaults to -1, which keeps the layout height.
            fragment.needHeight = outHeight
            fragment.show(activity.supportFragmentManager, "RoomsPayBeansDialog")
            return fragment
        }
    }

    fun loadPrices() {
        mViewBinding?.let {
            it.loading?.let {
                it.visibility = View.VISIBLE
            }
        }

        // Loading stays visible until the billing lookup or the score request finishes.
        BeansHttpUtils.getGooglePriceList(object : BluedUIHttpResponse<BluedEntityA<BeansPayPriceList>?>(fragmentActive) {
            override fun onUIUpdate(responseA: BluedEntityA<BeansPayPriceList>?) {
                if (responseA != null && responseA.hasData()) {
                    val list = responseA.singleData as BeansPayPriceList
                    prices = list.pay_list

                    if (prices != null) {
                        // The billing client is initialised before product details are requested;
                        // code 0 shows the list and fetches scores, any other code only hides
                        // loading.
                        GooglePayManager.get().initBeansPay()
                        GooglePayManager.get().getBeansPriceList(prices) { code, list ->
                            if (code == 0) {
                                if (prices != null) {
                                    refreshPriceList(prices!!)
                                    loadBeanRichList(prices)
                                }
                            } else {
                                postSafeRunOnUiThread {
                                    hideLoading()
                                }
                            }
                        }
                    }
                }
            }

            override fun onUIFailure(errorCode: Int, message: String?): Boolean {
                // A failed request hides loading and leaves the grid empty.
                mViewBinding!!.loading.visibility = View.GONE
                return super.onUIFailure(errorCode, message)
            }
        })
    }

    fun loadBeanRichList(prices: List<BeansPayPrice?>?) {
        // Nothing is fetched when prices are missing or rich display is off.
        if (prices == null || !isShowRich) return

        val list = mutableListOf<BeansPayPriceRich>()
        for (price in prices) {
            val rich = BeansPayPriceRich()
            rich.id = price?.id
            // A null price entry is still sent, with money 0.0, so the request keeps one entry per
            // index.
            rich.money = price?.money ?: 0.0
            rich.currency = price?.currency
            list.add(rich)
        }

        BeansHttpUtils.getBeanRichList(object : BluedUIHttpResponse<BluedEntityA<BeansPayPriceRich>?>(fragmentActive) {
            override fun onUIStart() {
                mViewBinding?.let {
                    it.loading?.let {
                        it.visibility = View.VISIBLE
                    }
                }
            }

            override fun onUIFailure(errorCode: Int, message: String?): Boolean {
                return super.onUIFailure(errorCode, message)
            }

            // Loading is hidden whether the request succeeded or failed.
            override fun onUIFinish() {
                super.onUIFinish()
                mViewBinding!!.loading.visibility = View.GONE
            }

            override fun onUIUpdate(responseA: BluedEntityA<BeansPayPriceRich>?) {
                // Scores are matched by position and only when the counts agree, e.g. 6 prices and
                // 6 results map i to i; 5 results are ignored.
                if (responseA != null && responseA.hasData()
                    && responseA?.data?.size == prices.size
                ) {
                    val datas = responseA.data
                    val size = datas.size
                    for (i in 0 until size) {
                        val price = prices[i]
                        price?.score = datas[i].score
                    }
                    // The same price objects are re-rendered, now carrying their scores.
                    refreshPriceList(prices)
                }
            }
        }, list)
    }

    fun purchase(selectData: BeansPayPrice?) {
        // Returns without buying when no price or no productDetails is present.
        if (selectData == null || selectData.productDetails == null) return
        // Set before the purchase starts so a room end during the Google flow cannot close the
        // sheet.
        purchasing = true
        GooglePayManager.get().initBeansPay()
        GooglePayManager.get().purchaseBeans(
            requireActivity(), selectData, "", from
        )
    }

    fun showMoneyToBeansDialog() {
        // Nothing is shown until money-to-beans data has arrived with a non-zero status.
        if (moneyToBeansData == null || moneyToBeansData!!.status == 0) {
            return
        }
        var f = LiveRoomInfoManager.getFragment()
        if (f == null) {
            f = VoiceChatRoomInfoManager.getInstance().fragment
        }
        if (f is PlayingOnliveFragment) {
            // A viewer's gift panel is hidden first; live rooms use the "live" tag and voice rooms
            // use "voice".
            f.hideNewGiftFragment()
            MoneyToBeansDialog.showDialog(
                parentFragmentManager,
                moneyToBeansData,
                "live"
            )
        } else if (f is RecordingOnliveFragment) {
            MoneyToBeansDialog.showDialog(
                parentFragmentManager,
                moneyToBeansData,
                "live"
            )
        } else if (f is VoiceChatRoomFragment) {
            MoneyToBeansDialog.showDialog(
                parentFragmentManager,
                moneyToBeansData,
                "voice"
            )
        }
    }

    /**
     * Every close path here offers the money-to-beans dialog first, and allowing state loss lets
     * it close even after the activity saved state.
     */
    override fun dismiss() {
        showMoneyToBeansDialog()
        isShowing = false
        dismissAllowingStateLoss()
    }

}
