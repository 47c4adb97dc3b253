/*
 * A panel shows a GamesLottery's ticket count, the beans needed for a spin, and a progress bar,
 * and opens the lottery's web page in a dialog when its title background is tapped. initView binds
 * each update: it hides the panel for null data, inflates the layout on first use, and plays a
 * "+N" fade-in and fade-out only for a strictly newer update. The fade-in's end action posts the
 * fade-out through the companion helpers. The fade-out reports back to this view as its Animator
 * listener, which clears the animating flag. onReleaseView cancels the animation and forgets the
 * binding and the last animated lottery.
 */
package com.bramevo.international.ui.lion_tiger.bizview

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.module.ui.util.formatWithUnitsFloor
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewLionOrTigerTicketBinding
import com.bramevo.international.ui.lion_tiger.data.GamesLottery
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.bramevo.international.ui.live.util.setCenterImgResToText
import com.bramevo.international.ui.live.util.setTextColor

class LionTigerTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {

    /**
     * Created on the first non-null initView and set to null by onReleaseView, so the next bind
     * inflates the layout again.
     */
    private var binding: ViewLionOrTigerTicketBinding? = null
    /**
     * The last update whose ticket gain was animated; its last_updated_at decides whether a later
     * update animates.
     */
    private var lottery: GamesLottery? = null
    /**
     * Stays true from the fade-in start until the fade-out's onAnimationEnd or onReleaseView, so
     * startAnimation ignores calls in that window.
     */
    private var animating = false

    @SuppressLint("SetTextI18n")
    fun initView(gamesLottery: GamesLottery?) {
        // Null data only hides the view; binding and lottery are kept.
        if (gamesLottery == null) {
            toGone()
            return
        }
        toVisible()
        if (binding == null) {
            binding =
                ViewLionOrTigerTicketBinding.inflate(LayoutInflater.from(context), this, true)
        }
        binding?.apply {
            ivTitleGameBg.toVisible()
            progressView.toVisible()
            tvTitleGameTips.toVisible()
            ivTitleGameRight.toVisible()
            // 新增票时
            if (gamesLottery.change_tickets > 0) {
                // Only a strictly newer timestamp animates: a stored value of 1000 and an incoming
                // 1000 hide tvAdd instead. With no stored lottery the threshold is 0.
                if (gamesLottery.last_updated_at > (lottery?.last_updated_at ?: 0L)) {
                    lottery = gamesLottery
                    tvAdd.text = "+${gamesLottery.change_tickets}"
                    startAnimation(tvAdd)
                } else {
                    tvAdd.alpha = 0f
                }
            } else {
                tvAdd.alpha = 0f
            }
            // The format argument prefixes the bean amount with "&$". A null need_beans leaves
            // only that prefix, and the white colouring then targets an empty string.
            val formatString = ContextCompat.getString(context, R.string.bd_me_game_spin_desc)
            val builder = SpannableStringBuilder(
                String.format(
                    formatString,
                    "&\$${gamesLottery.need_beans ?: ""}"
                )
            )
            val text = setCenterImgResToText(
                3,
                builder.setTextColor(R.color.white, gamesLottery.need_beans ?: "", 1),
                R.drawable.skin_boost_beans_mark,
                12f,
                12f
            )
            tvTitleGameTips.text = text
            progressView.setDefaultColor(
                4f,
                *intArrayOf(R.color.color_26FFFFFF, R.color.color_26FFFFFF)
            )
                .setDefaultStrokeColor(
                    4f, *intArrayOf(R.color.transparent, R.color.transparent)
                )
                .setShapeProgressColor(
                    4f, *intArrayOf(R.color.game_progress_start, R.color.game_progress_end)
                )
                .build(0f)
            // percent is read as a fraction, so 0.37 gives 37; the cast truncates, so 0.999 gives
            // 99.
            progressView.progress = (gamesLottery.percent * 100).toInt()
            ivProgressShape.layoutParams = (ivProgressShape.layoutParams as? LayoutParams)?.apply {
                // Zero or less clears the image and collapses the width. Otherwise the width
                // follows the progress, so 37 makes the shape 0.37 of the constrained width.
                matchConstraintPercentWidth = if (progressView.progress <= 0) {
                    ivProgressShape.setImageResource(0)
                    0f
                } else {
                    ivProgressShape.setImageResource(R.drawable.icon_game_ticket_progress)
                    progressView.progress / 100f
                }
            }
            tvBeans.text = formatWithUnitsFloor(gamesLottery.tickets)
            // The listener is replaced on every bind, so a tap always uses the latest
            // gamesLottery.
            ivTitleGameBg.setOnClickListener {
                showLotteryWebDialog(gamesLottery, it)
            }
        }
    }

    private fun showLotteryWebDialog(gamesLottery: GamesLottery, it: View) {
        // The dialog height is 76% of the portrait screen height, so 2000 px gives 1520, and it is
        // passed to the page as a URL parameter.
        val height = (AppInfo.screenHeightForPortrait * 0.76).toInt()
        // A null link leaves a URL made only of the appended parameters.
        var url = (gamesLottery.link ?: "") +
                "&bg_model=hide&title_model=hide&height=${height}&gravity=4&title_top_left=24&title_top_right=24"
        // O 及以上使用 2038 窗口类型，否则使用 2002
        url += if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "&window_type=2038"
        } else {
            "&window_type=2002"
        }
        // The dialog is shown through the child manager of the activity's first fragment. If the
        // context is no FragmentActivity or it has no fragments, nothing is shown. Exceptions
        // thrown by show are caught and printed.
        val fragment: BaseDialogFragment = LiveWebViewDialogFragment(url)
        (context as? FragmentActivity)?.supportFragmentManager?.fragments?.getOrNull(0)?.let { host ->
            try {
                fragment.show(host.childFragmentManager, LiveWebViewDialogFragment::class.java.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAnimationStart(p0: Animator) {
    }

    /**
     * Only the fade-out registers this listener, since the fade-in sets null, so the flag clears
     * once the whole cycle ends.
     */
    override fun onAnimationEnd(p0: Animator) {
        animating = false
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }

    fun onReleaseView() {
        binding?.tvAdd?.animate()?.cancel()
        animating = false
        binding = null
        lottery = null
    }

    /**
     * The view starts 4dp up and transparent, then only alpha animates to 1 over 200 ms. After
     * that the end action hands off to the delayed fade-out.
     */
    fun startAnimation(view: View) {
        if (animating) return
        animating = true
        view.alpha = 0f
        view.translationY = (-4).dp2px(context).toFloat()
        view.animate()
            .alpha(1f)
            .setDuration(200)
            .setListener(null)
            .withEndAction { scheduleFadeOut(view, this) }
            .start()
    }

    companion object {
        @JvmStatic
        private fun scheduleFadeOut(view: View, ticketView: LionTigerTicketView) {
            // Keeps the "+N" fully visible for 300 ms before the fade-out.
            view.postDelayed({ fadeOutTicket(view, ticketView) }, 300L)
        }

        @JvmStatic
        private fun fadeOutTicket(view: View, ticketView: LionTigerTicketView) {
            // Moves to 16dp up while fading to transparent over 300 ms, with the ticket view as
            // listener so its onAnimationEnd resets animating.
            view.animate()
                .translationY((-16).dp2px(ticketView.context).toFloat())
                .alpha(0f)
                .setDuration(300)
                .setListener(ticketView)
                .start()
        }
    }
}
