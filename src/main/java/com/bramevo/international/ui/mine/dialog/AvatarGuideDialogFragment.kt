/*
 * Lists the tips in a RecyclerView whose adapter is built inline over a fixed list of string
 * resource pairs. The dialog closes through its close button or its go-on button, and only the
 * go-on button also posts an event on the shared LiveEventBus key. showDia is how callers open it.
 */
package com.bramevo.international.ui.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogAvatarGuideBinding
import com.bramevo.international.databinding.ItemAvatarGuideLayoutBinding
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The avatar tips of the profile edit page; its button goes on to the avatar upload (the edit
 * page hears it as change 15).
 */
class AvatarGuideDialogFragment : DialogFragment() {

    /**
     * Each pair is a title resource followed by its content resource; the list order is the
     * display order and its size is the row count, three here.
     */
    private val tips = listOf(
        R.string.avatar_guide_face_title to R.string.avatar_guide_face_content,
        R.string.avatar_guide_own_title to R.string.avatar_guide_own_content,
        R.string.avatar_guide_review_title to R.string.avatar_guide_review_content
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAvatarGuideBinding.inflate(inflater, container, false)
        binding.dialogAvatarGuideRecyclerview.layoutManager = LinearLayoutManager(inflater.context)
        // The rows never change, so an anonymous adapter is enough and a position indexes straight
        // into tips.
        binding.dialogAvatarGuideRecyclerview.adapter = object : RecyclerView.Adapter<TipHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                TipHolder(ItemAvatarGuideLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: TipHolder, position: Int) {
                holder.binding.itemAvatarGuideTitle.setText(tips[position].first)
                holder.binding.itemAvatarGuideContent.setText(tips[position].second)
            }

            override fun getItemCount() = tips.size
        }
        binding.dialogAvatarGuideClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.dialogAvatarGuideBtn.setOnClickListener {
            // The dialog is dismissed before the event is posted, and the state-loss variant is
            // used so that a click arriving after the host has saved its state does not throw.
            dismissAllowingStateLoss()
            // Subscribers to KEY_EVENT_MODIFY_CHANGE tell events apart by type, and a fresh
            // ModifyDialogModel is built for each click.
            LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").post(ModifyDialogModel().apply { type = 15 })
        }
        return binding.root
    }

    class TipHolder(val binding: ItemAvatarGuideLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun showDia(activity: FragmentActivity) {
            // The fragment tag is the class's simple name.
            AvatarGuideDialogFragment().show(activity.supportFragmentManager, AvatarGuideDialogFragment::class.java.simpleName)
        }
    }
}
