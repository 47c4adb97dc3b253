/*
 * Each row holds a list of PK anchors drawn into four fixed slots, each made of an avatar, a name,
 * an invisible cover and a mark. A row with fewer than two anchors is hidden. Slots past the list
 * size are hidden, and anchors past the fourth are not shown. Tapping an avatar flattens every
 * anchor in all rows of the adapter's data through toLiveListData, then opens
 * PlayingOnliveFragment on the tapped room with that list. Every bind also pushes a draw tracking
 * event.
 */
package com.bramevo.international.ui.live.adapter.pk

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.model.BluedLiveListAnchor
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.model.pk.LivePKAnchorModel
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.entity.MultiItemEntity

class LiveMultiPkListAdapter(val mContext: Context, val requestHost: IRequestHost?) : BaseQuickAdapter<List<LivePKAnchorModel>, BaseViewHolder>(R.layout.item_live_pk_anthor_list) {

    override fun convert(helper: BaseViewHolder, authorList: List<LivePKAnchorModel>) {
        // The early return skips the slot setup, and the visibility set at the end of a later bind
        // with two or more anchors restores the row. For example, a size of 1 is hidden, while a
        // size of 3 shows slots 0 to 2 and hides slot 3.
        if (authorList.size < 2) {
            helper.itemView.toGone()
            return
        }
        // The four lists are indexed in parallel, so index i in each refers to the same slot. The
        // layout must provide ids 0 to 3 for every kind.
        val imageViewList = arrayListOf<ImageView>(
                helper.getView<ImageView>(R.id.img_avatar_0),
                helper.getView<ImageView>(R.id.img_avatar_1),
                helper.getView<ImageView>(R.id.img_avatar_2),
                helper.getView<ImageView>(R.id.img_avatar_3)
        )
        val textViewList = arrayListOf<AppCompatTextView>(
                helper.getView<AppCompatTextView>(R.id.tv_name_0),
                helper.getView<AppCompatTextView>(R.id.tv_name_1),
                helper.getView<AppCompatTextView>(R.id.tv_name_2),
                helper.getView<AppCompatTextView>(R.id.tv_name_3)
        )

        val invisibleCoverList = arrayListOf<ShapeTextView>(
                helper.getView<ShapeTextView>(R.id.view_invisible_cover_0),
                helper.getView<ShapeTextView>(R.id.view_invisible_cover_1),
                helper.getView<ShapeTextView>(R.id.view_invisible_cover_2),
                helper.getView<ShapeTextView>(R.id.view_invisible_cover_3)
        )

        val invisibleMarkList = arrayListOf<ImageView>(
                helper.getView<ImageView>(R.id.img_invisible_mark_0),
                helper.getView<ImageView>(R.id.img_invisible_mark_1),
                helper.getView<ImageView>(R.id.img_invisible_mark_2),
                helper.getView<ImageView>(R.id.img_invisible_mark_3)
        )

        // Both values are overwritten per shown slot, so the event reports the last bound anchor.
        // With three anchors, it reports the one at index 2.
        var battleId: String? = null
        var sessionId: String? = null
        for (i in imageViewList.indices) {
            if (i < authorList.size) {
                // The variable is declared inside the loop, so each avatar's click lambda captures
                // its own anchor.
                var livePKAnchorModel = authorList[i]
                battleId = livePKAnchorModel.battle_id
                sessionId = livePKAnchorModel.session_id.toString()

                imageViewList[i].toVisible()
                textViewList[i].toVisible()

                // A value of 1 loads the blurred header URL and shows the cover and mark. Any
                // other value loads getHeaderUrl with 3 and hides both. A null URL becomes empty,
                // leaving the placeholder.
                if (livePKAnchorModel.is_sensitive == 1) {
                    ImageLoader.url(requestHost, ImageUtils.getBlurHeaderUrl(livePKAnchorModel.avatar) ?: "")
                            .placeholder(AvatarUtils.getUserDefaultAvatar(livePKAnchorModel.uid.toString()))
                            .roundCorner(6f)
                            .into(imageViewList[i])

                    invisibleCoverList[i].toVisible()
                    invisibleMarkList[i].toVisible()
                } else {
                    ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(3, livePKAnchorModel.avatar) ?: "")
                            .placeholder(AvatarUtils.getUserDefaultAvatar(livePKAnchorModel.uid.toString()))
                            .roundCorner(6f)
                            .into(imageViewList[i])

                    invisibleCoverList[i].toGone()
                    invisibleMarkList[i].toGone()
                }
                textViewList[i].setText(livePKAnchorModel.name)
                imageViewList[i].setOnClickedListener {
                    try {
                        // The room list is built at click time from the current data. It includes
                        // anchors from rows hidden for having fewer than two and anchors past the
                        // fourth slot, in row order.
                        val rooms: MutableList<MultiItemEntity> = mutableListOf()
                        for (list in data) {
                            for (model in list) {
                                rooms.add(toLiveListData(model))
                            }
                        }
                        // The source string "multiple_pk_list" tags where this room was opened
                        // from.
                        var roomData = LiveRoomData(
                            livePKAnchorModel.lid,
                            "multiple_pk_list",
                            livePKAnchorModel.uid.toString(),
                            livePKAnchorModel.name,
                            livePKAnchorModel.avatar
                        )
                        // The play URL is copied so the player can start from the anchor's stream.
                        roomData.live_url = livePKAnchorModel.live_play

                        PlayingOnliveFragment.show(
                            mContext,
                            roomData,
                            rooms,
                            "",
                            1,
                            9998
                        )

                        ProtoLiveUtils.pushMessage(
                            LiveProtos.Event.LIVE_PK_BATTLE_MULTI_ENTER_CLICK,
                            livePKAnchorModel.lid,
                            livePKAnchorModel.uid,
                            livePKAnchorModel.session_id.toString()
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        // An IndexOutOfBoundsException while building or showing is printed, and
                        // the tap ends without tracking. Other exceptions still propagate.
                        e.printStackTrace()
                    }
                }
            } else {
                // All four views of an unused slot are hidden, because row views are reused and
                // may still show an earlier row's anchor.
                imageViewList[i].toGone()
                textViewList[i].toGone()

                invisibleCoverList[i].toGone()
                invisibleMarkList[i].toGone()
            }
        }
        // This is sent on every bind, so scrolling a row back into view pushes it again.
        ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_PK_BATTLE_DRAW, "more_pk", battleId, sessionId)
        helper.itemView.toVisible()
    }

    /**
     * Maps an anchor to a list entry with live_type fixed at 0 and an empty vbadge. The lid and
     * uid are converted to strings.
     */
    fun toLiveListData(anchor: LivePKAnchorModel): BluedLiveListData {
        val liveListAnchor = BluedLiveListAnchor();
        liveListAnchor.avatar = anchor.avatar
        liveListAnchor.name = anchor.name
        liveListAnchor.vbadge = ""
        val liveListData = BluedLiveListData()
        liveListData.lid = anchor.lid.toString()
        liveListData.anchor = liveListAnchor
        liveListData.uid = anchor.uid.toString()
        liveListData.live_play = anchor.live_play
        liveListData.live_type = 0
        return liveListData
    }
}
