/*
 * Shows a full-screen dialog asking the user to turn on notifications, with its text passed in by
 * show(). Opening it logs a show event. The confirm button requests notification access, logs a
 * click and closes, while the later button only closes.
 */
package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentUserSignNotificationBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils

class UserSignNotificationFragment : CommonMvpDialogFragment<FragmentUserSignNotificationBinding>() {

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWindowStyle(): Int {
        return R.style.dialogFragmentFullScreen
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        initView()
    }

    private fun initView() {
        // Does nothing if the binding is missing; the text falls back to empty when there is no
        // content argument.
        mViewBinding ?: return
        val args = arguments
        if (args != null) {
            mViewBinding!!.tvSignContent.text = args.getString("content", "")
        }

        mViewBinding!!.tvConfirm.setOnClickListener {
            MsgCommonUtils.requestNotify(activity)
            ProtoExploreUtils.pushMessage(ExploreProtos.Event.SEVEN_DAYS_MSG_REMIND_POP_OPEN_BTN_CLICK)
            finish()
        }

        ProtoExploreUtils.pushMessage(ExploreProtos.Event.SEVEN_DAYS_MSG_REMIND_POP_SHOW)

        mViewBinding!!.tvLater.setOnClickedListener {
            finish()
        }
    }

    companion object {


        @JvmStatic
        fun show(activity: FragmentActivity, description: String) {
            val fragment = UserSignNotificationFragment()
            val bundle = Bundle()
            bundle.putString("content", description)
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, "UserSignNotificationFragment")
        }
    }
}
