/*
 * Reads a uid and a come code from the fragment arguments when the fragment is created, then, once
 * the view is built, passes both to the root view's showPrivateInfo together with fragmentActive,
 * true and 0L. The static show method packs uid, come code and an appointment status into one
 * Bundle and opens this fragment through TerminalActivity.
 */
package com.bramevo.international.ui.live.fragment.private_club

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentLivePrivateClubAppointmentBinding
import com.bramevo.international.ui.live.presenter.private_club.LivePrivateClubAppointmentPresenter

class LivePrivateClubAppointmentFragment : MvpFragment<LivePrivateClubAppointmentPresenter, FragmentLivePrivateClubAppointmentBinding>() {

    var uid: String? = ""
    var comeCode: String? = ""

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        uid = arguments?.getString("uid")
        // A missing come_code becomes an empty string, while a missing uid stays null here and is
        // turned into an empty string only when it is passed on in onInitView.
        comeCode = arguments?.getString("come_code") ?: ""
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // This depends on onCreateConfigured having run first to fill uid and comeCode. If the
        // binding is null, nothing is shown.
        mViewBinding?.root?.showPrivateInfo(fragmentActive, true, 0L, uid ?: "", comeCode ?: "")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLivePrivateClubAppointmentBinding? {
        return FragmentLivePrivateClubAppointmentBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, uid: String?, appointmentStatus: Long,comeCode: String) {
            val args = Bundle().apply {
                putString("uid", uid)
                putString("come_code", comeCode)
                putLong("appointment_status", appointmentStatus)
            }
            // The same bundle is handed to addWithoutFituiArgs first and then to showFragment.
            TerminalActivity.addWithoutFituiArgs(args)
            TerminalActivity.showFragment(context, LivePrivateClubAppointmentFragment::class.java, args)
        }
    }

}
