package com.bramevo.international.ui.mine.modify_user_info.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.ui.ActivityFragmentActive
import com.bramevo.international.ui.mine.contract.ModifyUserInfoContract
import com.bramevo.international.ui.mine.presenter.modifyuserinfo.ModifyUserInfoPresenter_v3

/**
 * The edit-profile page's presenter: ModifyUserInfoPresenter_v3's requests, whose results
 * (onPresentResult(type, values)) the page shows once under the type's number (showDataToUI).
 */
class ModifyUserInfoPresenter : ModifyUserInfoPresenter_v3(), ModifyUserInfoContract.View {

    override fun onInit(activity: FragmentActivity, intentExtras: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(activity, intentExtras, savedInstanceState)
        setModifyUserInfoPresenter_v2Params(activity, this)
    }

    override fun onPresentResult(type: Int, vararg data: Any?) {
        setDataToUI(type.toString(), data.toList(), false)
    }

    override fun getHostActive(): ActivityFragmentActive? = hostActivity?.let { ActivityFragmentActive(it) }
}
