/*
 * A multi-type list. getDefItemViewType maps each item's class to a type, onCreateDefViewHolder
 * inflates the layout for that type, and convert writes the item's text into that layout's
 * tvTitle. Anything that is not a title or subtitle is given the content type.
 */
package com.bramevo.international.ui.family.adapter

import android.content.Context
import android.view.ViewGroup
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFamilyProtocolContentBinding
import com.bramevo.international.databinding.ItemFamilyProtocolSubTitleBinding
import com.bramevo.international.databinding.ItemFamilyProtocolTitleBinding
import com.bramevo.international.ui.family.model.FamilyProtocolContent
import com.bramevo.international.ui.family.model.FamilyProtocolSubTitle
import com.bramevo.international.ui.family.model.FamilyProtocolTitle
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The paragraphs of a family agreement page in order: its title, section headings and paragraphs,
 * each in its own row layout.
 */
class FamilyCreateNoticeAdapter(context: Context, val requestHost: IRequestHost?) :
    BaseQuickAdapter<Any, BaseViewHolder>(null) {

    init {
        mContext = context
    }

    /**
     * The base adapter is built with no layout id, so every row's layout comes from this type and
     * onCreateDefViewHolder.
     */
    override fun getDefItemViewType(position: Int): Int = when (getItem(position)) {
        is FamilyProtocolTitle -> TYPE_TITLE
        is FamilyProtocolSubTitle -> TYPE_SUB_TITLE
        else -> TYPE_CONTENT
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = createBaseViewHolder(
        parent, when (viewType) {
            TYPE_TITLE -> R.layout.item_family_protocol_title
            TYPE_SUB_TITLE -> R.layout.item_family_protocol_sub_title
            else -> R.layout.item_family_protocol_content
        }
    )

    /**
     * An item of any class other than the three gets the content layout, but no text is set on it.
     */
    override fun convert(helper: BaseViewHolder, item: Any?) {
        when (item) {
            is FamilyProtocolTitle -> ItemFamilyProtocolTitleBinding.bind(helper.itemView).tvTitle.text = item.text
            is FamilyProtocolSubTitle -> ItemFamilyProtocolSubTitleBinding.bind(helper.itemView).tvTitle.text = item.text
            is FamilyProtocolContent -> ItemFamilyProtocolContentBinding.bind(helper.itemView).tvTitle.text = item.text
        }
    }

    companion object {
        /**
         * These values only need to differ. They are the keys shared by getDefItemViewType and
         * onCreateDefViewHolder.
         */
        private const val TYPE_TITLE = 1
        private const val TYPE_SUB_TITLE = 2
        private const val TYPE_CONTENT = 3
    }
}
