/*
 * Binds each VIP privilege row: it loads the icon, title, description and "new" tag, then asks
 * VipConfigManager whether the pid is in toggle mode or arrow mode. Toggle rows show a switch
 * whose starting state is read from VipPreferencesUtils. A user change on that switch is tracked
 * and sent through changeSwitch to VipConfigManager under a per-pid switch name. Arrow rows show
 * an arrow and open a screen, dialog or tab for their pid on tap. changeSwitch finishes the host
 * activity for a normal user and posts true on "vip_config_change" when the switch UI finishes.
 */
package com.bramevo.international.ui.vip.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.ActivityFragmentActive
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.view.RtlToggleButton
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.boost.fragment.BoostPayFragment
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.home.HomeArgumentHelper
import com.bramevo.international.ui.mine.fragment.BlacklistFragment
import com.bramevo.international.ui.mine.fragment.ChangeBluedIconFragment
import com.bramevo.international.ui.nearby.fragment.DailyRecommendationsFragment
import com.bramevo.international.ui.nearby.fragment.MapSearchUserFragment
import com.bramevo.international.ui.nearby.fragment.NearbyFilterFragment
import com.bramevo.international.ui.nearby.fragment.VisitMainFragment
import com.bramevo.international.ui.nearby.manager.FlashChatManager
import com.bramevo.international.ui.vip.fragment.UserInvisibleSettingFragment
import com.bramevo.international.ui.vip.model.PrivilegeData
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * activity may be null: navigation calls receive it as it is, and the pid 4 path only runs when it
 * casts to FragmentActivity.
 */
class VipCenterAdapter(
    val activity: Activity?,
    val mRequest: ActivityFragmentActive,
    val mDetail: String?
) : BaseQuickAdapter<PrivilegeData, BaseViewHolder>(R.layout.vip_bluedx_item) {

    /**
     * Runs for every bind of a recycled holder, so each branch sets both views' visibility and
     * replaces the listeners rather than relying on a fresh view.
     */
    override fun convert(helper: BaseViewHolder, item: PrivilegeData) {
        val pid = item.pid

        val sbt_item_butone = helper.getView<RtlToggleButton>(R.id.sbt_item_butone)
        val iv_go = helper.getView<ImageView>(R.id.iv_go)

        val riv_item_view = helper.getView<ImageView>(R.id.riv_item_view)
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val tv_deteils = helper.getView<TextView>(R.id.tv_deteils)
        val im_new_tag = helper.getView<ImageView>(R.id.im_new_tag)

        ImageLoader.url(mRequest,item.icon).circle().into(riv_item_view)
        tv_title.text = item.title
        tv_deteils.text = item.description


        // Only is_new equal to 1 shows the tag; any other value hides it, which also clears a tag
        // left by a previous bind of this holder.
        if (item.is_new==1){
            im_new_tag.visibility=View.VISIBLE
        }else{
            im_new_tag.visibility = View.GONE
        }

        // pid is the privilege id of the item
        if (VipConfigManager.get().isToggleMode(pid)) {
            sbt_item_butone.visibility = View.VISIBLE
            iv_go.visibility = View.GONE
            // Clears a row tap listener that this holder may still carry from an earlier
            // arrow-mode bind, so tapping a toggle row opens nothing.
            helper.itemView.setOnClickListener(null)

            // Each listed pid reads its own stored flag; the listener below writes back to the
            // matching switch name.
            when (pid) {
                0 -> {
                    sbt_item_butone.isChecked = VipPreferencesUtils.isHideLastOperate()
                }
                1 -> {
                    sbt_item_butone.isChecked = VipPreferencesUtils.isHideDistance()
                }
                11 -> {
                    sbt_item_butone.isChecked = VipPreferencesUtils.isTracelessAccess()
                }
                13 -> {
                    sbt_item_butone.isChecked = VipPreferencesUtils.isGlobalViewSecretly()
                }
                25 -> {
                    // Inverted: the switch reads checked when isHideVipLook is false. The listener
                    // inverts again, so storage keeps the hide sense. Example: stored true shows
                    // unchecked; the user checks it, isChecked is true, and "is_hide_vip_look" is
                    // sent as false.
                    sbt_item_butone.isChecked = !VipPreferencesUtils.isHideVipLook()
                }
                27 -> {
                    sbt_item_butone.isChecked = VipPreferencesUtils.isFreeMark()
                }
                29 -> {
                    sbt_item_butone.isChecked = VipPreferencesUtils.isInvisibleAll()
                }
                34 -> {
                    sbt_item_butone.isChecked = VipPreferencesUtils.isMsgReadReceipt()
                }
                else -> {
                    // A toggle-mode pid with no stored preference always starts unchecked.
                    sbt_item_butone.isChecked = false
                }
            }

            // isChecked was assigned above while a listener from an earlier bind may still be
            // attached; the isPressed guard makes those programmatic changes return early, so only
            // a user touch logs and sends a change.
            sbt_item_butone.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }

                // Every user toggle logs the shared privilege-click event with the pid and new
                // state before any pid-specific event.
                ProtoVipUtils.pushClickEvent(VipProtos.Event.VIP_CENTER_PAGE_PRIVILEGE_CLICK, VipProtos.PageLevel.SVIP_PAGE, pid, isChecked)

                when (pid) {
                    0 -> {
                        // Only pids 0 and 1 include the new state in their specific event; 11, 13
                        // and 25 log without it, and 27, 29 and 34 log none.
                        ProtoVipUtils.pushClickWithIsVipIsOpen(VipProtos.Event.VIP_CENTRE_HIDE_ONLINE_TIME_BTN_CLICK, isChecked)
                        changeSwitch(sbt_item_butone, "is_hide_last_operate", isChecked, mRequest)
                    }
                    1 -> {
                        ProtoVipUtils.pushClickWithIsVipIsOpen(VipProtos.Event.VIP_CENTRE_HIDE_DISTANCE_BTN_CLICK, isChecked)
                        changeSwitch(sbt_item_butone, "is_hide_distance", isChecked, mRequest)
                    }
                    11 -> {
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.VIP_CENTRE_TRACELESS_ACCESS_BTN_CLICK)
                        changeSwitch(sbt_item_butone, "is_traceless_access", isChecked, mRequest)
                    }
                    13 -> {
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.VIP_CENTRE_GLOBAL_QUIET_LOOK_BTN_CLICK)
                        changeSwitch(sbt_item_butone, "is_global_view_secretly", isChecked, mRequest)
                    }
                    25 -> {
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.VIP_CENTRE_MARK_BTN_CLICK)
                        changeSwitch(sbt_item_butone, "is_hide_vip_look", !isChecked, mRequest)
                    }
                    27 -> {
                        changeSwitch(sbt_item_butone, "is_filter_ads", isChecked, mRequest)
                    }
                    29 -> {
                        changeSwitch(sbt_item_butone, "is_invisible_all", isChecked, mRequest)
                    }
                    34 -> {
                        changeSwitch(sbt_item_butone, "is_msg_read_receipt", isChecked, mRequest)
                    }
                }
            }

        } else if (VipConfigManager.get().isArrowMode(pid)) {
            sbt_item_butone.visibility = View.GONE
            iv_go.visibility = View.VISIBLE
            // Logged at bind time, so it fires on every bind of the pid 30 row, not once per
            // screen.
            if(pid==30){
                ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.VIP_CENTRE_NO_LIMIT_SHOW)
            }

            // Row taps log the shared privilege-click event with false as the state, since arrow
            // rows have no switch.
            helper.itemView.setOnClickListener {
                ProtoVipUtils.pushClickEvent(VipProtos.Event.VIP_CENTER_PAGE_PRIVILEGE_CLICK, VipProtos.PageLevel.SVIP_PAGE, pid, false)
                when (pid) {
                    4 -> {
                        // The fragment is shown only if activity is a FragmentActivity; otherwise
                        // the tap just logs.
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.VIP_CENTRE_STEALTH_BTN_CLICK)
                        (activity as? FragmentActivity)?.let { UserInvisibleSettingFragment.show(it.supportFragmentManager, 65) }
                    }
                    7 -> {
                        TerminalActivity.showFragment(activity, BlacklistFragment::class.java, null)
                    }
                    12 -> {
                        TerminalActivity.showFragment(activity, VisitMainFragment::class.java, null)
                    }
                    14 -> {
                        ChangeBluedIconFragment.show(activity, 64)
                    }
                    21 -> {
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.VIP_CENTRE_GO_MAP_FINDING_BTN_CLICK)
                        MapSearchUserFragment.show(activity)
                    }
                    24 -> {
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.VIP_CENTRE_FILTER_BTN_CLICK)
                        NearbyFilterFragment.show(activity, 65)
                    }
                    28 -> {
                        FlashChatManager.showFlashTab(activity)
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.VIP_CENTRE_PAGE_PREPHET_QUICK_CHAT_CLICK)
                    }
                    30 -> {
                        HomeArgumentHelper.openHomeActivityWithTab(activity, "find", null)
                        ProtoVipUtils.pushClickWithIsVip(VipProtos.Event.VIP_CENTRE_NO_LIMIT_CLICK)
                    }
                    31 -> {
                        DailyRecommendationsFragment.show(activity)
                    }
                    32 -> {
                        // Opens the boost dialog when any free or paid boosts remain, else the
                        // boost purchase page. Example: free_count 0 and pay_count 2 gives 2 > 0,
                        // so the dialog; both 0 gives the purchase page.
                        if (BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count > 0) {
                            BoostManager.get().showBoostDialog(activity)
                        } else {
                            BoostPayFragment.show(activity, 65, "vip_privilege_center")
                        }
                    }
                }
            }
        }
    }

    /**
     * switchName is non-null at every call in this adapter. The view and request host go on to
     * VipConfigManager along with a listener that reacts to its outcome.
     */
    fun changeSwitch(switchView: ToggleButton?, switchName: String?, isOpen: Boolean, fragmentActive: IRequestHost?) {
        VipConfigManager.get().changeSwitch(switchName!!, isOpen, object : VipConfigManager.OnConfigSwitchListener {
            override fun onNormalUser() {
                // Does nothing when the adapter was built without an activity.
                activity?.finish()
            }

            override fun onUIFinish(isGoogle: Boolean) {
                // Posts true whatever isGoogle is; observers of "vip_config_change" receive only
                // that signal.
                LiveEventBus.get("vip_config_change").post(true)
            }
        }, fragmentActive, switchView)
    }
}
