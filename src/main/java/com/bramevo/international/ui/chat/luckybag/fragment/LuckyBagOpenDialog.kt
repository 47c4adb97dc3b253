/*
 * Shows the centred, full-width dialog in which the user opens a lucky bag, with the sender, the
 * bag title and an open button that asks the presenter to collect the bag. show parks the two
 * models in companion fields and puts the identifiers plus the list position in the fragment
 * arguments; onCreateConfigured moves the models onto the instance and clears the fields. When the
 * presenter reports back through showDataToUI with a non-empty result, the dialog broadcasts the
 * position on an event bus and opens the collection record screen. The detail link opens that same
 * screen directly.
 */
package com.bramevo.international.ui.chat.luckybag.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setDrawableEnd
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLuckyBagOpenBinding
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagInfo
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagMyCollectInfo
import com.bramevo.international.ui.chat.luckybag.presenter.LuckyBagOpenPresenter
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class LuckyBagOpenDialog :
    MvpDialogFragment<LuckyBagOpenPresenter, DialogLuckyBagOpenBinding>() {

    companion object {

        // Handed over to the new dialog instance in onCreateConfigured
        private var pendingLuckyBagInfo: LuckyBagInfo? = null
        private var pendingMyCollectInfo: LuckyBagMyCollectInfo? = null

        fun show(
            activity: FragmentActivity,
            luckyBagInfo: LuckyBagInfo,
            luckyBagExtra: LuckyBagMyCollectInfo,
            groupId: String,
            familyId: String? = null,
            token: String,
            position: Int
        ) {
            // The models travel through the static fields; the Bundle carries only strings and the
            // position, which the fragment manager keeps on re-creation.
            pendingLuckyBagInfo = luckyBagInfo
            pendingMyCollectInfo = luckyBagExtra
            val bundle = Bundle().apply {
                putString("group_id", groupId)
                putString("bag_id", luckyBagInfo.bag_id)
                if (familyId != null) {
                    putString("family_id", familyId)
                }
                putString("token", token)
                putInt("position", position)
            }

            val frag = LuckyBagOpenDialog()
            frag.arguments = bundle
            frag.show(activity.supportFragmentManager, "LuckyBagOpenDialog")
        }
    }

    var luckyBagInfo: LuckyBagInfo? = null
    var myCollectInfo: LuckyBagMyCollectInfo? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        myCollectInfo = pendingMyCollectInfo
        luckyBagInfo = pendingLuckyBagInfo
        pendingLuckyBagInfo = null
        // After clearing, a re-created instance sees null models, and initView skips the sender,
        // title and detail-visibility setup.
        pendingMyCollectInfo = null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        NearbyPreferencesUtils.updateShowEnrichDialogCycle()
        initView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only the result_action_finish type with at least one item triggers this; with an empty
        // list, finish is not called and nothing is posted.
        if ("result_action_finish" == type) {
            if (dataList.isNotEmpty()) {
                arguments?.run {
                    // The position defaults to 0 when absent, so a missing argument posts 0 to
                    // KEY_EVENT_LUCKY_BAG_STATUS listeners.
                    LiveEventBus
                        .get<Int>(
                            "KEY_EVENT_LUCKY_BAG_STATUS"
                        )
                        .post(this.getInt("position", 0))
                    // This path passes 300 as the last argument, whereas the detail link passes 0.
                    LuckyBagCollectionRecordFragment.show(
                        requireActivity(),
                        getString("group_id", ""),
                        getString("family_id"),
                        getString("bag_id", ""),
                        getString("token", ""),
                        300
                    )
                }
                finish()
            }
        }
    }

    private fun initView() {
        mViewBinding?.run {
            imgCloseView.setOnClickedListener {
                finish()
            }
            tvDetail.setOnClickedListener {
                arguments?.run {
                    LuckyBagCollectionRecordFragment.show(
                        requireActivity(),
                        getString("group_id", ""),
                        getString("family_id"),
                        getString("bag_id", ""),
                        getString("token", ""),
                        0
                    )
                }
                finish()
            }
            tvDetail.setDrawableEnd(
                BluedSkinUtils.getSkinDrawable(
                    requireContext(),
                    R.drawable.skin_lucky_bag_open_arrow_right
                )
            )
            luckyBagInfo?.run {
                // The uid is compared as a string with the current user's id, so the detail link
                // is shown only when the bag's uid matches the logged-in user.
                if (uid.toString() == UserInfo.getInstance().userId) {
                    tvDetail.toVisible()
                } else {
                    tvDetail.toGone()
                }

                // Unlike the other two lucky bag dialogs, the title is set even without a sender,
                // with null passed as the name argument.
                tvSendBy.text = getString(
                    R.string.bd_group_luckybag_receive_title,
                    from_user?.name
                )
                tvSendInfo.text = title

                // The placeholder is keyed on the bag's uid rather than the sender's, and a
                // missing avatar URL becomes an empty string.
                ImageLoader.url(fragmentActive, from_user?.avatar ?: "")
                    .placeholder(
                        AvatarUtils.getUserDefaultAvatar(
                            uid.toString(),
                            true
                        )
                    )
                    .into(imgAvatar)
            }
            imgOpen.setOnClickedListener {
                // Tapping open only asks the presenter; closing and navigation happen in
                // showDataToUI once the finish result arrives.
                presenter?.collectLuckyBag()
            }
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
