/*
 * Lists the topics of one category as check rows and keeps the page's topic selection.
 * setSelectedData keeps the page's own list object, so a tap here changes that list directly.
 * convert ticks a row when a topic with the same id is in that list. Each tap adds or removes the
 * topic and reports the new count through onSelectedDataChange.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.app.Activity
import android.widget.CheckBox
import com.bramevo.international.R
import com.bramevo.international.ui.group_vip.fragment.SelectGroupTopicFragment
import com.bramevo.international.ui.group_vip.model.VipGroupSubLabel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The topics of one category: a tap picks or drops a topic in the page's selection (by id, at most
 * three) and tells the page.
 */
class GroupTopicItemAdapter(activity: Activity?, private val fragment: SelectGroupTopicFragment) :
    BaseQuickAdapter<VipGroupSubLabel, BaseViewHolder>(R.layout.item_group_topic_child) {

    private var selectedData: MutableList<VipGroupSubLabel> = ArrayList()

    init {
        mContext = activity
    }

    fun setSelectedData(selected: MutableList<VipGroupSubLabel>) {
        selectedData = selected
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: VipGroupSubLabel) {
        helper.setText(R.id.tv_name, item.name)
        val checkBox = helper.getView<CheckBox>(R.id.cb_member_select)
        // Matching by id, not by object, keeps a row ticked when the selection holds a different
        // instance of the same topic.
        checkBox.isChecked = selectedData.any { it.id == item.id }
        helper.itemView.setOnClickListener {
            val picked = selectedData.firstOrNull { it.id == item.id }
            if (picked != null) {
                selectedData.remove(picked)
                item.selected = false
            } else if (selectedData.size < MAX_TOPICS) {
                selectedData.add(item)
                item.selected = true
            }
            checkBox.isChecked = item.selected
            fragment.onSelectedDataChange(selectedData.size)
        }
    }

    companion object {
        const val MAX_TOPICS = 3
    }
}
