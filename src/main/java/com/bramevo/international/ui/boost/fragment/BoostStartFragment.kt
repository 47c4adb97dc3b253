/*
 * Shows the user's remaining boosts and their validity, and starts a boost on request. Counts and
 * remaining time come from BoostManager's cached boost data. A privacy tip row appears for premium
 * users who have a stealth or invisibility option on, and tapping it opens the VIP settings.
 * BoostManager's isDialogVisible flag keeps two copies from stacking: show sets it, and the close
 * button, back press, start action and view release each clear it.
 */
package com.bramevo.international.ui.boost.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentBoostRestartBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.boost.presenter.BoostPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.ceil

class BoostStartFragment : MvpDialogFragment<BoostPresenter, FragmentBoostRestartBinding>() {

    /**
     * Clears the shared flag before dismissing so that show can open the dialog again.
     */
    private fun dismissStartDialog() {
        BoostManager.get().isDialogVisible = false
        dismiss()
    }

    /**
     * 是否要显示权限-主页显示-提示
     */
    fun isPrivacyTipsVisible(): Boolean{
        // Returns true only for the PREMIUM user type with at least one of the four flags equal to
        // 1. Any other user type gets false whatever the flags say.
        if(VipConfigManager.userType==VipConfigManager.UserType.PREMIUM) {
            if (VipConfigManager.get().vipConfigModel.is_invisible_all == 1 ||
                VipConfigManager.get().vipConfigModel.is_age_stealth == 1 ||
                VipConfigManager.get().vipConfigModel.is_role_stealth == 1 ||
                VipConfigManager.get().vipConfigModel.is_stealth_distance == 1 ) {
                return true
            }
        }
        return false
    }

    private fun initView(){
        //打开Boost弹框
        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.EXPLORE_BOOST_POP_SHOW)
        // The available count is free plus paid boosts; for example, 1 free and 2 paid shows 3.
        val boostSum = BoostManager.get().boostCache.free_count+BoostManager.get().boostCache.pay_count
        mViewBinding?.run {
            tvLeftCount.text = getString(R.string.bd_boost_reserve_Available, boostSum.toString())
            // The value is divided by 86400, the seconds in a day, and rounded up. For example,
            // 90000 gives 1.04, which shows as 2 days, and 0 shows 0.
            val day = ceil(BoostManager.get().boostCache.remaining_time.toDouble() / 86400L)
            try {
                val validityText = getString(R.string.bd_boost_reserve_validity, day.toInt().toString())
                val spannableString = SpannableString(validityText)
                // The first occurrence of the day number in the formatted text gets the number
                // style, and the rest gets the unit style. If the number is not found, indexOf
                // gives -1, setSpan throws, and the catch shows the plain text in red instead.
                val startIndex: Int = validityText.indexOf(day.toInt().toString())
                spannableString.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.pay_left_day_num
                    ), startIndex, startIndex + day.toInt().toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.pay_left_day_unit
                    ), startIndex + day.toInt().toString().length, validityText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvLeftTimes.setText(spannableString, TextView.BufferType.SPANNABLE)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                tvLeftTimes.text = getString(R.string.bd_boost_reserve_validity, day.toInt().toString())
                    tvLeftTimes.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.skin_other_red
                        )
                    )
            }

            if(isPrivacyTipsVisible()){
                rootPrivacyTips.visibility = View.VISIBLE
            }else{
                rootPrivacyTips.visibility = View.GONE
            }
        }
    }

    /**
     * Tapping the tip row opens the VIP config screen and logs the click.
     */
    fun bindPrivacyTipsClick(){
        mViewBinding?.run {
            setOnClickedListener(rootPrivacyTips) {
                VipConfigManager.show(activity)
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_PRIVATE_SETTINGS_UPDATE_CLICK)
            }
        }
    }

    /**
     * Every dismiss goes through dismissAllowingStateLoss so that closing cannot throw after the
     * state is saved. This path alone does not clear isDialogVisible; onReleaseView does.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }


    /**
     * Returning true consumes the back press after clearing the flag and closing.
     */
    override fun onBackPressed(): Boolean {
        dismissStartDialog()
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The tip row is re-evaluated only when the event carries true and the user is a full VIP.
        // A false value leaves the row as it is.
        LiveEventBus.get("update_invisible_all_status", Boolean::class.java).observe(this) {
            if(it!=null&&it!!&&VipConfigManager.isFullVip()){
                mViewBinding?.run {
                    if(isPrivacyTipsVisible()){
                        rootPrivacyTips.visibility = View.VISIBLE
                    }else{
                        rootPrivacyTips.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run  {
            setOnClickedListener(imgClose) {
                dismissStartDialog()
            }

            setOnClickedListener(tvStartBoost) {
                //点击Start Boost
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.EXPLORE_BOOST_POP_START_CLICK)
                // The start event is posted and the presenter starts the boost before the dialog
                // closes.
                LiveEventBus.get("boost_show_start").post(true)
                presenter.startBoost()
                dismissStartDialog()
            }
        }
        // Runs after the click listeners are set, and only once the binding exists, since both
        // calls read mViewBinding.
        initView()
        bindPrivacyTipsClick()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Also clears the flag when the view goes away without going through dismissStartDialog,
        // for example through a plain dismiss.
        BoostManager.get().isDialogVisible = false
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
    }

    companion object{

        @JvmStatic
        fun show(activity: FragmentActivity?) {
            activity?.let {
                // The flag is set before show, so a repeated call made before this dialog closes
                // is ignored. A null activity does nothing.
                if (!BoostManager.get().isDialogVisible) {
                    BoostManager.get().isDialogVisible = true
                    val dialog = BoostStartFragment()
                    dialog.show(activity.supportFragmentManager, "BoostStartFragment")
                }

            }
        }
    }

    /**
     * Touching outside does not close the dialog; it closes only through the close button, back or
     * start.
     */
    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }
}
