/*
 * Shows a centred dialog where the user picks how many luck packs to buy and sees their bean cost,
 * then either confirms the purchase or is sent to recharge when the balance is too low. showDialog
 * bundles the arguments, initData reads them in onCreate, initView themes the inflated views in
 * onCreateView, and init sizes the window in onStart. The quantity is kept in currentCount, and
 * three inputs change it: the add and subtract taps, repeated presses while a button is held, and
 * typed text. Each input clamps the value to min..max and refreshes the pay button total. A
 * confirmed purchase posts to the server, copies the returned balance and goods counts into
 * configModel, notifies the listener and dismisses the dialog.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.international.R
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.DialogLiveSpinachBuyPackageBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.model.SpinachBuyGiftPackageModel
import com.bramevo.international.ui.live.model.SpinachInfoModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveSpinachConfigUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveSpinachBuyPackageDialogFragment : BaseDialogFragment(), View.OnClickListener,
    View.OnTouchListener, TextWatcher {
    /**
     * When this is 1, confirmations go through the playing or recording dialog managers. Any other
     * value shows a child LiveBeautySaveDialogFragment instead. It stays 1 if the argument is
     * absent.
     */
    var from = 1
    private var binding: DialogLiveSpinachBuyPackageBinding? = null
    var configModel: SpinachInfoModel? = null
    /**
     * Only matters when from is 1: it chooses between PlayingDialogManager and
     * RecordingDialogManager.
     */
    var playing = false
    /**
     * A new thread is created on every ACTION_DOWN. Later move and up events only toggle its
     * pressed flag.
     */
    private var plusThread: LiveSpinachBetDialogFragment.PlusThread? = null
    /**
     * The lower bound for currentCount, enforced both by the subtract tap and by onTextChanged.
     */
    var min = 1
    var max = 9999
    /**
     * The number of packs. It is multiplied by the pack's bean price for the pay button label and
     * for the confirmation text.
     */
    var currentCount = 1
    var listener: OnSpinachBuyPackageListener? = null
    /**
     * Set only on the from != 1 confirmation path. onDestroy dismisses it if it is still showing.
     */
    private var beautySaveDialog: LiveBeautySaveDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Runs in onCreate so that configModel is filled before initView reads it in onCreateView.
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLiveSpinachBuyPackageBinding.inflate(inflater, null, false)
        initView()

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The child confirm dialog is closed first. Clearing binding afterwards turns the
        // binding?.-guarded updates in late network callbacks into no-ops.
        beautySaveDialog?.run {
            if (dialog?.isShowing == true) {
                dismissAllowingStateLoss()
            }
        }
        binding = null
    }

    override fun onStart() {
        super.onStart()
        init()
    }

    private fun init() {
        // The window is only configured here, at onStart: 327dp wide, wrap-content height,
        // centred. The back key still cancels the dialog, but touches outside it do not.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.decorView.setPaddingRelative(0, 0, 0, 0)
                val wl = window.attributes
                wl?.apply {
                    width = UiUtils.dip2px(window.context, 327f)
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    windowAnimations = com.bramevo.android.module.ui.R.style.anim_common_dialog
                }

                window.attributes = wl
            }
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    private fun initData() {
        val arguments = arguments
        if (arguments != null) {
            configModel = arguments.getSerializable(CONFIG) as SpinachInfoModel?
            playing = arguments.getBoolean(PLAYING)
            from = arguments.getInt(FROM, 1)
        }
        // Observed with the fragment as lifecycle owner. Each recharge-success event refetches the
        // spinach info so the coin balance updates.
        LiveEventBus.get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML", Any::class.java).observe(this) {
            getSpinachInfo()
        }
    }

    private fun initView() {
        binding?.run {
            btnPay.setOnClickListener(this@LiveSpinachBuyPackageDialogFragment)
            ivClose.setOnClickListener(this@LiveSpinachBuyPackageDialogFragment)
            flSubtract.setOnClickListener(this@LiveSpinachBuyPackageDialogFragment)
            flAdd.setOnClickListener(this@LiveSpinachBuyPackageDialogFragment)
            tvCoins.setOnClickListener(this@LiveSpinachBuyPackageDialogFragment)
            // These views also have click listeners, but onTouch returns true and so consumes the
            // touches. Their onClick branches are therefore reached only through the performClick
            // calls made in onTouch.
            flSubtract.setOnTouchListener(this@LiveSpinachBuyPackageDialogFragment)
            flAdd.setOnTouchListener(this@LiveSpinachBuyPackageDialogFragment)
            countEdit.addTextChangedListener(this@LiveSpinachBuyPackageDialogFragment)
            LiveSpinachConfigUtils.configMainColor(configModel?.config, tbvSubtract, tbvAdd)
            LiveSpinachConfigUtils.configDialogTitle(configModel?.config, fragmentActive, ivTitle)
            LiveSpinachConfigUtils.configModuleColor(configModel?.config, buyPackageLayout)
            LiveSpinachConfigUtils.setGoodsStrokeColor(configModel?.config, flEdit)
            btnPay.buttonView?.run {
                LiveSpinachConfigUtils.configButton1(configModel?.config, fragmentActive, this)
            }
            tvCoins.text = configModel?.balance_beans.toString()
            // balance_beans is a string. It is parsed only when ResourceUtils.isLongString accepts
            // it; otherwise it counts as 0.
            val userBeans = if (ResourceUtils.isLongString(configModel?.balance_beans)) {
                configModel?.balance_beans?.toLong()
            } else {
                0L
            }
            val needBeans = configModel?.gift_bag?.luck_pack?.beans
            // Shows how many packs the balance can afford, using integer division: for example,
            // 1000 beans / 300 per pack gives 3.
            if (userBeans != null && needBeans != null) {
                tvCount.text = String.format(
                    getString(R.string.bd_live_gamble_buy_pop_max),
                    userBeans / needBeans
                )
            }
            configModel?.config?.run {
                colour?.run {
                    val shapeModel = flEdit.shapeModel
                    // If goods_stroke is null or not a parseable colour, the failure is logged and
                    // the stroke colour keeps its current value. The model is assigned back to
                    // flEdit either way.
                    runCatching {
                        shapeModel.strokeColor = Color.parseColor(goods_stroke)
                    }.onFailure { it.printStackTrace() }
                    flEdit.shapeModel = shapeModel
                }
            }
        }
        // Writes the initial count into the edit box, which also runs onTextChanged and so applies
        // the clamping and button alpha.
        updateCountView()
    }

    private fun buyPackage() {
        // No request is sent if the pack's goods_id is missing.
        configModel?.gift_bag?.luck_pack?.goods_id?.run {
            LiveHttpUtils.buySpinachPackage(
                LiveRoomInfoManager.getInstance().lid,
                this.toLong(), currentCount,
                object :
                    BluedUIHttpResponse<BluedEntityA<SpinachBuyGiftPackageModel>>(
                        fragmentActive
                    ) {
                    override fun onUIFinish() {
                        super.onUIFinish()
                    }

                    override fun onUIUpdate(t: BluedEntityA<SpinachBuyGiftPackageModel>?) {
                        // A tracking event is pushed only when the purchase response arrives
                        // through onUIUpdate.
                        ProtoLiveUtils.pushSpinachBuy(
                            LiveProtos.Event.LIVE_GAMBLING_PACKS_BUY,
                            LiveRoomInfoManager.getInstance().lid,
                            LiveRoomInfoManager.getInstance().uidLong,
                            "buy"
                        )
                        configModel?.balance_beans = t?.singleData?.balance_beans
                        // For each local potion good, the count is copied from the returned good
                        // with the same goods_id. A matched good with no count gets 0, and
                        // returned goods with no local match are ignored.
                        configModel?.potion?.goods?.forEach { self_good ->
                            t?.singleData?.goods?.forEach { good ->
                                if (self_good?.goods_id != null && self_good.goods_id == good?.goods_id) {
                                    self_good.count = good?.count ?: 0
                                }
                            }
                        }
                        // A missing game_ticket value resets the gift bag count to 0.
                        configModel?.gift_bag?.count = t?.singleData?.game_ticket ?: 0
                        binding?.tvCoins?.text = configModel?.balance_beans.toString()

                        // The listener runs before dismissal, so the caller sees configModel
                        // already updated.
                        listener?.onBuyPackageListener()
                        dismissAllowingStateLoss()
                    }
                })
        }
    }

    /**
     * Replaces the whole configModel with the server's copy but refreshes only the coin text. The
     * other views keep the values drawn by initView.
     */
    fun getSpinachInfo() {
        LiveHttpUtils.getSpinachInfo(object : BluedUIHttpResponse<BluedEntityA<SpinachInfoModel>>(fragmentActive) {
            override fun onUIUpdate(t: BluedEntityA<SpinachInfoModel>?) {
                configModel = t?.singleData
                binding?.tvCoins?.text = configModel?.balance_beans
            }
        })
    }

    private fun updatePayButton() {
        // Example: a pack price of 200 beans with currentCount 3 shows 600 on the button.
        val needBeans = configModel?.gift_bag?.luck_pack?.beans ?: 0L
        val bet = needBeans * currentCount
        binding?.btnPay?.setShowStyle(3, 0, 0, bet.toInt(), getString(R.string.bd_live_gamble_buy_pop_button1))
    }

    private fun updateCountView() {
        binding?.run {
            // setText triggers onTextChanged, which clamps the value and refreshes the alphas and
            // the pay button. The pay button is then refreshed once more here.
            binding?.countEdit?.setText(currentCount.toString())
            updatePayButton()
        }
    }

    private fun showConfirm(
        content: String,
        cancel: String,
        commit: String,
        click: View.OnClickListener
    ) {
        // With a manager, the confirm dialog opens only if one of that type is not already
        // showing. Its cancel button closes it through the same manager.
        if (from == 1) {
            if (playing) {
                if (!PlayingDialogManager.getInstance()
                        .isDialogShowing(LiveBeautySaveDialogFragment::class.java)
                ) {
                    PlayingDialogManager.getInstance()
                        .showConfirmDialog("", content, cancel, { v: View? ->
                            PlayingDialogManager.getInstance()
                                .closeDialog(LiveBeautySaveDialogFragment::class.java)
                        }, commit, click)
                }
            } else {
                if (!RecordingDialogManager.getInstance()
                        .isDialogShowing(LiveBeautySaveDialogFragment::class.java)
                ) {
                    RecordingDialogManager.getInstance()
                        .showConfirmDialog("", content, cancel, { v: View? ->
                            RecordingDialogManager.getInstance()
                                .closeDialog(LiveBeautySaveDialogFragment::class.java)
                        }, commit, click)
                }
            }
        } else {
            // Each call builds a new child dialog whose cancel button dismisses it. The texts are
            // passed as arguments with an empty title.
            beautySaveDialog = LiveBeautySaveDialogFragment({ v: View? ->
                beautySaveDialog?.dismissAllowingStateLoss()
            }, click)
            val bundle = Bundle()
            bundle.putString("title", "")
            bundle.putString("content", content)
            bundle.putString("cancel", cancel)
            bundle.putString("commit", commit)
            beautySaveDialog?.arguments = bundle
            beautySaveDialog?.show(childFragmentManager, "")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_pay -> {
                // Repeated taps in quick succession are ignored, so at most one confirmation
                // opens.
                if (ClickUtils.isFastDoubleClick(v.id)) {
                    return
                }
                val needBeans = configModel?.gift_bag?.luck_pack?.beans ?: 0L
                val bet = needBeans * currentCount
                var userBeans: Long = 0
                val balance = configModel?.balance_beans
                userBeans = if (ResourceUtils.isLongString(balance)) {
                    balance?.toLong() ?: 0L
                } else {
                    0L
                }
                // Example: a 100-bean pack with count 5 gives a bet of 500. A balance of 800 leads
                // to the purchase confirmation, while a balance of 500 leads to the recharge
                // prompt.
                if (bet < userBeans) {
                    var beansResource = configModel?.gift_bag?.luck_pack?.beans ?: 0L
                    // The message is filled with the total bean cost as text and with the pack
                    // count.
                    val content = String.format(
                        getString(R.string.bd_live_gamble_buy_pop_enough),
                        (beansResource * currentCount).toString(), currentCount
                    )
                    showConfirm(content,
                        getString(R.string.bd_live_gamble_game_pop_enough_cancel),
                        getString(R.string.bd_live_gamble_game_pop_enough_yes)
                    ) { v -> buyPackage() }
                } else {
                    // isAdded is checked because the confirm click can arrive after the fragment
                    // is detached, when requireActivity would throw.
                    showConfirm(getString(R.string.bd_live_quick_purchase_not_enough_text),
                        getString(R.string.bd_live_quick_purchase_not_enough_later),
                        getString(R.string.bd_live_quick_purchase_not_enough_purchase)
                    ) { v ->
                        if (isAdded) {
                            PayUtils.toRechargeWithDialog(requireActivity(), "gambling", 146)
                        }
                    }
                }
            }
            R.id.fl_subtract -> {
                // Decrements only above min. The button dims only when a tap finds the count
                // already at min: from 2 a tap goes to 1 and stays bright, and the next tap dims
                // it.
                if (currentCount > min) {
                    currentCount--
                    binding?.flSubtract?.alpha = 1f
                } else {
                    binding?.flSubtract?.alpha = 0.5f
                }
                // Re-evaluates the opposite button, since moving away from a bound re-enables it.
                binding?.flAdd?.alpha = if (currentCount < max) 1f else 0.5f
                updateCountView()
            }
            R.id.fl_add -> {
                if (currentCount < max) {
                    currentCount++
                    binding?.flAdd?.alpha = 1f
                } else {
                    binding?.flAdd?.alpha = 0.5f
                }
                // Mirrors the subtract branch: after an increment the subtract button brightens
                // again.
                binding?.flSubtract?.alpha = if (currentCount > min) 1f else 0.5f
                updateCountView()
            }
            R.id.tv_coins -> {
                // Tapping the balance opens recharge, with the same double-tap guard and
                // attachment check.
                if (!ClickUtils.isFastDoubleClick(v.id) && isAdded) {
                    PayUtils.toRechargeWithDialog(requireActivity(), "gift", 6)
                }
            }
            R.id.iv_close -> {
                if (!ClickUtils.isFastDoubleClick(v.id)) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            // Each press starts a fresh thread that calls performClick on the pressed view, so
            // holding add or subtract keeps changing the count.
            MotionEvent.ACTION_DOWN -> {
                val longPressTimeout = ViewConfiguration.getLongPressTimeout()
                // Keeps clicking the pressed view while the press is held
                plusThread =
                    LiveSpinachBetDialogFragment.PlusThread { v?.performClick() }
                plusThread?.pressed = true
                plusThread?.start()
            }
            MotionEvent.ACTION_MOVE -> if (plusThread != null) {
                plusThread?.pressed = true
            }
            // Clearing pressed on release is what stops the repeated clicks.
            MotionEvent.ACTION_UP -> if (plusThread != null) {
                plusThread?.pressed = false
            }
        }
        // Returning true consumes every touch event for add and subtract.
        return true
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * An empty text is left alone and currentCount keeps its last value. Otherwise 0 maps to min
     * and values above max map to max: for example, typing 12000 gives 9999.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.run {
            val text = toString()
            if (text.isEmpty()) {
                return
            }
            var result = min
            val count = Integer.parseInt(text)
            result = when (count) {
                0 -> {
                    min
                }
                1 -> {
                    1
                }
                else -> {
                    if (count > max) {
                        max
                    } else if (count == 0 || count < min) {
                        min
                    } else {
                        count
                    }
                }
            }
            currentCount = result
            // The watcher is removed before writing the clamped value back, so that setText does
            // not re-enter this method. The cursor is then moved to the end.
            binding?.countEdit?.removeTextChangedListener(this@LiveSpinachBuyPackageDialogFragment)
            binding?.countEdit?.setText(currentCount.toString())
            binding?.countEdit?.setSelection(binding?.countEdit?.text?.length ?: 0)
            binding?.countEdit?.addTextChangedListener(this@LiveSpinachBuyPackageDialogFragment)
            // Both buttons' alpha is recomputed from the clamped count, dimming whichever side has
            // reached its bound.
            binding?.flSubtract?.alpha = if (currentCount > min) 1f else 0.5f
            binding?.flAdd?.alpha =
                if (currentCount < max) 1f else 0.5f
            updatePayButton()
        }
    }

    /**
     * The listener is kept only in this field, not in the arguments bundle.
     */
    fun setOnSpinachBuyPackageListener(listener: OnSpinachBuyPackageListener?) {
        this.listener = listener
    }

    interface OnSpinachBuyPackageListener {
        fun onBuyPackageListener()
    }

    companion object {
        /**
         * Argument keys written by showDialog and read by initData.
         */
        const val CONFIG = "config_model"
        const val PLAYING = "playing"
        const val FROM = "from"

        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            configModel: SpinachInfoModel?,
            playing: Boolean,
            from: Int,
            listener: OnSpinachBuyPackageListener?
        ) {
            // The transaction is added to the back stack before showing. Every instance uses the
            // same fixed tag.
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.addToBackStack(null)
            val args = Bundle()
            args.putSerializable(CONFIG, configModel)
            args.putBoolean(PLAYING, playing)
            args.putInt(FROM, from)
            val dialogFragment = LiveSpinachBuyPackageDialogFragment()
            dialogFragment.setOnSpinachBuyPackageListener(listener)
            dialogFragment.arguments = args
            dialogFragment.show(
                fragmentTransaction,
                "LiveSpinachBuyPackageDialogFragment"
            )
        }
    }

    /**
     * An IllegalStateException from showing is logged and -1 is returned, instead of letting the
     * exception propagate.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            -1
        }
    }
}
