/*
 * Shows the result of a lion-tiger round in a full-height dialog, reading all of its data from the
 * VoiceLionTigerDataManager singleton rather than from arguments. initView fills in the round ID,
 * the bet and win amounts, tips, compensation and up to three winning users, then picks artwork
 * and SVGA animations from option_id. While the dialog is open it listens for game messages and
 * mirrors the manager's countdown, closing itself near zero. dismiss() clears winResultExtra on
 * the manager, so the result must be set before show() and is gone afterwards.
 */
package com.bramevo.international.ui.lion_tiger.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceLionWinResultBinding
import com.bramevo.international.ui.lion_tiger.data.VoiceLionTigerDataManager
import com.bramevo.international.ui.lion_tiger.utils.LionOrTigerUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceWinResultDialog : CommonMvpDialogFragment<DialogVoiceLionWinResultBinding>() {

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager?): VoiceWinResultDialog? {
            // Returns null without showing anything when there is no manager; otherwise the dialog
            // is shown under an empty tag.
            if (manager == null) return null
            return VoiceWinResultDialog().apply {
                show(manager, "")
            }
        }

    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The observer is registered with this fragment as lifecycle owner, so it stops delivering
        // once the fragment is destroyed.
        observeGameMessage()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing after super.dismiss() drops the shared result on every call here, and both the
        // close button and the countdown go through this method.
        VoiceLionTigerDataManager.get().winResultExtra = null
    }

    override fun onStart() {
        super.onStart()
        // Posts 3 and then 2 on the sound-source channel on every onStart, including when the
        // dialog comes back to the foreground.
        LiveEventBus.get("voice_refresh_sound_source", Int::class.java).post(3)
        LiveEventBus.get("voice_refresh_sound_source", Int::class.java).post(2)
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogAnimations(): Int {
        return com.bramevo.android.module.ui.R.style.dialogFragmentNullAnimStyle
    }

    private fun observeGameMessage() {
        LiveEventBus.get("key_event_game_message", Int::class.java).observe(this) {
            // Only the value 1 while cycleType is 3 changes anything; null and other values are
            // ignored.
            if (it == null) return@observe
            if (it == 1) {
                if (VoiceLionTigerDataManager.get().cycleType == 3) {
                    mViewBinding?.tvCountDown?.text = "${VoiceLionTigerDataManager.get().countdownShow}s"
                    // For example, countdownShow 2 shows "2s" and the dialog stays open, while
                    // countdownShow 1 shows "1s" and dismisses it.
                    if (VoiceLionTigerDataManager.get().countdownShow <= 1) {
                        dismiss()
                    }
                }
            }
        }
    }

    private fun initView() {
        mViewBinding?.apply {
            imClose.setOnClickListener { dismiss() }

            // True only when the manager's currentModel equals 2. It picks the bean icon for the
            // three user rows and, when true, skips the tips text below.
            val currentModel = VoiceLionTigerDataManager.get().currentModel == 2

            LionOrTigerUtils.setStartDrawableWithModel(tvBeans1, currentModel)
            LionOrTigerUtils.setStartDrawableWithModel(tvBeans2, currentModel)
            LionOrTigerUtils.setStartDrawableWithModel(tvBeans3, currentModel)
            val result = VoiceLionTigerDataManager.get().winResultExtra
            var gid = "${result?.gid}"
            // Keeps only the last four characters, so a gid of 1234567 is shown as "ID: 4567"; a
            // gid of four characters or fewer is shown whole.
            if (gid.length > 4) gid = gid.substring(gid.length - 4, gid.length)
            tvGid.text = "ID: $gid"

            tvDo.text = "${result?.consume_beans}"
            tvWin.text = "${result?.win_beans}"

            if (!currentModel) {
                // compensation_tip takes priority over consume_tip. If both are empty, tvTips
                // keeps whatever visibility the layout gave it.
                if (!result?.compensation_tip.isNullOrEmpty()) {
                    tvTips.toVisible()
                    tvTips.text = "${result?.compensation_tip}"
                } else {
                    if (!result?.consume_tip.isNullOrEmpty()) {
                        tvTips.toVisible()
                        tvTips.text = "${result?.consume_tip}"
                    }
                }
            }
            // The compensation amount and its label are made visible only for a positive value;
            // zero or a missing result leaves them as laid out.
            val giveBeans = result?.compensate_beans ?: 0
            if (giveBeans > 0) {
                tvGive.toVisible()
                tvGiveTips.toVisible()
                tvGive.text = "${result?.compensate_beans}"
            }
            val resultType = result?.option_id
            // option_id 1 uses the tiger-win artwork with one animation in imSvgSingle. Value 2
            // uses the tie artwork and plays both the lion and the tiger animations inside llTie.
            // Value 3 uses the lion-win artwork with one animation. Any other value, or a null
            // result, sets only the two tie backgrounds and leaves the icon, title, gradient and
            // animation views as laid out.
            when {
                resultType == 1 -> {
                    imgTigerBean.setImageResource(R.drawable.lion_tiger_win_icon)
                    ImageLoader.res(fragmentActive, R.drawable.lion_result_bg_tiger_win).into(imBg)

                    ShapeHelper.setGradientColor(
                        spBottomBg, R.color.skin_lion_002C2695,
                        R.color.skin_lion_2C2695,
                        R.color.skin_lion_2C2695
                    )

                    ImageLoader.res(fragmentActive, R.drawable.lion_result_lay_tiger_win).into(imResultBg)
                    imResultTitle.setImageResource(R.drawable.lion_place_blue_title)
                    imSvgSingle.toVisible()
                    llTie.toGone()

                    LionOrTigerUtils.playSvgAnim(
                        "svga/lion_tiger_win.svga",
                        imSvgSingle,
                        null
                    )
                }
                resultType == 2 -> {
                    imgTigerBean.setImageResource(R.drawable.lion_all_win_icon)
                    ImageLoader.res(fragmentActive, R.drawable.lion_result_bg_tie_win).into(imBg)

                    ShapeHelper.setGradientColor(
                        spBottomBg, R.color.skin_lion_0041208D,
                        R.color.skin_lion_41208D,
                        R.color.skin_lion_41208D
                    )

                    ImageLoader.res(fragmentActive, R.drawable.lion_result_lay_tie_win).into(imResultBg)
                    imResultTitle.setImageResource(R.drawable.lion_place_perpo_title)
                    imSvgSingle.toGone()
                    llTie.toVisible()
                    // 狮子赢动画
                    LionOrTigerUtils.playSvgAnim("svga/lion_lion_win.svga", imSvgWinLion, null)
                    // 老虎赢动画
                    LionOrTigerUtils.playSvgAnim("svga/lion_tiger_win.svga", imSvgWinTiger, null)
                }
                resultType == 3 -> {
                    imgTigerBean.setImageResource(R.drawable.lion_lion_win_icon)
                    ImageLoader.res(fragmentActive, R.drawable.lion_result_bg_lion_win).into(imBg)

                    ShapeHelper.setGradientColor(
                        spBottomBg, R.color.skin_lion_004A1A8F,
                        R.color.skin_lion_4A1A8F,
                        R.color.skin_lion_4A1A8F
                    )

                    ImageLoader.res(fragmentActive, R.drawable.lion_result_lay_lion_win).into(imResultBg)
                    imResultTitle.setImageResource(R.drawable.lion_place_red_title)
                    imSvgSingle.toVisible()
                    llTie.toGone()

                    LionOrTigerUtils.playSvgAnim(
                        "svga/lion_lion_win.svga",
                        imSvgSingle,
                        null
                    )
                }
                else -> {
                    ImageLoader.res(fragmentActive, R.drawable.lion_result_bg_tie_win).into(imBg)
                    ImageLoader.res(fragmentActive, R.drawable.lion_result_lay_tie_win).into(imResultBg)
                }
            }

            // Only the first three users fill a row; further entries hit the empty else branch and
            // are ignored. Rows with no matching user stay as laid out. A null entry gets an empty
            // icon URL and name and shows 0 beans.
            VoiceLionTigerDataManager.get()?.winResultUsers?.let { winResultUsers ->
                for (index in winResultUsers.indices) {
                    when (index) {
                        0 -> {
                            ImageLoader.url(fragmentActive, winResultUsers[0]?.icon.orEmpty())
                                .circle()
                                .error(R.drawable.skin_user_default_avatar_circle_0)
                                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                                .into(imHeader1)

                            tvName1.text = "${winResultUsers[0]?.name.orEmpty()}"
                            val givemoeny = winResultUsers[0]?.beans ?: 0
                            tvBeans1.text = "$givemoeny"
                            groupUser1.toVisible()
                        }
                        1 -> {
                            ImageLoader.url(fragmentActive, winResultUsers[1]?.icon.orEmpty())
                                .circle()
                                .error(R.drawable.skin_user_default_avatar_circle_0)
                                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                                .into(imHeader2)

                            tvName2.text = "${winResultUsers[1]?.name.orEmpty()}"
                            val givemoeny = winResultUsers[1]?.beans ?: 0
                            tvBeans2.text = "$givemoeny"
                            groupUser2.toVisible()
                        }
                        2 -> {
                            ImageLoader.url(fragmentActive, winResultUsers[2]?.icon.orEmpty())
                                .circle()
                                .error(R.drawable.skin_user_default_avatar_circle_0)
                                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                                .into(imHeader3)

                            tvName3.text = "${winResultUsers[2]?.name.orEmpty()}"
                            val givemoeny = winResultUsers[2]?.beans ?: 0
                            tvBeans3.text = "$givemoeny"
                            groupUser3.toVisible()
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }
}
