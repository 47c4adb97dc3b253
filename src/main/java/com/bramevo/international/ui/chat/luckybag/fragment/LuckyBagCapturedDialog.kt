/*
 * Shows a centred, full-width dialog for a lucky bag the user has already collected, with the
 * sender's avatar and name and the number of beans received. Callers go through show, which parks
 * the two model objects in companion fields and puts the string identifiers in the fragment
 * arguments. onCreateConfigured then moves the models onto the instance and clears the fields, so
 * show must run before the dialog is created. initView fills the views from those models and wires
 * the detail link, which reads the identifiers back from the arguments to open the collection
 * record screen.
 */
package com.bramevo.international.ui.chat.luckybag.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setDrawableEnd
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLuckyBagCapturedBinding
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagInfo
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagMyCollectInfo
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.utils.AvatarUtils

class LuckyBagCapturedDialog :
    CommonMvpDialogFragment<DialogLuckyBagCapturedBinding>() {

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
        ) {
            // The models pass through static fields rather than the Bundle; only the string
            // identifiers travel in the arguments, which the fragment manager keeps across
            // re-creation.
            pendingLuckyBagInfo = luckyBagInfo
            pendingMyCollectInfo = luckyBagExtra
            val bundle = Bundle().apply {
                putString("group_id", groupId)
                // family_id is left out entirely when null, so the later getString("family_id")
                // without a default yields null rather than an empty string.
                if (familyId != null) {
                    putString("family_id", familyId)
                }
                putString("bag_id", luckyBagInfo.bag_id)
                putString("token", token)
            }

            val frag = LuckyBagCapturedDialog()
            frag.arguments = bundle
            frag.show(activity.supportFragmentManager, "LuckyBagCapturedDialog")
        }
    }

    var luckyBagInfo: LuckyBagInfo? = null
    var myCollectInfo: LuckyBagMyCollectInfo? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        myCollectInfo = pendingMyCollectInfo
        luckyBagInfo = pendingLuckyBagInfo
        // Clearing the fields right after the copy means a re-created dialog finds null here, and
        // the null checks in initView then leave the avatar, sender and bean views unfilled.
        pendingLuckyBagInfo = null
        pendingMyCollectInfo = null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        NearbyPreferencesUtils.updateShowEnrichDialogCycle()
        initView()
    }

    private fun initView() {
        mViewBinding?.run {
            imgCloseView.setOnClickedListener {
                finish()
            }
            luckyBagInfo?.run {
                // Without a sender, neither the avatar nor the title is set; a missing avatar URL
                // is passed as an empty string, and the placeholder is derived from the sender's
                // uid.
                from_user?.also { fromUser ->
                    ImageLoader.url(fragmentActive, fromUser.avatar ?: "")
                        .placeholder(
                            AvatarUtils.getUserDefaultAvatar(
                                fromUser.uid.toString(),
                                true
                            )
                        )
                        .into(imgAvatar)

                    tvSendBy.text = getString(
                        R.string.bd_group_luckybag_receive_title,
                        fromUser.name,
                    )
                }
            }
            myCollectInfo?.run {
                // Spaces pad both sides, so 20 beans reads " x 20 ".
                tvBeans.text = " x $beans "
            }
            tvDetail.setOnClickedListener {
                // Group, bag and token fall back to an empty string when missing, while family_id
                // may be null.
                arguments?.run {
                    LuckyBagCollectionRecordFragment.show(
                        requireActivity(),
                        getString("group_id", ""),
                        getString("family_id"),
                        getString("bag_id", ""),
                        getString("token", "")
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
