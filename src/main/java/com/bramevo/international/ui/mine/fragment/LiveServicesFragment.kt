/*
 * Shows a list of live-service entries, where tapping a row records a tracking event and then
 * opens the matching page or dialog. All the rows share one click handler that dispatches by view
 * id. Two guild rows change visibility only when the presenter delivers a user-info entity whose
 * flags equal 1. Other screens open this one through the companion `show`, which hosts it in a
 * `TerminalActivity`.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.LiveServicesFragmentBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.live.fragment.DoodleTemplateFragment
import com.bramevo.international.ui.live.fragment.task.LiveTaskMainFragment
import com.bramevo.international.ui.live.level.fragment.LiveHostLevelFragment
import com.bramevo.international.ui.live.level.fragment.LiveWealthLevelFragment
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.mine.presenter.LiveServicesPresenter
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.LogUtils

class LiveServicesFragment : MvpFragment<LiveServicesPresenter, LiveServicesFragmentBinding?>(), View.OnClickListener {
    @JvmField
    var propBagFragment: MyPropBagFragment? = null

    override fun onClick(v: View?) {
        // Ignores taps that arrive too soon after a previous tap on the same view id.
        if(v == null || ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        when (v.id) {
            R.id.ll_host -> {
                ProtoProfileUtils.minePageBtnClickLive(PersonalProfileProtos.BtnName.LIVE_HOST_LEVEL_BTN)
                LiveHostLevelFragment.show(context)
            }
            R.id.ll_fans -> {
                ProtoProfileUtils.minePageBtnClickLive(PersonalProfileProtos.BtnName.FAN_CLUB_BTN)
                LiveFansFragment.show(context, LivePreferencesUtils.getLiveAnchorLevel())
            }
            R.id.ll_wealth -> {
                ProtoProfileUtils.minePageBtnClickLive(PersonalProfileProtos.BtnName.WEALTH_LEVEL_BTN)
                LiveWealthLevelFragment.show(context)
            }
            // Host Detail
            R.id.ll_host_detail -> {
                ProtoProfileUtils.minePageBtnClickPurse(PersonalProfileProtos.BtnName.ANCHOR_REPORT_BTN)
                H5UrlUtils.showLiveReport(context, 5)
            }
            R.id.ll_prop_bag -> {
                ProtoProfileUtils.minePageBtnClickLive(PersonalProfileProtos.BtnName.LIVE_BAG_BTN)
                // Writing `!= true` treats a null field (never shown) the same as a dialog that
                // has closed, so either case shows a new dialog and stores it.
                if (propBagFragment?.isShowing != true) {
                    propBagFragment = MyPropBagFragment.show(fragmentManager, 1)
                }
            }
            R.id.ll_prop_task -> {
                LiveTaskMainFragment.show(activity)
                ProtoProfileUtils.minePageBtnClickLive(PersonalProfileProtos.BtnName.TASK_CENTER_BIN)
            }
            R.id.ll_doodle -> {
                ProtoProfileUtils.minePageBtnClickLive(PersonalProfileProtos.BtnName.LIVE_DOODLE_BTN)
                DoodleTemplateFragment.show(activity)
            }
            // The two guild rows open pages without recording any tracking event.
            R.id.ll_gong_manager -> {
                H5UrlUtils.showGuildManageIndex(context)
            }
            R.id.ll_gong_my -> {
                H5UrlUtils.showGuildPofileIndex(context)
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Records the page-show event once, when the fragment's creation is configured.
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.WEALTH_LEVEL_PAGE_SHOW)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // When the binding is null, the whole block is skipped and no listeners are attached.
        mViewBinding?.apply {
            title.setCenterText(R.string.live_services)
            // The back arrow finishes the hosting activity rather than popping a fragment, so it
            // closes the whole screen.
            title.setLeftClickListener {
                requireActivity().finish()
            }
            // All nine rows use this fragment as their listener, and `onClick` tells them apart by
            // id, so a new row needs both a line here and a branch there.
            llDoodle.setOnClickListener(this@LiveServicesFragment)
            llFans.setOnClickListener(this@LiveServicesFragment)
            llHost.setOnClickListener(this@LiveServicesFragment)
            llGongManager.setOnClickListener(this@LiveServicesFragment)
            llGongMy.setOnClickListener(this@LiveServicesFragment)
            llPropBag.setOnClickListener(this@LiveServicesFragment)
            llPropTask.setOnClickListener(this@LiveServicesFragment)
            llWealth.setOnClickListener(this@LiveServicesFragment)
            llHostDetail.setOnClickListener(this@LiveServicesFragment)
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only this type key is handled here, and any other type goes to `super` alone.
        if (type == "me_live_gong_hui_enter") {
            mViewBinding?.apply {
                // Only the first element is read, and it is used only if it is a
                // `LivesUserInfoEntity`. For example, `union_manage_is_open = 1` with
                // `my_union_is_open = 0` reveals just the manager row. This method only ever sets
                // these rows to visible and never hides them again.
                if (dataList.isNotEmpty()) {
                    dataList.first().let {
                        if (it is LivesUserInfoEntity) {
                            LogUtils.LogJia("livesUserInfoEntity.union值：" + it.union.union_manage_is_open + "  ,  " + it.union.my_union_is_open)
                            if (it.union.union_manage_is_open == 1) {
                                llGongManager.visibility = View.VISIBLE
                            }
                            if (it.union.my_union_is_open == 1) {
                                llGongMy.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }


        }
    }

    companion object {
        fun show(context: Context?) {
            // Passes an empty Bundle, so the fragment receives no arguments.
            TerminalActivity.showFragment(context, LiveServicesFragment::class.java, Bundle())
        }
    }
}
