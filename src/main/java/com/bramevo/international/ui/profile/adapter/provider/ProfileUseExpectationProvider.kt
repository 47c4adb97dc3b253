/*
 * Binds the user expectation row of the profile list and shows it only when its inner information
 * view has something to display. convert acts only when a fragment is present and the item is a
 * ProfileExpectationModel with a non-null baseInfo. It then creates and caches the binding on
 * first use, pushes the info to the view, and sets the row's visibility and margin. onReleaseView
 * clears the cache so the next convert binds again.
 */
package com.bramevo.international.ui.profile.adapter.provider

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileUserExpectationViewBinding
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.ProfileExpectationModel
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class ProfileUseExpectationProvider(var fragment: ProfileFragment?): BaseItemProvider<MultiBaseItem>() {
    private  var binding: ItemProfileUserExpectationViewBinding? = null

    override fun getItemViewType(): Int = 34


    override fun getLayoutId(): Int = R.layout.item_profile_user_expectation_view

    fun onReleaseView() {
        binding?.viewUserInformation?.onReleaseView()
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        fragment?.let { fragment ->
            (item as? ProfileExpectationModel)?.baseInfo?.let {

                // initView runs only when the binding is first created, not on later rebinds.
                binding ?: run {
                    helper.getBinding(ItemProfileUserExpectationViewBinding::bind).apply {
                        viewUserInformation.initView(fragment)
                    }.let {
                        binding = it
                    }
                }

                binding?.let { binding ->
                    binding.viewUserInformation.updateBaseUserInfoForMiddle(it)
                    binding.apply {
                        // Visibility is checked after the update so that it reflects the new info,
                        // and a shown row gets a 16 dp bottom margin that is written back to take
                        // effect.
                        if (viewUserInformation.isViewShow()){
                            root.toVisible()
                            (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                 bottomMargin = dp2px(16, context).toInt()
                                 root.layoutParams = this
                            }
                        }else{
                            // A hidden row keeps whatever margin it had, since the margin is only
                            // set on the visible path.
                            root.toGone()
                        }
                    }
                }
            }
        }
    }

    override fun canBindClick(): Boolean = false
}
