/*
 * Holds an ItemVoiceRoomHeaderRankBinding, whose root serves as the RecyclerView item view.
 */
package com.bramevo.international.ui.voice.bizView

import androidx.recyclerview.widget.RecyclerView
import com.bramevo.international.databinding.ItemVoiceRoomHeaderRankBinding

class RankHolder(val binding:ItemVoiceRoomHeaderRankBinding) : RecyclerView.ViewHolder(binding.root)
