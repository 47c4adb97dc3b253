/*
 * A screen fragment that plays a down-in, up-out activity transition when created. It receives
 * presenter data through showDataToUI. For the "FLASH_MATCHES" type with a non-empty list, it
 * casts the first item to LaOnlineModel and passes it to showOnlineModel.
 */
package com.bramevo.international.ui.flash_chat.fragment

import android.os.Bundle
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentFlashchatHomeBinding
import com.bramevo.international.ui.flash_chat.presenter.FlashChatHomePresenter
import com.bramevo.international.ui.meet.model.LaOnlineModel
import com.bramevo.international.utils.ActivityChangeAnimationUtils

class FlashChatHomeFragment : MvpFragment<FlashChatHomePresenter, FragmentFlashchatHomeBinding>() {
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityDownInUpOut(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "FLASH_MATCHES") {
            if (dataList.isNotEmpty()) {
                // Only the first item is used; the "as" cast throws if that item is null or not a
                // LaOnlineModel.
                showOnlineModel(TypeUtils.cast(dataList[0]) as LaOnlineModel)
            }
        }
    }

    fun showOnlineModel(onlineModle: LaOnlineModel) {
        val viewBinding = mViewBinding
    }
}
