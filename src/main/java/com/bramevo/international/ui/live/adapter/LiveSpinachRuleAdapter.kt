package com.bramevo.international.ui.live.adapter

import com.bramevo.international.R
import com.bramevo.international.ui.live.model.SpinachRuleListModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The rules page of the spinach game: one row per rule, its title over its text.
 */
class LiveSpinachRuleAdapter :
    BaseQuickAdapter<SpinachRuleListModel, BaseViewHolder>(R.layout.item_live_spinach_rule, null) {

    override fun convert(helper: BaseViewHolder, item: SpinachRuleListModel?) {
        helper.setText(R.id.tv_title, item?.title ?: "")
            .setText(R.id.tv_content, item?.content ?: "")
    }
}
