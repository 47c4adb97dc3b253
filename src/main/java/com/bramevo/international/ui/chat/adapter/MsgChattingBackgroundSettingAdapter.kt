package com.bramevo.international.ui.chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.chat.constant.PhotoPrivileges
import com.bramevo.international.ui.chat.model.MsgChattingBackgroundModel
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The grid of the server's chat backgrounds. A tap picks one: its pictures, its id and who may use
 * it become the selection (first the stored background), and the page is told (refresh).
 */
class MsgChattingBackgroundSettingAdapter(
    context: Context,
    private val requestHost: IRequestHost?,
    private val refresh: () -> Unit
) : BaseQuickAdapter<MsgChattingBackgroundModel, BaseViewHolder>(R.layout.item_msg_chatting_background) {

    var photoPrivileges: PhotoPrivileges? = null
    var userSelectedPath: String = ChatPreferencesUtils.getMsgChattingBgSelected() ?: ""
    var userSelectedBlackPath: String = ChatPreferencesUtils.getMsgChattingBgSelectedBlack() ?: ""
    var photoId: Int = 0

    init {
        mContext = context
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MsgChattingBackgroundModel) {
        ImageLoader.url(requestHost, item.img).into(helper.getView<ImageView>(R.id.iv_bg))
        helper.getView<ImageView>(R.id.img_select_mark).setImageResource(
            if (item.img != null && item.img == userSelectedPath) R.drawable.skin_common_checked_mark
            else R.drawable.skin_common_unchecked_mark
        )
        helper.itemView.setOnClickListener {
            userSelectedPath = item.img ?: ""
            userSelectedBlackPath = item.img_black ?: ""
            photoId = item.id
            photoPrivileges = when (item.privilege) {
                1 -> PhotoPrivileges.NET_VIP
                2 -> PhotoPrivileges.NET_SVIP
                else -> PhotoPrivileges.NET_NORMAL
            }
            notifyDataSetChanged()
            refresh()
        }
    }
}
