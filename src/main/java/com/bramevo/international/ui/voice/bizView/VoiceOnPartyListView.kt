package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.international.databinding.ViewVoicePartyOnListBinding
import com.bramevo.international.ui.voice.modle.VoicePartyPrograms

/**
 * The voice room's party list while the party runs: the rooms of the programme. The title opens and
 * closes the list; showListAndHide closes it again after the given seconds.
 */
class VoiceOnPartyListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewVoicePartyOnListBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = VoicePartyRoomListAdapter()
    private val hideTask = Runnable { hideList() }

    init {
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = adapter
        binding.slTitle.setOnClickListener {
            if (binding.cardRoot.visibility == View.VISIBLE) hideList() else showList()
        }
        hideList()
    }

    fun refreshData(list: MutableList<VoicePartyPrograms>) {
        adapter.setNewData(list)
    }

    fun showList() {
        removeCallbacks(hideTask)
        binding.cardRoot.visibility = View.VISIBLE
        binding.imArr.rotation = 180f
    }

    fun showListAndHide(hideSeconds: Long) {
        showList()
        postDelayed(hideTask, hideSeconds * 1000)
    }

    fun hideList() {
        removeCallbacks(hideTask)
        binding.cardRoot.visibility = View.GONE
        binding.imArr.rotation = 0f
    }

    fun onRelease() {
        removeCallbacks(hideTask)
    }
}
