/*
 * Opens and closes one list card, with a single Runnable for the timed close. showList and
 * hideList set the card's visibility and the arrow's rotation, and each first cancels the pending
 * hideTask, so a manual toggle overrides a timed close. showListAndHide opens the card and
 * schedules hideTask, and onRelease cancels it. The constructor inflates one of two layouts, takes
 * the same four views from either binding, and starts with the card closed.
 */
package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.international.databinding.ViewVoicePartyOffListBinding
import com.bramevo.international.databinding.ViewVoicePartyOnListBinding
import com.bramevo.international.ui.voice.modle.VoicePartyPrograms

/**
 * The voice room's party list while the party runs: the rooms of the programme. The title opens and
 * closes the list; showListAndHide closes it again after the given seconds. With offList it shows the
 * list before the party starts (VoiceOffPartyListView), on its own layout.
 */
open class VoiceOnPartyListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, offList: Boolean = false
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in init from whichever binding was inflated.
     */
    private val cardRoot: View
    private val imArr: View
    private val adapter = VoicePartyRoomListAdapter()
    /**
     * One kept instance, so removeCallbacks can find and cancel the posted task.
     */
    private val hideTask = Runnable { hideList() }

    init {
        val inflater = LayoutInflater.from(context)
        val slTitle: View
        val recycleView: RecyclerView
        if (offList) {
            val binding = ViewVoicePartyOffListBinding.inflate(inflater, this, true)
            cardRoot = binding.cardRoot; imArr = binding.imArr; slTitle = binding.slTitle; recycleView = binding.recycleView
        } else {
            val binding = ViewVoicePartyOnListBinding.inflate(inflater, this, true)
            cardRoot = binding.cardRoot; imArr = binding.imArr; slTitle = binding.slTitle; recycleView = binding.recycleView
        }
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.adapter = adapter
        slTitle.setOnClickListener {
            if (cardRoot.visibility == View.VISIBLE) hideList() else showList()
        }
        hideList()
    }

    fun refreshData(list: MutableList<VoicePartyPrograms>) {
        adapter.setNewData(list)
    }

    fun showList() {
        removeCallbacks(hideTask)
        cardRoot.visibility = View.VISIBLE
        imArr.rotation = 180f
    }

    fun showListAndHide(hideSeconds: Long) {
        showList()
        // Seconds become milliseconds (5 gives 5000). showList has already cancelled any earlier
        // timer, so only the latest delay counts.
        postDelayed(hideTask, hideSeconds * 1000)
    }

    fun hideList() {
        removeCallbacks(hideTask)
        // GONE, so the closed card takes no space in the layout.
        cardRoot.visibility = View.GONE
        imArr.rotation = 0f
    }

    fun onRelease() {
        removeCallbacks(hideTask)
    }
}
