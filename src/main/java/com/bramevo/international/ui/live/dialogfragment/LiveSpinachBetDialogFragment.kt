/*
 * The bet dialog of the spinach game for one side. onInitView reads the arguments, takes the
 * bounds from the config, starts the count at min, wires the clicks and touches, and draws via
 * updateCount. Minus and plus move the count by one within [min, max]. Holding either one starts a
 * PlusThread that keeps calling performClick on that view through the main handler, so the repeats
 * go through onClick. The pay button sends roomId, hostUid, ranks, count and from; success tells
 * the listener and closes. A tap on the balance opens recharge.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveSpinachBuyPackageBinding
import com.bramevo.international.ui.live.model.SpinachInfoModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveSpinachConfigUtils
import com.bramevo.international.ui.pay.PayUtils

/**
 * The bet of the spinach game on one side (ranks): the count is picked with minus/plus (held down,
 * they repeat) and the pay button sends the bet; a placed bet is told to the listener.
 * Arguments: config_model, from, room_id, host_uid, ranks, avatar.
 */
class LiveSpinachBetDialogFragment :
    MvpDialogFragment<MvpPresenter, DialogLiveSpinachBuyPackageBinding>(), View.OnClickListener, View.OnTouchListener {

    /** Told when a bet went through. */
    interface OnSpinachBetListener {
        fun onBetSuccess()
    }

    /**
     * Runs the action on the main thread at once and, while the press is held, again after the
     * long-press timeout and then every 100 ms.
     */
    class PlusThread(private val action: () -> Unit) : Thread() {
        /**
         * Volatile because onTouch and onDestroyView write it on the main thread while this worker
         * thread reads it in its loop.
         */
        @Volatile
        var pressed = true
        private val handler = Handler(Looper.getMainLooper())

        override fun run() {
            // Posted before any wait, so a short tap still fires exactly one action.
            handler.post { action() }
            try {
                sleep(ViewConfiguration.getLongPressTimeout().toLong())
                // With a 400 ms timeout held for 1 s, there is one action at once, then one at
                // about 400, 500 … 900 ms, seven in all. A release before the timeout gives no
                // repeats.
                while (pressed) {
                    handler.post { action() }
                    sleep(100)
                }
            } catch (e: InterruptedException) {
            }
        }
    }

    private var listener: OnSpinachBetListener? = null
    private var plusThread: PlusThread? = null
    private var configModel: SpinachInfoModel? = null
    /**
     * The defaults apply when the arguments or a key are missing.
     */
    private var from = 1
    private var roomId = 0L
    private var hostUid = 0L
    private var ranks = 0
    private var min = 1
    private var max = 9999
    private var count = 1

    fun setOnSpinachBetListener(listener: OnSpinachBetListener?) {
        this.listener = listener
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDialogWidth(): Int = UiUtils.dip2px(context, 327f)

    @SuppressLint("ClickableViewAccessibility")
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        arguments?.let {
            configModel = it.getSerializable("config_model") as SpinachInfoModel?
            from = it.getInt("from", 1)
            roomId = it.getLong("room_id", 0L)
            hostUid = it.getLong("host_uid", 0L)
            ranks = it.getInt("ranks", 0)
        }
        // after_min_bet 0 becomes 1, and a null config gives 1. max_bet is raised to at least min:
        // for example, 0 with min 5 gives 5. A missing max gives 9999. The count then starts at
        // min.
        min = configModel?.config?.after_min_bet?.coerceAtLeast(1) ?: 1
        max = configModel?.config?.max_bet?.coerceAtLeast(min) ?: 9999
        count = min
        mViewBinding?.run {
            btnPay.setOnClickListener(this@LiveSpinachBetDialogFragment)
            ivClose.setOnClickListener(this@LiveSpinachBetDialogFragment)
            tvCoins.setOnClickListener(this@LiveSpinachBetDialogFragment)
            flSubtract.setOnClickListener(this@LiveSpinachBetDialogFragment)
            flAdd.setOnClickListener(this@LiveSpinachBetDialogFragment)
            flSubtract.setOnTouchListener(this@LiveSpinachBetDialogFragment)
            flAdd.setOnTouchListener(this@LiveSpinachBetDialogFragment)
            // If the button has no inner view, the config styling is skipped.
            btnPay.buttonView?.let { LiveSpinachConfigUtils.configButton1(configModel?.config, fragmentActive, it) }
            tvCoins.text = configModel?.balance_beans
        }
        updateCount()
    }

    private fun updateCount() {
        mViewBinding?.run {
            countEdit.setText(count.toString())
            tvCount.text = count.toString()
            // Half alpha marks a bound. Taps there do nothing because onClick checks the same
            // bounds.
            flSubtract.alpha = if (count > min) 1f else 0.5f
            flAdd.alpha = if (count < max) 1f else 0.5f
            // The count passed here is the value the pay button shows.
            btnPay.setShowStyle(3, 0, 0, count, getString(R.string.live_spinach_bet))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_subtract -> if (count > min) {
                count--
                updateCount()
            }
            R.id.fl_add -> if (count < max) {
                count++
                updateCount()
            }
            // isAdded is checked because requireActivity throws once the fragment is detached.
            R.id.tv_coins -> if (!ClickUtils.isFastDoubleClick(v.id) && isAdded) {
                PayUtils.toRechargeWithDialog(requireActivity(), "gift", 6)
            }
            R.id.iv_close -> dismissAllowingStateLoss()
            // Fast repeats are dropped, so one tap sends one bet.
            R.id.btn_pay -> if (!ClickUtils.isFastDoubleClick(v.id)) bet()
        }
    }

    private fun bet() {
        LiveHttpUtils.requestSpinachGameBet(roomId, hostUid, ranks, count, from,
            object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                    listener?.onBetSuccess()
                    dismissAllowingStateLoss()
                }
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Any earlier thread is told to stop before a new one starts, so only one keeps
                // repeating.
                plusThread?.pressed = false
                // Repeating performClick sends each step through onClick, keeping the min and max
                // checks.
                plusThread = PlusThread { v?.performClick() }
                plusThread?.start()
            }
            // Both lifting the finger and a cancelled gesture stop the repeats.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> plusThread?.pressed = false
        }
        // Consuming every event keeps the system click from firing, so a tap counts only once: the
        // thread's first post.
        return true
    }

    override fun onDestroyView() {
        // Stops the repeating before the views go away.
        plusThread?.pressed = false
        super.onDestroyView()
    }
}
