/*
 * show(data, position) puts the tier list and the index into arguments, and the overload that
 * takes an activity also shows the dialog. onInitView reads both back, hides the banner, and
 * inflates a single item view into the layout. It picks the gift picture by position and fills
 * level and cost from the tier at that index, if there is one.
 */
package com.bramevo.international.ui.rally_call.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogRallyCallPreviewBinding
import com.bramevo.international.databinding.DialogRallyCallPreviewItemBinding
import com.bramevo.international.ui.rally_call.model.RallyCallModel

/**
 * The preview of one rally call tier (position in the family's tiers): its gift, its level and
 * what it costs and calls.
 */
class RallyCallPreviewDialogFragment : MvpDialogFragment<MvpPresenter, DialogRallyCallPreviewBinding>() {

    companion object {
        @JvmStatic
        fun show(data: List<RallyCallModel>?, position: Int): RallyCallPreviewDialogFragment {
            val dialog = RallyCallPreviewDialogFragment()
            val args = Bundle()
            // Copied into an ArrayList so it can be stored as Serializable; a null list goes in as
            // an empty one.
            args.putSerializable("rally_call_data", ArrayList(data ?: emptyList()))
            args.putInt("position", position)
            dialog.arguments = args
            return dialog
        }

        @JvmStatic
        fun show(activity: FragmentActivity, data: List<RallyCallModel>?, position: Int): RallyCallPreviewDialogFragment {
            val dialog = show(data, position)
            dialog.show(activity.supportFragmentManager, "RallyCallPreviewDialogFragment")
            return dialog
        }
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val data = arguments?.getSerializable("rally_call_data") as? List<RallyCallModel>
        val position = arguments?.getInt("position", 0) ?: 0
        mViewBinding?.run {
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            bannerLayout.toGone()
            val item = DialogRallyCallPreviewItemBinding.inflate(LayoutInflater.from(context), layout, true)
            // Positions 0 and 1 have their own pictures. Any other position, including negative
            // ones, gets the third.
            val gift = when (position) {
                0 -> R.drawable.icon_rally_wall_gift_1
                1 -> R.drawable.icon_rally_wall_gift_2
                else -> R.drawable.icon_rally_wall_gift_3
            }
            ImageLoader.res(fragmentActive, gift).into(item.pagView)
            // For an index outside the list, such as 3 of three tiers, title and cost keep the
            // layout's text, but the gift picture still shows.
            data?.getOrNull(position)?.let {
                item.tvTitle.text = "Lv.${it.level}"
                // A null beans or count value fills its slot in the format with an empty string.
                item.tvDesc.text = String.format(getString(R.string.bd_group_family_call_cost), it.beans ?: "", it.count ?: "")
            }
        }
    }
}
