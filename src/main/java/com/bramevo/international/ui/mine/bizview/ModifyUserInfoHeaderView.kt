/*
 * Shows the header of the profile edit screen and passes its clicks to a screen-level listener.
 * Each constructor inflates the layout into this view and then calls initTitle, which sets up the
 * title bar and registers this view as the click handler for the badge image and the complete
 * view. A left title click calls the listener's onFinish. A right title click logs a tracking
 * event and calls AppUtils.customerServiceZhichi. updateUserInfo draws the completion badge,
 * progress bar and percentage. After onViewDestroy clears the binding, every binding-based call
 * does nothing or returns null.
 */
package com.bramevo.international.ui.mine.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoV2IncludeHeaderLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.login_register.model.BluedLoginResult
import com.bramevo.international.ui.login_register.util.AccountUtils
import com.bramevo.international.utils.AppUtils

class ModifyUserInfoHeaderView : FrameLayout, View.OnClickListener {

    /**
     * This is set by both constructors and cleared by onViewDestroy, and every access uses a safe
     * call.
     */
    private var binding: FragmentModifyUserinfoV2IncludeHeaderLayoutBinding? = null
    private var headerViewClickListener: OnHeaderViewClickListener? = null

    /**
     * Both constructors require an AttributeSet and inflate with attachToRoot true, so the layout
     * becomes this view's child before initTitle reads the binding.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FragmentModifyUserinfoV2IncludeHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initTitle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = FragmentModifyUserinfoV2IncludeHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initTitle()
    }

    fun getHeaderViewClickListener(): OnHeaderViewClickListener? {
        return headerViewClickListener
    }

    fun setHeaderViewClickListener(headerViewClickListener: OnHeaderViewClickListener?) {
        this.headerViewClickListener = headerViewClickListener
    }

    private fun onLeftClick(view: View) {
        getHeaderViewClickListener()?.onFinish()
    }

    private fun onRightClick(view: View) {
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_CUSTOMER_CLICK)
        AppUtils.customerServiceZhichi(getContext())
    }

    fun getTopTitle(): View? {
        return binding?.topTitle
    }

    /**
     * This must run after the binding is assigned, or nothing is set up.
     */
    fun initTitle() {
        binding?.run {
            topTitle.setTitleColor(R.color.transparent)
            topTitle.setCenterText(R.string.modify_user_edit_profile)
            topTitle.setRightImg(R.drawable.icon_secretary)
            topTitle.setLeftClickListener { view -> onLeftClick(view) }
            topTitle.setRightClickListener { view -> onRightClick(view) }
            modifyUserinfoBadgeImg.setOnClickListener(this@ModifyUserInfoHeaderView)
            modifyUserinfoComplete.setOnClickListener(this@ModifyUserInfoHeaderView)
        }
    }

    /**
     * Clicks are dropped in three cases: a null view, a repeat on the same id within 1000 ms, or
     * AccountUtils reporting isLinkShow while the view id is not R.id.ll_my_account. Only clicks
     * that pass all three checks reach onViewClick.
     */
    override fun onClick(v: View?) {
        if (v == null || ClickUtils.isFastDoubleClick(v.id, 1000L)) {
            return
        }
        if (v.id != R.id.ll_my_account && AccountUtils.getInstance().isLinkShow(getContext())) {
            return
        }
        this.headerViewClickListener?.onViewClick(v)
    }

    fun onViewDestroy() {
        binding = null
    }

    /**
     * The return on a null result exits the whole method. A complete_rate below 80 shows the gray
     * badge and the complete view, so 79 shows gray. From 80 up, the light badge is shown and the
     * complete view becomes invisible but keeps its layout space. The raw rate goes into the
     * progress bar. The text is the formatted string plus a trailing "%".
     */
    fun updateUserInfo(result: BluedLoginResult?) {
        binding?.run {
            if (result == null) {
                return
            }
            if (result.complete_rate < 80) {
                modifyUserinfoBadgeImg.setImageResource(R.drawable.img_modify_userinfo_badge_gray)
                modifyUserinfoComplete.toVisible()
            } else {
                modifyUserinfoBadgeImg.setImageResource(R.drawable.img_modify_userinfo_badge_light)
                modifyUserinfoComplete.toInVisible()
            }
            modifyUserinfoBadgeProgressBar.progress = result.complete_rate
            modifyUserinfoBadgeProgressTv.text = "${String.format(context.getString(R.string.bd_user_edit_percentage), result.complete_rate.toString())}%"
        }
    }

    interface OnHeaderViewClickListener {
        fun onViewClick(v: View)
        fun onFinish()
    }

}
