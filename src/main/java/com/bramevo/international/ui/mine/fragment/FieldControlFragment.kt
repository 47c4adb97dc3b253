/*
 * Builds the page in code: a title above a list that fills the rest. Each time the view is
 * created, the field-control list is requested with "live", and a reply replaces users and redraws
 * the list. Rows are built in code as an image followed by a name, and the binder reaches them by
 * child index. The show helper passes level in the arguments.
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
import com.bramevo.international.ui.mine.model.FieldControlModel

/** The field controllers of the own room (its admins), the privilege of the host level "level". */
class FieldControlFragment : BaseFragment() {

    /**
     * This is filled only by the request callback, so the list starts empty.
     */
    private val users = mutableListOf<FieldControlModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = CommonTopTitleNoTrans(context)
        title.setCenterText(R.string.field_control_title)
        title.setLeftClickListener { activity?.finish() }
        root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = UserAdapter()
        // A height of 0 with weight 1 makes the list take all the space below the title.
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        LiveHttpUtils.getFiledControl("live", object : BluedUIHttpResponse<BluedEntityA<FieldControlModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<FieldControlModel>?) {
                // Clearing before adding makes a reply replace the rows instead of appending to
                // them.
                users.clear()
                entity?.data?.let { users.addAll(it) }
                list.adapter?.notifyDataSetChanged()
            }
        }, fragmentActive)
        return root
    }

    private inner class UserAdapter : RecyclerView.Adapter<UserHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
            val row = LinearLayout(parent.context)
            // The 120 is in pixels. The image is child 0 and the name is child 1, and
            // onBindViewHolder depends on that order.
            row.addView(ImageView(parent.context), 120, 120)
            row.addView(TextView(parent.context))
            return UserHolder(row)
        }

        override fun onBindViewHolder(holder: UserHolder, position: Int) {
            val user = users[position]
            val row = holder.itemView as LinearLayout
            ImageLoader.url(fragmentActive, user.avatar ?: "").into(row.getChildAt(0) as ImageView)
            (row.getChildAt(1) as TextView).text = user.name
        }

        override fun getItemCount() = users.size
    }

    private class UserHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        @JvmStatic
        fun show(context: Context?, level: Int) {
            val bundle = Bundle()
            // The level is stored under "level" in the arguments.
            bundle.putInt("level", level)
            TerminalActivity.showFragment(context, FieldControlFragment::class.java, bundle)
        }
    }
}
