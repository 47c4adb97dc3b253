/*
 * Shows a family assemble reward dialog whose look and button behaviour are driven by
 * familyData.currentState. In state 0 the button is disabled and a countdown runs, and the dialog
 * closes when it ends. In state 1 the button requests beans. Any other state shows a success or
 * failure result, picked by hasGetSuccess. The network callbacks write the outcome into
 * familyData, move it to state 2 and call updateView again, so familyData is the shared state
 * between rendering and the request. The dialog also closes when a "LIVE_FINISH" event is posted.
 */
package com.bramevo.international.ui.family.assemble

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FamilyAssembleTipsDialogBinding
import com.bramevo.international.ui.family.model.FamilyRecommendUser
import com.bramevo.international.ui.family.utils.FamilyHttpUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class FamilyAssembleTipsDialog : BaseAnimDialogFragment<FamilyAssembleTipsDialogBinding>() {

    /**
     * Set by show() before the dialog is displayed, so the first updateView in onViewCreated can
     * read it. The request callbacks change it and then re-render from it.
     */
    var familyData: FamilyAssembleDialogModel? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * onDrawClick acts only when this is exactly true. State 0 sets it to false and every other
     * branch of updateView sets it to true.
     */
    private var drawEnabled: Boolean? = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding?.let {
            it.imClose.setOnClickListener {
                dismiss()
            }

            // Tapping the root view outside the content also closes the dialog, like the close
            // icon.
            it.rootView.setOnClickListener {
                dismiss()
            }

            it.imBtnBg.setOnClickListener {
                onDrawClick()
            }

            // First render, which also starts the countdown when the state is 0.
            updateView()
        }


        // Observed with this fragment as lifecycle owner, so the dialog closes whenever a
        // "LIVE_FINISH" event is posted while it is active.
        LiveEventBus.get("LIVE_FINISH", Any::class.java).observe(this) {
            dismiss()
        }
    }

    fun onDrawClick() {
        // A missing binding, a disabled or null drawEnabled, or a positive AudioUtils fast-click
        // check all ignore the tap.
        if (mViewBinding == null || drawEnabled != true || AudioUtils.isFastClickEvent(5760, 700)) {
            return
        }

        val status = familyData?.currentState
        // State 2 means a result is already showing, so the button only closes the dialog. Any
        // other enabled state sends the claim request.
        if (status == 2) {
            dismiss()
        } else {
            // 领取
            fetchAssembleBeans()
        }
    }

    private fun fetchAssembleBeans() {
        FamilyHttpUtils.getFamilyAssembleBeans(
            object :
                BluedUIHttpResponse<BluedEntity<FamilyRecommendUser, FamilyAssembleGetResultExtra>>(fragmentActive) {
                // Sets state 2 unconditionally and re-renders. The result view then shows success
                // or failure from whatever hasGetSuccess holds at this point.
                override fun onUIFinish() {
                    familyData?.currentState = 2
                    updateView()
                    // Posts a refresh event so other screens listening on this key reload their
                    // family call details.
                    LiveEventBus.get("FAMILY_CALL_DETAIL_REFRESH", Any::class.java).post(null)
                }

                override fun onUIUpdate(entity: BluedEntity<FamilyRecommendUser, FamilyAssembleGetResultExtra>?) {
                    // Only an extra whose status equals 1 counts as a successful claim. In that
                    // case the returned beans replace beans_pool.
                    val status = (entity?.extra as? FamilyAssembleGetResultExtra)?.status
                    if (status == 1) {
                        // 领取成功
                        familyData?.apply {
                            this.beans_pool = (entity?.extra as? FamilyAssembleGetResultExtra)?.beans
                        }
                        familyData?.hasGetSuccess = true
                    } else {
                        // Any other status, or a missing or differently typed extra, zeroes the
                        // pool and marks the claim as failed.
                        familyData?.beans_pool = 0
                        familyData?.hasGetSuccess = false
                    }
                }
            }, familyData?.call_id ?: ""
        )
    }

    fun updateView() {
        mViewBinding?.let {
            it.tvFamilyName.text = familyData?.name

            ImageLoader.url(fragmentActive, familyData?.badge_small ?: "").into(it.imFamilyBadge)

            it.tvBeans.text = familyData?.beans_pool.toString()

            // For example, status 0 with currentState 0 shows the qualify text, while status 1 or
            // any state other than 0 shows the not-in text.
            val bottomTips = if (familyData?.status == 1 || familyData?.currentState != 0) {
                R.string.bd_group_family_not_in
            } else {
                R.string.bd_group_family_qualify
            }
            it.tvBottomTips.text = ResourceUtils.getString(bottomTips)

            // Hides every optional view first, so each branch below only has to show the views it
            // needs.
            it.tvBeans.toGone()
            it.tvResultTips.toGone()
            it.tvResultFailed.toGone()
            it.imGetHand?.toGone()
            it.imResultBig?.toGone()
            it.imResultSmall?.toGone()
            when(familyData?.currentState) {
                1 -> {
                    // 领取
                    it.tvBeans.toVisible()
                    it.tvBtn.text = ResourceUtils.getString(R.string.bd_group_family_draw)
                    drawEnabled = true
                    it.imBtnBg.setImageResource(R.drawable.family_assemble_dialog_btn_enable)
                    it.imGetHand?.toVisible()
                }
                0 -> {
                    it.tvBeans.toVisible()
                    drawEnabled = false
                    it.imBtnBg.setImageResource(R.drawable.family_assemble_dialog_btn_disable)
                    // count_down is in seconds and defaults to 3 when absent.
                    val cdSeconds = familyData?.count_down ?: 3
                    startCountDown(cdSeconds)
                }
                else -> {
                    // Reached for state 2 and for any other value, including null.
                    if (familyData?.hasGetSuccess == true) {
                        it.tvBeans.toVisible()
                        it.tvResultTips.toVisible()
                        it.tvResultTips.text =
                            ResourceUtils.getString(R.string.bd_group_family_congrats_reward)
                        it.imResultBig?.setImageResource(R.drawable.family_asemble_beans_get_success_big)
                        it.imResultSmall?.setImageResource(R.drawable.family_asemble_beans_get_success_small)
                        it.imResultBig?.toVisible()
                        it.imResultSmall?.toVisible()
                        it.tvBtn.text = ResourceUtils.getString(R.string.bd_group_family_claim)
                        drawEnabled = true
                        it.imBtnBg.setImageResource(R.drawable.family_assemble_dialog_btn_enable)
                    } else {
                        it.tvResultFailed.toVisible()
                        it.tvResultTips.toVisible()
                        it.tvResultTips.text = ResourceUtils.getString(R.string.bd_group_family_fully_claimed)
                        it.imResultBig?.setImageResource(R.drawable.family_asemble_beans_get_faild_big)
                        it.imResultSmall?.setImageResource(R.drawable.family_asemble_beans_get_faild_small)
                        it.imResultBig?.toVisible()
                        it.imResultSmall?.toVisible()
                        it.tvBtn.text = ResourceUtils.getString(R.string.bd_group_family_annouce_btn)
                        drawEnabled = true
                        it.imBtnBg.setImageResource(R.drawable.family_assemble_dialog_btn_enable)
                    }
                }
            }
        }
    }


    private fun startCountDown(cdSeconds: Long) {
        countDownTimer?.cancel()
        // For example, count_down 5 gives a 5000 ms timer that ticks every second. When it
        // finishes, the dialog is dismissed rather than moved to state 1.
        countDownTimer = object : CountDownTimer(cdSeconds * 1000L, 1000L) {
            override fun onFinish() {
                //弹窗消失
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division, so 4999 ms remaining becomes 4 seconds.
                val seconds = millisUntilFinished / 1000
                val timeSenon = DateUtils.getCountDownText(seconds)

                // Skips the label update when the binding is already null.
                mViewBinding?.tvBtn?.let {
                    it.text = String.format(
                        ResourceUtils.getString(R.string.bd_group_family_draw_after),
                        timeSenon.toString()
                    )
                }
            }
        }
        countDownTimer?.start()
    }

    override fun getCancelAble(): Boolean {
        return true
    }

    override fun getNeedShadow(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so it cannot tick or call dismiss after the fragment is destroyed.
        countDownTimer?.cancel()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, data: FamilyAssembleDialogModel?): FamilyAssembleTipsDialog? {
            // Returns null and shows nothing when no manager is given.
            if (manager == null) return null
            val dialog = FamilyAssembleTipsDialog()
            dialog.familyData = data
            dialog.show(manager, "")
            return dialog
        }
    }
}
