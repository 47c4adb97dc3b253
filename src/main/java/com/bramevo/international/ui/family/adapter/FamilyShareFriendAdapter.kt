package com.bramevo.international.ui.family.adapter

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
 * The people to pick for a family invitation or share: each row's avatar, name and check. The
 * picks of every list (the chats tab and the friends tab) are kept together in sChosenItems (one
 * per uid), at most maxChoose of them; chosenData are the ones picked before the page opened.
 */
class FamilyShareFriendAdapter(
    context: Context,
    private val requestHost: IRequestHost,
    chosenData: List<LiveInvitationRankEntity>,
    private val maxChoose: Int
) : BaseQuickAdapter<LiveInvitationRankEntity, BaseViewHolder>(R.layout.item_family_share_friend) {

    init {
        mContext = context
        for (item in chosenData) {
            if (sChosenItems.none { it.uid == item.uid }) {
                sChosenItems.add(item)
            }
        }
        setOnItemClickListener { _, _, position -> toggle(position) }
    }

    private fun toggle(position: Int) {
        val item = getItem(position) ?: return
        val chosen = sChosenItems.firstOrNull { it.uid == item.uid }
        if (chosen != null) {
            sChosenItems.remove(chosen)
        } else {
            if (maxChoose > 0 && sChosenItems.size >= maxChoose) {
                ToastManager.showToast(mContext.getString(R.string.family_share_max_choose, maxChoose))
                return
            }
            sChosenItems.add(item)
        }
        notifyDataSetChanged()
    }

    /** Shows the picks anew (another tab may have changed them). */
    fun refreshChosenData() {
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: LiveInvitationRankEntity) {
        ImageLoader.url(requestHost, item.avatar ?: "").circle().placeholder(R.drawable.user_bg_round)
            .into(helper.getView<ImageView>(R.id.img_avatar))
        helper.setText(R.id.tv_user_name, item.name ?: "")
        helper.getView<CheckBox>(R.id.cb_choose).isChecked = sChosenItems.any { it.uid == item.uid }
    }

    companion object {
        /** The people picked, shared by the lists of one invitation page. */
        @JvmField
        val sChosenItems: MutableList<LiveInvitationRankEntity> = ArrayList()
    }
}
