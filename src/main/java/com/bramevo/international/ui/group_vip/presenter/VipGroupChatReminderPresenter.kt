/*
 * Keeps the VipGroupSetting handed in through the arguments so the reminder page can read it back
 * with getModel; no request is made.
 */
package com.bramevo.international.ui.group_vip.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.group_vip.model.VipGroupSetting

/** The reminder page's settings, as its opener hands them in ("setting_model"). */
class VipGroupChatReminderPresenter : MvpPresenter() {

    private var model: VipGroupSetting? = null

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // The cast gives null when the key is missing or holds another type, and getModel then
        // returns null.
        model = fragmentArguments?.getSerializable("setting_model") as? VipGroupSetting
    }

    fun getModel(): VipGroupSetting? = model
}
