/*
 * Shows a centered greeting dialog with the logged-in user's avatar and a target user's avatar,
 * then slides the two avatars toward each other with a short bounce. Callers open it through
 * showDia, which puts the target uid and avatar into the fragment arguments and returns the dialog
 * so a listener can be attached. onInitView reads the avatar back, loads the background and both
 * circular avatars, wires the chat and cancel buttons, and schedules playGreetAnimations 200 ms
 * later. The chat button logs a click event, notifies the optional listener and dismisses, while
 * cancel only dismisses.
 */
package com.bramevo.international.ui.profile.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogSayHeeBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.user.UserInfo

class SayHeeDialog :
    MvpDialogFragment<MvpPresenter, DialogSayHeeBinding>() {

    /**
     * Set by the caller after showDia returns. If it is null, a chat click still logs its event
     * and dismisses the dialog.
     */
    var listener: OnChatClickedListener? = null

    interface OnChatClickedListener {
        fun onChatClicked()
    }

    companion object {
        @JvmStatic
        fun showDia(activity: FragmentActivity, uid: String?, avatar: String?): SayHeeDialog {
            val args = Bundle().apply {
                // These keys must match the ones onInitView reads from arguments.
                putString("target_uid", uid)
                putString("target_avatar", avatar)
            }
            val dialog = SayHeeDialog().apply {
                arguments = args
            }
            // The instance is returned after show so the caller can assign listener before the
            // user can tap chat.
            dialog.show(activity.supportFragmentManager, "SayHeeDialog")
            return dialog
        }
    }

    /**
     * Converts through UiUtils.dip2px with the fragment's context and widens to Float for
     * ObjectAnimator.
     */
    fun dpToPx(dp: Float): Float {
        return UiUtils.dip2px(context, dp).toFloat()
    }

    fun playGreetAnimations() {
        val screenWidth = AppInfo.screenWidthForPortrait
        val avatarSize = dpToPx(50f)
        // centerGap is half the screen width left after removing 72dp, and finalOffset takes one
        // 50dp avatar off that. At 3 px per dp on a 1080 px screen: (1080 - 216) / 2 = 432, and
        // 432 - 150 = 282.
        val centerGap = (screenWidth - dpToPx(72f)) / 2
        val finalOffset = centerGap - avatarSize

        // Both start values are offsets from each avatar's layout position: self begins 32dp to
        // its left and other 32dp to its right.
        val selfStartX = dpToPx(-32f) // Entry from the left
        val otherStartX = dpToPx(32f) // Entry from the right

        // Overshoot positions before the avatars settle
        val showBounceSelf = finalOffset - dpToPx(25f)
        // This mirrors showBounceSelf, equal to -(finalOffset - 25dp), so the other avatar's path
        // is the self path reflected across zero.
        val hideBounceSelf = dpToPx(25f) + -finalOffset


        // If the binding is gone, no animator is built or started.
        mViewBinding?.apply {

            // Self moves right to finalOffset, then falls back 25dp short of it within the same
            // 480 ms animator.
            val selfSlideIn = ObjectAnimator.ofFloat(popFriendsGreetSelf, "translationX", selfStartX, finalOffset, showBounceSelf).apply {
                duration = 480L
            }


            val otherSlideIn = ObjectAnimator.ofFloat(popFriendsGreetOther, "translationX", otherStartX, -finalOffset, hideBounceSelf).apply {
                duration = 480L
            }

            // The three settle steps take self from 25dp short to 3dp, 13dp and finally 8dp short
            // of finalOffset, over 160, 120 and 80 ms. Each step starts where the previous one
            // ended, so the avatar never jumps.
            val selfBounce1 = ObjectAnimator.ofFloat(popFriendsGreetSelf, "translationX", showBounceSelf, finalOffset - dpToPx(3f)).apply {
                duration = 160L
            }

            val selfBounce2 = ObjectAnimator.ofFloat(popFriendsGreetSelf, "translationX", finalOffset - dpToPx(3f), finalOffset - dpToPx(13f)).apply {
                duration = 120L
            }

            val selfBounce3 = ObjectAnimator.ofFloat(popFriendsGreetSelf, "translationX", finalOffset - dpToPx(13f), finalOffset - dpToPx(8f)).apply {
                duration = 80L
            }



            // Mirror of the self bounce around -finalOffset: from +25dp to +3dp, +13dp and finally
            // +8dp.
            val otherBounce1 = ObjectAnimator.ofFloat(popFriendsGreetOther, "translationX", hideBounceSelf, -finalOffset + dpToPx(3f)).apply {
                duration = 160L
            }

            val otherBounce2 = ObjectAnimator.ofFloat(popFriendsGreetOther, "translationX", dpToPx(3f) + -finalOffset, dpToPx(13f) + -finalOffset).apply {
                duration = 120L
            }

            val otherBounce3 = ObjectAnimator.ofFloat(popFriendsGreetOther, "translationX", dpToPx(13f) + -finalOffset, -finalOffset + dpToPx(8f)).apply {
                duration = 80L
            }

            // Each set chains its four animators. The two sets are started one after the other, so
            // both avatars move together for 840 ms in total.
            AnimatorSet().apply {
                playSequentially(selfSlideIn, selfBounce1, selfBounce2, selfBounce3)
                start()
            }

            AnimatorSet().apply {
                playSequentially(otherSlideIn, otherBounce1, otherBounce2, otherBounce3)
                start()
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        val targetAvatar = arguments?.getString("target_avatar", "")
        // The show event is logged each time the view is initialized.
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_PROFILE_SEND_HEE_POP_SHOW)
        mViewBinding?.apply {
            ImageLoader.drawable(fragmentActive,
                 BluedSkinUtils.getSkinDrawable(context,R.drawable.skin_profile_say_hee_dialog_bg)).into(ivBg)

            // The self avatar comes from the logged-in user's info. The placeholder stays visible
            // until the image loads.
            ImageLoader.url(fragmentActive, UserInfo.getInstance().loginUserInfo?.avatar?:"").circle()
                .placeholder(R.drawable.group_bg_round)
                .into(popFriendsGreetSelf)

            ImageLoader.url(fragmentActive,targetAvatar?:"").circle()
                .placeholder(R.drawable.group_bg_round)
                .into(popFriendsGreetOther)


            popFriendsGreetChat.setOnClickedListener { view ->
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_PROFILE_HEE_POP_SEND_MSG_CLICK)
                listener?.onChatClicked()
                // dismissAllowingStateLoss avoids the exception a plain dismiss can raise after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }
            popFriendsGreetCancel.setOnClickedListener { view ->
                dismissAllowingStateLoss()
            }

            // Runs the animation through the base class's delayed view task 200 ms after view
            // setup.
            postDelayViewTask({ playGreetAnimations() }, 200L)
        }
    }

    /**
     * Places the dialog window in the center of the screen.
     */
    override fun getDialogGravity(): Int = Gravity.CENTER
}
