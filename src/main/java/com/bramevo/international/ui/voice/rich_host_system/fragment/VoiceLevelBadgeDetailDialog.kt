/*
 * Shows one level badge in a centred dialog. show creates the dialog, stores the level info on it
 * and shows it under a fixed tag. onViewCreated then fills the title and badge image from that
 * info. When levelInfo is null, the title reads LV.0 and an empty image url is loaded.
 */
package com.bramevo.international.ui.voice.rich_host_system.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.international.R
import com.bramevo.international.ui.voice.modle.RoomUser

/**
 * A level badge of the user card (the host level, from 1, or the wealth level, from 2): the badge
 * and its level; tapping outside or the close button closes it.
 */
class VoiceLevelBadgeDetailDialog : BaseDialogFragment() {

    /**
     * Set by show before the dialog is shown, so it is in place when onViewCreated reads it.
     */
    var levelInfo: RoomUser.LevelInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_badge_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setGravity(Gravity.CENTER)
        val info = levelInfo
        // A null info or level shows LV.0; level 5 shows LV.5.
        view.findViewById<TextView>(R.id.tv_title).text = "LV.${info?.level ?: 0}"
        ImageLoader.url(fragmentActive, info?.badge_icon ?: "").into(view.findViewById<ImageView>(R.id.im_badge))
        // dismissAllowingStateLoss lets a tap after the state is saved still close the dialog,
        // where dismiss would throw.
        view.findViewById<View>(R.id.im_close).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.alpha_bg).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?, levelInfo: RoomUser.LevelInfo?): VoiceLevelBadgeDetailDialog? {
            // A null manager shows nothing and returns null.
            return manager?.let {
                VoiceLevelBadgeDetailDialog().apply {
                    this.levelInfo = levelInfo
                    show(it, "VoiceLevelBadgeDetailDialog")
                }
            }
        }
    }
}
