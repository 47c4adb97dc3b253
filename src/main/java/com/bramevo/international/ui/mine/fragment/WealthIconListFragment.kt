/*
 * Builds the wealth icon list page in code: a vertical LinearLayout holding the title bar and a
 * RecyclerView that fills the remaining height. The icons list is the adapter's only data. It
 * starts empty, so nothing shows until the request's onUIUpdate replaces its contents and notifies
 * the adapter. Each row is built as an image and two texts, and binding finds them again by child
 * position.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.R
import com.bramevo.international.customview.CommonTopTitleNoTrans
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.mine.model.WealthIconModel

/** The wealth icons (rich level badges): each with its picture, name and the level that unlocks it. */
class WealthIconListFragment : BaseFragment() {

    /**
     * The response callback fills this list and IconAdapter reads it; each response replaces it
     * whole.
     */
    private val icons = mutableListOf<WealthIconModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = CommonTopTitleNoTrans(context)
        title.setCenterText(R.string.wealth_icon_list_title)
        title.setLeftClickListener { activity?.finish() }
        root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = IconAdapter()
        // A height of 0 with weight 1 gives the list all the height the title bar leaves.
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        LiveHttpUtils.getWealthIconList(object : BluedUIHttpResponse<BluedEntityA<WealthIconModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<WealthIconModel>?) {
                // The list is cleared first so a repeated response does not duplicate rows; a null
                // entity or null data leaves the list empty.
                icons.clear()
                entity?.data?.let { icons.addAll(it) }
                list.adapter?.notifyDataSetChanged()
            }
        })
        return root
    }

    private inner class IconAdapter : RecyclerView.Adapter<IconHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder {
            val row = LinearLayout(parent.context)
            // Child 0 is the image at 120 by 120 pixels, child 1 the name and child 2 the level;
            // onBindViewHolder depends on this order.
            row.addView(ImageView(parent.context), 120, 120)
            row.addView(TextView(parent.context))
            row.addView(TextView(parent.context))
            return IconHolder(row)
        }

        override fun onBindViewHolder(holder: IconHolder, position: Int) {
            val icon = icons[position]
            val row = holder.itemView as LinearLayout
            // A null icon url is passed on as an empty string.
            ImageLoader.url(fragmentActive, icon.icon ?: "").into(row.getChildAt(0) as ImageView)
            (row.getChildAt(1) as TextView).text = icon.name
            (row.getChildAt(2) as TextView).text = getString(R.string.wealth_icon_level, icon.level)
            // Only an unlocked_state of 1 shows at full opacity. Any other value, 0 for example,
            // dims the row to half.
            row.alpha = if (icon.unlocked_state == 1) 1f else 0.5f
        }

        override fun getItemCount() = icons.size
    }

    /**
     * The holder keeps no view fields; the row's children are found by position each time it is
     * bound.
     */
    private class IconHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            // The page takes no arguments, so it opens with an empty Bundle.
            TerminalActivity.showFragment(context, WealthIconListFragment::class.java, Bundle())
        }
    }
}
