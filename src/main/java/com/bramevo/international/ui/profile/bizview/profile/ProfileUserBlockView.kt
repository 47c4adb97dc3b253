/*
 * Shows a profile panel with block/unblock and report actions and an empty-state tip, and inflates
 * its layout the first time a method needs it. Clicks on the block and report rows go to the
 * presenter of the fragment passed to initView. They do nothing before initView runs or after
 * onReleaseView clears that reference. updateRelationshipUserInfo switches the block row between
 * its add and remove states.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileBlockBinding
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter

class ProfileUserBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var binding: ItemProfileBlockBinding? = null

    private var fragment: ProfileFragment? = null

    /**
     * Inflates and attaches the layout once, then wires the row listeners. Methods that touch
     * child views call this first, so the view builds itself on first use.
     */
    private fun ensureBinding() {
        if(binding == null) {
            binding = ItemProfileBlockBinding.inflate(LayoutInflater.from(context), this, true).apply {
                root.setOnClickedListener {
                    // 什么也不做
                }

                llProfileBlock.setOnClickedListener {
                    fragment?.getPresenter()?.addOrRemoveFromBlackList()
                }

                llProfileReport.setOnClickedListener {
                    fragment?.getPresenter()?.reportUser()
                }
            }
        }
    }

    fun getMViewBinding(): ItemProfileBlockBinding? {
        return binding
    }

    fun setMViewBinding(binding: ItemProfileBlockBinding?) {
        this.binding = binding
    }

    fun hide() {
        toGone()
    }

    fun hideReportButton() {
        ensureBinding()
        binding?.llProfileReport?.toGone()
    }

    fun initView(fg: ProfileFragment) {
        fragment = fg
    }

    /**
     * Reads only this view's own visibility flag, not whether its parents are shown.
     */
    fun isShow(): Boolean {
        return this.visibility == View.VISIBLE
    }

    /**
     * Drops both references; a later call to any method that uses ensureBinding inflates the
     * layout again.
     */
    fun onReleaseView() {
        binding = null
        fragment = null
    }

    fun setBlockTips(text: String) {
        ensureBinding()
        binding?.tvEmptyContent?.setText(text)
    }

    /**
     * Unlike the setters, this does not call ensureBinding, so the block image loads only if the
     * layout is already inflated.
     */
    fun show() {
        toVisible()

        binding?.apply {
            ImageLoader.res2(imgEmptyMark, R.drawable.skin_common_failed_block_user)
                .into(imgEmptyMark)
        }
    }

    fun updateRelationshipUserInfo(relationshipUserInfo: RelationshipUserInfoEntity?) {
        ensureBinding()
        binding?.apply {
            // relationship "12": the user is already on the black list
            if("12" == relationshipUserInfo?.relationship) {
                ivBlock.setImageResource(R.drawable.skin_profile_unblock)
                tvBlock.setText(R.string.remove_from_black)
            } else {
                // A null entity, a null relationship or any code other than "12" falls to this
                // branch and shows the add-to-black-list state.
                ivBlock.setImageResource(R.drawable.skin_profile_block)
                tvBlock.setText(R.string.add_to_black)
            }
        }
    }

}
