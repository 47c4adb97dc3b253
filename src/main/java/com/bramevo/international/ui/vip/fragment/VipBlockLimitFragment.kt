/*
 * Shows a bottom-anchored dialog that tells the user how many accounts they have blocked against
 * their limit, with entries that lead to the pay screen. show() packs both counts into the
 * arguments bundle. onCreateConfigured copies them into the fields. onInitView then builds the
 * text and the entries from those fields, so the fields must be filled before initView runs.
 */
package com.bramevo.international.ui.vip.fragment

import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipBlockLimitBinding
import com.bramevo.international.ui.vip.util.VipConfigManager

class VipBlockLimitFragment : CommonMvpDialogFragment<FragmentVipBlockLimitBinding>() {
    /**
     * Both counts stay at 0 when no arguments were supplied, because getInt also falls back to 0
     * for a missing key.
     */
    private var limitBlockCount = 0
    private var currentBlockCount = 0
    
    companion object {
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            currentBlockCnt: Int,
            limitBlockCnt: Int
        ): VipBlockLimitFragment {
            val fragment = VipBlockLimitFragment()
            val bundle = Bundle()
            // These keys must match the ones read back in onCreateConfigured; a mismatch silently
            // leaves both counts at 0.
            bundle.putInt("currentBlockCnt", currentBlockCnt)
            bundle.putInt("limitBlockCnt", limitBlockCnt)
            fragment.arguments = bundle
            // show() commits a fragment transaction instead of running it at once, so the returned
            // fragment may not be attached yet.
            fragment.show(activity.supportFragmentManager, "VipBlockLimitFragment")
            return fragment
        }
    }
    
    private fun initView() {
        mViewBinding?.apply {
            // The limit comes before the current count in the format arguments, so a limit of 100
            // and a count of 98 fill the template with "100" and then "98".
            tvContent.text = requireContext().getString(
                R.string
                    .user_black_limit_tips,
                limitBlockCount.toString(),
                currentBlockCount.toString()
            )
            
            // 普通用户或 PRO 用户，且拉黑数小于 200 时，显示 VIP 入口
            vipRoot.apply {
                if (VipConfigManager.userType == VipConfigManager.UserType.NORMAL
                    || VipConfigManager.userType == VipConfigManager.UserType.PRO
                ) {
                    // With 199 blocks the entry shows; at 200 or more it is hidden.
                    if (currentBlockCount < 200) {
                        toVisible()
                    } else {
                        toGone()
                    }
                } else {
                    toGone()
                }
            }
            
            imgClose.setOnClickListener {
                dismiss()
            }
            
            // The SVIP entry passes 1 and the VIP entry passes 2, and both tag the request with
            // the "black_list" source.
            svipRoot.setOnClickListener {
                VipPayMainFragment.show(context, 1, "black_list", true)
            }
            
            vipRoot.setOnClickListener {
                VipPayMainFragment.show(context, 2, "black_list", true)
            }
        }
    }
    
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    
    /**
     * Dismissing with state loss allowed avoids the IllegalStateException thrown when the dialog
     * closes after the host has saved its state.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }
    
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            currentBlockCount = getInt("currentBlockCnt")
            limitBlockCount = getInt("limitBlockCnt")
        }
    }
    
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        
    }
}
