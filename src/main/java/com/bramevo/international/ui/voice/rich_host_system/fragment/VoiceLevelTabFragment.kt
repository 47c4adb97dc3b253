/*
 * Builds one page of the wealth level pager from the level passed to the constructor. onCreateView
 * inflates the binding and lays the privileges out in a three-column grid, binding each one to its
 * title and icon. The binding is held only between onCreateView and onDestroyView.
 */
package com.bramevo.international.ui.voice.rich_host_system.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVoiceLevelTabLayoutBinding
import com.bramevo.international.ui.voice.rich_host_system.VoiceLevelChildrenModel
import com.bramevo.international.ui.voice.rich_host_system.VoiceLevelParentModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** One level's tab of the wealth level page: its privileges, three to a row (icon and title). */
class VoiceLevelTabFragment @JvmOverloads constructor(private val level: VoiceLevelParentModel? = null) : BaseFragment() {
    /**
     * Non-null only while the view exists. It is cleared in onDestroyView, so the fragment does
     * not hold on to a destroyed view.
     */
    private var binding: FragmentVoiceLevelTabLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The local binding shadows the field, so the rest of onCreateView works with a non-null
        // value.
        val binding = FragmentVoiceLevelTabLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        // Three columns, so seven privileges fill rows of 3, 3 and 1.
        binding.recycleView.layoutManager = GridLayoutManager(context, 3)
        // A null level or null privileges gives an empty grid.
        binding.recycleView.adapter = object : BaseQuickAdapter<VoiceLevelChildrenModel, BaseViewHolder>(
            R.layout.item_voice_level_privilege, level?.privileges ?: emptyList()) {
            override fun convert(helper: BaseViewHolder, item: VoiceLevelChildrenModel) {
                helper.getView<TextView>(R.id.tv_title).text = item.title
                // Loaded through fragmentActive, so the image request follows this fragment.
                ImageLoader.url(fragmentActive, item.icon).into(helper.getView<ImageView>(R.id.im_badge))
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
