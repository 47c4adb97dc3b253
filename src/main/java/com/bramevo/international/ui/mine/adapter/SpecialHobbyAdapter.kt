package com.bramevo.international.ui.mine.adapter

import com.bramevo.international.R
import com.bramevo.international.ui.mine.model.SpecialHobbyModle
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.entity.AbstractExpandableItem
import com.bramevo.library.adapter.base.entity.MultiItemEntity

/**
 * The hobby grid of SpecialHobbyFragment: a hobby (type 1) shows its picture and whether it is
 * picked; a tap tells the page the hobby's new state and its position, and the page keeps it.
 */
class SpecialHobbyAdapter(
    data: MutableList<MultiItemEntity>,
    private val onChecked: (Boolean, Int) -> Unit
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_modify_userinfo_type_layout_3)
        setOnItemClickListener { _, _, position ->
            val hobby = data.getOrNull(position) as? SpecialHobbyModle
            if (hobby != null) {
                onChecked(!hobby.isCheck, position)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val hobby = item as? SpecialHobbyModle ?: return
        helper.setText(R.id.tv_modify_type, "")
        helper.setBackgroundRes(R.id.tv_modify_type, hobby.imageRes)
        helper.setImageResource(
            R.id.modify_type_check,
            if (hobby.isCheck) R.drawable.icon_modify_checked_ else R.drawable.icon_modify_unchecked_
        )
    }

    /** Opens every group row, its hobbies following it. */
    fun expandAll() {
        for (i in data.indices.reversed()) {
            val group = data[i]
            if (group is AbstractExpandableItem<*> && !group.isExpanded && group.hasSubItem()) {
                group.isExpanded = true
                data.addAll(i + 1, group.subItems.filterIsInstance<MultiItemEntity>())
            }
        }
        notifyDataSetChanged()
    }
}
