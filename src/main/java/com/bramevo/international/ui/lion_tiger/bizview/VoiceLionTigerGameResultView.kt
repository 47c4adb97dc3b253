/*
 * Shows a finished round's result as a panel inside its host. Everything it shows comes from the
 * shared VoiceLionTigerDataManager: winResultExtra drives the ID, amounts, tips, artwork and
 * animations, and winResultUsers fills up to three user rows. The host calls initView to store the
 * fragment and inflate the layout. It then calls show to rebind and reveal the panel,
 * refreshCountDown to update the countdown and close the panel, and onReleaseView to drop the
 * binding and fragment. dismiss hides the panel and clears winResultExtra, so the next show
 * depends on the manager receiving a new result.
 */
package com.bramevo.international.ui.lion_tiger.bizview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewVoiceLionWinResultBinding
import com.bramevo.international.ui.lion_tiger.data.VoiceLionTigerDataManager
import com.bramevo.international.ui.lion_tiger.utils.LionOrTigerUtils
import com.bramevo.international.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * No constructor inflates the layout, so child views exist only after setupViews runs.
 */
class VoiceLionTigerGameResultView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Supplies fragmentActive to every ImageLoader call. It is set by initView and cleared by
     * onReleaseView, so image loads outside that window pass null.
     */
    var fragment: MvpFragment<*, *>? = null
    /**
     * Non-null only from setupViews until onReleaseView. bindResult and refreshCountDown do
     * nothing with the views while it is null.
     */
    var binding: ViewVoiceLionWinResultBinding? = null
    fun setupViews() {
        // This guard stops a repeated initView call from inflating and attaching a second copy of
        // the layout.
        if (binding != null) {
            return
        }
        // Inflates with attach set to true, so the layout becomes this FrameLayout's child rather
        // than being returned detached.
        binding = ViewVoiceLionWinResultBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.run {
            imClose.setOnClickListener {
                onCloseClick(this@VoiceLionTigerGameResultView, it)
            }
            // The three bean icons are set once here, not on every bind.
            LionOrTigerUtils.setStartDrawableWithModel(tvBeans1, false)
            LionOrTigerUtils.setStartDrawableWithModel(tvBeans2, false)
            LionOrTigerUtils.setStartDrawableWithModel(tvBeans3, false)
            bindResult()
        }
    }

    /**
     * Rereads the manager on every call, so each show reflects whatever result the manager holds
     * at that moment.
     */
    fun bindResult() {
        binding?.run {
            // Keeps only the last four characters of gid: 1234567 gives "ID: 4567", while 89 stays
            // "ID: 89".
            tvGid.text = "ID: ${
                VoiceLionTigerDataManager.get().winResultExtra?.gid.toString().run {
                    if (length > 4) {
                        substring(length - 4, length)
                    } else {
                        this
                    }
                }
            }"

            tvDo.text = VoiceLionTigerDataManager.get().winResultExtra?.consume_beans.toString()
            tvWin.text = VoiceLionTigerDataManager.get().winResultExtra?.win_beans.toString()
            // A non-empty compensation_tip wins over consume_tip. When both are empty, tvTips
            // is hidden.
            if (VoiceLionTigerDataManager.get().winResultExtra?.compensation_tip?.isNotEmpty() == true) {
                tvTips.toVisible()
                tvTips.text = VoiceLionTigerDataManager.get().winResultExtra?.compensation_tip
            } else if (VoiceLionTigerDataManager.get().winResultExtra?.consume_tip?.isNotEmpty() == true) {
                tvTips.toVisible()
                tvTips.text = VoiceLionTigerDataManager.get().winResultExtra?.consume_tip
            } else {
                tvTips.toGone()
            }

            // A null compensate_beans counts as 0, so tvGive and tvGiveTips stay hidden unless the
            // amount is above zero.
            if ((VoiceLionTigerDataManager.get().winResultExtra?.compensate_beans ?: 0L) > 0L) {
                tvGive.toVisible()
                tvGiveTips.toVisible()
                tvGive.text = VoiceLionTigerDataManager.get().winResultExtra?.compensate_beans.toString()
            } else {
                tvGive.toGone()
                tvGiveTips.toGone()
            }
            // Each known option_id sets the icon, both backgrounds, the bottom gradient, the title
            // and the animation together. Values 1 and 3 play one animation in imSvgSingle and
            // hide llTie, and 2 shows llTie and plays two animations. Any other value only swaps
            // the two backgrounds, leaving the icon, gradient, title and animation views as the
            // previous bind set them.
            when (VoiceLionTigerDataManager.get().winResultExtra?.option_id) {
                1 -> {
                    imgTigerBean.setImageResource(R.drawable.lion_tiger_win_icon)
                    ImageLoader.res(fragment?.fragmentActive, R.drawable.lion_result_bg_tiger_win).into(imBg)
                    ShapeHelper.setGradientColor(spBottomBg, R.color.skin_lion_002C2695, R.color.skin_lion_2C2695, R.color.skin_lion_2C2695)
                    ImageLoader.res(fragment?.fragmentActive, R.drawable.lion_result_lay_tiger_win).into(imResultBg)
                    imResultTitle.setImageResource(R.drawable.lion_place_blue_title)
                    imSvgSingle.toVisible()
                    llTie.toGone()
                    LionOrTigerUtils.playSvgAnim("svga/lion_tiger_win.svga", imSvgSingle, null)
                }
                2 -> {
                    imgTigerBean.setImageResource(R.drawable.lion_all_win_icon)
                    ImageLoader.res(fragment?.fragmentActive, R.drawable.lion_result_bg_tie_win).into(imBg)
                    ShapeHelper.setGradientColor(spBottomBg, R.color.skin_lion_0041208D, R.color.skin_lion_41208D, R.color.skin_lion_41208D)
                    ImageLoader.res(fragment?.fragmentActive, R.drawable.lion_result_lay_tie_win).into(imResultBg)
                    imResultTitle.setImageResource(R.drawable.lion_place_perpo_title)
                    imSvgSingle.toGone()
                    llTie.toVisible()
                    LionOrTigerUtils.playSvgAnim("svga/lion_lion_win.svga", imSvgWinLion, null)
                    LionOrTigerUtils.playSvgAnim("svga/lion_tiger_win.svga", imSvgWinTiger, null)
                }
                3 -> {
                    imgTigerBean.setImageResource(R.drawable.lion_lion_win_icon)
                    ImageLoader.res(fragment?.fragmentActive, R.drawable.lion_result_bg_lion_win).into(imBg)
                    ShapeHelper.setGradientColor(spBottomBg, R.color.skin_lion_004A1A8F, R.color.skin_lion_4A1A8F, R.color.skin_lion_4A1A8F)
                    ImageLoader.res(fragment?.fragmentActive, R.drawable.lion_result_lay_lion_win).into(imResultBg)
                    imResultTitle.setImageResource(R.drawable.lion_place_red_title)
                    imSvgSingle.toVisible()
                    llTie.toGone()
                    LionOrTigerUtils.playSvgAnim("svga/lion_lion_win.svga", imSvgSingle, null)
                }
                else -> {
                    ImageLoader.res(fragment?.fragmentActive, R.drawable.lion_result_bg_tie_win).into(imBg)
                    ImageLoader.res(fragment?.fragmentActive, R.drawable.lion_result_lay_tie_win).into(imResultBg)
                }

            }
            // All three rows are hidden first, so a list shorter than the previous one leaves the
            // unused rows hidden. A null list leaves all three hidden.
            groupUser1.toInVisible()
            groupUser2.toInVisible()
            groupUser3.toInVisible()
            VoiceLionTigerDataManager.get().winResultUsers?.run {
                // Only indices 0 to 2 fill a row, and entries past the third are skipped. A null
                // entry shows an empty name, 0 beans and the default avatar.
                for (index in indices) {
                    if (index == 0) {
                        ImageLoader.url(fragment?.fragmentActive, get(0)?.icon ?: "").circle().error(R.drawable.skin_user_default_avatar_circle_0).placeholder(R.drawable.skin_user_default_avatar_circle_0).into(imHeader1)
                        tvName1.text = get(0)?.name ?: ""
                        tvBeans1.text = (get(0)?.beans ?: 0L).toString()
                        groupUser1.toVisible()
                    }
                    if (index == 1) {
                        ImageLoader.url(fragment?.fragmentActive, get(1)?.icon ?: "").circle().error(R.drawable.skin_user_default_avatar_circle_0).placeholder(R.drawable.skin_user_default_avatar_circle_0).into(imHeader2)
                        tvName2.text = get(1)?.name ?: ""
                        tvBeans2.text = (get(1)?.beans ?: 0L).toString()
                        groupUser2.toVisible()
                    }
                    if (index == 2) {
                        ImageLoader.url(fragment?.fragmentActive, get(2)?.icon ?: "").circle().error(R.drawable.skin_user_default_avatar_circle_0).placeholder(R.drawable.skin_user_default_avatar_circle_0).into(imHeader3)
                        tvName3.text = get(2)?.name ?: ""
                        tvBeans3.text = (get(2)?.beans ?: 0L).toString()
                        groupUser3.toVisible()
                    }

                }
            }
        }
    }

    /**
     * Acts only while visible, so winResultExtra is cleared once per showing and calls while
     * hidden change nothing.
     */
    fun dismiss() {
        if (visibility == View.VISIBLE) {
            LogUtils.i("dev: dismiss")
            VoiceLionTigerDataManager.get().winResultExtra = null
            toGone()
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshCountDown() {
        if (visibility == View.VISIBLE) {
            if (binding == null) {
                return
            }
            // The countdown text changes only when cycleType is 3. When countdownShow is 1, the
            // text reads "1s" and the panel dismisses itself in the same call.
            if (VoiceLionTigerDataManager.get().cycleType == 3) {
                binding?.tvCountDown?.text = "${VoiceLionTigerDataManager.get().countdownShow}s"
                if (VoiceLionTigerDataManager.get().countdownShow <= 1) {
                    dismiss()
                }
            }
        }
    }

    fun show() {
        // Fills the views before the panel becomes visible.
        bindResult()
        toVisible()
        LogUtils.i("dev: show")
        //重新刷新背景音乐
        LiveEventBus.get("voice_refresh_sound_source", Int::class.java).post(3)
        LiveEventBus.get("voice_refresh_sound_source", Int::class.java).post(2)
    }

    companion object {
        @JvmStatic
        fun onCloseClick(view: VoiceLionTigerGameResultView, v: View) {
            view.dismiss()
        }
    }

    fun initView(fg: MvpFragment<*, *>) {
        fragment = fg
        setupViews()
    }

    /**
     * After this, bindResult and refreshCountDown return without touching any view.
     */
    fun onReleaseView() {
        binding = null
        fragment = null
    }

}
