/*
 * Shows a centred, full-width dialog telling the user they did not get a lucky bag, with the
 * sender's avatar and name and a message chosen from the collect status. show stores the two
 * models in companion fields and the identifiers in the fragment arguments. onCreateConfigured
 * moves the models onto the new instance and clears the fields, so it depends on show having run
 * first. initView renders from the models, and the detail link reads the identifiers back from the
 * arguments to open the collection record screen.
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
import com.bramevo.international.databinding.DialogLuckyBagExpiredAndNotCapturedBinding
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagInfo
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagMyCollectInfo
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.utils.AvatarUtils

class LuckyBagExpiredAndNotCapturedDialog :
    CommonMvpDialogFragment<DialogLuckyBagExpiredAndNotCapturedBinding>() {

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
            // Only strings go into the Bundle; the model objects are handed over through the
            // static fields and so are not part of the saved arguments.
            pendingLuckyBagInfo = luckyBagInfo
            pendingMyCollectInfo = luckyBagExtra
            val bundle = Bundle().apply {
                putString("group_id", groupId)
                // An absent family_id stays absent, and the detail handler later reads it back as
                // null.
                if (familyId != null) {
                    putString("family_id", familyId)
                }
                putString("bag_id", luckyBagInfo.bag_id)
                putString("token", token)
            }

            val frag = LuckyBagExpiredAndNotCapturedDialog()
            frag.arguments = bundle
            frag.show(activity.supportFragmentManager, "LuckyBagExpiredAndNotCapturedDialog")
        }
    }

    var luckyBagInfo: LuckyBagInfo? = null
    var myCollectInfo: LuckyBagMyCollectInfo? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        myCollectInfo = pendingMyCollectInfo
        luckyBagInfo = pendingLuckyBagInfo
        // Nulling the fields right after the copy keeps a later instance from picking up these
        // models, so a re-created dialog has null models and skips that rendering.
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
                // No sender means neither the avatar nor the title is set; the avatar placeholder
                // is derived from the sender's uid, and a null avatar URL becomes an empty string.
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
                // Status 11 and 12 share the expire text, 3 gets the ruleout text, and every other
                // value, for example 5, falls to the out text; with no collect info, tvSendInfo is
                // left untouched.
                when (final_status) {
                    11,
                    12 -> {
                        tvSendInfo.text =
                            getString(R.string.bd_group_luckybag_receive_expire)
                    }
                    3 -> {
                        tvSendInfo.text =
                            getString(R.string.bd_group_luckybag_receive_ruleout)
                    }
                    else -> {
                        tvSendInfo.text =
                            getString(R.string.bd_group_luckybag_receive_out)
                    }
                }
            }
            tvDetail.setDrawableEnd(
                BluedSkinUtils.getSkinDrawable(
                    requireContext(),
                    R.drawable.skin_lucky_bag_open_arrow_right
                )
            )
            tvDetail.setOnClickedListener {
                // Missing group, bag or token values become empty strings before being passed on,
                // while family_id may be null.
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
