/*
 * Shows a full-screen result card for a finished round, filled from the shared
 * LionTigerDataManager singleton. winResultExtra supplies the round id, stake, winnings, tips,
 * compensation and the option_id that picks the styling, and winResultUsers supplies up to three
 * listed players. The companion show() builds the dialog and attaches the listener, then
 * onViewCreated fills the views once and starts listening for state events. The dialog closes from
 * the close button or when a countdown tick reaches one second, and dismiss() clears
 * winResultExtra before notifying the listener.
 */
package com.bramevo.international.ui.lion_tiger.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLionWinResultBinding
import com.bramevo.international.ui.lion_tiger.data.LionTigerDataManager
import com.bramevo.international.ui.lion_tiger.utils.LionOrTigerUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class WinResultDialog : BaseAnimDialogFragment<DialogLionWinResultBinding>() {

    /**
     * Only onDialogViewDestroy is used, called from dismiss() after winResultExtra has been
     * cleared.
     */
    var dialogClickListener: BaseTipsDialog.DialogClickListener? = null

    override fun getAnimView(): View? {
        // Null when no binding is held.
        return mViewBinding?.cardRoot
    }

    override fun getAnimDuration(): Long {
        return 300L
    }

    override fun getDialogWindowStyle(): Int {
        return R.style.dialogFragmentFullScreenWithShadow
    }

    override fun getCancelAble(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        // Every start posts two sound-refresh events in a fixed order, value 3 and then value 2.
        LiveEventBus.get("KEY_EVENT_REFRESH_SOUND", Int::class.java)
            .post(3)
        LiveEventBus.get("KEY_EVENT_REFRESH_SOUND", Int::class.java)
            .post(2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeRefreshState()
    }


    private fun initView() {
        mViewBinding?.run {
            loadBackgroundImages()
            imClose.setOnClickListener {
                dismiss()
            }
            // currentModel 2 selects one variant for the three bean labels' start drawables and
            // also blocks the tip text further down.
            val isTigerCurrent = (LionTigerDataManager.get().currentModel == 2)
            LionOrTigerUtils.setStartDrawableWithModel(tvBeans1, isTigerCurrent)
            LionOrTigerUtils.setStartDrawableWithModel(tvBeans2, isTigerCurrent)
            LionOrTigerUtils.setStartDrawableWithModel(tvBeans3, isTigerCurrent)
            // Only the last four characters are kept. For example, gid 1234567 shows "ID: 4567". A
            // null winResultExtra turns into the text "null", which has length 4 and is shown
            // unchanged.
            var gidShow = LionTigerDataManager.get().winResultExtra?.gid.toString()
            if (gidShow.length > 4) {
                gidShow = gidShow.substring(gidShow.length - 4, gidShow.length)
            }
            tvGid.text = "ID: "+gidShow
            // These read the same nullable object, so a missing winResultExtra shows "null" in
            // both fields.
            tvDo.text =LionTigerDataManager.get().winResultExtra?.consume_beans.toString()
            tvWin.text = LionTigerDataManager.get().winResultExtra?.win_beans.toString()
            // compensation_tip wins over consume_tip. If both are null or empty, tvTips is never
            // made visible here.
            if (!isTigerCurrent) {
                if (!LionTigerDataManager.get().winResultExtra?.compensation_tip.isNullOrEmpty()) {
                    tvTips.toVisible()
                    tvTips.text = LionTigerDataManager.get().winResultExtra?.compensation_tip
                } else if (!LionTigerDataManager.get().winResultExtra?.consume_tip.isNullOrEmpty()) {
                    tvTips.toVisible()
                    tvTips.text = LionTigerDataManager.get().winResultExtra?.consume_tip
                }
            }
            // A null amount counts as 0, so the give views only become visible for a positive
            // amount.
            val compensateBeans = LionTigerDataManager.get().winResultExtra?.compensate_beans?:0L
            if (compensateBeans > 0L) {
                tvGive.toVisible()
                tvGiveTips.toVisible()
                tvGive.text = LionTigerDataManager.get().winResultExtra?.compensate_beans.toString()
            }
            // Any option_id other than 1, 2 or 3, including null, matches no branch. The images
            // from loadBackgroundImages and the layout's visibility for the animation views then
            // stay as they are.
            when(LionTigerDataManager.get().winResultExtra?.option_id){
                1 ->{
                    //虎赢
                    tvTigerBean.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.lion_tiger_win_icon), null);
                    imBg.setImageResource(R.drawable.lion_result_bg_tiger_win)
                    ShapeHelper.setGradientColor(
                        spBottomBg,
                        R.color.skin_lion_002C2695,
                        R.color.skin_lion_2C2695,
                        R.color.skin_lion_2C2695
                    )
                    imResultBg.setImageResource(R.drawable.lion_result_lay_tiger_win)
                    imResultTitle.setImageResource(R.drawable.lion_place_blue_title)

                    imSvgSingle.toVisible()
                    llTie.toGone()
                    LionOrTigerUtils.playSvgAnim(
                        "svga/lion_tiger_win.svga",
                        imSvgSingle,
                        null
                    )
                }
                2 ->{
                    //和
                    tvTigerBean.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.lion_all_win_icon), null);
                    imBg.setImageResource(R.drawable.lion_result_bg_tie_win)
                    ShapeHelper.setGradientColor(
                        spBottomBg,
                        R.color.skin_lion_0041208D,
                        R.color.skin_lion_41208D,
                        R.color.skin_lion_41208D
                    )
                    imResultBg.setImageResource(R.drawable.lion_result_lay_tie_win)
                    imResultTitle.setImageResource(R.drawable.lion_place_perpo_title)

                    // The tie case hides the single animation view and plays both files in the tie
                    // row instead.
                    imSvgSingle.toGone()
                    llTie.toVisible()
                    LionOrTigerUtils.playSvgAnim(
                        "svga/lion_lion_win.svga",
                        imSvgWinLion,
                        null
                    )
                    LionOrTigerUtils.playSvgAnim(
                        "svga/lion_tiger_win.svga",
                        imSvgWinTiger,
                        null
                    )
                }
                3 ->{
                    //狮赢
                    tvTigerBean.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.lion_lion_win_icon), null);
                    imBg.setImageResource(R.drawable.lion_result_bg_lion_win)
                    ShapeHelper.setGradientColor(
                        spBottomBg,
                        R.color.skin_lion_004A1A8F,
                        R.color.skin_lion_4A1A8F,
                        R.color.skin_lion_4A1A8F
                    )
                    imResultBg.setImageResource(R.drawable.lion_result_lay_lion_win)
                    imResultTitle.setImageResource(R.drawable.lion_place_red_title)

                    imSvgSingle.toVisible()
                    llTie.toGone()
                    LionOrTigerUtils.playSvgAnim(
                        "svga/lion_lion_win.svga",
                        imSvgSingle,
                        null
                    )
                }
            }
            // If the list is null nothing is shown. Only indices 0 to 2 have views, so entries
            // beyond the third are skipped by the when.
            LionTigerDataManager.get().winResultUsers?.run {
                for (index in 0 until this.size) {
                    when(index){
                        0 -> {
                            // Each slot loads a circular avatar, with the default avatar as
                            // placeholder and on error. A null entry or icon passes an empty URL.
                            ImageLoader.url(
                                fragmentActive,
                                get(0)?.icon ?: ""
                            ).circle()
                                .error(R.drawable.skin_user_default_avatar_circle_0)
                                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                                .into(imHeader1)
                            tvName1.text = get(0)?.name ?: ""
                            // A null entry or null beans shows 0. The group is shown even when the
                            // entry itself is null.
                            tvBeans1.text = "${get(0)?.beans ?: 0L}"
                            groupUser1.toVisible()
                        }
                        1 -> {
                            ImageLoader.url(
                                fragmentActive,
                                get(1)?.icon ?: ""
                            ).circle()
                                .error(R.drawable.skin_user_default_avatar_circle_0)
                                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                                .into(imHeader2)
                            tvName2.text = get(1)?.name ?: ""
                            tvBeans2.text = "${get(1)?.beans ?: 0L}"
                            groupUser2.toVisible()
                        }
                        2 -> {
                            ImageLoader.url(
                                fragmentActive,
                                get(2)?.icon ?: ""
                            ).circle()
                                .error(R.drawable.skin_user_default_avatar_circle_0)
                                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                                .into(imHeader3)
                            tvName3.text = get(2)?.name ?: ""
                            tvBeans3.text = "${get(2)?.beans ?: 0L}"
                            groupUser3.toVisible()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the tie-result images into imBg and imResultBg first. The option_id branches in
     * initView set their own images on the same views.
     */
    private fun loadBackgroundImages() {
        mViewBinding?.run {
            ImageLoader.res(fragmentActive, R.drawable.lion_result_bg_tie_win)
                .into(imBg)
            ImageLoader.res(fragmentActive, R.drawable.lion_result_lay_tie_win)
                .into(imResultBg)

        }
    }

    private fun observeRefreshState() {
        // The observer is bound to this fragment as lifecycle owner. The event's value is ignored,
        // and each tick re-reads the singleton.
        LiveEventBus.get("KEY_EVENT_REFRESH_STATE", Int::class.java)
            .observe(
                this,
                Observer {
                    // Only cycleType 3 drives the countdown. For example, countdownShow 5 shows
                    // "5s", and a tick at 1 or below closes the dialog.
                    if (LionTigerDataManager.get().cycleType == 3) {
                        mViewBinding?.tvCountDown?.text = "${LionTigerDataManager.get().countdownShow}s"
                        if (LionTigerDataManager.get().countdownShow <= 1L) {
                            dismiss()
                        }
                    }
                })
    }

    /**
     * The shared result is cleared after the fragment's own dismiss. Reading it again later gives
     * null until it is set anew. The listener is told last.
     */
    override fun dismiss() {
        super.dismiss()
        LionTigerDataManager.get().winResultExtra = null
        dialogClickListener?.onDialogViewDestroy()
    }

    companion object {
        @JvmStatic
        fun show(
            fm: FragmentManager?,
            clickListener: BaseTipsDialog.DialogClickListener?
        ): WinResultDialog? {
            // Without a FragmentManager nothing is created and the caller gets null.
            if (fm == null) {
                return null
            }
            val dialog = WinResultDialog()
            dialog.dialogClickListener = clickListener
            // The listener must be set before show, so it is in place by the time dismiss() runs.
            // The dialog is added under an empty tag.
            dialog.show(fm, "")
            return dialog
        }
    }
}
