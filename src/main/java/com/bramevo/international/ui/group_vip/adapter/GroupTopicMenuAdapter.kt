/*
 * Shows topic categories as a menu in which one category is selected at a time, and feeds that
 * category's topics to the fragment's setItemData. setNewData pushes the topics of whichever
 * category arrives selected. A tap moves the selection, redraws every row and pushes the new
 * topics. onReleaseView drops the fragment, so later pushes do nothing.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.app.Activity
import android.widget.TextView
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.international.R
import com.bramevo.international.ui.group_vip.fragment.SelectGroupTopicFragment
import com.bramevo.international.ui.group_vip.model.VipGroupLabel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The topic categories of the topic page: the selected one is highlighted and its topics fill the
 * page's topic list; a tap selects another.
 */
class GroupTopicMenuAdapter(activity: Activity?, private var fragment: SelectGroupTopicFragment?) :
    BaseQuickAdapter<VipGroupLabel, BaseViewHolder>(R.layout.item_group_topic_menu) {

    init {
        mContext = activity
    }

    override fun setNewData(data: List<VipGroupLabel>?) {
        super.setNewData(data)
        // With no category marked selected, no topics are pushed and the topic list keeps what it
        // had.
        val selected = data?.firstOrNull { it.selected } ?: return
        fragment?.setItemData(selected.children)
    }

    override fun convert(helper: BaseViewHolder, item: VipGroupLabel) {
        val name = helper.getView<TextView>(R.id.tv_name)
        name.text = item.name
        name.isSelected = item.selected
        name.setTextColor(BluedSkinUtils.getSkinColor(mContext,
            if (item.selected) R.color.skin_normal_main else R.color.skin_text_color1))
        helper.itemView.setOnClickListener {
            // A tap on the category already selected returns early, so nothing is redrawn or
            // reloaded.
            if (item.selected) return@setOnClickListener
            data.forEach { it.selected = false }
            item.selected = true
            notifyDataSetChanged()
            fragment?.setItemData(item.children)
        }
    }

    fun onReleaseView() {
        fragment = null
    }
}
