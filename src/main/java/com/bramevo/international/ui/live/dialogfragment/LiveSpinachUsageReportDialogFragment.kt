/*
 * Shows a centred dialog that reports what unlocking the current game round would cost and lets
 * the user confirm, recharge or tap the balance. The factory stores the model and playing flag as
 * arguments. onCreate reads them and subscribes to a recharge event, onViewCreated computes a cost
 * case (showType) and fills the pay button, and onStart sizes the window. A countdown read from
 * the shared "LIVE_SPINACH_GAME" timer refreshes the time label and greys the button in the last
 * 15 seconds. Pay clicks re-check the balance for the chosen case, then show either a recharge
 * prompt or a confirmation that forwards to the registered OnViewClickListener.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveSpinachReportBinding
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.model.SpinachInfoModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.live.util.LiveSpinachConfigUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Also acts as the click listener for the close, pay and coin views wired up in initView.
 */
class LiveSpinachUsageReportDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Comes from the arguments in initData and is replaced by each refresh response; initView and
     * onClick read it.
     */
    var spinachInfo:SpinachInfoModel? = null
    /**
     * Picks PlayingDialogManager over RecordingDialogManager in showTips when from is 1.
     */
    var isPlaying = false
    private var binding: DialogLiveSpinachReportBinding? = null
    private var countDownTimer: CountDownTimer? = null
    private var listener: OnViewClickListener? = null
    /**
     * Confirmation text set by initView; onClick shows the confirm prompt only while it is
     * non-null.
     */
    private var unlockContent: String? = null
    private var avatarUrl: String? = null
    /**
     * Child confirm dialog used when from is not 1; onDestroy dismisses it if still showing.
     */
    private var saveDialog: LiveBeautySaveDialogFragment? = null
    /**
     * -1 means no payable case, and onClick then ignores the pay button; initView sets values 1 to
     * 6.
     */
    private var showType: Int = -1
    /**
     * Defaults to 1. newInstance puts neither PARAM_FROM nor PARAM_AVATAR, so an instance from
     * that factory keeps from at 1 and avatarUrl null.
     */
    private var from = 1

    companion object {
        const val PARAM_MODEL: String = "param_model"
        const val PARAM_PLAYING: String = "param_playing"
        const val PARAM_AVATAR: String = "param_avatar"
        const val PARAM_FROM: String = "param_from"

        @JvmStatic
        fun newInstance(
            model: SpinachInfoModel,
            playing:Boolean
        ): LiveSpinachUsageReportDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(PARAM_MODEL, model)
            bundle.putBoolean(PARAM_PLAYING, playing)
            val fragment = LiveSpinachUsageReportDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so spinachInfo and the flags are set by the time initView
        // reads them.
        initData()
    }

    /**
     * Called from onStart, when the dialog window exists; the width is fixed at 327dp and the
     * height wraps the content.
     */
    private fun init() {
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.decorView.setPaddingRelative(0, 0, 0, 0)
            val params: WindowManager.LayoutParams? = window.attributes
            if (null != params) {
                params.apply {
                    width = UiUtils.dip2px(window.context, 327F)
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }
            }
            // Assigning the attributes back is what makes the window apply the changed width,
            // height and gravity.
            window.attributes = params
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before the content view is attached, which is why it runs in onCreateView and
        // not onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogLiveSpinachReportBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        init()
    }

    private fun getSpinachInfo(){
        // A response replaces spinachInfo, possibly with null, but only the balance text is
        // redrawn. showType, unlockContent and the button keep the values initView computed.
        LiveHttpUtils.getSpinachInfo(object : BluedUIHttpResponse<BluedEntityA<SpinachInfoModel>>(fragmentActive) {
            override fun onUIUpdate(response: BluedEntityA<SpinachInfoModel>?) {
                this@LiveSpinachUsageReportDialogFragment.spinachInfo = response?.singleData
                binding?.apply {
                    tvCoins.text = spinachInfo?.balance_beans
                }
            }
        })
    }

    private fun initData() {
        arguments?.apply {
            spinachInfo = getSerializable(PARAM_MODEL) as? SpinachInfoModel
            isPlaying = getBoolean(PARAM_PLAYING)
            avatarUrl = getString(PARAM_AVATAR)
            from = getInt(PARAM_FROM, 1)
        }
        // Observed with this fragment as lifecycle owner, so a recharge success event refreshes
        // the balance only while the fragment is active.
        LiveEventBus.get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML", Any::class.java).observe(this) {
            getSpinachInfo()
        }
    }

    private fun initView() {
        binding?.apply {
            btnClose.setOnClickListener(this@LiveSpinachUsageReportDialogFragment)
            btnPay.setOnClickListener(this@LiveSpinachUsageReportDialogFragment)
            tvCoins.setOnClickListener(this@LiveSpinachUsageReportDialogFragment)
            clInfo.toVisible()
            LiveSpinachConfigUtils.configDialogTitle(
                spinachInfo?.config,
                fragmentActive,
                ivTopBg)
            LiveSpinachConfigUtils.configText2Color(spinachInfo?.config, tvUnlockTip)
            LiveSpinachConfigUtils.configText2Color(spinachInfo?.config, tvUsageTip)
            btnPay.buttonView?.let {
                LiveSpinachConfigUtils.configButton1(
                    spinachInfo?.config,
                    fragmentActive,
                    it
                )
            }
            LiveSpinachConfigUtils.configModuleColor(spinachInfo?.config, layout)
            // Index 4 selects the hidden-privilege flag that chooses between the two hide texts.
            if (LivePreferencesUtils.getInvisiblePrivilege(4)) {
                tvHiddenTip.text = getString(R.string.bd_live_gamble_game_unlock_pop_hide_copy1)
            } else {
                tvHiddenTip.text = getString(R.string.bd_live_gamble_game_unlock_pop_hide_copy2)
            }
            // A null avatar URL becomes an empty string, and the placeholder shows instead.
            ImageLoader.url(fragmentActive, avatarUrl ?: "").circle()
                .placeholder(R.drawable.user_bg_round_black).into(ivUserAvatar)
            startCountDown()
            // The labelled block lets the mystery check below return early and skip the whole cost
            // calculation.
            run newRoundAlways@{
                //有盲盒时隐藏按钮，显示解锁提示
                val square = spinachInfo?.square
                // When square.red.mystery has a non-null first element, the buttons are hidden and
                // only the unlock tip shows. showType then stays -1.
                if (square != null
                    && square.red != null
                    && null != square.red?.mystery
                    && square.red?.mystery?.getOrNull(0) != null
                ){
                    llButton.toGone()
                    tvUnlockTip.toVisible()
                    return@newRoundAlways
                }
                // With no model, nothing below runs, so llButton keeps its layout state and
                // showType stays -1.
                if(null != spinachInfo){
                    val maxCountPotion = spinachInfo?.potion?.count ?: 0
                    val currentCountFreeCount = spinachInfo?.potion?.free?.count ?: 0
                    //有免费药水时以免费数量为准
                    val currentCountPotion = if (currentCountFreeCount > 0) currentCountFreeCount else maxCountPotion
                    var currentCountLrt = spinachInfo?.gift_bag?.count ?: 0
                    val beanLrt = spinachInfo?.gift_bag?.luck_pack?.beans?.toLong() ?: 0L
                    // bet_ranks above 0 selects the "has view" texts; otherwise canVisitType adds
                    // one extra ticket to every paid count.
                    val isHasView = (square?.bet_ranks ?: 0) > 0
                    val squareUnlockTicket = square?.unlock_game_ticket ?: 0
                    val isPotionEnough =
                        currentCountPotion >= (square?.unlock_potion ?: 0)
                    var lrtCount = 0 //需要支付的鲁塔币
                    var potionCount = 0 //消耗的药水数量
                    var showType = 2
                    var describeContentBotton =
                        if (isHasView) getString(R.string.bd_live_gamble_game_unlock_pop_botton1) else getString(
                            R.string.bd_live_gamble_game_unlock_pop_botton2
                        )
                    //未下注时需要多付一次
                    val canVisitType = if(isHasView) 0 else 1

                    // Case 1: enough potions and bets already ranked, so only potions are spent
                    // and the coin balance is hidden.
                    if(isPotionEnough && isHasView){
                        potionCount = square?.unlock_potion ?: 0
                        unlockContent =
                            getString(R.string.bd_live_gamble_game_unlock_pop_enough)
                        showType = 1
                        currentCountLrt = 0
                        lrtCount = 0
                    }
                    else if (isPotionEnough && !isHasView && currentCountLrt > 0) {
                        potionCount = square?.unlock_potion ?: 0
                        unlockContent =
                            String.format(getString(R.string.bd_live_gamble_game_unlock_pop_enough5), "1")
                        currentCountLrt = 1
                        lrtCount = 0
                    }
                    else if (isPotionEnough && !isHasView && currentCountLrt <= 0) {
                        potionCount = square?.unlock_potion ?: 0
                        lrtCount = beanLrt.toInt()
                        unlockContent = String.format(
                            getString(R.string.bd_live_gamble_game_unlock_pop_enough6),
                            beanLrt.toString()
                        )
                        currentCountLrt = 0
                        showType = 4
                    }
                    else if (!isPotionEnough && currentCountLrt == 0) {
                        lrtCount = beanLrt.toInt() * (squareUnlockTicket + canVisitType)
                        unlockContent = String.format(
                            getString(
                                if (isHasView) R.string.bd_live_gamble_game_unlock_pop_enough2
                                else R.string.bd_live_gamble_game_unlock_pop_enough7
                            ),
                            lrtCount.toString()
                        )
                        showType = 3
                        potionCount = 0
                        currentCountLrt = 0
                    }
                    else if (!isPotionEnough && currentCountLrt < squareUnlockTicket) {
                        lrtCount = beanLrt.toInt() * (squareUnlockTicket + canVisitType - currentCountLrt)
                        unlockContent = String.format(
                            getString(
                                if (isHasView) R.string.bd_live_gamble_game_unlock_pop_enough4
                                else R.string.bd_live_gamble_game_unlock_pop_enough9
                            ),
                            currentCountLrt.toString(),
                            lrtCount.toString()
                        )
                        showType = 6
                        potionCount = 0
                    }
                    else if (!isPotionEnough && currentCountLrt >= squareUnlockTicket) {
                        currentCountLrt = if(canVisitType == 0) squareUnlockTicket else squareUnlockTicket + 1
                        unlockContent = String.format(
                            getString(
                                if (isHasView) R.string.bd_live_gamble_game_unlock_pop_enough3
                                else R.string.bd_live_gamble_game_unlock_pop_enough8
                            ),
                            currentCountLrt.toString()
                        )
                        showType = 5
                        potionCount = 0
                        lrtCount = 0
                    }
                    else{
                        describeContentBotton = "unKnow type"
                        unlockContent = "unKnow type"
                        showType = -1
                        potionCount = 0
                        currentCountLrt = 0
                        lrtCount = 0
                    }
                    // The local showType shadows the field, so it is copied out here for onClick
                    // to read.
                    this@LiveSpinachUsageReportDialogFragment.showType = showType
                    tvCoins.text = spinachInfo?.balance_beans
                    btnPay.setShowStyle(
                        showType,
                        potionCount,
                        currentCountLrt,
                        lrtCount,
                        describeContentBotton
                    )
                    tvUnlockTip.toGone()
                    // The balance is hidden only in case 1, where no beans are involved.
                    tvCoins.visibility = if(showType == 1) View.GONE else View.VISIBLE
                    llButton.toVisible()
                }
            }
        }
    }

    /**
     * When from is 1, the prompt goes through the playing or recording dialog manager, but only if
     * no LiveBeautySaveDialogFragment is already showing there. Otherwise a child dialog is built.
     * In both paths the cancel action only closes the prompt and the commit action runs callback.
     */
    private fun showTips(
        tipTitle: String?,
        singleText: String?,
        purchaseText: String?,
        callback: View.OnClickListener
    ) {
        if(from == 1){
            if (isPlaying) {
                if (!PlayingDialogManager.getInstance()
                        .isDialogShowing(LiveBeautySaveDialogFragment::class.java)
                ) {
                    PlayingDialogManager.getInstance().showConfirmDialog(
                        "",
                        tipTitle,
                        singleText,
                        { v ->
                            PlayingDialogManager.getInstance()
                                .closeDialog(LiveBeautySaveDialogFragment::class.java)
                        }, purchaseText, callback
                    )
                }
            } else {
                if (!RecordingDialogManager.getInstance()
                        .isDialogShowing(LiveBeautySaveDialogFragment::class.java)
                ) {
                    RecordingDialogManager.getInstance().showConfirmDialog(
                        "",
                        tipTitle,
                        singleText,
                        { v ->
                            RecordingDialogManager.getInstance()
                                .closeDialog(LiveBeautySaveDialogFragment::class.java)
                        },
                        purchaseText,
                        callback
                    )
                }
            }
        }
        else{
            // The first lambda is the cancel action and dismisses this same instance; the second
            // is the commit callback.
            saveDialog = LiveBeautySaveDialogFragment({ v: View? ->
                if (saveDialog != null) {
                    saveDialog?.dismissAllowingStateLoss()
                }
            }, callback)

            // Keys the child dialog reads for its texts; the title is always empty and tipTitle
            // fills the content.
            val bundle = Bundle()
            bundle.putString("title", "")
            bundle.putString("content", tipTitle)
            bundle.putString("cancel", singleText)
            bundle.putString("commit", purchaseText)

            saveDialog?.arguments = bundle
            saveDialog?.show(
                childFragmentManager,
                ""
            )
        }
    }

    override fun onClick(v: View?) {
        // Taps repeated too quickly on the same view id are dropped.
        if (v != null && !ClickUtils.isFastDoubleClick(v.id)) {
            when (v.id) {
                R.id.btn_close -> {
                    dismissAllowingStateLoss()
                }
                R.id.btn_pay -> {
                    // Paying is blocked with no valid case, and also once the shared timer is
                    // under 15 seconds, which matches the greyed button set by the countdown.
                    if (showType == -1
                        || LiveEventTimer.get("LIVE_SPINACH_GAME").time < 15_000
                    ) {
                        return
                    }
                    //余额
                    val beans = if (ResourceUtils.isLongString(spinachInfo?.balance_beans ?: "0")) (spinachInfo?.balance_beans?.toLong() ?: 0L) else 0L
                    //下注
                    val beBeans = if (ResourceUtils.isLongString(spinachInfo?.square?.bet_beans ?: "0")) (spinachInfo?.square?.bet_beans?.toLong() ?: 0L) else 0L
                    // A ticket is added when there are no ranks, the same rule as canVisitType in
                    // initView.
                    val betRanks = spinachInfo?.square?.bet_ranks ?: 0
                    val ticket =
                        (spinachInfo?.square?.unlock_game_ticket ?: 0) + (if (betRanks > 0) 0 else 1)
                    //次数
                    val lrt = spinachInfo?.gift_bag?.count ?: 0
                    // This check uses square.unlock_beans, while the price text in initView uses
                    // the gift bag's luck_pack beans.
                    val ulockBeans = spinachInfo?.square?.unlock_beans ?: 0L
                    var isBalanceNotEnough = false
                    //判断鲁塔币是否够
                    when (showType) {
                        // With a balance of 25, unlock_beans 10 and 3 tickets, 25 < 30, so the
                        // recharge prompt is shown.
                        3 -> {
                            if (beans < ulockBeans * ticket) {
                                isBalanceNotEnough = true
                            }
                        }
                        // Case 4 compares the balance with square.bet_beans; cases 1, 2 and 5
                        // never flag a shortfall.
                        4 -> {
                            if (beans < beBeans) {
                                isBalanceNotEnough = true
                            }
                        }
                        // With 1 gift bag, 3 tickets and unlock_beans 10, a balance under 20 is
                        // not enough.
                        6 -> {
                            if (lrt < ticket && beans < (ticket - lrt) * ulockBeans) {
                                isBalanceNotEnough = true
                            }
                        }
                    }
                    // The recharge callback checks isAdded before requireActivity, because the
                    // prompt can outlive this dialog.
                    if (isBalanceNotEnough) {
                        val title = getString(R.string.bd_live_quick_purchase_not_enough_text)
                        val posTitle =
                            getString(R.string.bd_live_quick_purchase_not_enough_later)
                        val negTitle =
                            getString(R.string.bd_live_quick_purchase_not_enough_purchase)
                        showTips(title, posTitle, negTitle) {
                            if (isAdded) {
                                PayUtils.toRechargeWithDialog(
                                    requireActivity(), "gift",
                                    6
                                )
                            }
                        }
                    } else if (null != unlockContent) {
                        // Confirming passes this dialog to listener.onClickButton; the dialog
                        // itself performs no unlock.
                        val posTitle =
                            getString(R.string.bd_live_gamble_game_pop_enough_cancel)
                        val negTitle = getString(R.string.bd_live_gamble_game_pop_enough_yes)
                        showTips(unlockContent, posTitle, negTitle) {
                            //确定
                            listener?.onClickButton(this)
                        }
                    }
                }
                // Coin taps go straight to the listener, whatever the current case.
                R.id.tv_coins -> {
                    listener?.onClickCoins(this)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The child prompt is closed and the timer cancelled, so no tick fires after the fragment
        // is destroyed.
        if(saveDialog?.dialog?.isShowing == true){
            saveDialog?.dismissAllowingStateLoss()
        }
        countDownTimer?.cancel()
    }

    fun startCountDown() {
        // Milliseconds left on the shared timer; a negative value is replaced by 100 so the timer
        // still starts and finishes at once.
        var countDownTime = LiveEventTimer.get("LIVE_SPINACH_GAME").time
        if (countDownTime < 0) countDownTime = 100
        val srt = getString(R.string.bd_live_gamble_game_unlock_pop_time)
        binding?.tvTimeDown?.text = srt + DateUtils.formatTimer(countDownTime.toLong().toSeconds(), false)
        // Ticks every second. Below 15,000 ms each tick resets the button to the grey -1 style,
        // while the showType field stays unchanged.
        countDownTimer = object : CountDownTimer(countDownTime.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.tvTimeDown?.text = srt + DateUtils.formatTimer(millisUntilFinished.toSeconds(), false)
                if (millisUntilFinished < 15_000) {
                    binding?.btnPay?.setShowStyle(
                        -1,
                        0,
                        0,
                        0,
                        getString(R.string.bd_live_gamble_game_unlock_pop_botton_grey)
                    )
                }
            }

            // Nothing happens at the end, so the label keeps the last tick's text.
            override fun onFinish() {}
        }
        countDownTimer?.start()
    }

    /**
     * Integer division drops the remainder: 14,999 ms becomes 14 seconds.
     */
    fun Long.toSeconds() = (this / 1000)

    /**
     * 设置监听器
     */
    fun setOnViewClickListener(onViewClickListener: OnViewClickListener): LiveSpinachUsageReportDialogFragment {
        // Returns this so the setter can be chained after newInstance.
        this.listener = onViewClickListener
        return this
    }

    /**
     * A null manager is ignored. Otherwise the dialog is shown in a transaction added to the back
     * stack, under the tag "LiveCardUsageReportDialogFragment".
     */
    fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager == null) return
        val ft = fragmentManager.beginTransaction()
        ft.addToBackStack(null)
        show(ft, "LiveCardUsageReportDialogFragment")
    }

    /**
     * An IllegalStateException from showing is printed and reported as -1 instead of being thrown
     * to the caller.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Receives the confirmed pay action and coin taps; the dialog does not dismiss itself for
     * either.
     */
    interface OnViewClickListener {
        /**
         * 点击按钮
         */
        fun onClickButton(dialogFragment: LiveSpinachUsageReportDialogFragment)

        /**
         * 点击鲁塔币
         */
        fun onClickCoins(dialogFragment: LiveSpinachUsageReportDialogFragment)
    }
}
