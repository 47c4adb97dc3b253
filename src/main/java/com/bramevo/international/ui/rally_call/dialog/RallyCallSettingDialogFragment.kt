/*
 * show puts the family id and the current limit into arguments. onInitView checks the radio button
 * that matches the limit: 1 gives the second choice and any other value the first. OK turns the
 * checked button back into 1 or 0 and saves it. Only a successful save posts the event and closes
 * the dialog; otherwise the dialog stays open for another try.
 */
package com.bramevo.international.ui.rally_call.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogRallyCallSettingBinding
import com.bramevo.international.http.BluedHttpUrl
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The family's rally call setting: the limit (first choice 0, second choice 1). The choice saved
 * is posted as eventCreateRallyCallSetting, which the create dialog shows.
 */
class RallyCallSettingDialogFragment : MvpDialogFragment<MvpPresenter, DialogRallyCallSettingBinding>() {

    companion object {
        @JvmStatic
        fun show(familyId: Long, limit: Int): RallyCallSettingDialogFragment {
            val dialog = RallyCallSettingDialogFragment()
            val args = Bundle()
            args.putLong("family_id", familyId)
            args.putInt("rally_call_limit", limit)
            dialog.arguments = args
            return dialog
        }

        @JvmStatic
        fun show(activity: FragmentActivity, familyId: Long, limit: Int): RallyCallSettingDialogFragment {
            val dialog = show(familyId, limit)
            dialog.show(activity.supportFragmentManager, "RallyCallSettingDialogFragment")
            return dialog
        }
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Missing arguments give family id 0 and limit 0.
        val familyId = arguments?.getLong("family_id", 0L) ?: 0L
        val limit = arguments?.getInt("rally_call_limit", 0) ?: 0
        mViewBinding?.run {
            // Any limit other than 1, for example 2, shows the first choice checked.
            radioGroup.check(if (limit == 1) R.id.rb_type_2 else R.id.rb_type_1)
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            tvOk.setOnClickListener {
                // With no button checked, the checked id matches neither choice, so the limit is
                // 0.
                val chosen = if (radioGroup.checkedRadioButtonId == R.id.rb_type_2) 1 else 0
                saveLimit(familyId, chosen)
            }
        }
    }

    private fun saveLimit(familyId: Long, limit: Int) {
        // The base parameters plus family_id and the limit are sent as a JSON body.
        val params = BluedHttpTools.buildBaseParamsObject()
        params["family_id"] = familyId
        params["rally_call_limit"] = limit
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/live/overseas/family/rally-call/setting",
            object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                    // Posts the limit the user picked, not a value read from the response, and
                    // only after the server took it.
                    LiveEventBus.get<Int>("eventCreateRallyCallSetting").post(limit)
                    dismissAllowingStateLoss()
                }
            }, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }
}
