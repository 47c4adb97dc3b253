/*
 * Shows today's or yesterday's lion-tiger user ranking from data already held in the
 * VoiceLionTigerDataManager singleton; no request is made here. The chosen tab lives in the
 * manager's currentHistoryTab, is reset to 0 on each open and flips on each tap of
 * tvRankingChange. refreshRankingList then rebuilds the list, empty text, button label, the
 * caller's own beans and rank, and the countdown's visibility. A countdown bound to the dialog's
 * lifecycle runs from rankingCountdown and is destroyed in onReleaseView.
 */
package com.bramevo.international.ui.lion_tiger.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLionUserRankingBinding
import com.bramevo.international.ui.lion_tiger.adapter.VoiceUserRankListAdapter
import com.bramevo.international.ui.lion_tiger.data.VoiceLionTigerDataManager
import java.util.concurrent.TimeUnit

class VoiceLionUserRankingDialog : CommonMvpDialogFragment<DialogLionUserRankingBinding>() {
    private var rankListAdapter: VoiceUserRankListAdapter? = null

    private fun initView() {
        mViewBinding?.apply {
            ImageLoader.res(
                fragmentActive,
                R.drawable.skin_game_ranking_dlg_bg
            ).into(bodyViewBg)

            root.setOnClickedListener {
                dismiss()
            }
            // Setting a null listener still marks the body clickable, so taps on it do not fall
            // through to the root and dismiss the dialog.
            bodyViewBg.setOnClickListener(null)
            rankListAdapter = VoiceUserRankListAdapter(fragmentActive)
            // Seconds left for the ranking period; a negative value skips starting the countdown.
            val interval = VoiceLionTigerDataManager.get().rankingCountdown
            if (interval >= 0) {
                tvCountdown.bindLifecycle(this@VoiceLionUserRankingDialog)
                    .setIsAddPrefix(false)
                    .setSecondsAddPrefix(true)
                    .startCountDown(interval, TimeUnit.SECONDS)
            }

            recyclerView.adapter = rankListAdapter
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rankListAdapter?.setLoadMoreView(RecyclerviewLoadMoreView())
            // Load-more stays off because the whole list comes from the manager at once.
            rankListAdapter?.setEnableLoadMore(false)

            imClose.setOnClickedListener {
                dismiss()
            }
            imgAbout.setOnClickedListener {
                // Uses childFragmentManager so the rules dialog is attached under this dialog.
                VoiceLionUserRankingAboutDialog.show(childFragmentManager)
            }
            // Flips the tab 0 to 1 and 1 to 0; any nonzero value also becomes 0.
            tvRankingChange.setOnClickListener {
                VoiceLionTigerDataManager.get().currentHistoryTab =
                    if (VoiceLionTigerDataManager.get().currentHistoryTab == 0) 1 else 0
                refreshRankingList()
            }

            // With no levelInfo, the avatar, name and badge keep whatever the layout shows; a null
            // icon is passed as an empty URL.
            VoiceLionTigerDataManager.get().levelInfo?.let { levelInfo ->
                ImageLoader.url(fragmentActive, levelInfo.icon ?: "")
                    .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                    .into(imgAvatar)
                tvName.text = levelInfo.name
                ImageLoader.url(fragmentActive, levelInfo.level_icon ?: "")
                    .circle()
                    .into(imgBadge)
            }

            // The manager keeps the tab across dialogs, so it is reset here to open on today's
            // ranking.
            VoiceLionTigerDataManager.get().currentHistoryTab = 0
            tvCountdown.toVisible()
            refreshRankingList()
        }
    }

    override fun getDialogAnimations(): Int {
        return com.bramevo.android.module.ui.R.style.dialogFragmentNullAnimStyle
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    /**
     * Stops the countdown before the base class releases the binding it lives in.
     */
    override fun onReleaseView() {
        mViewBinding?.tvCountdown?.onDestroy()
        super.onReleaseView()
    }

    // Tab 0 shows today's ranking, the other tab yesterday's
    fun refreshRankingList() {
        mViewBinding?.apply {
            if (VoiceLionTigerDataManager.get().currentHistoryTab == 0) {
                val ranking = VoiceLionTigerDataManager.get().dailyRanking
                if (!ranking.isNullOrEmpty()) {
                    tvEmptyView.toGone()
                } else {
                    tvEmptyView.toVisible()
                    tvEmptyView.text = getString(R.string.bd_voice_game_liontiger_rulepupup_copy2)
                }
                tvRankingChange.text = getString(R.string.bd_voice_game_liontiger_rankpupup_button2)
                rankListAdapter?.setNewData(ranking)
                // There is no fallback here, so with no daily self entry tvBeans and tvNumber keep
                // their previous text.
                VoiceLionTigerDataManager.get().dailyRankingSelf?.let { self ->
                    tvBeans.text = self.beans.toString()
                    // Ranks are zero-based in the data: -1 shows "-", and 0 shows "1".
                    tvNumber.text = if (self.ranking == -1) "-" else (self.ranking +1).toString()
                }
                // The countdown is shown only on today's tab.
                tvCountdown.toVisible()
            } else {
                val ranking = VoiceLionTigerDataManager.get().yesterdayRanking
                if (!ranking.isNullOrEmpty()) {
                    tvEmptyView.toGone()
                } else {
                    tvEmptyView.toVisible()
                    tvEmptyView.text = getString(R.string.bd_voice_game_liontiger_rulepupup_copy3)
                }
                tvRankingChange.text = getString(R.string.bd_voice_game_liontiger_rankpupup_button1)
                rankListAdapter?.setNewData(ranking)
                // With no self entry, beans and number show "-".
                VoiceLionTigerDataManager.get().yesterdayRankingSelf?.let { self ->
                    tvBeans.text = self.beans.toString()
                    tvNumber.text = if (self.ranking == -1) "-" else (self.ranking +1).toString()
                } ?: run {
                    tvBeans.text = "-"
                    tvNumber.text = "-"
                }
                // Yesterday's ranking is final, so the countdown is hidden.
                tvCountdown.toGone()
            }
        }

    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?): VoiceLionUserRankingDialog? {
            if (manager == null) {
                return null
            }
            // The tag lets the same name identify this dialog in the fragment manager; a null
            // manager yields null without showing anything.
            val dialog = VoiceLionUserRankingDialog()
            dialog.show(manager, "LionUserRankingDialog")
            return dialog
        }
    }


}
