/*
 * Lets the user choose who can see a new post (everyone, only themselves, or friends), shown
 * inside a transparent activity opened for a result. On init the fragment loads the stored choice
 * into permission. Each option tap updates that field, redraws the rows through
 * refreshPermissionViews and writes the value back to FeedPreferencesUtils. Tapping outside or the
 * close icon ends the host with RESULT_OK and an Intent without extras, so callers read the choice
 * from preferences, not from the result.
 */
package com.bramevo.international.ui.feed.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentNewPostPermissionSelectBinding
import com.bramevo.international.ui.feed.utils.FeedPreferencesUtils

class NewPostPermissionSelectFragment : CommonMvpFragment<FragmentNewPostPermissionSelectBinding>() {

    override fun onSplashAnimation(): Boolean {
        return true
    }

    /**
     * Selected visibility code: 0 is all, 2 is myself, 3 is friends; initView replaces this
     * default with the stored value.
     */
    private var permission = 0

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onReleaseView() {
        super.onReleaseView()

    }


    private fun initView() {
        mViewBinding?.run {
            // Read before any refresh so the first draw shows the saved choice instead of the
            // default 0.
            permission = FeedPreferencesUtils.getNewFeedPermission()
            setOutClickedListener {
                finishWithResult()
            }
            imgClose.setOnClickedListener {
                finishWithResult()
            }

            // The tap handlers all set the code, redraw, then save at once, so the choice is
            // already persisted when the screen closes; tapping the selected row just rewrites the
            // same value.
            itemFriends.setOnClickedListener {
                permission = 3
                refreshPermissionViews()

                // Save to SharedPreference
                FeedPreferencesUtils.setNewFeedPermission(permission)
            }

            itemMyself.setOnClickedListener {
                permission = 2
                refreshPermissionViews()

                // Save to SharedPreference
                FeedPreferencesUtils.setNewFeedPermission(permission)
            }

            itemAll.setOnClickedListener {
                permission = 0
                refreshPermissionViews()

                // Save to SharedPreference
                FeedPreferencesUtils.setNewFeedPermission(permission)
            }

            // Initial draw for the loaded value.
            refreshPermissionViews()
        }
    }

    private fun finishWithResult() {
        activity?.run {
            setResult(Activity.RESULT_OK, Intent())
            // The label sends the call to the fragment's own finish, not to the activity's finish
            // that the run receiver would otherwise resolve to.
            this@NewPostPermissionSelectFragment.finish()
        }
    }

    fun refreshPermissionViews() {
        mViewBinding?.run {
            // Each branch gives the chosen label the main skin color, gives the other two
            // text_color1, and shows only the matching check icon; a stored 1, for example,
            // highlights the all row.
            when (permission) {
                // Any value other than "myself" (2) or "friends" (3) is shown as "all"
                !in 2..3 -> {
                    tvAll.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_normal_main))
                    tvFriends.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color1))
                    tvMyself.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color1))
                    imgFriend.toGone()
                    imgAll.toVisible()
                    imgMyself.toGone()
                }
                2 -> {
                    tvMyself.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_normal_main))
                    tvFriends.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color1))
                    tvAll.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color1))
                    imgFriend.toGone()
                    imgAll.toGone()
                    imgMyself.toVisible()
                }
                3 -> {
                    tvFriends.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_normal_main))
                    tvAll.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color1))
                    tvMyself.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color1))
                    imgFriend.toVisible()
                    imgAll.toGone()
                    imgMyself.toGone()
                }
                else -> {}
            }
        }
    }

    companion object{
        @JvmStatic
        fun showForResult(fragment: Fragment?, bundle: Bundle?, requestCode: Int) {
            // Hosts this fragment in a TransparentActivity started for requestCode, with the
            // bundle first passed through TerminalActivity.addWithoutFituiArgs.
            TransparentActivity.showFragmentForResult(
                fragment,
                NewPostPermissionSelectFragment::class.java,
                TerminalActivity.addWithoutFituiArgs(bundle),
                requestCode
            );
        }
    }

}
