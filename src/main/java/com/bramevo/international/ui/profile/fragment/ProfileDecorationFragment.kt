/*
 * Lists the user's homepage decorations in a vertical list on a transparent activity, each row
 * with its name, image and a worn mark. The list loads when the view is created. A tap on a row
 * not yet worn asks the server to wear that decoration. On success the adapter's rows are
 * re-marked locally rather than reloaded, and true is posted to user_information_update.
 */
package com.bramevo.international.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentProfileDecorationBinding
import com.bramevo.international.ui.profile.model.ProfileDecorationModel
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/** The decorations of the own profile page (homepage dress): a tap wears one. */
class ProfileDecorationFragment : BaseFragment() {

    private val adapter = object : BaseQuickAdapter<ProfileDecorationModel, BaseViewHolder>(R.layout.item_profile_decoration) {
        override fun convert(helper: BaseViewHolder, item: ProfileDecorationModel) {
            helper.setText(R.id.tv_decoration_name, item.name)
            // A null image url is passed to the loader as an empty string.
            ImageLoader.url(fragmentActive, item.image ?: "").into(helper.getView<ImageView>(R.id.iv_decoration_image))
            // Only is_wear 1 shows the worn mark; any other value hides it.
            helper.getView<View>(R.id.iv_decoration_worn).visibility = if (item.is_wear == 1) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProfileDecorationBinding.inflate(inflater, container, false)
        binding.imgClose.setOnClickListener { activity?.finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> wear(adapter.getItem(position)) }
        // Loading from onCreateView sends a new request each time the view is created.
        load()
        return binding.root
    }

    private fun load() {
        ProfileHttpUtils.getDecorationList(object : BluedUIHttpResponse<BluedEntityA<ProfileDecorationModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<ProfileDecorationModel>?) {
                // A null entity or null data clears the list instead of keeping old rows.
                adapter.setNewData(entity?.data ?: mutableListOf())
            }
        }, fragmentActive)
    }

    private fun wear(model: ProfileDecorationModel?) {
        // Taps on a missing row or on the decoration already worn send nothing.
        if (model == null || model.is_wear == 1) return
        ProfileHttpUtils.setHomepageDress(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // Rows sharing the chosen dress_id become 1 and all others 0. With row A worn and
                // row B tapped, A goes to 0 and B to 1 without a reload.
                adapter.data.forEach { it.is_wear = if (it.dress_id == model.dress_id) 1 else 0 }
                adapter.notifyDataSetChanged()
                LiveEventBus.get<Boolean>("user_information_update").post(true)
            }
        }, fragmentActive, model.dress_id)
    }

    companion object {
        @JvmStatic
        fun show(context: Context) {
            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, ProfileDecorationFragment::class.java, args)
        }
    }
}
