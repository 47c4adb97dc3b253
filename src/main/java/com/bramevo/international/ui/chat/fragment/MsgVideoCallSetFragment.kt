/*
 * Shows three alert rows, each tied to a warning value. A tap stores that value in
 * MinePreferencesUtils and redraws the marks. The marks are always read back from the stored
 * preference rather than kept in the view.
 */
package com.bramevo.international.ui.chat.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.international.R
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils

/**
 * How an incoming video call alerts (MinePreferencesUtils.getVideoCallWarning: 1 sound,
 * 2 vibration, 3 both); the chosen row carries the check mark.
 */
class MsgVideoCallSetFragment : BaseFragment() {

    private val rows = ArrayList<Pair<Int, TextView>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_msg_video_call_set, container, false)
        // The view can be made again for the same fragment, and clearing drops the rows of the old
        // view.
        rows.clear()
        rows.add(1 to view.findViewById(R.id.msg_video_call_set_sound))
        rows.add(2 to view.findViewById(R.id.msg_video_call_set_vibrate))
        rows.add(3 to view.findViewById(R.id.msg_video_call_set_both))
        for ((warning, row) in rows) {
            row.setOnClickListener {
                MinePreferencesUtils.setVideoCallWarning(warning)
                showSelected()
            }
        }
        showSelected()
        return view
    }

    private fun showSelected() {
        val selected = MinePreferencesUtils.getVideoCallWarning()
        for ((warning, row) in rows) {
            // Only the row whose value equals the stored one gets the end drawable, so a stored
            // value outside 1 to 3 marks no row.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (warning == selected) R.drawable.video_call_set_select else 0, 0)
        }
    }

    companion object {
        @JvmStatic
        fun showFragment(context: Context?) {
            // A null context opens nothing.
            context ?: return
            TerminalActivity.showFragment(context, MsgVideoCallSetFragment::class.java, null)
        }
    }
}
