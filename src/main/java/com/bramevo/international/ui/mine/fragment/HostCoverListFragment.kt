/*
 * Builds a title above a scrolling column. load fetches the skins, takes the two groups from the
 * reply's extra, orders them by the tag argument and rebuilds the column: each group gets its
 * title, its description and a three-column grid. Tapping a locked skin shows a toast with the
 * level it needs. Tapping an unlocked skin toggles its wear status and, on success, reloads
 * everything, so the cells show the server's state rather than a local change.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.customview.CommonTopTitleNoTrans
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.profile.model.LiveHostCoverExtra
import com.bramevo.international.ui.profile.model.LiveHostCoverItemModel
import com.bramevo.international.ui.profile.model.LiveHostCoverModel

/**
 * The host's level skins: the live room bar skins (skin_type 1) and the profile card skins (2),
 * each group with its unlocked and locked skins; tapping an unlocked skin wears it, or takes it
 * off while worn. tag 2 shows the profile card group first.
 */
class HostCoverListFragment : BaseFragment() {

    /**
     * This is set in onCreateView before load runs, so the callbacks can always reach it.
     */
    private lateinit var groups: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = CommonTopTitleNoTrans(context)
        title.setCenterText(R.string.bd_live_wealthlevel_SkinSettings)
        title.setLeftClickListener { activity?.finish() }
        root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        groups = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The column scrolls inside a ScrollView, which fills the space below the title through
        // weight 1.
        root.addView(ScrollView(context).apply { addView(groups) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        load()
        return root
    }

    private fun load() {
        LiveHttpUtils.getHostCoverList(object : BluedUIHttpResponse<BluedEntity<Any, LiveHostCoverExtra>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<Any, LiveHostCoverExtra>?) {
                // A reply with no extra leaves the page as it is.
                val extra = entity?.extra ?: return
                // Only tag 2 puts the profile card group first. Any other tag, a missing one, or
                // null arguments (where null is not equal to 2) keep the live bar group first.
                val ordered = if (arguments?.getInt("tag") == 2) listOf(extra.profile_card_skin, extra.live_bar_skin)
                else listOf(extra.live_bar_skin, extra.profile_card_skin)
                // Old groups are cleared so that a reload does not duplicate them.
                groups.removeAllViews()
                // A null group is skipped, so zero to two groups appear.
                ordered.filterNotNull().forEach { addGroup(it) }
            }
        })
    }

    private fun addGroup(group: LiveHostCoverModel) {
        val context = groups.context
        groups.addView(TextView(context).apply { text = group.title })
        groups.addView(TextView(context).apply { text = group.description })
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        // A group with a null list gets an empty grid under its title.
        list.adapter = SkinAdapter(group.list ?: mutableListOf())
        groups.addView(list)
    }

    private fun onSkinClick(item: LiveHostCoverItemModel) {
        // Any nonzero is_lock counts as locked. The toast fills in the skin's level, or 0 when it
        // is null.
        if (item.is_lock != 0) {
            ToastManager.showToast(getString(R.string.host_cover_locked_tips, item.level ?: 0))
            return
        }
        // A wear_status of 1 sends 0 to take the skin off; any other value sends 1 to wear it.
        val wear = if (item.wear_status == 1) 0 else 1
        // A null skin_type or skin_id is sent as 0.
        LiveHttpUtils.setHostCover(item.skin_type ?: 0, item.skin_id ?: 0L, wear, object : BluedUIHttpResponse<BluedEntity<Any, Any>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<Any, Any>?) {
                // The whole list reloads instead of the one item changing, so every cell shows the
                // statuses the server returns.
                load()
            }
        })
    }

    private inner class SkinAdapter(val items: List<LiveHostCoverItemModel>) : RecyclerView.Adapter<SkinHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinHolder {
            val cell = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            // The image is 200 pixels high. The children are the image, the title and the status,
            // in that order, and onBindViewHolder depends on it.
            cell.addView(ImageView(parent.context), LinearLayout.LayoutParams.MATCH_PARENT, 200)
            cell.addView(TextView(parent.context))
            cell.addView(TextView(parent.context))
            return SkinHolder(cell)
        }

        override fun onBindViewHolder(holder: SkinHolder, position: Int) {
            val item = items[position]
            val cell = holder.itemView as LinearLayout
            ImageLoader.url(fragmentActive, item.images_static ?: "").into(cell.getChildAt(0) as ImageView)
            (cell.getChildAt(1) as TextView).text = item.title
            (cell.getChildAt(2) as TextView).setText(
                when {
                    // Lock is checked before wear, so a locked skin always shows the locked text.
                    item.is_lock != 0 -> R.string.host_cover_locked
                    item.wear_status == 1 -> R.string.live_fan_remove_badge
                    else -> R.string.live_fan_wear_badge
                }
            )
            cell.setOnClickListener { onSkinClick(item) }
        }

        override fun getItemCount() = items.size
    }

    private class SkinHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        @JvmStatic
        fun show(context: Context?, tag: Int, level: Int) {
            val bundle = Bundle()
            // Both values go into the arguments; the tag sets the group order in load.
            bundle.putInt("tag", tag)
            bundle.putInt("level", level)
            TerminalActivity.showFragment(context, HostCoverListFragment::class.java, bundle)
        }
    }
}
