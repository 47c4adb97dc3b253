/*
 * Shows a voice room's level: badge, background, current and next level, a progress bar,
 * experience text and a tabbed pager of privileges. show() stores the room data in the arguments.
 * onInitView then reads the presenter's data and fills the views from its room_level_info and
 * room_level_privilege_info fields. One tab title and one child fragment are built per privilege
 * entry, in the same order, and the pager opens on the active entry. The dialog also listens on
 * the VOICE_CHANGE_DIALOG bus and closes itself when event -1 is posted, as the helper dialog's
 * close button does.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceRoomLevelBinding
import com.bramevo.international.ui.voice.adapter.VoiceRoomAddManagerStateAdapter
import com.bramevo.international.ui.voice.modle.VoiceRoomChangeDialogModel
import com.bramevo.international.ui.voice.presenter.VoiceRoomLevelPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceRoomLevelDialog : MvpDialogFragment<VoiceRoomLevelPresenter, DialogVoiceRoomLevelBinding>() {

    /**
     * The fixed height of 529.5dp is converted to pixels for the current screen density.
     */
    override fun getDialogHeight() = UiUtils.dip2px(context, 529.5f)

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The observer is tied to this fragment's lifecycle. Events other than -1 are ignored, and
        // dismissAllowingStateLoss lets the close go through even after state has been saved.
        LiveEventBus.get("VOICE_CHANGE_DIALOG", VoiceRoomChangeDialogModel::class.java)
            .observe(this) {
                if (it.event == -1) {
                    dismissAllowingStateLoss()
                }
            }
    }

    companion object {

        /**
         * Returns null without showing anything when manager is null; otherwise the room data
         * travels in the argument bundle under the key "data".
         */
        @JvmStatic
        fun show(manager: FragmentManager?, data: AudioRoomChatExtraData?): VoiceRoomLevelDialog? {
            return manager?.let {
                VoiceRoomLevelDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("data", data)
                    }
                }.apply {
                    show(manager, "")
                }
            }
        }
    }

    private var pagerAdapter: VoiceRoomAddManagerStateAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            // The help dialog is shown with the child fragment manager, so it is nested under this
            // dialog.
            it.ivHelper.setOnClickedListener {
                VoiceRoomLevelHelperDialog.show(childFragmentManager)
            }
            // Nothing below runs when the presenter or its data is null, so the views keep their
            // layout defaults. A missing level shows as "LV.0".
            peekPresenter()?.getData()?.let { data ->
                ImageLoader.url(fragmentActive, data.room_level_info?.badge_icon_big ?: "").into(it.ivTitleLevel)
                ImageLoader.url(fragmentActive, data.room_level_info?.bg_img ?: "").into(it.ivTitleBg)
                it.tvLevelStart.text = "LV.${data.room_level_info?.level ?: 0}"
                it.tvLevelEnd.text = "LV.${data.room_level_info?.next_level ?: 0}"
                it.progressView.setDefaultColor(
                    5.5f, *intArrayOf(
                        R.color.color_19FFFFFF, R.color.color_19FFFFFF
                    )
                )
                    .setDefaultStrokeColor(
                        5.5f, *intArrayOf(
                            R.color.color_19FFFFFF, R.color.color_19FFFFFF, R.color.color_19FFFFFF
                        )
                    )
                    .setShapeProgressColor(
                        5.5f, *arrayOf(
                            data.room_level_info?.text_color ?: "", data.room_level_info?.text_color ?: ""
                        )
                    ).build(0.5f)
                // The percent string is parsed with 0f passed as the fallback and scaled to a
                // whole number, so "0.35" gives a progress of 35.
                it.progressView.setProgress(((StringUtils.StringToFloat(
                    data.room_level_info?.percent,
                    0f
                ) * 100)).toInt())
                it.tvProgressDesc.text = data.room_level_info?.desc ?: ""

                it.tvExp.text = data.room_level_info?.exp ?: ""
                it.tvExp.setTextColor(Color.parseColor(data.room_level_info?.text_color ?: "#F5F5F5"))

                // currentType ends as the index of the last entry whose is_active is 1, or 0 if
                // none is active. With active entries at indexes 1 and 3, the pager opens on 3.
                var currentType = 0
                val chapter = mutableListOf<String>()
                data.room_level_privilege_info?.forEachIndexed { index, value ->
                    if (value.is_active == 1) {
                        currentType = index
                    }
                    chapter.add(value.tab_name ?: "")
                }

                pagerAdapter = VoiceRoomAddManagerStateAdapter(childFragmentManager, lifecycle)
                it.viewPager.adapter = pagerAdapter
                // Tune the ViewPager2's inner RecyclerView: no prefetch, small cache
                it.viewPager.getChildAt(0).apply {
                    if (this is RecyclerView) {
                        layoutManager?.isItemPrefetchEnabled = false
                        // The pool keeps zero recycled views of view type 7.
                        recycledViewPool.setMaxRecycledViews(7, 0)
                        setItemViewCacheSize(1)
                    }
                }
                // Each child fragment gets only its own entry's privileges, so its position
                // matches the tab title at the same index in chapter.
                val micFragments = mutableListOf<VoiceRoomLevelChildFragment>()
                data.room_level_privilege_info?.forEach { value ->
                    micFragments.add(VoiceRoomLevelChildFragment().apply {
                        setPrivileges(value.privileges)
                    })
                }
                // With no privilege entries, the adapter gets no pages and the tab strip is left
                // unbound.
                if (chapter.isNotEmpty()) {
                    pagerAdapter?.setPagerData(chapter, micFragments)
                    it.tabView.setTextSelectColor(Color.parseColor(data.room_level_info?.text_color ?: "#F5F5F5"))
                    it.tabView.setViewPager2(it.viewPager, chapter.toTypedArray())
                    it.viewPager.setCurrentItem(currentType)
                }
            }
        }
    }
}
