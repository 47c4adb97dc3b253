/*
 * Shows the VIP group search results and marks the searched word in each name. setSearchGroupData
 * stores the keyword before replacing the list, so every row bound afterwards marks the new word;
 * clear empties the list. convert draws each row and sets the row's tap to open that group's
 * profile by groups_gid.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.ui.group.model.BluedGroupLists
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileFragment
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The groups the VIP group search found: picture, name (the searched word marked), members and
 * distance; a tap opens the group's page.
 */
class GroupSearchAdapter(context: Context?, private val requestHost: IRequestHost?) :
    BaseQuickAdapter<BluedGroupLists, BaseViewHolder>(R.layout.g_item_group_search) {

    /**
     * The word of the last search; null or empty means no name is marked.
     */
    private var keyword: String? = null

    init {
        mContext = context
    }

    fun setSearchGroupData(groups: List<BluedGroupLists>, keyword: String?) {
        this.keyword = keyword
        setNewData(groups)
    }

    fun clear() {
        setNewData(null)
    }

    override fun convert(helper: BaseViewHolder, item: BluedGroupLists) {
        ImageLoader.url(requestHost, item.groups_avatar).circle().placeholder(R.drawable.user_bg_round)
            .into(helper.getView<ImageView>(R.id.g_create_avatar))
        val name = SpannableString(item.groups_name ?: "")
        // Only the first match is coloured, compared without case. With keyword "fun" and name
        // "Fun Club", at is 0 and characters 0 to 3 take color_1f6aeb; no match gives -1 and the
        // name stays plain.
        val at = if (keyword.isNullOrEmpty()) -1 else name.indexOf(keyword!!, ignoreCase = true)
        if (at >= 0) {
            name.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color_1f6aeb)), at,
                at + keyword!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        helper.setText(R.id.g_create_name, name)
        helper.setText(R.id.g_create_desc, item.groups_city)
        helper.setText(R.id.g_create_number, item.groups_members_count)
        helper.setText(R.id.tv_distance, ResourceUtils.getDistanceString(item.groups_distance, item.is_vague_distance))
        // The listener is set again on every bind, so a recycled row opens the group it now shows.
        helper.itemView.setOnClickedListener { VipGroupChatProfileFragment.show(mContext, item.groups_gid) }
    }
}
