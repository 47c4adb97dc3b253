/*
 * Binds live-room list entries to cards that show the host's avatar and name, plus a badge for PK
 * or multi-host rooms. Each bind logs a recommend-draw event with the room id, the user id and the
 * adapter's live type. A tap on the avatar or on the room button opens the live player with the
 * whole adapter list attached. For the avatar, this happens only when a remote config flag is 1;
 * otherwise the avatar tap opens the host's profile. Room and user ids are parsed from strings
 * with 0 passed as the default.
 */
package com.bramevo.international.ui.nearby.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.entity.MultiItemEntity

class LiveRecommendationsAdapter(
    val liveType: LiveProtos.LiveType,
    val fromCode: Int,
    val requestHost: IRequestHost?
) :
    BaseQuickAdapter<BluedLiveListData, BaseViewHolder>(R.layout.item_nearby_live_user) {

    /**
     * A null item binds nothing and logs nothing.
     */
    override fun convert(helper: BaseViewHolder, itemData: BluedLiveListData?) {
        itemData ?: return
        val imgHeader: ImageView = helper.getView(R.id.img_header)
        val tvName: TextView = helper.getView(R.id.tv_name)
        val ivPK: ImageView = helper.getView(R.id.img_pk)
        // PK takes precedence: a room flagged both PK and multi-live shows the PK icon.
        if (itemData.pk == 1) {
            ivPK.setImageResource(R.drawable.icon_live_main_pk_title)
            ivPK.visibility = View.VISIBLE
        } else if (itemData.is_multi_live == 1) {
            ivPK.setImageResource(R.drawable.icon_live_main_group_live_title)
            ivPK.visibility = View.VISIBLE
        } else {
            ivPK.visibility = View.GONE
        }
        itemData.anchor?.run {
            ImageLoader.url(requestHost, avatar).placeholder(R.drawable.group_bg_round_black)
                .roundCorner(8F, 8F, 0F, 0F)
                .into(imgHeader)
            tvName.text = itemData.anchor.name
        }

        imgHeader.setOnClickListener {
            onRoomClick(itemData, this, it)
        }

        helper.getView<View>(R.id.tv_live_room).setOnClickListener {
            onEntryButtonClick(itemData, this, it)
        }
        // Runs on every bind, so scrolling the same row back into view logs the draw event again.
        ProtoLiveUtils.pushMessage(
            LiveProtos.Event.LIVE_RECOMMEND_ROOM_DRAW,
            StringUtils.StringToLong(itemData.lid, 0),
            StringUtils.StringToLong(itemData.uid, 0),
            liveType
        )
    }

    private fun onRoomClick(
        data: BluedLiveListData,
        adapter: LiveRecommendationsAdapter,
        view: View
    ) {
        val anchor = data.anchor
        // The player opens only when the config flag equals 1 and host data exists; in every other
        // case the host's profile opens with the adapter's fromCode.
        if (BluedConfigPreferencesUtils.getIS_REMD_LIVE_HOME_NEW() == 1 && anchor != null) {
            val bundle = LiveRoomData(
                StringUtils.StringToLong(data.lid, 0),
                "near_by_recommend",
                data.uid,
                anchor.name,
                anchor.avatar,
                anchor.vbadge
            ).apply {
                live_url = data.live_play
                live_type = data.live_type
            }
            // The current data list is passed along with the chosen room, tagged with the source
            // "near_by_recommend".
            PlayingOnliveFragment.show(
                adapter.mContext,
                bundle,
                adapter.mData as List<MultiItemEntity>,
                "",
                0,
                9999
            )
        } else {
            ProfileFragment.showFromUid(adapter.mContext, data.uid, adapter.fromCode)
        }

        // The click event is logged whichever screen was opened.
        ProtoLiveUtils.pushMessage(
            LiveProtos.Event.LIVE_RECOMMEND_ROOM_CLICK,
            StringUtils.StringToLong(data.lid, 0),
            StringUtils.StringToLong(data.uid, 0),
            adapter.liveType
        )
    }

    private fun onEntryButtonClick(
        data: BluedLiveListData,
        adapter: LiveRecommendationsAdapter,
        view: View
    ) {
        val anchor = data.anchor
        // Without host data the button does nothing, and no event is logged.
        if (anchor != null) {
            val bundle = LiveRoomData(
                StringUtils.StringToLong(data.lid, 0),
                "near_by_recommend",
                data.uid,
                anchor.name,
                anchor.avatar,
                anchor.vbadge
            ).apply {
                live_url = data.live_play
                live_type = data.live_type
            }
            PlayingOnliveFragment.show(
                adapter.mContext,
                bundle,
                adapter.mData as List<MultiItemEntity>,
                "",
                0,
                9999
            )

            ProtoLiveUtils.pushMessage(
                LiveProtos.Event.LIVE_RECOMMEND_ENTRY_BTN_CLICK,
                StringUtils.StringToLong(data.lid, 0),
                StringUtils.StringToLong(data.uid, 0),
                adapter.liveType
            )
        }
    }
}
