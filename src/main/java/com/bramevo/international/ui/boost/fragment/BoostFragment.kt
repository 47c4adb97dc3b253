/*
 * Shows the boost pop-up page and keeps its views in step with the shared state held by
 * BoostManager. The layout is one of three: a boost is running, a boost has ended, or no boost has
 * started yet. The choice depends on the current boost status, the avatar audit value and a
 * one-shot "finished" preference. onInitView wires the static parts and click handlers. initView
 * runs again each time the presenter reports refresh data or a boost status event arrives, and it
 * redraws the state-dependent views. Every exit goes through finishBoostPage, which clears the
 * manager's visibility flag that show() checks, finishes the host activity and plays the
 * slide-down animation.
 */
package com.bramevo.international.ui.boost.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.CountDownTextView
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentBoostBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.boost.constant.BoostConstants
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.boost.presenter.BoostPresenter
import com.bramevo.international.ui.boost.util.BoostPreferencesUtils
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.bramevo.international.utils.ImageUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

/**
 * Fragment hosted in a TransparentActivity. It reads its data from BoostManager's boostCache and
 * asks BoostPresenter to start or refresh a boost.
 */
class BoostFragment : MvpFragment<BoostPresenter, FragmentBoostBinding>() {

    /**
     * Only ever changes from false to true: the countdown finish listener sets it, or the
     * pending-finish preference in initView does while it is still false. Once true, it stays true
     * for this fragment, so the page keeps the ended layout and the "start again" text. It is also
     * passed to getWindowCloseSource when the page is closed.
     */
    private var boostFinished = false
    /**
     * initView writes "boost_use", "boost_end" or "boost_start" here to match the branch it takes.
     */
    private var boostPageState = "boost_start"

    /**
     * Stops the countdown view before the base class releases the binding. It then clears
     * isDialogVisible, so a page destroyed by any path still lets show() open a new one.
     */
    override fun onReleaseView() {
        mViewBinding?.tvBoostTime?.onDestroy()
        super.onReleaseView()
        BoostManager.get().isDialogVisible = false
    }

    /**
     * Shared exit path for the close button, back press, link and privacy clicks, a VIP status
     * change and the super boost launch.
     */
    private fun finishBoostPage() {
        BoostManager.get().isDialogVisible = false
        // When the audit value is 0 (avatar not approved), the server is notified with
        // updateAvatarNotifyBoost before the page closes.
        if (BoostManager.get().boostCache.is_audit_top == 0) {
            MineHttpUtils.updateAvatarNotifyBoost(null, fragmentActive)
        }
        // The activity is read once into a local variable, so the finish call and the exit
        // animation both act on the same instance.
        val activity = lifecycleActivity
        if (activity != null) {
            lifecycleActivity!!.finish()
            ActivityChangeAnimationUtils.startActivityDownOut(activity)
        }
    }

    /**
     * True only when the user type is PREMIUM and at least one of the four stealth flags equals 1.
     * For example, a premium user with only is_age_stealth = 1 gets true, while a non-premium user
     * with all four flags set gets false.
     */
    private val isStealthEnabled: Boolean
        get() = VipConfigManager.getUserType() == VipConfigManager.UserType.PREMIUM
                && (VipConfigManager.get().vipConfigModel.is_invisible_all == 1
                || VipConfigManager.get().vipConfigModel.is_age_stealth == 1
                || VipConfigManager.get().vipConfigModel.is_role_stealth == 1
                || VipConfigManager.get().vipConfigModel.is_stealth_distance == 1)

    /**
     * Builds the not-approved tip text and appends a pink, non-underlined tappable span that
     * covers only the appended "change your profile" text. initView calls this only when
     * is_audit_top is 0.
     */
    private fun setupInfoText() {
        val checkboxText = SpannableStringBuilder(resources.getString(R.string.boost_info_tips1))
        val changePhoto = SpannableStringBuilder(getString(R.string.boost_change_your_profile))
        // Opens the profile editor and logs the remaining boost count (free plus paid). It then
        // closes this page, so the editor is left on top.
        setClickableSpan(changePhoto) { v: View ->
            ModifyUserInfoFragment.show(lifecycleActivity)
            ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_FAILD_PASS_POP_CHANGE_PHOTO_CLICK, BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count)
            finishBoostPage()
        }
        checkboxText.append(changePhoto)
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod. The
        // transparent highlight colour hides the default press background behind the link.
        mViewBinding?.let {
            it.tvContent.text = checkboxText
            it.tvContent.movementMethod = LinkMovementMethod.getInstance()
            it.tvContent.highlightColor = ContextCompat.getColor(context!!, R.color.transparent)
        }
    }

    /**
     * The privacy tips row opens the VIP config page, logs the click and closes the boost page.
     * The visibility of this row is set in initView and by the invisible-status observer.
     */
    private fun bindPrivacyTipsClick() {
        mViewBinding?.let {
            it.rootPrivacyTips.setOnClickListener {
                VipConfigManager.show(lifecycleActivity)
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_PRIVATE_SETTINGS_UPDATE_CLICK)
                finishBoostPage()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Boosts left are free_count + pay_count. For example, 1 free and 2 paid gives "3" in the
        // left-count text.
        val count: Int = BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count

            mViewBinding?.let {
                it.tvBoostTime.setNormalText(getResources().getString(R.string.boost_show_title))
                it.tvLeftCount.text = getString(R.string.bd_boost_use_times, "$count")
                when (BoostManager.get().currentBoostStatus) {
                    // Running boost: the page shows live impression and session counts and the
                    // buy-more button, and hides the top-bar toggle, the start button, super boost
                    // and the privacy tips.
                    BoostConstants.BoostStatus.BOOSTING -> {
                        boostPageState = "boost_use"
                        it.tvExposureTips.setText(getString(R.string.boost_during_boost))
                        it.tvExposureCount.setText("" + BoostManager.get().boostCache.impression)
                        it.tvConversationCount.setText("" + BoostManager.get().boostCache.session)
                        it.rootSelectTop.visibility = View.GONE
                        it.imgBoostingView.visibility = View.VISIBLE
                        it.rootExposure.visibility = View.VISIBLE
                        it.tvStartBoost.visibility = View.GONE
                        it.rootSuperBoost.visibility = View.GONE
                        it.tvBuyMore.setText(getString(R.string.boost_get_more, getString(R.string.boost_show_title)))
                        it.tvBuyMore.visibility = View.VISIBLE
                        it.rootPrivacyTips.visibility = View.GONE

                        it.tvBoostTime.setTextFormat(true)
                        // Each tick writes the formatted remaining time into the view. On finish,
                        // the listener restores the title, recomputes the remaining count, marks
                        // the boost finished and calls presenter.refreshData. The refreshed data
                        // comes back through showDataToUI, and the redraw then takes the ended
                        // layout.
                        it.tvBoostTime.setOnCountDownTickListener { l: Long, time: String?, textView: CountDownTextView? ->
                                    textView?.text = time
                                }
                                .setOnCountDownFinishListener {
                                    it.tvBoostTime.setNormalText(getResources().getString(R.string.boost_show_title))
                                    val count: Int = BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count
                                    it.tvLeftCount.text = getString(R.string.bd_boost_use_times, "$count")
                                    boostFinished = true
                                    presenter.refreshData()
                                    it.imgBoostingView.visibility = View.GONE
                                    it.rootSelectTop.visibility = View.VISIBLE
                                }
                                .setIsAddPrefix(false)
                                .setSecondsAddPrefix(true)
                                .startCountDown( BoostManager.get().boostCache.countdown, TimeUnit.SECONDS)

                        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOSTING_POP_SHOW, BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count, it.selectStatus.isChecked, BoostManager.get().boostCache.impression, BoostManager.get().boostCache.session)
                    }
                    BoostConstants.BoostStatus.IDLE, BoostConstants.BoostStatus.UN_PURCHASED -> {
                        // The pending-finish preference is read only while this fragment has not
                        // already seen a finish. It is cleared right after, so the ended summary
                        // is shown once per pending flag instead of on every later open.
                        if (!boostFinished) {
                            boostFinished = BoostPreferencesUtils.isNeedPopBoostFinishWindow()
                        }
                        BoostPreferencesUtils.setNeedPopBoostFinishWindow(false)
                        if (boostFinished) {
                            it.tvExposureTips.setText(getString(R.string.boost_after_boost, getString(R.string.boost_show_title)))
                            it.tvBuyMore.setText(getString(R.string.boost_get_more, getString(R.string.boost_show_title)))
                            it.tvBuyMore.visibility = View.VISIBLE
                            // The cast requires tvBuyMore to sit directly in a LinearLayout. The
                            // 32dp top margin separates it from the stats shown in the ended
                            // layout.
                            val dataLp = it.tvBuyMore.layoutParams as LinearLayout.LayoutParams
                            dataLp.topMargin = UiUtils.dip2px(context, 32f)
                            boostPageState = "boost_end"
                        } else {
                            boostPageState = "boost_start"
                            it.tvExposureTips.setText(getString(R.string.boost_during_boost))
                            it.tvBuyMore.visibility = View.GONE
                        }

                        it.rootSelectTop.visibility = View.VISIBLE
                        // The privacy row appears only when isStealthEnabled is true, meaning a
                        // premium user with stealth switched on.
                        if (isStealthEnabled) {
                            it.rootPrivacyTips.visibility = View.VISIBLE
                        } else {
                            it.rootPrivacyTips.visibility = View.GONE
                        }
                        it.tvStartBoost.visibility = View.VISIBLE
                        // This branch only turns super boost on. The hidden case is handled once
                        // in onInitView, where the same config check picks the button styling.
                        if (BluedConfigPreferencesUtils.isSupperBoostOn()) {
                            it.rootSuperBoost.visibility = View.VISIBLE
                        }
                        // In the ended layout the page shows the final impression and session
                        // counts, and the start button reads "start again".
                        if (boostFinished) {
                            it.imgBoostingView.visibility = View.GONE
                            it.rootExposure.visibility = View.VISIBLE
                            it.tvStartBoost.text = getString(R.string.boost_start_again)
                            it.tvExposureCount.text = "" + BoostManager.get().boostCache.impression
                            it.tvConversationCount.text = "" + BoostManager.get().boostCache.session
                            ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOSTING_END_POP_SHOW, BoostManager.get().boostCache.impression, BoostManager.get().boostCache.session)
                        } else {
                            it.imgBoostingView.visibility = View.GONE
                            it.rootExposure.visibility = View.GONE
                        }

                        // Avatar audit state: 0 and 1 are not approved, any other value is approved
                        when (BoostManager.get().boostCache.is_audit_top) {
                            // Value 0 gets the tip with the tappable profile link. Value 1 gets
                            // plain text. Both log the same failed-pass event.
                            0 -> {
                                setupInfoText()
                                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_FAILD_PASS_POP_SHOW, BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count)
                            }
                            1 -> {
                                it.tvContent.setText(getString(R.string.boost_info_tips2))
                                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_FAILD_PASS_POP_SHOW, BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count)
                            }
                            else -> {
                                it.tvContent.text = getString(R.string.boost_dlg_tips_2)
                                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_APPROVED_POP_SHOW, BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count)
                            }
                        }
                    }
                    else -> {}
                }
            }

    }

    /**
     * Covers the whole builder with one span, from 0 to its length, with flags 0. Taps are
     * forwarded to the given listener, and the text is drawn pink with the underline removed.
     */
    private fun setClickableSpan(checkboxText: SpannableStringBuilder, listener: View.OnClickListener) {
        checkboxText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context!!, R.color.color_FF6FA4)
                ds.isUnderlineText = false
            }
        }, 0, checkboxText.length, 0)
    }

    /**
     * Returning true consumes the back press. The page then closes through finishBoostPage, so the
     * visibility flag is cleared.
     */
    override fun onBackPressed(): Boolean {
        finishBoostPage()
        return true
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // initView runs again only when type is contained in the string "refresh_data"; other
        // types get just the base handling.
        if ("refresh_data".contains(type)) {
            initView()
        }
    }

    /**
     * Plays the entry animation and registers three event-bus observers bound to this fragment's
     * lifecycle. In each one, a null or false value is ignored.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityDownIn(lifecycleActivity)

        LiveEventBus.get("update_invisible_all_status", Boolean::class.java).observe(this) {
            if (it != null && it) {
                // The privacy row is re-evaluated only for a full VIP user. Otherwise it keeps the
                // visibility initView gave it.
                if (VipConfigManager.isFullVip()) {
                    mViewBinding?.let {
                        if (isStealthEnabled) {
                            it.rootPrivacyTips.visibility = View.VISIBLE
                        } else {
                            it.rootPrivacyTips.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Any VIP status change closes the page instead of redrawing it.
        LiveEventBus.get("user_vip_status_change", Boolean::class.java).observe(this) {
            if (it != null && it) {
                finishBoostPage()
            }
        }

        // A boost status change redraws the page through initView, for example when a boost
        // started from this page begins running.
        LiveEventBus.get("boost_status_change", Boolean::class.java).observe(this) { status ->
            if (status != null && status) {
                initView()
            }
        }
    }

    /**
     * Sets up the parts that do not depend on boost status: the avatar, the top-bar checkbox, the
     * click handlers, the start button styling and the scroll-driven title fade.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            ImageLoader.url(fragmentActive, ImageUtils.getHeaderUrl(0, UserInfo.getInstance().loginUserInfo.avatar))
                .circle()
                .placeholder(R.drawable.user_bg_round_black)
                .into(it.imgHeaderView)
            // The checkbox works only when the audit value is exactly 2. Any other value unchecks
            // and disables it, and also resets the manager's isShowUserInNearbyTopBar, so a boost
            // started later does not request the top bar.
            if (BoostManager.get().boostCache.is_audit_top != 2) {
                it.selectStatus.isChecked = false
                it.selectStatus.isEnabled = false
                BoostManager.get().isShowUserInNearbyTopBar = false
            } else {
                it.selectStatus.isEnabled = true
                it.selectStatus.isChecked = BoostManager.get().isShowUserInNearbyTopBar
            }
            it.imgClose.setOnClickListener {
                finishBoostPage()
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_POP_CLOSE_CLICK, BoostManager.get().getWindowCloseSource(boostFinished))
            }
            it.tvBuyMore.setOnClickListener { _ ->
                BoostPayFragment.show(lifecycleActivity, 73)
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOSTING_POP_MORE_CLICK, BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count, it.selectStatus.isChecked, BoostManager.get().boostCache.impression, BoostManager.get().boostCache.session)
            }
            // While a boost is running, this button just closes the page. In the idle and
            // unpurchased states it saves the checkbox choice into BoostManager before
            // presenter.startBoost runs, so the start request can see it.
            it.tvStartBoost.setOnClickListener { _ ->
                when (BoostManager.get().currentBoostStatus) {
                    BoostConstants.BoostStatus.BOOSTING -> {
                        finishBoostPage()
                        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOSTING_POP_OK_CLICK, BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count, it.selectStatus.isChecked, BoostManager.get().boostCache.impression, BoostManager.get().boostCache.session)

                    }
                    BoostConstants.BoostStatus.IDLE, BoostConstants.BoostStatus.UN_PURCHASED -> {
                        // Both branches save the checkbox and start a boost in the same way. They
                        // differ only in the event logged: "start again" after a finished boost,
                        // or the approved start event with the count and checkbox state.
                        if (boostFinished) {
                            BoostManager.get().isShowUserInNearbyTopBar = it.selectStatus.isChecked
                            presenter.startBoost()
                            ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOSTING_POP_START_AGAIN_CLICK)
                        } else {
                            BoostManager.get().isShowUserInNearbyTopBar = it.selectStatus.isChecked
                            presenter.startBoost()
                            ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_APPROVED_POP_START_CLICK, BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count, it.selectStatus.isChecked)
                        }
                    }
                    else -> {}
                }
                // Logged on every tap, whatever the status, in addition to any branch event.
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.EXPLORE_BOOST_POP_START_CLICK)
            }
            // Quick repeat taps on the same view id are dropped. Super boost needs at least 2
            // boosts left. For example, 1 free and 0 paid gives 1, which shows a toast and opens
            // the pay page with the super boost source. With 2 or more, an audit value of 2 opens
            // the super boost page and closes this one. Any other audit value only shows the
            // profile tip toast.
            it.tvStartSupperBoost.setOnClickListener(View.OnClickListener { v: View ->
                if (ClickUtils.isFastDoubleClick(v.id)) {
                    return@OnClickListener
                }
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_START_SUPER_BOOST_CLICK)
                val leftCount: Int = BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count
                if (leftCount < 2) {
                    ToastManager.showToast(getString(R.string.bd_super_boost_use_times_toast), true)
                    BoostPayFragment.show(lifecycleActivity, 78, "boost_super_boost")
                    return@OnClickListener
                }
                if (BoostManager.get().boostCache.is_audit_top == 2) {
                    SupperBoostFragment.show(context)
                    finishBoostPage()
                } else {
                    ToastManager.showToast(getString(R.string.bd_super_boost_use_profile_tips), true)
                }
            })
            // With super boost on, the start button becomes an outlined transparent button. With
            // it off, the start button gets a gradient fill with no stroke.
            if (BluedConfigPreferencesUtils.isSupperBoostOn()) {
                it.rootSuperBoost.visibility = View.VISIBLE
                ShapeHelper.setSolidColor(it.tvStartBoost, R.color.transparent)
                ShapeHelper.setStrokeColor(it.tvStartBoost, R.color.color_CCFFFFFF)
            } else {
                ShapeHelper.setGradientColor(it.tvStartBoost, R.color.color_FF5264, R.color.color_FF668C)
                ShapeHelper.setStrokeWidth(it.tvStartBoost, 0f, 0f, 0f)
                it.rootSuperBoost.visibility = View.GONE
            }

            // While a boost is running, a tap hides the toggle row. In the idle and unpurchased
            // states, a tap flips the checkbox only when the audit value is 2. The click is logged
            // with the resulting checkbox state.
            it.rootSelectTop.setOnClickListener { _ ->
                when (BoostManager.get().currentBoostStatus) {
                    BoostConstants.BoostStatus.BOOSTING -> {
                        it.rootSelectTop.visibility = View.GONE
                    }
                    BoostConstants.BoostStatus.IDLE, BoostConstants.BoostStatus.UN_PURCHASED -> {
                        if (BoostManager.get().boostCache.is_audit_top == 2) {
                            it.selectStatus.isChecked = !it.selectStatus.isChecked
                        }
                    }
                    else -> {}
                }
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_POP_TOP_PROFILE_CLICK, it.selectStatus.isChecked)
            }

            var scrollAbsMovedY = 0F
            var scrollAlpha = 0F
            // The title bar fades in over the first 50dp of scroll. Alpha is |scrollY| /
            // maxMovedY, capped at 1. For example, at density 2 maxMovedY is 100px: scrollY 50
            // gives 0.5 with the title hidden, and scrollY 150 gives 1.5, which is capped to 1 and
            // shows the title.
            val maxMovedY: Int = UiUtils.dip2px(context!!, 50f)
            it.scrollView.setOnScrollChangeListener { scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                scrollAbsMovedY = Math.abs(scrollY).toFloat()
                scrollAlpha = scrollAbsMovedY / maxMovedY
                if (scrollAlpha > 1) {
                    scrollAlpha = 1f
                }
                it.viewTitleBar.alpha = scrollAlpha
                if (scrollAlpha >= 1f) {
                    it.tvTitle.visibility = View.VISIBLE
                } else {
                    it.tvTitle.visibility = View.GONE
                }
            }
        }
        // The show event is logged once per view creation. bindPrivacyTipsClick does its own null
        // check on the binding.
        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.EXPLORE_BOOST_POP_SHOW)
        bindPrivacyTipsClick()
    }

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            // This flag keeps a second boost page from opening while one is already showing. It is
            // cleared again only in finishBoostPage() and onReleaseView(), so every exit path
            // has to go through one of those or later calls to show() will do nothing.
            if (BoostManager.get().isDialogVisible) {
                return
            }
            // The flag is set before the launch, so a second call made while the activity is still
            // opening also returns early.
            BoostManager.get().isDialogVisible = true
            val args = Bundle()
            // The args are prepared by TerminalActivity.addWithoutFituiArgs and then passed to
            // TransparentActivity.showFragment, which hosts this fragment.
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, BoostFragment::class.java, args)
        }
    }
}
