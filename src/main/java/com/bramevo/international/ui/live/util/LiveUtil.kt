/*
 * Provides static helpers for live-stream and voice-room screens: region selection, chat message
 * trimming and shaking, chat bubble styling, rank banners, private-club level views, command
 * gifts, money-to-beans prompts, end-of-live data and the room's active frame with its countdown.
 * All shared state sits in private companion fields: region codes and names, cached end-of-live
 * data and event data, cached beans dialog data, two filter lists, a log counter and one pending
 * countdown Runnable. Many helpers only start an HTTP call through LiveHttpUtils and leave the
 * result to a callback built by a sibling function. UI work triggered by incoming messages is
 * posted to the UI handler and sent to whichever PlayingOnliveFragment or RecordingOnliveFragment
 * LiveRoomInfoManager reports at that moment. Active-frame messages go from
 * onReceiveActiveFrameMsg into setActiveFrameData, which updates LiveRoomInfoManager, refreshes
 * the views and re-arms the countdown that later hides the frame.
 */
package com.bramevo.international.ui.live.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.media.SoundPool
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.ActivityFragmentActive
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.view.shape.ShapeLinearLayout
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.databinding.ItemLiveMsgContentNormalEntranceBinding
import com.bramevo.international.databinding.RankBannerItemViewBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.live.bizview.LiveOverView
import com.bramevo.international.ui.live.bizview.MoneyBeansBubbleView
import com.bramevo.international.ui.live.bizview.shap_layout.SShapeFrameLayout
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.command_gift.CommandGiftImData
import com.bramevo.international.ui.live.command_gift.CommandGiftSetDialog
import com.bramevo.international.ui.live.command_gift.CommandGiftsView
import com.bramevo.international.ui.live.dialogfragment.LiveOverEndDialog
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.bramevo.international.ui.live.dialogfragment.NewMoneyToBeansDialog
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.liveForMsg.data.LiveMsgContentAdapter
import com.bramevo.international.ui.live.manager.LiveFloatManager
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.model.LiveCacheEventData
import com.bramevo.international.ui.live.model.LiveEndData
import com.bramevo.international.ui.live.model.LiveRankItemModel
import com.bramevo.international.ui.live.model.LiveRankListModel
import com.bramevo.international.ui.live.model.LiveRankModel
import com.bramevo.international.ui.live.model.LiveRoomActiveFrameData
import com.bramevo.international.ui.live.model.LiveVoiceFilterSelectModel
import com.bramevo.international.ui.live.model.NewMoneyToBeansDialogModel
import com.bramevo.international.ui.ranking.fragment.RankingFragment
import com.bramevo.international.ui.vip_bubble.ChatBubbleManager
import com.bramevo.international.ui.voice.bizView.VerticalAnimBannerLayout
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.voice.utils.CommonUtils
import com.bramevo.international.utils.APMUtils
import com.bramevo.international.utils.ResourceUtils
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IllegalFormatException
import java.util.Locale

class LiveUtil {

    /**
     * Fields declared here are process-wide. They keep their values across rooms and screens until
     * a setter or a request callback overwrites them.
     */
    companion object {

        /**
         * The live list and the voice list use different codes for the global region. Both are
         * accepted by isReginCodeGlobal, and each list falls back to its own code when the stored
         * code is empty.
         */
        const val GLOBAL_CODE_LIVE = "0_000"
        const val GLOBAL_CODE_VOICE = "global"

        /**
         * Starts at the live global code and the voice field starts at the voice global code, so a
         * list reports the global region until a region is picked. Both names start empty.
         */
        private var liveReginCode: String = GLOBAL_CODE_LIVE
        private var liveReginName: String = ""

        private var voiceReginCode: String = GLOBAL_CODE_VOICE
        private var voiceReginName: String = ""

        fun getLiveReginCode(): String {
            return liveReginCode
        }

        fun setLiveReginCode(liveReginCode: String) {
            LiveUtil.liveReginCode = liveReginCode
        }

        fun getLiveReginName(): String {
            return liveReginName
        }

        fun setLiveReginName(liveReginName: String) {
            LiveUtil.liveReginName = liveReginName
        }

        fun getVoiceReginCode(): String {
            return voiceReginCode
        }

        fun setVoiceReginCode(voiceReginCode: String) {
            LiveUtil.voiceReginCode = voiceReginCode
        }

        fun getVoiceReginName(): String {
            return voiceReginName
        }

        fun setVoiceReginName(voiceReginName: String) {
            LiveUtil.voiceReginName = voiceReginName
        }

        /**
         * Treats null, empty and either global constant as global, so the voice code also counts
         * as global for a live list and the live code for a voice list. For example,
         * GLOBAL_CODE_LIVE and GLOBAL_CODE_VOICE both return true, and any other non-empty code
         * returns false.
         */
        fun isReginCodeGlobal(code: String?): Boolean {
            return code.isNullOrEmpty()
                    || TextUtils.equals(GLOBAL_CODE_VOICE, code)
                    || TextUtils.equals(GLOBAL_CODE_LIVE, code)
        }

        /**
         * Writes the tab text only when a non-empty name and a view are both given, so the tab
         * keeps its current label when the region name is still unset.
         */
        fun setReginNameIfNeed(name: String?, tabText: TextView?) {
            if (!TextUtils.isEmpty(name) && tabText != null) {
                tabText.text = name
            }
        }

        // Keeps only the newest messages once the list grows past the limit
        fun removeOutOffMsgListIfNeed(liveMsgContentAdapter: LiveMsgContentAdapter?) {
            val realmax = 1000
            val clearNum = 500
            // The check is strictly greater than, so 1000 messages stay as they are. At 1001 the
            // list is cut to its last 500. The adapter's data list is changed in place, and this
            // method does not notify the adapter itself.
            if (liveMsgContentAdapter != null && liveMsgContentAdapter.data.size > realmax) {
                val list = liveMsgContentAdapter.data.takeLast(clearNum)
                liveMsgContentAdapter.data.clear()
                liveMsgContentAdapter.data.addAll(list)
            }
        }

        @JvmOverloads
        fun shakeRecycleLastItem(
            recycleView: RecyclerView?,
            liveMsgContentAdapter: LiveMsgContentAdapter?,
            mSoundPool: SoundPool?,
            mSoundId: Long = -1
        ) {
            // When the adapter is null the safe call yields null, which is not equal to 0, so the
            // branch is entered anyway. The count then falls back to 0 and lastIndex becomes -1,
            // which the check below rejects.
            if (liveMsgContentAdapter?.count != 0) {
                val lastIndex = (liveMsgContentAdapter?.count ?: 0) - 1
                if (lastIndex >= 0) {
                    val itemMsg = liveMsgContentAdapter?.getItem(lastIndex)
                    // Only a last message flagged isAtSelf triggers the shake. Any other last
                    // message leaves the list untouched.
                    if (itemMsg?.isAtSelf == true) {
                        // Runs 200 ms later, so the Runnable works on whatever child is last in
                        // the RecyclerView at that time, not at the time of this call.
                        recycleView?.postDelayed(
                            shakeRecycleLastItemRunnable(
                                recycleView,
                                itemMsg,
                                mSoundPool,
                                mSoundId
                            ), 200
                        )
                    }
                }
            }
        }

        /**
         * Builds the delayed action. It shakes the last attached item view for 1300 ms, shows a
         * "cannot send" tip for three seconds and plays the given sound. The view work and the
         * sound each sit in their own try block, so a failure in the view lookup still lets the
         * sound play.
         */
        private fun shakeRecycleLastItemRunnable(
            recycleView: RecyclerView,
            itemMsg: LiveMsgContentAdapter.MsgContnet,
            mSoundPool: SoundPool?,
            mSoundId: Long
        ): Runnable {
            return Runnable {
                val duration = 1300L
                // Takes the last child currently attached to the RecyclerView. This is a layout
                // position, not an adapter index.
                val itemView = recycleView.getChildAt(recycleView.childCount - 1)
                try {
                    LiveShakeHelper.shakeView(
                        itemView,
                        duration,
                        false,
                        bgViewId = R.id.msgShadeLayout
                    )
                    var msgContent = ""
                    // When the live_content key is missing or its value is not a String, the
                    // exception is swallowed and msgContent stays empty, so the tip shows only the
                    // prefix string.
                    try {
                        msgContent = itemMsg.model.msgMapExtra["live_content"] as String
                    } catch (e: Exception) {
                    }
                    val tipMsg = ResourceUtils.getString(R.string.can_not_send_prefix) + msgContent
                    val tvTips =
                        itemView.findViewById<TextView>(R.id.tvSendStatus)!!
                    tvTips.text = tipMsg
                    tvTips.toVisible()
                    // Hides the tip 3000 ms after it was shown, through the app-wide UI handler
                    // rather than the RecyclerView.
                    AppInfo.getUIHandler().postDelayed({
                        tvTips.toGone()
                    }, 3000)
                } catch (e: Exception) {
                }
                try {
                    // SoundPool.play takes a sound id, left and right volume, priority, loop count
                    // (0 means no repeat) and rate. The Long id is narrowed to Int, so the default
                    // -1 is passed as -1.
                    mSoundPool?.play(mSoundId.toInt(), 1f, 1f, 1, 0, 1f)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Chooses between an image bubble and a drawn shape for one chat message. The image from
         * the message extras takes precedence. Otherwise the shape colours come from an explicit
         * bubble type or, when none is set, from the sender's rich level.
         */
        fun dealBubbleView(
            mContext: Context,
            contentView: ShapeLinearLayout,
            bubbleView: ImageView,
            msgContent: LiveMsgContentAdapter.MsgContnet
        ) {
            val bubbleImage = MsgPackHelper.getStringValue(
                msgContent.model.msgMapExtra,
                "chat_bubble_image_static",
                ""
            )
            // When an image bubble is present, the shape view is hidden with toInVisible rather
            // than toGone, and the method returns before any shape colours are touched.
            if (!TextUtils.isEmpty(bubbleImage)) {
                bubbleView.toVisible()
                contentView.toInVisible()
                // The same image is used for the normal and the pressed state. The `?: ""` only
                // satisfies the nullable return type, since the emptiness check above already
                // passed.
                ChatBubbleManager.getInstance()
                    .setBubbleWithPressed(bubbleView, bubbleImage ?: "", bubbleImage ?: "")
                return
            }
            bubbleView.toGone()
            contentView.toVisible()
            val richLevel = LiveInvisibleManager.getRichLevel(msgContent.model, 5)
            val shapeModel = contentView.shapeModel
            // The bubble type is -1 when the model, its extras or the key is missing, which sends
            // the message to the rich-level branch.
            val bubbleType = msgContent.model?.msgMapExtra?.let {
                MsgPackHelper.getIntValue(it, "danmu_comment_bubble_type", -1)
            } ?: -1
            val resources = mContext.resources
            // Type -1 chooses by rich level: 16..19, 20..25 and 26..30 each get a 1dp stroke and
            // their own colours, and every other level gets the plain translucent fill with no
            // stroke. For example, type -1 with level 22 uses the second set. Types 1, 2 and 3
            // reuse exactly those three sets whatever the level, types 4, 5 and 6 have their own
            // colours, and any other type gets the plain fill.
            when (bubbleType) {
                -1 -> {
                    if (richLevel in 16..19) {
                        shapeModel.strokeWidth = UiUtils.dip2px(mContext, 1.0f).toFloat()
                        shapeModel.strokeColor = resources.getColor(R.color.color_99FF8DF4)
                        shapeModel.startColor = resources.getColor(R.color.color_99DF67DB)
                        shapeModel.endColor = resources.getColor(R.color.color_99DF67DB)
                    } else if (richLevel in 20..25) {
                        shapeModel.strokeWidth = UiUtils.dip2px(mContext, 1.0f).toFloat()
                        shapeModel.strokeColor = resources.getColor(R.color.color_99E69D7B)
                        shapeModel.startColor = resources.getColor(R.color.color_99E17157)
                        shapeModel.endColor = resources.getColor(R.color.color_99E17157)
                    } else if (richLevel in 26..30) {
                        shapeModel.strokeWidth = UiUtils.dip2px(mContext, 1.0f).toFloat()
                        shapeModel.strokeColor = resources.getColor(R.color.color_99FDDB4C)
                        shapeModel.startColor = resources.getColor(R.color.color_99D39B28)
                        shapeModel.endColor = resources.getColor(R.color.color_99D39B28)
                    } else {
                        // A zero stroke width hides the stroke, so the stroke colour left over
                        // from an earlier bind of the same view has no visible effect.
                        shapeModel.strokeWidth = 0.0f
                        shapeModel.startColor = resources.getColor(R.color.color_59000000)
                        shapeModel.endColor = resources.getColor(R.color.color_59000000)
                    }
                }

                1 -> {
                    shapeModel.strokeWidth = UiUtils.dip2px(mContext, 1.0f).toFloat()
                    shapeModel.strokeColor = resources.getColor(R.color.color_99FF8DF4)
                    shapeModel.startColor = resources.getColor(R.color.color_99DF67DB)
                    shapeModel.endColor = resources.getColor(R.color.color_99DF67DB)
                }

                2 -> {
                    shapeModel.strokeWidth = UiUtils.dip2px(mContext, 1.0f).toFloat()
                    shapeModel.strokeColor = resources.getColor(R.color.color_99E69D7B)
                    shapeModel.startColor = resources.getColor(R.color.color_99E17157)
                    shapeModel.endColor = resources.getColor(R.color.color_99E17157)
                }

                3 -> {
                    shapeModel.strokeWidth = UiUtils.dip2px(mContext, 1.0f).toFloat()
                    shapeModel.strokeColor = resources.getColor(R.color.color_99FDDB4C)
                    shapeModel.startColor = resources.getColor(R.color.color_99D39B28)
                    shapeModel.endColor = resources.getColor(R.color.color_99D39B28)
                }

                4 -> {
                    shapeModel.strokeWidth = 0.0f
                    shapeModel.startColor = resources.getColor(R.color.color_99361A9A)
                    shapeModel.endColor = resources.getColor(R.color.color_99361A9A)
                }

                5 -> {
                    shapeModel.strokeWidth = UiUtils.dip2px(mContext, 1.0f).toFloat()
                    shapeModel.strokeColor = resources.getColor(R.color.color_C58B0F)
                    shapeModel.startColor = resources.getColor(R.color.color_C99F7014)
                    shapeModel.endColor = resources.getColor(R.color.color_C99F7014)
                }

                6 -> {
                    shapeModel.strokeWidth = UiUtils.dip2px(mContext, 1.0f).toFloat()
                    shapeModel.strokeColor = resources.getColor(R.color.color_6D91CA)
                    shapeModel.startColor = resources.getColor(R.color.color_C9456699)
                    shapeModel.endColor = resources.getColor(R.color.color_C9456699)
                }

                else -> {
                    shapeModel.strokeWidth = 0.0f
                    shapeModel.startColor = resources.getColor(R.color.color_59000000)
                    shapeModel.endColor = resources.getColor(R.color.color_59000000)
                }
            }
            // The shape model was changed through the reference read above. Assigning it back
            // hands the updated model to the view's setter.
            contentView.shapeModel = shapeModel
        }

        /**
         * Fills up to three banner bindings from the first element of data, collects the bound
         * roots and hands them to the vertical banner. isLive picks the ranking ids and log
         * sources for the first two sections. The family and room sections both write into
         * bindingRankBannerFamily, each with its own ranking id.
         */
        fun setRankDataToView(
            data: List<LiveRankListModel>,
            rankView: VerticalAnimBannerLayout?,
            bindingRankBannerAnchor: RankBannerItemViewBinding?,
            bindingRankBannerGiver: RankBannerItemViewBinding?,
            bindingRankBannerFamily: RankBannerItemViewBinding?,
            fragmentActivity: FragmentActivity?,
            isLive: Boolean = true
        ) {
            // An empty list does nothing at all, so rankView keeps whatever it showed before.
            data.getOrNull(0)?.let { contData ->
                val viewlist = ArrayList<View>()
                contData?.giver?.let { giverdata ->
                    if (bindingRankBannerAnchor != null) {
                        // Cup icon, background and a second background with one rounded corner are
                        // loaded from the section's URLs. The cup shows the family rank icon until
                        // its image loads.
                        ImageLoader.url2(bindingRankBannerAnchor.imCup, giverdata.cup)
                            .placeholder(R.drawable.family_rank_icon)
                            .into(bindingRankBannerAnchor.imCup)
                        ImageLoader.url2(bindingRankBannerAnchor.imBg, giverdata.background)
                            .into(bindingRankBannerAnchor.imBg)
                        ImageLoader.url2(bindingRankBannerAnchor.imBg2, giverdata.background2)
                            .roundCorner(0f, 0f, 5f, 0f)
                            .into(bindingRankBannerAnchor.imBg2)
                        bindingRankBannerAnchor.tvRankTitle.setText(giverdata.des)
                        setRankUserHeader(
                            true,
                            giverdata.rank,
                            bindingRankBannerAnchor.imNo1,
                            bindingRankBannerAnchor.imNo2,
                            bindingRankBannerAnchor.imNo3,
                            bindingRankBannerAnchor.imNo1Top,
                            bindingRankBannerAnchor.imNo2Top,
                            bindingRankBannerAnchor.imNo3Top
                        )
                        viewlist.add(bindingRankBannerAnchor.root)
                        // Ranking ids used here: 0 and 1 for the live first and second sections, 2
                        // and 3 for the voice ones, 5 for family and 4 for room. openRankingPage
                        // passes them on to RankingFragment.
                        val fromValue = if (isLive) 0 else 2
                        setRankBannerClick(
                            bindingRankBannerAnchor,
                            fragmentActivity,
                            giverdata,
                            fromValue,
                            if (isLive) LiveProtos.Source.LIVE_LIST_SEND_GIFT else LiveProtos.Source.VOICE_LIST_SEND_GIFT
                        )
                    }
                }
                contData?.anchor?.let { anchordata ->
                    if (bindingRankBannerGiver != null) {
                        ImageLoader.url2(bindingRankBannerGiver.imCup, anchordata.cup)
                            .placeholder(R.drawable.family_rank_icon)
                            .into(bindingRankBannerGiver.imCup)
                        ImageLoader.url2(bindingRankBannerGiver.imBg, anchordata.background)
                            .into(bindingRankBannerGiver.imBg)
                        ImageLoader.url2(bindingRankBannerGiver.imBg2, anchordata.background2)
                            .roundCorner(0f, 0f, 5f, 0f)
                            .into(bindingRankBannerGiver.imBg2)
                        bindingRankBannerGiver.tvRankTitle.setText(anchordata.des)
                        setRankUserHeader(
                            true,
                            anchordata.rank,
                            bindingRankBannerGiver.imNo1,
                            bindingRankBannerGiver.imNo2,
                            bindingRankBannerGiver.imNo3,
                            bindingRankBannerGiver.imNo1Top,
                            bindingRankBannerGiver.imNo2Top,
                            bindingRankBannerGiver.imNo3Top
                        )
                        viewlist.add(bindingRankBannerGiver.root)
                        val fromValue = if (isLive) 1 else 3
                        setRankBannerClick(
                            bindingRankBannerGiver,
                            fragmentActivity,
                            anchordata,
                            fromValue,
                            if (isLive) LiveProtos.Source.LIVE_LIST_RECEIVE_GIFT else LiveProtos.Source.VOICE_LIST_RECEIVE_GIFT
                        )
                    }
                }
                contData?.family?.let { familydata ->
                    if (bindingRankBannerFamily != null) {
                        ImageLoader.url2(bindingRankBannerFamily.imCup, familydata.cup)
                            .placeholder(R.drawable.family_rank_icon)
                            .into(bindingRankBannerFamily.imCup)
                        ImageLoader.url2(bindingRankBannerFamily.imBg, familydata.background)
                            .into(bindingRankBannerFamily.imBg)
                        ImageLoader.url2(bindingRankBannerFamily.imBg2, familydata.background2)
                            .roundCorner(0f, 0f, 5f, 0f)
                            .into(bindingRankBannerFamily.imBg2)
                        bindingRankBannerFamily.tvRankTitle.setText(familydata.des)
                        setRankUserHeader(
                            false,
                            familydata.rank,
                            bindingRankBannerFamily.imNo1,
                            bindingRankBannerFamily.imNo2,
                            bindingRankBannerFamily.imNo3,
                            bindingRankBannerFamily.imNo1Top,
                            bindingRankBannerFamily.imNo2Top,
                            bindingRankBannerFamily.imNo3Top
                        )
                        viewlist.add(bindingRankBannerFamily.root)
                        setRankBannerClick(
                            bindingRankBannerFamily,
                            fragmentActivity,
                            familydata,
                            5,
                            LiveProtos.Source.LIVE_LIST_FAMILY
                        )
                    }
                }
                // Room data reuses the family binding. When both family and room are present, the
                // room values are written last and decide what the binding finally shows.
                contData?.room?.let { roomdata ->
                    if (bindingRankBannerFamily != null) {
                        ImageLoader.url2(bindingRankBannerFamily.imCup, roomdata.cup)
                            .placeholder(R.drawable.family_rank_icon)
                            .into(bindingRankBannerFamily.imCup)
                        ImageLoader.url2(bindingRankBannerFamily.imBg, roomdata.background)
                            .into(bindingRankBannerFamily.imBg)
                        ImageLoader.url2(bindingRankBannerFamily.imBg2, roomdata.background2)
                            .roundCorner(0f, 0f, 5f, 0f)
                            .into(bindingRankBannerFamily.imBg2)
                        bindingRankBannerFamily.tvRankTitle.setText(roomdata.des)
                        setRankUserHeader(
                            false,
                            roomdata.rank,
                            bindingRankBannerFamily.imNo1,
                            bindingRankBannerFamily.imNo2,
                            bindingRankBannerFamily.imNo3,
                            bindingRankBannerFamily.imNo1Top,
                            bindingRankBannerFamily.imNo2Top,
                            bindingRankBannerFamily.imNo3Top
                        )
                        viewlist.add(bindingRankBannerFamily.root)
                        setRankBannerClick(
                            bindingRankBannerFamily,
                            fragmentActivity,
                            roomdata,
                            4,
                            LiveProtos.Source.VOICE_ROOM
                        )
                    }
                }

                // rankView is cleared before onInitView so banners from an earlier call are not
                // kept alongside the new ones. With no section bound, the banner is hidden
                // instead.
                if (!viewlist.isEmpty()) {
                    LiveEventTimer.get("Start", 1000)
                    rankView?.removeAllChildrenViews()
                    rankView?.onInitView(viewlist, 1)
                    rankView?.toVisible()
                } else {
                    rankView?.toGone()
                }
            }
        }

        /**
         * Posted to the UI thread because the fragment manager must be used there. The dialog
         * appears only when the current room fragment is a RecordingOnliveFragment, and nothing
         * happens for any other fragment.
         */
        fun showLiveRecordDialog() {
            AppInfo.getUIHandler().post {
                val fragment = LiveRoomInfoManager.getFragment()
                if (fragment is RecordingOnliveFragment) {
                    LiveOverEndDialog.show(fragment.parentFragmentManager)
                }
            }
        }

        /**
         * Starts the private club only for the PRIVATE_CLUB_LIVE_PREHEAT type, only while no
         * active frame is showing, and only when CommonUtils.isFastClickEvent under the
         * "startPrivateClub" key does not report a repeat within 5000 ms. A null type never
         * matches.
         */
        fun startPrivateClubIfNeed(type: String? = null) {
            val isPrivatePre = TextUtils.equals(type, "PRIVATE_CLUB_LIVE_PREHEAT")
            val isActiveFrameShow = LiveRoomInfoManager.getInstance().roomActiveFrameShow
            if (isPrivatePre && !isActiveFrameShow && !CommonUtils.isFastClickEvent(
                    "startPrivateClub",
                    5000L
                )
            ) {
                startPrivateClub()
            }
        }

        /**
         * Sends the room's lid as text when it is positive and an empty string otherwise.
         * fromNetError is only passed on to the callback.
         */
        fun startPrivateClub(fromNetError: Boolean = false) {
            val fragmentActive =
                LiveRoomInfoManager.getFragment()?.fragmentActive
            val lid = LiveRoomInfoManager.getInstance().lid
            LiveHttpUtils.startPrivateClubSilent(
                startPrivateClubCallback(
                    fragmentActive,
                    fromNetError
                ),
                if (lid > 0) "$lid" else ""
            )
        }

        /**
         * Shows or hides the private-club level strip. It returns without any change when a
         * required view is null, and hides root when not full screen or when needShow is anything
         * but 1 (null included). The level and needed beans fall back to empty text. The level-up
         * icon shows only for needIcon 1, and isMax 1 replaces the needed beans with "0"; for
         * example, needBeans "300" with isMax 1 shows "0".
         */
        fun refreshPrivateClubLevelView(
            root: View?,
            tvLevelCurrentValue: TextView?,
            tvLevelUpValue: TextView?,
            imLevelUp: ImageView?,
            imRule: ImageView?,
            level: String?,
            needBeans: String?,
            needIcon: Int?,
            needShow: Int?,
            isMax: Int?,
            isFullScreen: Boolean = true
        ) {
            if (root == null || tvLevelCurrentValue == null || tvLevelUpValue == null || imLevelUp == null || imRule == null) {
                return
            }
            if (!isFullScreen) {
                root.toGone(); return
            }
            if (needShow != 1) {
                root.toGone(); return
            }
            root.toVisible()
            tvLevelCurrentValue.text = level ?: ""
            tvLevelUpValue.text = needBeans ?: ""
            imLevelUp.visibility = if (needIcon == 1) View.VISIBLE else View.GONE
            if (isMax == 1) {
                tvLevelUpValue.text = "0"
            }

            // The click listener is set again on every refresh, and the clicked view is passed to
            // the rules dialog.
            imRule.setOnClickedListener {
                showPrivateClubRulesDialog(it)
            }
        }

        /**
         * Uses the application's current activity. When it is not a FragmentActivity,
         * fragmentManager is null and is still passed to CommonTipsDialog.showTipsDialog.
         */
        private fun showPrivateClubRulesDialog(view: View?) {
            val activity =
                BluedApplication.getCurrentActivity() as? FragmentActivity?
            val fragmentManager = activity?.supportFragmentManager
            val commonTipsDialogModel = CommonTipsDialogModel()
            commonTipsDialogModel.titleString =
                ResourceUtils.getString(R.string.bd_live_private_rules)
            commonTipsDialogModel.isLayoutLeft = true
            commonTipsDialogModel.contentString =
                ResourceUtils.getString(R.string.bd_live_private_level_Tips)
            commonTipsDialogModel.yesString =
                ResourceUtils.getString(R.string.bd_live_private_tip_confirm)
            commonTipsDialogModel.noString =
                ResourceUtils.getString(R.string.bd_live_private_tip_cancel)
            // Configures a single weighted button with left-aligned content. A cancel text is set
            // even though buttonCount is 1.
            commonTipsDialogModel.buttonType = 1
            commonTipsDialogModel.weightButton = true
            commonTipsDialogModel.buttonCount = 1
            CommonTipsDialog.showTipsDialog(
                fragmentManager,
                privateClubTipsCallback(),
                commonTipsDialogModel
            )
        }

        /**
         * Does nothing without an activity. The ranking page opens with the banner's ranking id,
         * the region taken from the rank data and the log source of the tapped section.
         */
        private fun openRankingPage(
            fragmentActivity: FragmentActivity?,
            rankingId: Int,
            data: LiveRankModel,
            source: LiveProtos.Source,
            v: View
        ) {
            if (fragmentActivity != null) {
                RankingFragment.show(
                    fragmentActivity,
                    rankingId,
                    null,
                    data.region,
                    true,
                    source
                )
            }
        }

        /**
         * Maps a list mode id to a live log type. "pk" and "ID_PARTY" have their own types, and
         * any other value, null included, maps to RECOMMEND_ALL.
         */
        fun getPostEventLiveType(name: String?): LiveProtos.LiveType {
            if (name == "pk") {
                return LiveProtos.LiveType.RECOMMEND_PK
            } else if (name == "ID_PARTY") {
                return LiveProtos.LiveType.RECOMMEND_PARTY
            } else {
                return LiveProtos.LiveType.RECOMMEND_ALL
            }
        }

        /**
         * Maps a voice list mode id to a chat-room log source. For example, "hotpick" gives
         * HOTPICK, while null or an unknown id gives ALL.
         */
        fun getPostEventVoiceType(name: String?): ChatRoomProtos.Source {
            return if (name == null) {
                ChatRoomProtos.Source.ALL
            } else {
                when (name) {
                    "pk" -> {
                        ChatRoomProtos.Source.PK
                    }

                    "hotpick" -> {
                        ChatRoomProtos.Source.HOTPICK
                    }

                    "game" -> {
                        ChatRoomProtos.Source.GAME
                    }

                    else -> {
                        ChatRoomProtos.Source.ALL
                    }
                }
            }
        }

        /**
         * Returns the mode label used in logs for both list kinds. "ID_PARTY", "hotpick", "game"
         * and "pk" have their own labels, and everything else gives "ALL".
         */
        fun getPostEventMode(name: String?): String {
            return if (name == null) {
                "ALL"
            } else {
                when (name) {
                    "ID_PARTY" -> {
                        "PARTY"
                    }

                    "hotpick" -> {
                        "HOTPICK"
                    }

                    "game" -> {
                        "GAME"
                    }

                    "pk" -> {
                        "PK"
                    }

                    else -> {
                        "ALL"
                    }
                }
            }
        }

        /**
         * Position 0 is the send-gift banner and 1 the receive-gift banner. Every other position,
         * negative ones included, falls to the family source for live lists and the voice-room
         * source for voice lists.
         */
        fun getPostEventRankBannerType(isLive: Boolean, position: Int): LiveProtos.Source {
            return if (isLive) {
                when (position) {
                    0 -> LiveProtos.Source.LIVE_LIST_SEND_GIFT
                    1 -> LiveProtos.Source.LIVE_LIST_RECEIVE_GIFT
                    else -> LiveProtos.Source.LIVE_LIST_FAMILY
                }
            } else {
                when (position) {
                    0 -> LiveProtos.Source.VOICE_LIST_SEND_GIFT
                    1 -> LiveProtos.Source.VOICE_LIST_RECEIVE_GIFT
                    else -> LiveProtos.Source.VOICE_ROOM
                }
            }
        }

        /**
         * Fills the three top-rank avatar slots. With circle true, avatars are loaded as circles
         * and the frame corner radius is 17dp. Otherwise avatars get a 5f rounded corner, a square
         * placeholder and a 5dp frame radius. Items past the third are ignored.
         */
        fun setRankUserHeader(
            circle: Boolean = true,
            pRank: List<LiveRankItemModel>?,
            imNo1: ImageView,
            imNo2: ImageView,
            imNo3: ImageView,
            imNo1Top: SShapeFrameLayout,
            imNo2Top: SShapeFrameLayout,
            imNo3Top: SShapeFrameLayout
        ) {
            // A null or empty list is replaced by a new list. A non-empty list is copied and the
            // copy padded with empty items up to three. With two items, one blank
            // LiveRankItemModel is appended.
            val rank = if (pRank.isNullOrEmpty()) ArrayList<LiveRankItemModel>() else pRank.toMutableList()
            val dataSize = rank.size
            val needNum = 3 - dataSize
            // After padding the list has at least three entries, so all three slots below always
            // run and are made visible, and padded slots load whatever avatar a blank
            // LiveRankItemModel holds.
            if (needNum > 0) {
                for (i in 0 until needNum) {
                    rank.add(LiveRankItemModel())
                }
            }

            rank.getOrNull(0)?.let { RankUser1 ->
                val winLayoutTemp = imNo1Top.shapeModel
                if (circle) {
                    ImageLoader.url2(imNo1, RankUser1.avatar).circle()
                        .placeholder(R.drawable.rank_place_holder)
                        .into(imNo1)
                    winLayoutTemp.cornerRadius =
                        com.bramevo.android.framework.utils.UiUtils.dip2px(ChatManager.context, 17f).toFloat()
                    imNo1Top.refreshShapeLayout()
                } else {
                    ImageLoader.url2(imNo1, RankUser1.avatar)
                        .roundCorner(5f)
                        .placeholder(R.drawable.rank_place_holder_2)
                        .into(imNo1)
                    winLayoutTemp.cornerRadius =
                        com.bramevo.android.framework.utils.UiUtils.dip2px(ChatManager.context, 5f).toFloat()
                    imNo1Top.refreshShapeLayout()
                }
                imNo1.toVisible()
                imNo1Top.toVisible()
            }

            rank.getOrNull(1)?.let { RankUser2 ->
                val winLayoutTemp = imNo2Top.shapeModel
                if (circle) {
                    ImageLoader.url2(imNo2, RankUser2.avatar).circle()
                        .placeholder(R.drawable.rank_place_holder)
                        .into(imNo2)
                    winLayoutTemp.cornerRadius =
                        com.bramevo.android.framework.utils.UiUtils.dip2px(ChatManager.context, 17f).toFloat()
                    imNo2Top.refreshShapeLayout()
                } else {
                    ImageLoader.url2(imNo2, RankUser2.avatar)
                        .roundCorner(5f)
                        .placeholder(R.drawable.rank_place_holder_2)
                        .into(imNo2)
                    winLayoutTemp.cornerRadius =
                        com.bramevo.android.framework.utils.UiUtils.dip2px(ChatManager.context, 5f).toFloat()
                    imNo2Top.refreshShapeLayout()
                }
                imNo2.toVisible()
                imNo2Top.toVisible()
            }

            rank.getOrNull(2)?.let { RankUser3 ->
                val winLayoutTemp = imNo3Top.shapeModel
                if (circle) {
                    ImageLoader.url2(imNo3, RankUser3.avatar).circle()
                        .placeholder(R.drawable.rank_place_holder)
                        .into(imNo3)
                    winLayoutTemp.cornerRadius =
                        com.bramevo.android.framework.utils.UiUtils.dip2px(ChatManager.context, 17f).toFloat()
                    imNo3Top.refreshShapeLayout()
                } else {
                    ImageLoader.url2(imNo3, RankUser3.avatar)
                        .roundCorner(5f)
                        .placeholder(R.drawable.rank_place_holder_2)
                        .into(imNo3)
                    winLayoutTemp.cornerRadius =
                        com.bramevo.android.framework.utils.UiUtils.dip2px(ChatManager.context, 5f).toFloat()
                    imNo3Top.refreshShapeLayout()
                }
                imNo3.toVisible()
                imNo3Top.toVisible()
            }
        }

        /**
         * Sets the banner root's click to open the ranking page for this section. A null binding
         * leaves no listener.
         */
        fun setRankBannerClick(
            itemView: RankBannerItemViewBinding?,
            fragmentActivity: FragmentActivity?,
            data: LiveRankModel,
            rankingId: Int,
            source: LiveProtos.Source
        ) {
            if (itemView != null) {
                itemView.frBannerRoot.setOnClickedListener {
                    openRankingPage(
                        fragmentActivity,
                        rankingId,
                        data,
                        source,
                        it
                    )
                }
            }
        }

        /**
         * Identifiers passed as `from` to the money-to-beans helpers. convertFromToSource maps
         * some of them to a log source. isBeansDialogAutoShow separates the BUBBLE_FROM values
         * from the rest.
         */
        const val NO_ENOUGH_FROM_SCRAWL_CREATE = "NO_ENOUGH_FROM_SCRAWL_CREATE"
        const val NO_ENOUGH_FROM_SCRAWL = "NO_ENOUGH_FROM_SCRAWL"
        const val NO_ENOUGH_FROM_CHAT_GIFT = "NO_ENOUGH_FROM_CHAT_GIFT"
        const val NO_ENOUGH_FROM_CHAT_GROUP_GIFT = "NO_ENOUGH_FROM_CHAT_GROUP_GIFT"
        const val NO_ENOUGH_FROM_LIVE_GIFT = "NO_ENOUGH_FROM_LIVE_GIFT"
        const val NO_ENOUGH_FROM_LIVE_MSG = "NO_ENOUGH_FROM_LIVE_MSG"
        const val NO_ENOUGH_FROM_LIVE_WISH = "NO_ENOUGH_FROM_LIVE_WISH"
        const val NO_ENOUGH_FROM_VOICE = "NO_ENOUGH_FROM_VOICE"
        const val NO_ENOUGH_FROM_LION_TIGER = "NO_ENOUGH_FROM_LION_TIGER"
        const val NO_ENOUGH_FROM_PRIVATE_BUY = "NO_ENOUGH_FROM_PRIVATE_BUY"
        const val NO_ENOUGH_FROM_PRIVATE_PRE_BUY = "NO_ENOUGH_FROM_PRIVATE_PRE_BUY"
        const val NO_ENOUGH_FROM_FANS_RENAME = "NO_ENOUGH_FROM_FANS_RENAME"

        const val BUBBLE_FROM_LIVE_GIFT = "BUBBLE_FROM_LIVE_GIFT"
        const val BUBBLE_FROM_CHAT_GIFT = "BUBBLE_FROM_CHAT_GIFT"
        const val BUBBLE_FROM_AUDIO_GIFT = "BUBBLE_FROM_AUDIO_GIFT"
        const val BUBBLE_FROM_CHAT_GROUP_GIFT = "BUBBLE_FROM_CHAT_GROUP_GIFT"
        const val BUBBLE_FROM_LION_TIGER = "BUBBLE_FROM_LION_TIGER"

        const val DIALOG_FROM_LIVE = "DIALOG_FROM_LIVE"
        const val DIALOG_FROM_LIVE_LIST = "DIALOG_FROM_LIVE_LIST"
        const val DIALOG_FROM_VOICE = "DIALOG_FROM_VOICE"
        const val DIALOG_FROM_VOICE_LIST = "DIALOG_FROM_VOICE_LIST"
        const val DIALOG_FROM_GAME = "DIALOG_FROM_GAME"

        /**
         * Caches that live for the whole process. End-of-live data and event data are reset by
         * getOverEndDataFromNet. Beans data is written by the request callbacks. The filter lists
         * are built on first use. frameCountDownRunnable holds the single pending active-frame
         * countdown.
         */
        private var cacheLiveOverData: LiveEndData? = null
        private var cacheBeansData: NewMoneyToBeansDialogModel? = null
        private var liveFilterList: List<LiveVoiceFilterSelectModel>? = null
        private var voiceFilterList: List<LiveVoiceFilterSelectModel>? = null
        private var frameCountDownRunnable: Runnable? = null

        /**
         * Scans the cached command gifts for one whose goods_id matches the selected gift. A null
         * cache or an empty cache gives false. A null selection also gives false, because a match
         * needs a non-null goods_id equal to select's goods_id.
         */
        fun checkCommandGiftsContainSelect(select: LiveGiftModel?): Boolean {
            var isSelect = false
            CommandGiftSetDialog.cacheGifts?.let { commandGifts ->
                if (commandGifts.isEmpty()) {
                    return false
                }
                for (tmpGift in commandGifts) {
                    val goodsId = tmpGift?.goods_id
                    isSelect = goodsId != null && goodsId == select?.goods_id
                    if (isSelect) {
                        break
                    }
                }
            }
            return isSelect
        }

        /**
         * Copies only the command id, goods id, message, beans, name and static images into a new
         * model. Every other field stays at its default, and a null input returns an empty model.
         */
        fun getNewCommandGiftCore(old: LiveGiftModel?): LiveGiftModel {
            val newGift = LiveGiftModel()
            if (old == null) {
                return newGift
            }
            newGift.command_id = old.command_id
            newGift.goods_id = old.goods_id
            newGift.message = old.message
            newGift.beans = old.beans
            newGift.name = old.name
            newGift.images_static = old.images_static
            return newGift
        }

        /**
         * Returns null for identifiers with no mapping, such as NO_ENOUGH_FROM_SCRAWL or
         * BUBBLE_FROM_LION_TIGER. Several identifiers share a source: for example,
         * NO_ENOUGH_FROM_VOICE and BUBBLE_FROM_AUDIO_GIFT both give VOICE_GIFT_PANEL.
         */
        @JvmStatic
        fun convertFromToSource(from: String?): LiveProtos.Source? {
            return when (from) {
                DIALOG_FROM_VOICE -> LiveProtos.Source.VOICE_ROOM
                NO_ENOUGH_FROM_CHAT_GROUP_GIFT -> LiveProtos.Source.GROUP_MSG_GIFT_PANEL
                NO_ENOUGH_FROM_LIVE_MSG -> LiveProtos.Source.BARRAGE_GIFT
                DIALOG_FROM_LIVE_LIST -> LiveProtos.Source.LIVE_LIST
                NO_ENOUGH_FROM_VOICE -> LiveProtos.Source.VOICE_GIFT_PANEL
                DIALOG_FROM_GAME -> LiveProtos.Source.LION_VS_TIGER
                DIALOG_FROM_LIVE -> LiveProtos.Source.LIVE_ROOM
                DIALOG_FROM_VOICE_LIST -> LiveProtos.Source.VOICE_LIST
                BUBBLE_FROM_LIVE_GIFT -> LiveProtos.Source.LIVE_GIFT_PANEL
                BUBBLE_FROM_CHAT_GIFT -> LiveProtos.Source.MSG_GIFT_PANEL
                BUBBLE_FROM_AUDIO_GIFT -> LiveProtos.Source.VOICE_GIFT_PANEL
                BUBBLE_FROM_CHAT_GROUP_GIFT -> LiveProtos.Source.GROUP_MSG_GIFT_PANEL
                NO_ENOUGH_FROM_LIVE_GIFT -> LiveProtos.Source.LIVE_GIFT_PANEL
                NO_ENOUGH_FROM_FANS_RENAME -> LiveProtos.Source.FANS_CLUB_RENAMED
                NO_ENOUGH_FROM_CHAT_GIFT -> LiveProtos.Source.MSG_GIFT_PANEL
                else -> null
            }
        }

        /**
         * Clears the cached end data first, so a reader sees null until the callback stores the
         * new result. The event cache is replaced with a fresh object whose live id, target uid
         * and private flag are filled before the request starts. The request uses lid 0 when no
         * room data exists.
         */
        fun getOverEndDataFromNet(fragmentActive: IRequestHost? = null) {
            setCacheLiveOverData(null)
            setCacheLiveEventData(LiveCacheEventData())
            cacheLiveEventData?.live_id = LiveRoomInfoManager.getLiveRoomData()?.lid
            cacheLiveEventData?.target_uid = LiveRoomInfoManager.getInstance().uidLong
            cacheLiveEventData?.is_private = LiveRoomInfoManager.getInstance().isPrivateClub
            val liveEndCallback = getOverEndDataCallback(fragmentActive)
            LiveHttpUtils.getNewLiveEndData(
                liveEndCallback,
                LiveRoomInfoManager.getLiveRoomData()?.lid ?: 0
            )
        }

        /**
         * Logs the end page view from the cached event data. isOld selects the detail-page event.
         * Otherwise isNew is the opposite of the cached private flag, and a missing cache counts
         * as not private.
         */
        fun postOverShowEvent(isOld: Boolean) {
            if (isOld) {
                ProtoLiveUtilsKt.pushMessage(
                    LiveProtos.Event.LIVE_END_DETAIL_PAGE_SHOW,
                    cacheLiveEventData?.live_id,
                    cacheLiveEventData?.target_uid
                )
            } else {
                val isPrivate = cacheLiveEventData?.is_private ?: false
                ProtoLiveUtilsKt.pushMessage(
                    LiveProtos.Event.LIVE_END_PAGE_SHOW,
                    cacheLiveEventData?.live_id,
                    cacheLiveEventData?.target_uid,
                    isNew = !isPrivate
                )
            }
        }

        /**
         * The command-gift setting icon is visible only while the room is a private club, and gone
         * otherwise.
         */
        @JvmStatic
        fun refreshCommandGiftSetIcon(targetView: View?) {
            if (targetView == null) {
                return
            }
            targetView.visibility =
                if (LiveRoomInfoManager.getInstance().isPrivateClub) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun refreshCommandGiftView(isRecording: Boolean = false, targetView: CommandGiftsView?) {
            if (targetView == null) {
                return
            }
            targetView.refreshData(isRecording)
        }

        /**
         * Converts the message extras to JSON with Gson and parses that into CommandGiftImData.
         * Type 2 shows the command gifts and type 1 hides them, while any other type keeps the
         * current flag. commandGoods is always overwritten, with null when parsing gives null. The
         * view refresh is posted to the UI thread and goes to both pages of a playing fragment or
         * to the single view of a recording fragment.
         */
        @JvmStatic
        fun onReceiveCommandGiftMsg(msg: ChattingModel) {
            val json = AppInfo.getGson().toJson(msg.msgMapExtra)
            val commandGiftImData: CommandGiftImData? = AppInfo.getGson()
                .fromJson(json, object : TypeToken<CommandGiftImData?>() {}.type)
            when (commandGiftImData?.type) {
                2 -> LiveRoomInfoManager.getInstance().isCommandGiftShow = true
                1 -> LiveRoomInfoManager.getInstance().isCommandGiftShow = false
            }
            LiveRoomInfoManager.getInstance().commandGoods = commandGiftImData?.command_goods
            AppInfo.getUIHandler().post {
                val fragment = LiveRoomInfoManager.getFragment()
                if (fragment is PlayingOnliveFragment) {
                    refreshCommandGiftView(false, fragment.mViewBindPageOne?.commandGiftView)
                    refreshCommandGiftView(false, fragment.mViewBindPageTwo?.commandGiftView)
                } else if (fragment is RecordingOnliveFragment) {
                    refreshCommandGiftView(true, fragment.commandGiftView)
                }
            }
        }

        /**
         * Pulses the view from scale 1.0 to 0.9 and back. repeatCount -1 repeats forever, so the
         * returned set keeps running until the caller cancels it. The duration set on the
         * AnimatorSet applies to each child animator, so one pulse takes 1200 ms. A null view
         * gives null and no animation.
         */
        @JvmStatic
        fun playGiftGuideBreathAnim(giftGuideView: View?): AnimatorSet? {
            if (giftGuideView == null) {
                return null
            }
            val scaleXAnim = ObjectAnimator.ofFloat(giftGuideView, "scaleX", 1.0f, 0.9f, 1.0f)
            val scaleYAnim = ObjectAnimator.ofFloat(giftGuideView, "scaleY", 1.0f, 0.9f, 1.0f)
            scaleXAnim.repeatCount = -1
            scaleYAnim.repeatCount = -1
            val animatorSet = AnimatorSet()
            animatorSet.duration = 1200L
            animatorSet.playTogether(scaleXAnim, scaleYAnim)
            animatorSet.start()
            return animatorSet
        }

        /**
         * Logs a region filter click with the stored live code as mode or the stored voice code as
         * area.
         */
        fun postEventItemClickData(isFromLive: Boolean) {
            if (isFromLive) {
                ProtoLiveUtilsKt.pushMessage(
                    LiveProtos.Event.LIVE_LIST_GLOBAL_TAB_AREA_FILTER_POP_CLICK,
                    mode = getLiveReginCode()
                )
            } else {
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_LIST_GLOBAL_TAB_AREA_FILTER_POP_CLICK,
                    area = getVoiceReginCode()
                )
            }
        }

        /**
         * An empty stored region code is logged as the global code of that list kind.
         */
        fun postListGlobalPageShowEventWithItemClick(isFromLive: Boolean) {
            if (isFromLive) {
                ProtoLiveUtilsKt.pushMessage(
                    LiveProtos.Event.LIVE_LIST_PAGE_SHOW,
                    area = if (getLiveReginCode().isEmpty()) GLOBAL_CODE_LIVE else getLiveReginCode(),
                    extra3 = TYPE_SHOW_PROTO_LIVE,
                    mode = "GLOBAL"
                )
            } else {
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_LIST_SHOW,
                    source = ChatRoomProtos.Source.GLOBA,
                    type = TYPE_SHOW_PROTO_VOICE,
                    area = if (getVoiceReginCode().isEmpty()) GLOBAL_CODE_VOICE else getVoiceReginCode()
                )
            }
        }

        /**
         * Returns the cached filter list when one exists, so the chosen mode persists for the
         * whole process. On first use it builds the defaults with "all" selected: three modes for
         * live and four for voice. It then stores that same list object in the cache and returns
         * it.
         */
        fun getLiveVoiceFilterData(isFromLive: Boolean): List<LiveVoiceFilterSelectModel> {
            val dataList = ArrayList<LiveVoiceFilterSelectModel>()
            if (isFromLive) {
                getLiveFilterList()?.let {
                    return it
                }
                val modeOne = LiveVoiceFilterSelectModel(
                    "all",
                    ResourceUtils.getString(R.string.bd_voice_newlist_livetitle1),
                    true
                )
                val modeTwo = LiveVoiceFilterSelectModel(
                    "pk",
                    ResourceUtils.getString(R.string.bd_voice_newlist_livetitle2),
                    false
                )
                val modeThree = LiveVoiceFilterSelectModel(
                    "ID_PARTY",
                    ResourceUtils.getString(R.string.bd_voice_newlist_livetitle3),
                    false
                )
                dataList.add(modeOne)
                dataList.add(modeTwo)
                dataList.add(modeThree)
                setLiveFilterList(dataList)
            } else {
                getVoiceFilterList()?.let {
                    return it
                }
                val modeOne = LiveVoiceFilterSelectModel(
                    "all",
                    ResourceUtils.getString(R.string.bd_voice_newlist_voicetitle1),
                    true
                )
                val modeTwo = LiveVoiceFilterSelectModel(
                    "pk",
                    ResourceUtils.getString(R.string.bd_voice_newlist_voicetitle2),
                    false
                )
                val modeThree = LiveVoiceFilterSelectModel(
                    "hotpick",
                    ResourceUtils.getString(R.string.bd_voice_newlist_voicetitle3),
                    false
                )
                val modeFour = LiveVoiceFilterSelectModel(
                    "game",
                    ResourceUtils.getString(R.string.bd_voice_newlist_voicetitle4),
                    false
                )
                dataList.add(modeOne)
                dataList.add(modeTwo)
                dataList.add(modeThree)
                dataList.add(modeFour)
                setVoiceFilterList(dataList)
            }
            return dataList
        }

        /**
         * Returns the id of the first selected filter. It returns empty when the cache is unset,
         * when nothing is selected or when the selected id is null.
         */
        fun getLiveVoiceFilterSelectData(isFromLive: Boolean): String {
            val list = if (isFromLive) getLiveFilterList() else getVoiceFilterList()
            list?.forEach {
                if (it.is_select) {
                    return it.id ?: ""
                }
            }
            return ""
        }

        /**
         * Turns the selected filter into a join-source label. For example, a voice list with
         * "game" selected gives VOICE_LIST_RECOMMEND_GAME, and an unset cache gives the ALL label
         * of that list kind.
         */
        fun getLiveVoiceJoinFromString(isLive: Boolean): String {
            val modeId = getLiveVoiceFilterSelectData(isLive)
            return if (isLive) {
                if (modeId == "ID_PARTY") {
                    "LIVE_LIST_RECOMMEND_PARTY"
                } else if (modeId == "pk") {
                    "LIVE_LIST_RECOMMEND_PK"
                } else {
                    "LIVE_LIST_RECOMMEND_ALL"
                }
            } else {
                when (modeId) {
                    "pk" -> {
                        "VOICE_LIST_RECOMMEND_PK"
                    }

                    "hotpick" -> {
                        "VOICE_LIST_RECOMMEND_HOTPICK"
                    }

                    "game" -> {
                        "VOICE_LIST_RECOMMEND_GAME"
                    }

                    else -> {
                        "VOICE_LIST_RECOMMEND_ALL"
                    }
                }
            }
        }

        const val MAX_LIVECHAT_MSG_COUNT = 1000
        const val SAVE_LIVECHAT_MSG_COUNT = 500

        const val TYPE_SHOW_PROTO_LIVE = "merge_tab_voice"
        const val TYPE_SHOW_PROTO_VOICE = "merge_tab_live"

        /**
         * Refreshes the overview from the cached end-of-live data, which may still be null while
         * the request is running.
         */
        fun refreshOverView(overView: LiveOverView?) {
            overView?.refreshData(getCacheLiveOverData(), true, true)
        }

        /**
         * Scrolls to the top, drops the presenter's cached data under removeKey and then asks the
         * presenter to reload. With a null presenter only the scroll happens.
         */
        fun refreshCurrentPageRecycle(
            presenter: MvpPresenter?,
            recycleView: RecyclerView?,
            removeKey: String
        ) {
            recycleView?.scrollToPosition(0)
            presenter?._memoryDataCache?.clearData(removeKey)
            presenter?.refreshData()
        }

        /**
         * Uses the "money_to_beans_dialog" key, which autoShowNewMoneyToBeansDialog also uses, so
         * a call within 1000 ms of either one returns here and closeCallback is not invoked. When
         * no fragment manager can be found or fragmentActive is null, closeCallback fires at once
         * so the caller's flow still finishes. Otherwise the request callback decides what to
         * show.
         */
        @JvmStatic
        fun dealMoneyToBeansNotEnough(
            fragmentManager: FragmentManager?,
            fragmentActive: com.bramevo.android.core.net.IRequestHost?,
            from: String?,
            closeCallback: NewMoneyToBeansDialog.CloseCallback? = null
        ) {
            if (CommonUtils.isFastClickEvent("money_to_beans_dialog", 1000L)) {
                return
            }
            val fragmentManagerTemp = fragmentManager ?: getTopActivityFragmentManager()
            if (fragmentManagerTemp == null) {
                closeCallback?.onClose()
                return
            }
            if (fragmentActive == null) {
                closeCallback?.onClose()
                return
            }
            val callbackDialogNoEnough =
                dealMoneyToBeansNotEnoughCallback(
                    fragmentActive,
                    closeCallback,
                    fragmentManagerTemp,
                    from
                )
            LiveHttpUtils.getRefreshExperience(callbackDialogNoEnough, fragmentActive)
        }

        /**
         * Returns null when the current activity is missing or is not a FragmentActivity.
         */
        fun getTopActivityFragmentManager(): FragmentManager? {
            val activity =
                BluedApplication.getCurrentActivity()
            if (activity is FragmentActivity) {
                return activity.supportFragmentManager
            }
            return null
        }

        /**
         * Treats the input as Unix seconds and multiplies by 1000 for Date. It formats with the
         * device's default locale and time zone, and returns empty for zero or negative values.
         */
        fun formatPreviewTime(timeSeconds: Long): String {
            if (timeSeconds <= 0L) {
                return ""
            }
            return SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date(timeSeconds * 1000))
        }

        /**
         * Same as formatPreviewTime, except that the month and day are joined with a dash.
         */
        fun formatPreviewTime2(timeSeconds: Long): String {
            if (timeSeconds <= 0L) {
                return ""
            }
            return SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(timeSeconds * 1000))
        }

        /**
         * Builds the beans prompt text from the given data or from the cached dialog data. With
         * beans of zero or less it returns bubbles_text_2, or empty text when that is missing.
         * Otherwise it puts "&$" followed by the beans count into bubbles_text_1, and
         * setCenterImgResToText then swaps the "&$" marker for the beans icon at 12 by 12.
         */
        @JvmOverloads
        @JvmStatic
        fun getMoneyToBeansGuideText(
            beans: Long,
            data: NewMoneyToBeansDialogModel? = null
        ): SpannableStringBuilder {
            val beansDialogDataTemp = data ?: getCacheBeansData()
            val desString = beansDialogDataTemp?.bubbles_text_2 ?: ""
            if (beans <= 0L) {
                return SpannableStringBuilder(desString)
            }
            // "&$" marks where the beans icon is placed
            val format = beansDialogDataTemp?.bubbles_text_1?.replace("%1$@", "%1\$s")?.let {
                try {
                    if (it.isNotEmpty()) {
                        return@let String.format(it, "&\$$beans")
                    }
                } catch (e: IllegalFormatException) {

                }
                return@let "+&\$$beans"
            } ?: "+&\$$beans"

            var builder = SpannableStringBuilder(format)
            builder = setCenterImgResToText(
                3,
                builder,
                R.drawable.skin_boost_beans_mark,
                12f,
                12f
            )
            // Wraps the result in a new builder, so the caller gets its own copy.
            return SpannableStringBuilder(builder)
        }

        /**
         * Appends layout parameters to the rule link before showing it in a web dialog. The
         * parameters are gravity, the requested height and the top-left and top-right corner
         * values. A null or empty link shows nothing.
         */
        @JvmOverloads
        @JvmStatic
        fun showMoneyToBeansRuleWebDialog(
            fragmentManager: FragmentManager,
            link: String?,
            height: Int,
            topCornerRadius: String = "12",
            title: String = ""
        ) {
            if (link.isNullOrEmpty()) {
                return
            }
            link.let { WebMonitor ->
                var modelUrlTemp = WebMonitor
                modelUrlTemp = AudioUtils.addUrlKeyValue(modelUrlTemp, "gravity", "4")
                modelUrlTemp = AudioUtils.addUrlKeyValue(modelUrlTemp, "height", "$height")
                modelUrlTemp = AudioUtils.addUrlKeyValue(
                    modelUrlTemp,
                    "title_top_left",
                    topCornerRadius
                )
                modelUrlTemp = AudioUtils.addUrlKeyValue(
                    modelUrlTemp,
                    "title_top_right",
                    topCornerRadius
                )
                LiveWebViewDialogFragment.show(
                    fragmentManager,
                    modelUrlTemp,
                    title
                )
            }
        }

        /**
         * Only refreshes the cached beans data through the request callback and shows nothing
         * itself.
         */
        @JvmStatic
        fun getNewMoneyToBeansData(fragmentActive: ActivityFragmentActive) {
            LiveHttpUtils.getRefreshExperience(
                getNewMoneyToBeansDataCallback(fragmentActive),
                fragmentActive
            )
        }

        /**
         * True only when the cached data has auto refresh 1 and open 0. Unlike
         * shouldAutoShowBeansDialog, it ignores the blacklist flag and the stored preference
         * history.
         */
        @JvmStatic
        fun canMoneyToBeansNeedShow(): Boolean {
            var needShow = false
            if (getCacheBeansData()?.is_auto_refresh_experience == 1 && getCacheBeansData()?.is_open_refresh_experience == 0) {
                needShow = true
            }
            return needShow
        }

        /**
         * Throttled by the shared "money_to_beans_dialog" key. The request is made when nothing is
         * cached yet, so fresh data can decide, or when the cached data already passes
         * shouldAutoShowBeansDialog. Otherwise nothing happens.
         */
        @JvmStatic
        fun autoShowNewMoneyToBeansDialog(
            fragmentManager: FragmentManager?,
            fragmentActive: ActivityFragmentActive,
            from: String?
        ) {
            if (CommonUtils.isFastClickEvent("money_to_beans_dialog", 1000L)) {
                return
            }
            if (getCacheBeansData() == null || shouldAutoShowBeansDialog(getCacheBeansData())) {
                val callback = autoShowNewMoneyToBeansCallback(fragmentActive, fragmentManager, from)
                LiveHttpUtils.getRefreshExperience(
                    callback,
                    fragmentActive
                )
            }
        }

        /**
         * The BUBBLE_FROM sources return false. Every other value, null included, returns true.
         */
        @JvmStatic
        fun isBeansDialogAutoShow(from: String?): Boolean {
            return when (from) {
                BUBBLE_FROM_LIVE_GIFT,
                BUBBLE_FROM_CHAT_GIFT,
                BUBBLE_FROM_AUDIO_GIFT,
                BUBBLE_FROM_LION_TIGER,
                BUBBLE_FROM_CHAT_GROUP_GIFT -> false
                else -> true
            }
        }

        /**
         * Each check must pass for the dialog to show: data present, auto refresh 1, open not 1,
         * not blacklisted, and LivePreferencesUtils allowing it given the data's history value.
         * For example, data with auto refresh 1, open 0 and blacklisted 1 returns false.
         */
        fun shouldAutoShowBeansDialog(
            dialogData: NewMoneyToBeansDialogModel?
        ): Boolean {
            if (dialogData == null) return false
            if (dialogData.is_auto_refresh_experience != 1) return false
            if (dialogData.is_open_refresh_experience == 1) return false
            if (dialogData.is_popup_blacklisted == 1) return false
            if (!LivePreferencesUtils.canShowLiveVoiceMoneyToBeansDialog(dialogData.is_open_refresh_experience_history)) return false
            return true
        }

        fun setCacheBeansData(newRefreshExperienceBeansData: NewMoneyToBeansDialogModel?) {
            cacheBeansData = newRefreshExperienceBeansData
        }

        fun getCacheBeansData(): NewMoneyToBeansDialogModel? {
            return cacheBeansData
        }

        fun getLiveFilterList(): List<LiveVoiceFilterSelectModel>? {
            return liveFilterList
        }

        fun setLiveFilterList(list: List<LiveVoiceFilterSelectModel>?) {
            liveFilterList = list
        }

        fun getVoiceFilterList(): List<LiveVoiceFilterSelectModel>? {
            return voiceFilterList
        }

        fun setVoiceFilterList(list: List<LiveVoiceFilterSelectModel>?) {
            voiceFilterList = list
        }

        /**
         * Ranks 1 to 3 choose the global or local icon. Ranks 4 and 5 set an icon only for the
         * global list. For any other rank, null, or a local rank 4 or 5, the view keeps whatever
         * image it already had.
         */
        fun setLiveRankIconNum(rankRightView: ImageView, rank: Int?, isGlobal: Boolean) {
            when {
                rank == 1 -> {
                    rankRightView.setImageResource(if (isGlobal) R.drawable.icon_live_list_rank_global_1 else R.drawable.icon_live_list_rank_local_1)
                }

                rank == 2 -> {
                    rankRightView.setImageResource(if (isGlobal) R.drawable.icon_live_list_rank_global_2 else R.drawable.icon_live_list_rank_local_2)
                }

                rank == 3 -> {
                    rankRightView.setImageResource(if (isGlobal) R.drawable.icon_live_list_rank_global_3 else R.drawable.icon_live_list_rank_local_3)
                }

                rank == 4 -> {
                    if(isGlobal){
                        rankRightView.setImageResource(R.drawable.icon_live_list_rank_global_4)
                    }
                }

                rank == 5 -> {
                    if (isGlobal) {
                        rankRightView.setImageResource(R.drawable.icon_live_list_rank_global_5)
                    }
                }
            }
        }

        /**
         * Posted to the UI thread because the wish views belong to whichever room fragment is
         * current when it runs.
         */
        fun refreshWish() {
            AppInfo.getUIHandler().post {
                changeWishViewBottomInFragment()
            }
        }

        private fun changeWishViewBottomInFragment() {
            val fragment = LiveRoomInfoManager.getFragment()
            if (fragment != null) {
                // A playing fragment has two page bindings, and both update their wish view so
                // either page is current. A recording fragment has a single header.
                if (fragment is PlayingOnliveFragment) {
                    fragment.mViewBindPageOne.headerStartView.changeWishViewBottom()
                    fragment.mViewBindPageTwo.headerStartView.changeWishViewBottom()
                } else if (fragment is RecordingOnliveFragment) {
                    fragment.headerStartView.changeWishViewBottom()
                }
            }
        }

        fun getCacheLiveOverData(): LiveEndData? {
            return cacheLiveOverData
        }

        /**
         * The only setters for the end-of-live caches. getOverEndDataFromNet resets both before
         * each request.
         */
        fun setCacheLiveOverData(data: LiveEndData?) {
            cacheLiveOverData = data
        }

        fun getCacheLiveEventData(): LiveCacheEventData? {
            return cacheLiveEventData
        }

        fun setCacheLiveEventData(data: LiveCacheEventData?) {
            cacheLiveEventData = data
        }

        private var cacheLiveEventData: LiveCacheEventData? = null

        /**
         * Inflates the entrance item with no parent, gives it wrap-content size (-2 is
         * WRAP_CONTENT) and adds it to root. It returns the inner liveMsgContentRoot view, not the
         * inflated root.
         */
        fun initEntranceMsgFooterView(root: FrameLayout): View {
            val binding = ItemLiveMsgContentNormalEntranceBinding.inflate(
                LayoutInflater.from(root.context),
                null,
                false
            )
            val view = binding.root
            view.layoutParams = FrameLayout.LayoutParams(-2, -2)
            root.addView(view)
            return binding.liveMsgContentRoot
        }

        /**
         * Stores the response's single item even when it is null, so a response without data
         * clears the beans cache.
         */
        private fun getNewMoneyToBeansDataCallback(fragmentActive: ActivityFragmentActive?): ImpressionPersonalValueCallback<NewMoneyToBeansDialogModel?> {
            return object :
                ImpressionPersonalValueCallback<NewMoneyToBeansDialogModel?>(fragmentActive) {
                override fun onPersonalSuccess(e: BluedEntityA<NewMoneyToBeansDialogModel?>?) {
                    val dialogData = e?.singleData
                    setCacheBeansData(dialogData)
                }
            }
        }

        /**
         * Hides the bubble before the request, so it stays hidden unless the callback decides to
         * show it.
         */
        @JvmStatic
        fun dealNewMoneyToBeansBubbleView(
            fragmentManager: FragmentManager?,
            fragmentActive: ActivityFragmentActive,
            bubbleView: MoneyBeansBubbleView?,
            from: String?
        ) {
            bubbleView?.toGone()
            LiveHttpUtils.getRefreshExperience(
                newMoneyToBeansBubbleCallback(fragmentActive, bubbleView, from, fragmentManager),
                fragmentActive
            )
        }

        @JvmOverloads
        fun refreshActiveFrameView(type: String? = null) {
            AppInfo.getUIHandler().post {
                refreshActiveFrameViews(type)
            }
        }

        /**
         * When the floating window is showing, its playing fragment is refreshed first. Then the
         * current room fragment is refreshed: a playing fragment returns right after. A recording
         * fragment also gets startPrivateClubIfNeed with the business type, so a hidden frame
         * there can start the private club.
         */
        private fun refreshActiveFrameViews(businessType: String?) {
            val fragmentIn = LiveFloatManager.getInstance().playingOnliveFragment as? PlayingOnliveFragment
            if (LiveFloatManager.getInstance().isFloatShowing) {
                fragmentIn?.liveActiveView?.refreshData()
            }
            val playFragment = LiveRoomInfoManager.getFragment()
            if (playFragment != null) {
                if (playFragment is PlayingOnliveFragment) {
                    val liveActiveView = playFragment.liveActiveView
                    if (liveActiveView != null) {
                        liveActiveView.refreshData()
                    }
                    return
                } else if (playFragment is RecordingOnliveFragment) {
                    playFragment.liveActiveView?.refreshData()
                    startPrivateClubIfNeed(businessType)
                }
            }
        }

        /**
         * Reports to the APM path with code 222, and a null message is sent as the text "null".
         */
        fun reportActiveFrameError(message: String?) {
            APMUtils.getInstance().apmThreeError("app://private.late", 222, message ?: "null")
        }

        private var countdownLogCount = 0
        /**
         * Logs only in a recording room. A countdown from 1 to 15 is always reported and resets
         * the counter. Other countdowns are reported only while the counter is at most 5, so up to
         * six such reports are sent in a row. For example, countdowns 0, 0, 0, 0, 0, 0, 0 send six
         * reports, and a later countdown of 10 allows six more.
         */
        fun logActiveFrameCountdown(data: LiveRoomActiveFrameData?) {
            if (LiveRoomInfoManager.isRecordingRoom()) {
                if ((data?.countdown ?: 0) <= 15 && (data?.countdown ?: 0) > 0) {
                    countdownLogCount = 0
                    reportActiveFrameError(
                        "363消息：倒计时有" + "-" +
                                "countdown:" + data?.countdown +
                                " type:" + data?.type +
                                " business_type:" + data?.business_type
                    )
                } else {
                    if (countdownLogCount <= 5) {
                        reportActiveFrameError(
                            "363消息：倒计时无" + "-" +
                                    "countdown:" + data?.countdown +
                                    " type:" + data?.type +
                                    " business_type:" + data?.business_type
                        )
                        countdownLogCount++
                    }
                }
            }
        }

        /**
         * Reports with code 400 only for a type 1 frame whose countdown is zero, negative or
         * missing. Other types and null data are ignored.
         */
        fun reportActiveFrameLateError(data: LiveRoomActiveFrameData?) {
            if (data == null || data?.type != 1) return
            if ((data?.countdown ?: 0) <= 0) {
                APMUtils.getInstance().apmThreeError(
                    "app://private.late",
                    400,
                    "分支业务类型:" + data?.business_type + " countdown:" + data?.countdown
                )
            }
        }

        /**
         * Converts the message extras to JSON with Gson and parses that into the frame data, then
         * hands the result, null included, to setActiveFrameData.
         */
        @JvmStatic
        fun onReceiveActiveFrameMsg(msg: ChattingModel) {
            val json = AppInfo.getGson().toJson(msg.msgMapExtra)
            val mData: LiveRoomActiveFrameData? = AppInfo.getGson()
                .fromJson(json, object : TypeToken<LiveRoomActiveFrameData?>() {}.type)
            setActiveFrameData(mData)
        }

        /**
         * The order matters. It first logs, then stores the business type (cleared on null). Type
         * 1 shows the frame with its URL and type 2 hides it, while any other type keeps the
         * current state. It then reports a late frame, posts the view refresh and re-arms the
         * countdown.
         */
        fun setActiveFrameData(data: LiveRoomActiveFrameData?) {
            logActiveFrameCountdown(data)
            if (data == null) {
                LiveRoomInfoManager.getInstance().roomActiveBusinessType = null
            } else {
                LiveRoomInfoManager.getInstance().roomActiveBusinessType = data.business_type
            }
            when (data?.type) {
                1 -> {
                    LiveRoomInfoManager.getInstance().roomActiveFrameShow = true
                    LiveRoomInfoManager.getInstance().roomActiveFrameUrl = data?.active_frame
                }

                2 -> {
                    LiveRoomInfoManager.getInstance().roomActiveFrameShow = false
                    LiveRoomInfoManager.getInstance().roomActiveFrameUrl = ""
                }
            }
            reportActiveFrameLateError(data)
            refreshActiveFrameView(data?.business_type)

            // Any earlier countdown is cancelled first, so an older timer cannot hide a frame that
            // a newer message showed.
            removeFrameCountDown()
            // The countdown is in seconds and becomes milliseconds here: 10 gives a 10000 ms
            // delay. A timer is armed only for a positive value while the frame is showing, so a
            // type 2 message never arms one.
            val countdown = (data?.countdown ?: 0L) * 1000L
            if (countdown > 0 && LiveRoomInfoManager.getInstance().roomActiveFrameShow) {
                frameCountDownRunnable = Runnable { onActiveFrameCountdownEnd(data) }
                AppInfo.getUIHandler()
                    .postDelayed(frameCountDownRunnable!!, countdown)
            }
        }

        /**
         * Removes the pending countdown from the UI handler and clears the field, so a second call
         * does nothing.
         */
        @JvmStatic
        fun removeFrameCountDown() {
            if (frameCountDownRunnable != null) {
                AppInfo.getUIHandler().removeCallbacks(frameCountDownRunnable!!)
                frameCountDownRunnable = null
            }
        }

        /**
         * When the countdown ends it hides the frame, clears its URL and refreshes the views with
         * the business type the frame was shown for.
         */
        private fun onActiveFrameCountdownEnd(data: LiveRoomActiveFrameData?) {
            LiveRoomInfoManager.getInstance().roomActiveFrameShow = false
            LiveRoomInfoManager.getInstance().roomActiveFrameUrl = ""
            refreshActiveFrameView(data?.business_type)
        }
    }
}
