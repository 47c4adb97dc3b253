/*
 * Lists a room's managers in an animated dialog. show() sets managerList directly on the new
 * instance, and once the view exists initView hands that list to a VoiceRoomManagerListAdapter.
 * The close button posts event -1 on the VOICE_CHANGE_DIALOG bus so that dialogs listening for it
 * close too. The back button dismisses only this dialog.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.international.databinding.DialogVoiceRoomManagerListBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.voice.adapter.VoiceRoomManagerListAdapter
import com.bramevo.international.ui.voice.modle.VoiceRoomChangeDialogModel
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceRoomManagerListDialog : BaseAnimDialogFragment<DialogVoiceRoomManagerListBinding>() {

    private var adapter: VoiceRoomManagerListAdapter? = null

    /**
     * Set by show() before the dialog is shown; initView passes it unchanged to the adapter.
     */
    var managerList: MutableList<RoomMember>? = null

    override fun getAnimDuration(): Long = 300
    override fun getCancelAble() = false

    /**
     * The card root is returned as the view to animate; it is null until the binding exists.
     */
    override fun getAnimView(): View? {
        return mViewBinding?.cardRoot
    }

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager?, data: MutableList<RoomMember>?): VoiceRoomManagerListDialog? {
            return manager?.let {
                VoiceRoomManagerListDialog().apply {
                    this.managerList = data
                }.apply {
                    show(manager, "")
                }
            }
        }
    }

    private fun initView() {
        mViewBinding?.let {
            it.imClose.setOnClickListener {
                dismissDialog(true)
            }
            it.imBack.setOnClickListener {
                dismissDialog(false)
            }

            adapter = VoiceRoomManagerListAdapter(this)
            val layoutManager = LinearLayoutManager(context)
            it.recycleView.layoutManager = layoutManager
            it.recycleView.adapter = adapter
            adapter?.setNewData(managerList)
        }
    }

    /**
     * needCloseAll chooses between closing every listener on the bus (true) and closing just this
     * dialog (false).
     */
    private fun dismissDialog(needCloseAll: Boolean) {
        if (needCloseAll) {
            LiveEventBus.get("VOICE_CHANGE_DIALOG", VoiceRoomChangeDialogModel::class.java)
                .post(VoiceRoomChangeDialogModel(-1))
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Releases the adapter once the view is gone and drops the reference, so a recreated view
     * builds a fresh adapter in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.onReleaseView()
        adapter = null
    }
}
