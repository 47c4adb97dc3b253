/*
 * Shows a centred dialog with one line of text built from the current voice room's PK result. show
 * creates the fragment and adds it through the activity's fragment manager. onCreateView then
 * inflates the layout, and onViewCreated wires the cancel button and sends the result request,
 * passing fragmentActive. When the answer arrives, onUIUpdate writes the text into the view that
 * exists at that moment.
 */
package com.bramevo.international.ui.voice.pk.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.R
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.pk.model.VoicePkResultModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * The end of a cross-room PK: fetches the result and shows both rooms' names and scores, this
 * room first.
 */
class VoicePkFinishDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_voice_pk_finish, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setGravity(Gravity.CENTER)
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismissAllowingStateLoss() }
        // The room id is read once, when the view is created, and is sent as a string.
        val roomId = VoiceChatRoomInfoManager.instance.roomId
        AudioHttpUtilKt.getPkResult(object : BluedUIHttpResponse<BluedEntityA<VoicePkResultModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<VoicePkResultModel>?) {
                // There is no text to write if the answer carries no single result, or if the view
                // is already gone, for example after the user dismissed the dialog before the
                // answer came back.
                val result = entity?.singleData ?: return
                val content = getView()?.findViewById<TextView>(R.id.tv_content) ?: return
                val mine = result.room_info
                val other = result.target_room_info
                // Missing names become empty and missing scores become 0. For example, this room
                // "A" with 12 and the other room "B" with 9 gives "A 12 : 9 B", and a missing
                // other room gives "A 12 : 0 ".
                content.text = "${mine?.room_name ?: ""} ${mine?.score ?: 0} : ${other?.score ?: 0} ${other?.room_name ?: ""}"
            }
        }, roomId.toString(), fragmentActive)
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity): VoicePkFinishDialogFragment {
            // The fragment manager tag is the class name.
            val dialog = VoicePkFinishDialogFragment()
            dialog.show(activity.supportFragmentManager, "VoicePkFinishDialogFragment")
            return dialog
        }
    }
}
