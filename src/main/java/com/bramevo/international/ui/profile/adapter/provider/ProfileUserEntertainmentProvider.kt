/*
 * Binds a profile entertainment item to a card that holds three child views, and keeps one cached
 * binding across calls. Each convert reads the user id from the fragment's presenter. On the first
 * bind it initializes the child views, then every bind passes the item's base info to each child.
 * The card is shown with its spacing only when at least one child reports that it is shown.
 * onReleaseView releases all three children and drops the binding, so the next convert binds and
 * initializes them again.
 */
package com.bramevo.international.ui.profile.adapter.provider

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileUserEntertainmentViewBinding
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.ProfileEntertainmentModel
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class ProfileUserEntertainmentProvider(fragment: ProfileFragment?) :
    BaseItemProvider<MultiBaseItem>() {
    /**
     * Public and nullable; while it is null, convert returns before reading or changing anything.
     */
    var fragment: ProfileFragment? = fragment
    private var userId: String = ""

    /**
     * Set on the first convert that gets past the early returns, and reused by every later call
     * until onReleaseView sets it back to null.
     */
    private var entertainmentBinding: ItemProfileUserEntertainmentViewBinding? = null

    override fun getItemViewType(): Int {
        return 35
    }

    override fun getLayoutId(): Int {
        return R.layout.item_profile_user_entertainment_view
    }

    override fun canBindClick(): Boolean {
        return false
    }

    /**
     * Call this before the views are thrown away; afterwards the next convert creates a new
     * binding and initializes the children again.
     */
    fun onReleaseView() {
        entertainmentBinding?.apply {
            viewFamily.onReleaseView()
            viewGiftWall.onReleaseView()
            viewUserMetal.onReleaseView()
        }
        entertainmentBinding = null
    }

    /**
     * Does nothing before the first bind or after a release, because the binding is null then.
     */
    fun onGiftWallClicked() {
        entertainmentBinding?.apply {
            viewGiftWall.onClicked()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        val mFragment = fragment ?: return
        // The cast throws if the presenter is not a ProfilePresenter, and a null id becomes the
        // empty string.
        userId = (mFragment.presenter as ProfilePresenter).mUserId ?: ""
        if (item !is ProfileEntertainmentModel) {
            return
        }
        val baseInfo = item.baseInfo ?: return

        if (null == entertainmentBinding) {
            entertainmentBinding = helper.getBinding(ItemProfileUserEntertainmentViewBinding::bind)
            entertainmentBinding?.run {
                viewUserMetal.initView(mFragment)
                viewFamily.initView(mFragment)
                viewGiftWall.initView(mFragment)
            }
        }

        entertainmentBinding?.run {
            viewUserMetal.setNewData(baseInfo)
            viewFamily.updateUserInfo(baseInfo)
            viewGiftWall.updateUserInfo(baseInfo)

            // If all three children report hidden, the whole card is gone, so no empty margin or
            // padding is left behind.
            if (viewUserMetal.isViewShow() || viewFamily.isViewShow() || viewGiftWall.isViewShow()) {
                root.toVisible()

                root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 16.dp2px(context).toInt()
                }
                root.setPadding(0, 0, 0, 20.dp2px(context).toInt())

                if (viewUserMetal.isViewShow()) {
                    viewUserMetal.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = 20.dp2px(context).toInt()
                    }
                }
                if (viewGiftWall.isViewShow()) {
                    viewGiftWall.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = 16.dp2px(context).toInt()
                        // In ConstraintLayout, goneTopMargin applies when the view this one is
                        // anchored to is gone, so it sits 20dp down, like the medal view's top
                        // margin, instead of 16dp.
                        goneTopMargin = 20.dp2px(context).toInt()
                    }
                }
                if (viewFamily.isViewShow()) {
                    viewFamily.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = 16.dp2px(context).toInt()
                        goneTopMargin = 20.dp2px(context).toInt()
                    }
                }
            } else {
                root.toGone()
            }
        }
    }
}
