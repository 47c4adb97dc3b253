package com.bramevo.international.ui.live.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The people a live is shared with or invited to: each row's avatar, name and check. The picks
 * are kept in choosedItems (one per uid, at most maxChoose), which the pages clear when they
 * open; selected are the ones picked before the list opened.
 */
class LiveInvitationAdapter(
    context: Context?,
    private val requestHost: IRequestHost?,
    selected: List<LiveInvitationRankEntity>?,
    private val maxChoose: Int
) : BaseQuickAdapter<LiveInvitationRankEntity, BaseViewHolder>(R.layout.item_family_share_friend) {

    init {
        mContext = context
        selected?.forEach { item -> if (choosedItems.none { it.uid == item.uid }) choosedItems.add(item) }
        setOnItemClickListener { _, _, position -> toggle(position) }
    }

    private fun toggle(position: Int) {
        val item = getItem(position) ?: return
        val chosen = choosedItems.firstOrNull { it.uid == item.uid }
        if (chosen != null) {
            choosedItems.remove(chosen)
        } else {
            if (maxChoose > 0 && choosedItems.size >= maxChoose) {
                ToastManager.showToast(mContext.getString(R.string.family_share_max_choose, maxChoose))
                return
            }
            choosedItems.add(item)
        }
        notifyDataSetChanged()
    }

    /** Picks every row shown (as far as maxChoose allows), or drops every pick. */
    fun isCheckedAll(checked: Boolean) {
        if (checked) {
            for (item in data) {
                if (maxChoose > 0 && choosedItems.size >= maxChoose) break
                if (choosedItems.none { it.uid == item.uid }) choosedItems.add(item)
            }
        } else {
            choosedItems.clear()
        }
        notifyDataSetChanged()
    }

    /** Shows the picks anew (another list may have changed them). */
    fun refreshChoosedData() {
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: LiveInvitationRankEntity) {
        ImageLoader.url(requestHost, item.avatar ?: "").circle().placeholder(R.drawable.user_bg_round)
            .into(helper.getView<ImageView>(R.id.img_avatar))
        helper.setText(R.id.tv_user_name, item.name ?: "")
        helper.getView<CheckBox>(R.id.cb_choose).isChecked = choosedItems.any { it.uid == item.uid }
    }

    companion object {
        /** The people picked, shared by the lists of one share or invitation page. */
        @JvmField
        val choosedItems: MutableList<LiveInvitationRankEntity> = ArrayList()
    }
}
