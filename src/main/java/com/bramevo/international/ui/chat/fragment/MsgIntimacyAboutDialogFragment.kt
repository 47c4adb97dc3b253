/*
 * Full-screen bottom dialog that logs a show event each time its view is built and closes when
 * either the back icon or the top background area is tapped.
 */
package com.bramevo.international.ui.chat.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.databinding.DialogMsgIntimacyAboutBinding
import com.bramevo.international.log.protoTrack.ProtoChatUtils

class MsgIntimacyAboutDialogFragment : CommonMvpDialogFragment<DialogMsgIntimacyAboutBinding>(){
    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity){
            // The dialog is added to the activity's support fragment manager under a fixed tag, so
            // callers only need the activity.
            MsgIntimacyAboutDialogFragment().show(activity.supportFragmentManager,"MsgIntimacyAboutDialogFragment")
        }
    }
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            imgBack.setOnClickedListener {
                finish()
            }
            topBg.setOnClickedListener {
                finish()
            }

            ProtoChatUtils.pushEvent(MessageProtos.Event.MSG_FIRE_INTRODUCE_PAGE_POP_SHOW)
        }
    }

    /**
     * Width and height both match the parent, with gravity at the bottom.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity(): Int = Gravity.BOTTOM

}
