/*
 * Shows one RecyclerView of mixed rows fed by IncrementEnterPresenter. onInitView gives the
 * presenter this fragment and attaches the adapter. The presenter then hands lists back through
 * showDataToUI, tagged with a type string. Only the "vip_config_data" tag reaches the adapter,
 * which replaces its whole list and picks each row's look from the item's class. Each row is built
 * in code as an icon, a title and a value, so binding finds each view by its child index.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentIncrementEnterBinding
import com.bramevo.international.ui.mine.model.IncrementModel
import com.bramevo.international.ui.mine.model.IncrementTitleModel
import com.bramevo.international.ui.mine.model.IncrementVipModel
import com.bramevo.international.ui.mine.presenter.IncrementEnterPresenter
import com.bramevo.international.ui.nearby.model.MultiBaseItem

/**
 * The value-added services page: the services the user holds (boost, flash chat, video time,
 * free-call card) and, for users without a membership, the hot-sale VIP offers; a tap on an offer
 * opens its pay page. The rows come from IncrementEnterPresenter ("vip_config_data").
 */
class IncrementEnterFragment : MvpFragment<IncrementEnterPresenter, FragmentIncrementEnterBinding>() {

    private val adapter = IncrementAdapter()

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Set right after super.onInitView so the presenter can call back into this fragment when
        // it has rows to deliver.
        presenter.fragment = this
        mViewBinding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "vip_config_data") {
            // filterIsInstance drops nulls and foreign objects, so a delivered [title, null,
            // offer] shows two rows; lists with any other tag go only to the superclass.
            adapter.setItems(dataList.filterIsInstance<MultiBaseItem>())
        }
    }

    /** One row per item: icon, title and, for services, the count; offers also show their price. */
    private class IncrementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<MultiBaseItem>()

        /**
         * Each delivery is the full list and replaces the old one; notifyDataSetChanged redraws
         * every row because no diff is computed.
         */
        fun setItems(list: List<MultiBaseItem>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.addView(ImageView(parent.context))
            // Width 0 with weight 1 makes the title take all the space between the icon and the
            // value, which pushes the value to the right edge.
            row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(parent.context))
            // A bare holder is enough because onBindViewHolder reads the children by index (0
            // icon, 1 title, 2 value), so the order of the addView calls must match it.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            val icon = row.getChildAt(0) as ImageView
            val title = row.getChildAt(1) as TextView
            val value = row.getChildAt(2) as TextView
            // Rows are recycled, so the listener is cleared first; otherwise a title or service
            // row that reuses an offer's view would still open that offer.
            row.setOnClickListener(null)
            when (val item = items[position]) {
                is IncrementTitleModel -> {
                    // The icon is hidden and the value blanked so a recycled row keeps no old
                    // image or count.
                    icon.visibility = View.GONE
                    title.text = item.title
                    value.text = ""
                }
                is IncrementModel -> {
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(item.icon)
                    title.text = item.title
                    value.text = item.num.toString()
                }
                is IncrementVipModel -> {
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(item.icon)
                    title.text = item.title
                    // With currency null and money 9.99 this builds " 9.99", which trim turns into
                    // "9.99"; with "USD" it gives "USD 9.99".
                    value.text = "${item.currency ?: ""} ${item.money}".trim()
                    row.setOnClickListener { item.onClick(it) }
                }
            }
        }
    }

    companion object {
        /** isAutoGo: the page was opened by a purchase (the presenter reads it as "isAutoGo"). */
        @JvmStatic
        fun show(context: Context, isAutoGo: Boolean) {
            val bundle = Bundle()
            bundle.putBoolean("isAutoGo", isAutoGo)
            TerminalActivity.showFragment(context, IncrementEnterFragment::class.java, bundle)
        }
    }
}
