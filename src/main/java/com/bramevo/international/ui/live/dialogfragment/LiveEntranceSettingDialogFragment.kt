/*
 * Shows a settings sheet with two switches that decide whether entrance ("vehicle") effects and
 * gift effects play in the live room. onInitView loads both switch states from
 * LivePreferencesUtils and then attaches listeners, which report a tracking event only on user
 * taps. The chosen states are saved only in onDismiss. When a switch is off there, the room's
 * running animations are also cleared on the current PlayingOnliveFragment.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.DialogLiveEntranceSettingBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LivePreferencesUtils

class LiveEntranceSettingDialogFragment : MvpDialogFragment<MvpPresenter, DialogLiveEntranceSettingBinding>() {

    /**
     * The sheet has a fixed height of 216 dp, converted to pixels for the device density.
     */
    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 216f)
    }

    /**
     * Saving happens here rather than in the switch listeners. Any way the dialog closes (close
     * button, outside touch, back) stores the last switch states.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // If the binding is already gone, nothing is saved or cleared, but super.onDismiss still
        // runs.
        mViewBinding?.let {
            LivePreferencesUtils.setLiveEntranceShow(it.toggleEntrance.isChecked)
            LivePreferencesUtils.setLiveGiftShow(it.toggleGift.isChecked)

            // Clearing only happens when the room fragment held by LiveRoomInfoManager is a
            // PlayingOnliveFragment. With any other fragment, the preferences are still saved.
            val fragment = LiveRoomInfoManager.getFragment()
            // Turning entrance effects off empties the gift animation list and also calls
            // onEntranceClear. With both switches off, the gift list is cleared twice.
            if (!it.toggleEntrance.isChecked && fragment is PlayingOnliveFragment) {
                //清空动效
                (fragment as PlayingOnliveFragment).liveMsgManager?.clearGiftAnimList()
                fragment.onEntranceClear()
            }
            if (!it.toggleGift.isChecked && fragment is PlayingOnliveFragment) {
                //清空动效
                (fragment as PlayingOnliveFragment).liveMsgManager?.clearGiftAnimList()
            }
        }
        super.onDismiss(dialog)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            it.ivClose.setOnClickedListener {
                dismissAllowingStateLoss()
            }

            // The switches are set before their listeners are attached, so restoring the saved
            // state here does not send tracking events.
            val isEntranceShowListener = LivePreferencesUtils.getLiveEntranceShow()
            it.toggleEntrance.isChecked = isEntranceShowListener

            val showGift = LivePreferencesUtils.getLiveGiftShow()
            it.toggleGift.isChecked = showGift

            // isPressed separates a user tap from a change made in code, so only taps are
            // reported. The uid string becomes 0 when it cannot be parsed as a Long.
            it.toggleEntrance.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed){
                    ProtoLiveUtilsKt.pushMessage(
                        LiveProtos.Event.LIVE_EFFECT_SWITCH_CLICK,
                        LiveRoomInfoManager.getInstance().lid,
                        StringUtils.StringToLong(LiveRoomInfoManager.getInstance().uid, 0L),
                        switch = isChecked,
                        effectType = "vehicle"
                    )
                }
            }

            // This is the same tracking call as for entrance, with effectType "gift".
            it.toggleGift.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed){
                    ProtoLiveUtilsKt.pushMessage(
                        LiveProtos.Event.LIVE_EFFECT_SWITCH_CLICK,
                        LiveRoomInfoManager.getInstance().lid,
                        StringUtils.StringToLong(LiveRoomInfoManager.getInstance().uid, 0L),
                        switch = isChecked,
                        effectType = "gift"
                    )
                }
            }
        }
    }
}
