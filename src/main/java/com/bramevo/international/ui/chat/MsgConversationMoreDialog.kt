/*
 * Shows a bottom-sheet menu of conversation actions and a read-receipt switch. Each action row
 * passes one of the companion type strings to msgMoreItemClick and then closes the sheet, leaving
 * the host to act on the type. isShowing is set in show and cleared in dismissAllowingStateLoss
 * and onDestroyView, so a second show call while the sheet is up is ignored.
 */
package com.bramevo.international.ui.chat

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMainMsgRightMenuBinding
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.ui.voice.fragment.BottomSheetDialogFragment

class MsgConversationMoreDialog : BottomSheetDialogFragment() {
    var binding: FragmentMainMsgRightMenuBinding? = null
    var msgMoreItemClick: MsgMoreItemClickListener? = null
    /**
     * True from the first show until the sheet is closed through dismissAllowingStateLoss or its
     * view is destroyed.
     */
    private var isShowing = false

    companion object {
        val IGNORE = "IGNORE"
        val CLEAR = "CLEAR"
        val VIDEOCALLSET = "video_call_set"
    }

    interface MsgMoreItemClickListener {
        fun onMoreItemClick(type: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs here rather than in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is cleared in onDestroyView, so the listeners and onResume reach views only
        // through binding?.
        binding = FragmentMainMsgRightMenuBinding.inflate(inflater, container, false)
        initView()
        return binding?.root
    }

    fun initView() {
        binding?.apply {
            tvItemIgnore.setOnClickListener {
                msgMoreItemClick?.onMoreItemClick(IGNORE)
                // The listener is told of the tap even when the fragment is no longer attached;
                // only the dismiss is skipped then.
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
            tvItemClear.setOnClickListener {
                msgMoreItemClick?.onMoreItemClick(CLEAR)
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
            tvItemVideoCallSet.setOnClickListener {
                msgMoreItemClick?.onMoreItemClick(VIDEOCALLSET)
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
            tvCancel.setOnClickListener {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }

            // Returning true consumes every touch delivered to this row view, so it gets no click
            // or press handling of its own.
            msgItemLookRead.setOnTouchListener { _, _ ->
                true
            }
            // Checked only when both hold: with the preference on but a non-PREMIUM user, the
            // switch shows off.
            msgItemLookReadToggle.isChecked = VipPreferencesUtils.isMsgReadReceipt() && VipConfigManager.getUserType() == VipConfigManager.UserType.PREMIUM
            msgItemLookReadToggle.setOnCheckedChangeListener { _, isChecked ->
                if (VipConfigManager.getUserType() != VipConfigManager.UserType.PREMIUM) {
                    msgItemLookReadToggle.isChecked = false
                    VipPayMainFragment.show(lifecycleActivity, 0, "msg_read_back", true)
                } else {
                    msgItemLookReadToggle.isChecked = isChecked
                    // For PREMIUM users the new value goes to changeSwitch under the key
                    // is_msg_read_receipt, along with the switch itself; both callbacks are left
                    // empty.
                    VipConfigManager.get().changeSwitch("is_msg_read_receipt", isChecked, object : VipConfigManager.OnConfigSwitchListener {
                        override fun onNormalUser() {
                        }

                        override fun onUIFinish(isOpen: Boolean) {
                        }
                    }, null, msgItemLookReadToggle)
                    ProtoMsgUtils.sendToggleClick(70, isChecked)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShowing = false
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // Read again on every resume so the switch matches the stored preference and current
            // user type, for example after returning from the VIP pay screen.
            msgItemLookReadToggle.isChecked = VipPreferencesUtils.isMsgReadReceipt() && VipConfigManager.getUserType() == VipConfigManager.UserType.PREMIUM
        }

    }

    fun setMsgMoreItemClickListener(itemClickListener: MsgMoreItemClickListener) {
        this.msgMoreItemClick = itemClickListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing) {
            return
        }

        isShowing = true
        super.show(manager, tag)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

        // Cleared after the base dismiss so that a later show call can open the sheet again.
        isShowing = false
    }
}
