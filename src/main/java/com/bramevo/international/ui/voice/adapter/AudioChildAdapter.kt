package com.bramevo.international.ui.voice.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.voice.modle.AudioRoomItemBannerModel
import com.bramevo.international.ui.voice.modle.AudioRoomItemModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The rooms of the voice lists (recommended, global, followed): cover, name, owner, people in
 * the room, its lock and first label. Banners stand as a row of item_type 2 at the top.
 */
class AudioChildAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<AudioRoomItemModel, BaseViewHolder>(R.layout.item_voice_list_room) {

    private var sort = 0
    private var fromFollow = false

    fun setSort(sort: Int) {
        this.sort = sort
    }

    /** The followed lists; their first tab (sort 0) lists followed owners, shown by their avatar. */
    fun setFromFollow() {
        fromFollow = true
    }

    /** Puts the banners in place of the ones shown before; an empty list removes them. */
    fun setBannersData(list: List<*>) {
        data.removeAll { it.item_type == ITEM_BANNER }
        val banners = list.filterIsInstance<AudioRoomItemBannerModel>().toMutableList()
        if (banners.isNotEmpty()) {
            data.add(0, AudioRoomItemModel(item_type = ITEM_BANNER, banners = banners))
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: AudioRoomItemModel) {
        val cover = helper.getView<ImageView>(R.id.iv_voice_list_cover)
        if (item.item_type == ITEM_BANNER) {
            ImageLoader.url(requestHost, item.banners?.firstOrNull()?.image ?: "").into(cover)
            helper.setGone(R.id.tv_voice_list_name, false)
                .setGone(R.id.tv_voice_list_owner, false)
                .setGone(R.id.tv_voice_list_count, false)
                .setGone(R.id.tv_voice_list_tag, false)
                .setGone(R.id.iv_voice_list_lock, false)
            return
        }
        val picture = if (fromFollow && sort == 0) item.owner_avatar else item.cover?.url ?: item.room_avatar
        ImageLoader.url(requestHost, picture ?: "").into(cover)
        val tag = item.room_attributes?.firstOrNull()?.name
        helper.setGone(R.id.tv_voice_list_name, true)
            .setGone(R.id.tv_voice_list_owner, true)
            .setGone(R.id.tv_voice_list_count, true)
            .setText(R.id.tv_voice_list_name, item.room_name ?: "")
            .setText(R.id.tv_voice_list_owner, item.owner_name ?: "")
            .setText(R.id.tv_voice_list_count, item.room_member_count.toString())
            .setGone(R.id.iv_voice_list_lock, item.is_chatlive_locked == 1)
            .setGone(R.id.tv_voice_list_tag, !TextUtils.isEmpty(tag))
            .setText(R.id.tv_voice_list_tag, tag ?: "")
    }

    fun onReleaseView() {
        setOnLoadMoreListener(null)
        onItemClickListener = null
    }

    companion object {
        const val ITEM_BANNER = 2
    }
}
