/*
 * Shows incoming live-room gift messages as banners in a fixed number of slots (MAX_COUNT) and
 * merges repeated combo gifts into the banner already on screen. addDM copies and parses each
 * message, then takes one of three paths: it updates a matching banner in a slot, updates a
 * matching message in pendingDMs, or queues the message; it then calls showNextDM to move the
 * queue head into a free slot. convert binds a slot either as a fresh banner with a join animation
 * or, when hitShowing marks the slot as showing, as a count update. onGoOutAnim posts an
 * Anim1Runnable that empties the slot and pulls the next queued message. The data list,
 * hitShowing, goOutRunnables and countDownTimers are all keyed by slot position and have to stay
 * consistent.
 */
package com.bramevo.international.ui.live.manager.gift

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.framework.view.shape.ShapeLinearLayout
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.InflaterLiveMsgGiftAniBinding
import com.bramevo.international.ui.live.bizview.LiveUserCard
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LuckGiftImModel
import com.bramevo.international.ui.live.util.LiveInvisibleManager
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Adapter whose list positions are banner slots; a slot whose item is null is hidden and can be
 * filled again by showNextDM.
 */
class GiftBannerAdapter(
    var requestHost: IRequestHost?,
    val isHost: Boolean,
    private var recyclerView: RecyclerView?,
    var batchGiftPlay: OnBatchGiftPlay?
) : BaseQuickAdapter<ChattingModel, BaseViewHolder>(
    R.layout.inflater_live_msg_gift_ani,
    arrayListOf()
) {
    private val TAG = GiftBannerAdapter::class.java.simpleName
    /**
     * FIFO of copied messages waiting for a free slot: addDM appends at the tail, showNextDM
     * removes from the head.
     */
    private var pendingDMs: MutableList<ChattingModel> = ArrayList() //DM队列
    /**
     * One count-up timer per slot position; startGiftCountJump releases and cancels an existing
     * timer for the position before it replaces it.
     */
    private val countDownTimers = HashMap<Int, BatchCountDownTimer>()
    /**
     * True once a slot has been bound as a fresh banner; convert then treats the next bind of that
     * position as a combo update. Anim1Runnable removes the entry when the slot is emptied.
     */
    private val hitShowing = HashMap<Int, Boolean>()
    /**
     * Pending removal runnables per slot. Entries are not removed when the runnable runs, so
     * onGoOutAnim reuses the existing runnable object for a position.
     */
    private val goOutRunnables = HashMap<Int, Anim1Runnable?>()

    /**
     * Binds one slot. A null item, or a message whose extra cannot be parsed, hides the row, which
     * is how emptied slots disappear.
     */
    override fun convert(helper: BaseViewHolder, item: ChattingModel?) {
        val view = helper.getBinding(InflaterLiveMsgGiftAniBinding::bind)
        val msgExtra = parseExtra(item)
        if (item == null || msgExtra == null) {
            view.root.toGone()
            return
        }
        // Slot already showing a banner: only the counter changes. For example, hit_count 5 starts
        // a timer from 4 to 5 with no delay, and the pending removal for this slot is cancelled.
        if (hitShowing[helper.layoutPosition] != null && hitShowing[helper.layoutPosition]!!) {
            LogUtils.i("续 第" + helper.layoutPosition + "通道 hit_count = " + msgExtra.hit_count + " hit_id = " + msgExtra.hit_id)
            view.hitCountView.text = msgExtra.hit_count.toString() + ""
            cancelGoOutAnim(helper.layoutPosition)
            startGiftCountJump(
                this,
                0,
                100,
                msgExtra,
                msgExtra.hit_count - 1,
                msgExtra.hit_count,
                helper
            )
            // The listener receives a copy with hit_count 1, so a continued combo is reported as a
            // single unit and not as the cumulative count.
            val msgExtraCopy = msgExtra.copy()
            msgExtraCopy.hit_count = 1

            batchGiftPlay?.onBatchGiftPlay(msgExtraCopy)
        } else {
            // Marked before the join animation starts, so a rebind that arrives during the
            // animation takes the update branch.
            hitShowing[helper.layoutPosition] = true
            LogUtils.i("新 第" + helper.layoutPosition + "通道 hit_count = " + msgExtra.hit_count + " hit_id = " + msgExtra.hit_id)
            view.root.toVisible()

            val fromUserRich =
                LiveInvisibleManager.getRichLevel(item, 5)
            val invisible = LiveInvisibleManager.isInvisible(item, 1)
            // The third argument is true when LiveInvisibleManager reports the sender as
            // invisible, and that selects the fixed purple gradient whatever the rich level.
            applyContentBackground(fromUserRich, view.llContentShow, invisible == 1)
            // View holders are reused, so every avatar view is reset here; the halo check at the
            // end can swap in voiceGiftAvatar afterwards.
            view.voiceGiftAvatar.toGone()
            view.fromGiftAvatarNew.toVisible()
            view.fromGiftAvatar.toInVisible()
            view.headerPendantCircleView.toInVisible()
            view.headerPendantView.toInVisible()
            LiveInvisibleManager.loadAvatar(item, view.fromGiftAvatarNew.headerView, 1)
            // For an invisible sender the avatar view receives a plain Any() instead of the chat
            // model.
            view.fromGiftAvatarNew.setDataToView(
                requestHost,
                if (LiveInvisibleManager.isInvisible(item, 1) == 1) Any() else item
            )
            view.tvFromGiftNickname.text = LiveInvisibleManager.getNickName(item, 1)
            RichResourceUtils.setNameTextColorDark(view.tvFromGiftNickname, item.rich_card_level, item.rich_card_access_status, R.color.skin_voice_text_white)
            view.tvFromGiftNickname.setUserCardClick(item)
            view.fromGiftAvatarNew.setUserCardClick(item)
            // The counter is hidden for paint gifts and for a hit_count of zero or below.
            view.hitLayout.visibility =
                if (msgExtra.is_paint_goods != 1 && msgExtra.hit_count > 0) View.VISIBLE else View.GONE
            view.hitCountView.text = msgExtra.hit_count.toString()

            //主播头像取目标用户头像
            val toAvatar = resolveToAvatar(item, msgExtra.to?.avatar ?: "")
            // The view is hidden only for an empty result; the "-" fallback from resolveToAvatar
            // is non-empty and keeps it visible.
            view.toAvatar.visibility = if (TextUtils.isEmpty(toAvatar)) View.GONE else View.VISIBLE
            ImageLoader.url(requestHost, toAvatar).circle()
                .circleWithBorder(0.5f, ResourceUtils.getColor(R.color.white)).placeholder(R.drawable.user_bg_round_black).into(view.toAvatar)
            //礼物图标
            if (msgExtra.is_paint_goods == 1) {
                ImageLoader.res(requestHost, R.drawable.icon_live_scrawl)
                    .into(view.fromGiftUrl)
            } else {
                ImageLoader.url(requestHost, msgExtra.gift_pic_url)
                    .placeholder(R.drawable.gift_default_icon).into(view.fromGiftUrl)
            }


            // Non-paint gifts play the join animation first, and the count and removal logic runs
            // in its completion callback.
            if (msgExtra.is_paint_goods != 1) {
                GiftBannerAnimUtils.startJoinAinm(helper) {
                    view.root.toVisible()
                    // Batch gifts count up from 0 over hit_count × 100 ms in 100 ms steps
                    // (hit_count 10 takes 1000 ms). This branch schedules no removal itself.
                    if (msgExtra.hit_batch == 1) {
                        startGiftCountJump(
                            this@GiftBannerAdapter,
                            (msgExtra.hit_count * 100).toLong(),
                            100,
                            msgExtra,
                            0,
                            msgExtra.hit_count,
                            helper
                        )
                    } else if (msgExtra.hit_count >= 0) {
                        GiftBannerAnimUtils.startGiftCountJumpAnim(view.hitLayout, msgExtra)
                        onGoOutAnim(helper.layoutPosition, msgExtra)
                    }
                    batchGiftPlay?.onBatchGiftPlay(msgExtra)
                }
            } else {
                // Paint gifts skip the join animation, so the removal is scheduled and the
                // listener is notified straight away.
                onGoOutAnim(helper.layoutPosition, msgExtra)
                batchGiftPlay?.onBatchGiftPlay(msgExtra)

            }
        }
        // Runs for both the fresh and the update bind. A lucky-gift payload replaces the sender
        // avatar and name, and the click listeners set above are cleared.
        try {
            if (!TextUtils.isEmpty(msgExtra.luck_gift_data)) {
                val luckGiftImModel = AppInfo.getGson().fromJson(
                    msgExtra.luck_gift_data,
                    LuckGiftImModel::class.java
                )
                LiveInvisibleManager.setViewerAvatar(
                    luckGiftImModel.uid.toString(),
                    luckGiftImModel.privilege_uid.toString(),
                    luckGiftImModel.avatar,
                    view.fromGiftAvatarNew.headerView, 1, luckGiftImModel.private_club_hide_status
                )
                view.fromGiftAvatarNew.setDataToView(requestHost, luckGiftImModel)
                view.tvFromGiftNickname.text = luckGiftImModel.name
                view.fromGiftAvatarNew.setOnClickListener(null)
                view.tvFromGiftNickname.setOnClickListener(null)
                ImageLoader.url(requestHost, luckGiftImModel.gift_icon ?: "").into(view.luckGiftImage)
                ImageLoader.res(requestHost, R.drawable.live_luck_gift_win)
                    .into(view.imLuckGift)
                view.imLuckGiftCount.text = ("x" + luckGiftImModel.beans)
                view.groupLuckGift.toVisible()
                view.groupCommon.toGone()
            } else {
                view.groupLuckGift.toGone()
                view.groupCommon.toVisible()
            }
        } catch (e: Exception) {
            if (AppInfo.isDebuging()) {
                ToastManager.showToast("礼物横幅解析失败")
            }
        }

        // Runs after the lucky-gift block. When the sender is visible and has a halo pendant,
        // voiceGiftAvatar built from item.fromAvatar replaces fromGiftAvatarNew.
        if (LiveInvisibleManager.isInvisible(item, 1) != 1 &&
            (!TextUtils.isEmpty(msgExtra.avatar_pendant_halo) || !TextUtils.isEmpty(msgExtra.avatar_pendant_halo_apng))) {
            view.voiceGiftAvatar.toVisible()
            view.fromGiftAvatarNew.toGone()
            view.voiceGiftAvatar.setHeaderPendantView(
                requestHost, item.fromAvatar,
                msgExtra.avatar_pendant_halo, msgExtra.avatar_pendant_halo_apng, false
            )
        }
    }

    /**
     * Builds a new extra object on each call: the map form is preferred and round-tripped through
     * JSON, and the raw msgExtra string is the fallback. Changing the result does not change the
     * model, which is why addDM writes hit_count to both.
     */
    private fun parseExtra(item: ChattingModel?): LiveMsgGiftMsgExtra? {
        if (item == null) {
            return null
        }
        val extra = item.msgMapExtra
        var msgExtra: LiveMsgGiftMsgExtra? = null
        if (extra != null) {
            // Unlike the string fallback, this path has no try/catch, so a Gson error here
            // propagates to the caller.
            msgExtra = AppInfo.getGson().fromJson(
                BluedHttpTools.paramsToJson(extra),
                LiveMsgGiftMsgExtra::class.java
            )
        } else {
            try {
                val gson = AppInfo.getGson()
                msgExtra = gson.fromJson(item.msgExtra, LiveMsgGiftMsgExtra::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        if (msgExtra != null) {
            // Taken from the message sender, not from the JSON payload.
            msgExtra.fromUid = item.fromId
        }
        return msgExtra
    }

    /**
     * 解析接收者头像：
     *  - 优先使用礼物消息里的 to.avatar；
     *  - to.avatar 为空且 live_mode 为 2 时，使用 target_avatar，仍为空则显示 "-"。
     */
    private fun resolveToAvatar(cml: ChattingModel?, toAvatar: String): String {
        if (!TextUtils.isEmpty(toAvatar)) {
            return toAvatar
        }
        val extra = cml?.msgMapExtra ?: return ""
        // A missing live_mode is read as 1, so messages without the key return an empty string.
        if (MsgPackHelper.getIntValue(extra, "live_mode", 1) != 2) {
            return ""
        }
        // to.avatar 为空时取 target_avatar
        val anchorAvatar = MsgPackHelper.getStringValue(extra, "target_avatar", "")
        return if (TextUtils.isEmpty(anchorAvatar)) "-" else anchorAvatar!!
    }
    /**
     * Picks the banner gradient. An invisible sender gets purple. Otherwise the rich level selects
     * a band: 16–19, 20–25, 26–30, 31–35, or above 35 (level 20 falls in the second band), and
     * anything below 16 gets the default dark gradient.
     */
    private fun applyContentBackground(
        fromRichLevel: Int,
        contentBgView: ShapeLinearLayout,
        isVisible: Boolean
    ) {
        val shapeModel = contentBgView.shapeModel
        if (isVisible) {
            shapeModel.startColor =
                ContextCompat.getColor(mContext, R.color.color_471F8A)
            shapeModel.endColor =
                ContextCompat.getColor(mContext, R.color.color_00351A9C)
        } else {
            if (16 <= fromRichLevel && fromRichLevel < 20) {
                shapeModel.startColor =
                    ContextCompat.getColor(mContext, R.color.color_DF67DB)
                shapeModel.endColor =
                    ContextCompat.getColor(mContext, R.color.color_00E982E6)
            } else if (20 <= fromRichLevel && fromRichLevel < 26) {
                shapeModel.startColor =
                    ContextCompat.getColor(mContext, R.color.color_E17157)
                shapeModel.endColor =
                    ContextCompat.getColor(mContext, R.color.color_00FF581C)
            } else if (26 <= fromRichLevel && fromRichLevel < 31) {
                shapeModel.startColor =
                    ContextCompat.getColor(mContext, R.color.color_D39B28)
                shapeModel.endColor =
                    ContextCompat.getColor(mContext, R.color.color_00F4BB39)
            } else if (31 <= fromRichLevel && fromRichLevel < 36) {
                shapeModel.startColor =
                    ContextCompat.getColor(mContext, R.color.color_C9B6801A)
                shapeModel.endColor =
                    ContextCompat.getColor(mContext, R.color.color_00F4BB39)
            } else if (fromRichLevel > 35) {
                shapeModel.startColor =
                    ContextCompat.getColor(mContext, R.color.color_C96483B2)
                shapeModel.endColor =
                    ContextCompat.getColor(mContext, R.color.color_00456699)
            } else {
                //普通人
                shapeModel.startColor =
                    ContextCompat.getColor(mContext, R.color.color_AB000000)
                shapeModel.endColor =
                    ContextCompat.getColor(mContext, R.color.color_054A4A4A)
            }
        }
        contentBgView.shapeModel = shapeModel
    }

    /**
     * 新礼物弹道
     */
    @SuppressLint("SetTextI18n")
    @Synchronized
    fun addDM(dm: ChattingModel?) {
        var dm = dm
        if (dm == null) return
        // Works on a copy, so the hit_count writes below never reach the caller's map.
        dm = copyModel(dm)
        val msgExtra = parseExtra(dm)
        // Birthday gifts never get a banner, and effect gifts go only to the listener.
        if (msgExtra == null || msgExtra.birthday_gift == 1) {
            return
        }
        if (msgExtra.is_effect == 1) {
            batchGiftPlay?.onBatchGiftPlay(msgExtra)
            return
        }
        // A zero count becomes 1 in both the parsed object and the map, so later parses of this
        // message agree.
        if (msgExtra.hit_count == 0) {
            msgExtra.hit_count = 1
            dm.msgMapExtra?.put("hit_count", 1)
        }

        var isSame = false
        // A combo match requires that neither message is a batch, the hit_id and sender match, the
        // to uids match or one of them is missing, and the target_uid values match. The incoming
        // hit_count replaces the stored one; it is not added to it.
        for (i in 0 until MAX_COUNT) {
            if (i >= data.size) break
            if (data[i] == null) continue
            val chattingModel = data[i] ?: continue
            val extra = parseExtra(chattingModel)
            if (extra == null) continue
            val to1 = extra.to
            val to2 = msgExtra.to
            val flag1 =
                if (to1 == null || to2 == null) true else to1.uid == to2.uid
            val toEnter = isSameTarget(extra, msgExtra)
            if (extra.hit_batch != 1 && msgExtra.hit_batch != 1 &&
                extra.hit_id == msgExtra.hit_id && chattingModel.fromId == dm.fromId && flag1 && toEnter
            ) {
                val showing = hitShowing[i]
                LogUtils.i("是否正在显示$showing")
                if (showing != null && showing) {
                    if (recyclerView != null) {
                        // Updates the visible row in place without a rebind, and relies on the
                        // child index being the same as the slot position.
                        val childAt = recyclerView?.getChildAt(i)
                        if (childAt != null) {
                            chattingModel.msgMapExtra["hit_count"] = msgExtra.hit_count
                            extra.hit_count = msgExtra.hit_count
                            extra.hit_batch = msgExtra.hit_batch
                            childAt.findViewById<TextView>(R.id.hit_count_view)?.text =
                                extra.hit_count.toString()
                            GiftBannerAnimUtils.startGiftCountJumpAnim(
                                childAt.findViewById(R.id.hit_layout),
                                extra
                            )
                        }
                        // Pushes the removal back for this slot. If recyclerView is null, none of
                        // this block runs, but the message is still consumed by the return.
                        onGoOutAnim(i, extra)
                        val msgExtraCopy = extra.copy()
                        msgExtraCopy.hit_count = 1
                        batchGiftPlay?.onBatchGiftPlay(msgExtraCopy)
                    }
                } else { //未显示，且再第一个队列中
                    // The banner is not showing yet, so updating the count lets the coming bind
                    // show the latest total.
                    chattingModel.msgMapExtra["hit_count"] = msgExtra.hit_count
                    extra.hit_count = msgExtra.hit_count
                }
                // A matched combo never enters the queue.
                return
            }
        }

        val size = pendingDMs.size
        for (i in 0 until size) {
            val chattingModel = pendingDMs[i]
            val extra = parseExtra(chattingModel) ?: continue
            val to1 = extra.to
            val to2 = msgExtra.to
            val flag1 =
                if (to1 == null || to2 == null) true else to1.uid == to2.uid
            val toEnter = isSameTarget(extra, msgExtra)
            // Merges a combo into a queued message by overwriting its count and batch flag in the
            // map that the next parseExtra will read.
            if (extra.hit_batch != 1 && msgExtra.hit_batch != 1 && extra.hit_id == msgExtra.hit_id && chattingModel.fromId == dm.fromId && flag1 && toEnter ) {
                isSame = true
                chattingModel.msgMapExtra["hit_count"] = msgExtra.hit_count
                chattingModel.msgMapExtra["hit_batch"] = msgExtra.hit_batch
                break
            }
        }
        if (!isSame) {
            pendingDMs.add(dm)
        }
        // Called after a combo merge too; with no free slot the queue stays as it is.
        showNextDM()
    }

    /**
     * False when either extra is null. TextUtils.equals treats two null target_uid values as
     * equal.
     */
    private fun isSameTarget(msgExtra: LiveMsgGiftMsgExtra?, addExtra: LiveMsgGiftMsgExtra?): Boolean{
        var isSameTarget = false
        if(msgExtra != null && addExtra != null){
            isSameTarget = TextUtils.equals(msgExtra.target_uid,addExtra.target_uid)
        }
        return isSameTarget
    }

    /**
     * 复制礼物数据
     */
    private fun copyModel(dm: ChattingModel): ChattingModel {
        val msgExtra: MutableMap<String, Any?>
        val temp = ChattingModel(dm)
        if (dm.msgMapExtra != null) {
            msgExtra = HashMap<String, Any?>(dm.msgMapExtra)
            temp.msgMapExtra = msgExtra as MutableMap<String?, Any?>
        }
        return temp
    }

    /**
     * Each timer is released and then cancelled before the map is emptied.
     */
    private fun clearTimers() {
        for (timer in countDownTimers.values) {
            timer.release()
            timer.cancel()
        }
        countDownTimers.clear()
    }

    /**
     * 设置打开个人卡片
     */
    private fun View.setUserCardClick(cml: ChattingModel) {
        // Does nothing when LiveRoomInfoManager has no fragment. The card opens for the uid
        // returned by LiveInvisibleManager.getTrueUid, not for fromId.
        setOnClickListener {
            // 打开个人卡片
            if (LiveRoomInfoManager.getFragment() != null) {
                val isOpenPrivilege =
                    MsgPackHelper.getIntValue(cml.msgMapExtra, "is_open_privilege") == 1
                val trueUid = LiveInvisibleManager.getTrueUid(cml)
                val privateClubHideStatus =
                    MsgPackHelper.getIntValue(cml.msgMapExtra, "private_club_hide_status", 0)
                LiveUserCard.show(
                    LiveRoomInfoManager.getFragment()?.childFragmentManager,
                    trueUid!!,
                    isOpenPrivilege,
                    cml.fromNickName,
                    !isHost,
                    LiveProtos.Status.GIFT_AREA,privateClubHideStatus = privateClubHideStatus)
            }
        }
    }

    /**
     * Empties one slot when its display time ends. A negative position (an unbound holder reports
     * -1) is clamped to 0.
     */
    inner class Anim1Runnable(var position: Int, var msgExtra: LiveMsgGiftMsgExtra) : Runnable {
        override fun run() {
            if (position < 0) {
                position = 0
            }
            if (position < data.size) {
                // Set to null rather than removed, so the other slot keeps its position; convert
                // then hides the row.
                data[position] = null
                // Layout is kept suppressed between updates, so it is released only around the
                // change notification.
                recyclerView?.suppressLayout(false)
                notifyItemChanged(position)
                recyclerView?.suppressLayout(true)
                // Removed so the next message bound into this slot takes the fresh-banner branch.
                hitShowing.remove(position)
            }
            showNextDM()
            LogUtils.i("释放第" + position + "条弹道  hit_count = " + msgExtra.hit_count + " hit_id = " + msgExtra.hit_id)
        }
    }

    /**
     * Cancels any pending removal and posts it again with a full delay, so each combo hit extends
     * the banner's time. A reused runnable keeps the msgExtra it was created with, while the delay
     * comes from the argument.
     */
    fun onGoOutAnim(position: Int, msgExtra: LiveMsgGiftMsgExtra?) {
        var runnable: Anim1Runnable? = cancelGoOutAnim(position)
        if (runnable == null && msgExtra != null) {
            runnable = Anim1Runnable(position, msgExtra)
            goOutRunnables[position] = runnable
        }
        if (runnable != null) {
            AppInfo.getUIHandler().postDelayed(
                runnable,
                GiftBannerAnimUtils.getAnimTime(msgExtra)
            )
        }
    }

    /**
     * Removes the posted callback but keeps the map entry, and returns the runnable so onGoOutAnim
     * can post it again.
     */
    fun cancelGoOutAnim(position: Int): Anim1Runnable? {
        var runnable: Anim1Runnable? = null
        if (goOutRunnables.containsKey(position)) {
            runnable = goOutRunnables[position]
            runnable?.let {
                AppInfo.getUIHandler().removeCallbacks(runnable)
            }

        }
        return runnable
    }

    //释放资源
    fun release() {
        clearTimers()
        pendingDMs.clear()
        requestHost = null
        hitShowing.clear()
        for (runnable in goOutRunnables.values) {
            runnable?.let { AppInfo.getUIHandler().removeCallbacks(it) }
        }
        goOutRunnables.clear()
        batchGiftPlay = null
        recyclerView = null
    }

    @Synchronized
    fun showNextDM() {
        if (pendingDMs.isEmpty()) {
            return
        }
        for (i in 0 until MAX_COUNT) {
            if (data.size <= i) {
                recyclerView?.suppressLayout(false)
                addData(pendingDMs.removeAt(0))
                recyclerView?.suppressLayout(true)
                break
            }
            if (data[i] == null) {
                recyclerView?.suppressLayout(false)
                setData(i, pendingDMs.removeAt(0))
                recyclerView?.suppressLayout(true)
                break
            }
        }
    }

    /**
     * Timers are keyed by the holder's layout position, so only one count-up runs per slot.
     */
    fun startGiftCountJump(  giftBannerAdapter: GiftBannerAdapter?,millisInFuture: Long,
                             countDownInterval: Long,
                             msgExtra: LiveMsgGiftMsgExtra?,
                             currentCount: Int,
                             allCount: Int,
                             helper: BaseViewHolder) {
        val position = helper.layoutPosition
        if (countDownTimers.containsKey(position)) {
            countDownTimers[position]?.release()
            countDownTimers[position]?.cancel()
        }
        val countDownTimer = BatchCountDownTimer(
            giftBannerAdapter,
            millisInFuture,
            countDownInterval,
            msgExtra,
            currentCount,
            allCount,
            helper
        )
        countDownTimers[position] = countDownTimer
        countDownTimer.start()
    }


    /**
     * Number of banner slots; the slot loops in addDM and showNextDM stop at this bound.
     */
    companion object {
        //最大通道数
        const val MAX_COUNT = 2
    }
}
