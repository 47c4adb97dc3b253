/*
 * Shows a selectable list of items that the presenter delivers under the type "new_user_message",
 * and hands the chosen ids back to the caller. show() stores the caller's callback in the
 * companion field and then opens the fragment in a TransparentActivity, so the callback is set
 * before any backup button press can read it. Each selection change the adapter reports updates
 * the select-all checkbox and the backup button's enabled state and label. Select-all is only
 * available to SVIP users; other users are sent to the VIP purchase screen.
 */
package com.bramevo.international.ui.chat.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMsgRecordBackupListBinding
import com.bramevo.international.ui.chat.adapter.MsgRecordBackUpListAdapter
import com.bramevo.international.ui.chat.presenter.MsgRecordBackupListPresenter
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.DeviceUtils

class MsgRecordBackupListFragment : MvpFragment<MsgRecordBackupListPresenter, FragmentMsgRecordBackupListBinding>() {
    /**
     * Created in initView, which runs before any click handler can fire, so the adapter!! uses in
     * those handlers find it set.
     */
    private var adapter: MsgRecordBackUpListAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    // Asks for confirmation before starting a backup without a wifi connection
    private fun showWifiWarningDialog() {
        val tipsDialogModel = TipsDialogModel().apply {
            buttonCount = 2
            titleString = getString(R.string.bd_me_account_removal_popup_title)
            contentString = getString(R.string.bd_message_backup_wifi_unconnected_desc)
            isCancelable = true
            yesString = getString(R.string.bd_message_backup_start_continue)
            noString = getString(R.string.bd_message_backup_start_later)
            isWeightButton = true
        }

        CommonAlertDialog.showTipsDialog(context, tipsDialogModel, object : CommonAlertDialog.TipsDialogListener() {
            override fun onClickYes() {
                // Confirming starts the backup anyway: the adapter's selectedData goes to the
                // callback and the screen closes.
                sSelectChange?.invoke(adapter!!.selectedData)
                finish()
            }

            override fun onClickNo() {}

            override fun onCancel() {}
        })
    }

    private fun initView() {
        mViewBinding?.run {
            // Tapping outside the content area closes the screen, as the close icon does.
            setOutClickedListener { finish() }
            bodyView.setOnClickListener(null)
            imgClose.setOnClickedListener { finish() }
            tvMsgBackup.setOnClickListener {
                // Only the exact string "wifi" starts the backup at once; every other network type
                // shows the confirmation dialog first.
                if (DeviceUtils.getNetworkType() == "wifi") {
                    sSelectChange?.invoke(adapter!!.getBackupUid())
                    finish()
                } else {
                    showWifiWarningDialog()
                }
            }

            cbMsgSelectAll.setOnCheckedChangeListener { button, check ->
                if (button.isPressed) {
                    if (VipConfigManager.isSVIP()) {
                        adapter?.selectAll()
                    } else {
                        // Undoes the check that the tap just made, because non-SVIP users may not
                        // select all.
                        cbMsgSelectAll.isChecked = false
                        VipPayMainFragment.show(context, 1, "chat_msg_backup", false)
                    }
                }
            }

            msgSelectContainer.setOnClickListener { it: View? ->
                if (VipConfigManager.isSVIP()) {
                    adapter?.selectAll()
                    val selectAll = adapter?.selectedData
                    // The checkbox follows the result: it stays unchecked if selectAll left
                    // nothing selected.
                    cbMsgSelectAll.isChecked = selectAll?.isNotEmpty() ?: false
                } else {
                    VipPayMainFragment.show(context, 1, "chat_msg_backup", false)
                }
            }

            // The adapter calls this on each selection change, passing the checkbox state it
            // wants; that state is only applied for SVIP users.
            adapter = MsgRecordBackUpListAdapter(this@MsgRecordBackupListFragment) {
                if (VipConfigManager.isSVIP()) {
                    cbMsgSelectAll.isChecked = it
                }
                val selectAll = adapter?.selectedData
                tvMsgBackup.isEnabled = selectAll?.isNotEmpty() ?: false
                if (tvMsgBackup.isEnabled) {
                    // The label shows the count, e.g. 3 selected items give the start text
                    // followed by " (3)".
                    tvMsgBackup.text = getString(R.string.bd_message_backup_start) + " (" + selectAll?.size + ")"
                } else {
                    tvMsgBackup.text = getString(R.string.bd_message_backup_start)
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Other types and empty lists are ignored, so an empty result leaves the current list in
        // place.
        if ("new_user_message" == type && dataList.isNotEmpty()) {
            adapter?.setNewData(TypeUtils.cast(dataList))
        }
    }

    override fun onSplashAnimation() = true

    companion object {
        /**
         * Static, so it outlives the fragment; each call to show() replaces it.
         */
        var sSelectChange: ((ArrayList<Long>) -> Unit)? = null

        @JvmStatic
        fun show(context: Context?, selectChange: ((ArrayList<Long>) -> Unit)) {
            sSelectChange = selectChange
            TransparentActivity.showFragment(context, MsgRecordBackupListFragment::class.java, TerminalActivity.addWithoutFituiArgs(Bundle()))
        }
    }

}
