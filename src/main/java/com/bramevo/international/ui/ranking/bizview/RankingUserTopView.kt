/*
 * Draws the top three entries of a ranking as a podium inside a FrameLayout, with a name, compact
 * score, flag, badge and avatar for each slot, plus a countdown label. initView must run first: it
 * stores rankingId and inflates the binding, and every other public call does nothing while the
 * binding is null. rankingId picks the podium art, colours, square or circle avatars, which badge
 * shows and what a tap opens. Taps go from the three avatar views through the companion functions
 * into onItemClick. onReleaseView cancels the timer and drops the binding, so later data and
 * countdown calls do nothing.
 */
package com.bramevo.international.ui.ranking.bizview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.UiUtils
import com.bramevo.android.module.ui.view.getOrEmpty
import com.bramevo.android.module.ui.view.getOrZero
import com.bramevo.android.module.ui.view.setDrawables
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toCompactString
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemRankingUserTopViewBinding
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.ranking.fragment.RankingSubFragment
import com.bramevo.international.ui.ranking.model.RankingUserEntity
import com.bramevo.international.ui.ranking.util.RankingResourceUtils
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.user.UserInfo
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * code construction need.
 */
class RankingUserTopView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until ensureBinding inflates the layout and null again after onReleaseView; every
     * method that touches views checks it first.
     */
    private var binding: ItemRankingUserTopViewBinding? = null
    /**
     * Held from initView until onReleaseView, which clears it.
     */
    private var fragment: RankingSubFragment? = null
    /**
     * Only one timer is kept; setCountDown cancels the previous one before replacing it, so two
     * timers never write to the label at once.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The podium art and the square/circle style are fixed from this value when the layout is
     * first inflated. setNewData and bindRichBadge read it again on every call, so changing it
     * later only affects those.
     */
    var rankingId: Int = 0           // 当前榜单 ID
    /**
     * ensureBinding overwrites this from rankingId (true for 4 or 5), so a value set before
     * initView does not survive inflation.
     */
    var squareStyle = false         // 当前页面是否为方形样式

    // ──────────── 倒计时 ────────────
    private fun formatCountdown(timeLeft: Long): String {
        // timeLeft is in seconds. For example, 3725 gives seconds 5, minutes 62 % 60 = 2 and hours
        // 1, which formats as "01:02:05". Hours do not wrap at 24, so 90000 gives "25:00:00".
        val seconds = (timeLeft % 60).toInt()
        val minutes = (timeLeft / 60 % 60).toInt()
        val hours = (timeLeft / 3600).toInt()
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        return String.format(
                Locale.ENGLISH,
                "%02d",
                hours
        ) + ":" +
                String.format(Locale.ENGLISH, "%02d", minutes
                ) + ":" +
                String.format(Locale.ENGLISH, "%02d", seconds
                )
    }

    // ──────────── 初始化 ────────────
    private fun ensureBinding() {
        // Inflates only once; attachToRoot true adds the inflated layout as a child of this
        // FrameLayout.
        if (binding == null) {
            binding = ItemRankingUserTopViewBinding.inflate(
                    LayoutInflater.from(context), this, true
            )
            binding?.apply {
                // 地板资源设置
                val rankingImages = RankingResourceUtils.getRankingImages(rankingId)
                // podiumRes1 goes to the centre, podiumRes2 to the start side and podiumRes3 to
                // the end side, matching setNewData, which puts index 0 in the centre, 1 on the
                // left and 2 on the right.
                ImageLoader.res2(imgPodiumCenter,
                        rankingImages.podiumRes1
                ).into(imgPodiumCenter)
                ImageLoader.res2(imgPodiumStart, rankingImages.podiumRes2).into(imgPodiumStart)
                ImageLoader.res2(imgPodiumEnd, rankingImages.podiumRes3).into(imgPodiumEnd)
                // 方形 or 圆形样式
                squareStyle = rankingId == 4 || rankingId == 5
                if (squareStyle) {
                    itemUserCenter.initHeaderView(R.drawable.skin_user_default_avatar_0)
                    itemUserLeft.initHeaderView(R.drawable.skin_user_default_avatar_0)
                    itemUserRight.initHeaderView(R.drawable.skin_user_default_avatar_0)
                } else {
                    itemUserCenter.initHeaderView(R.drawable.skin_user_default_avatar_circle_0)
                    itemUserLeft.initHeaderView(R.drawable.skin_user_default_avatar_circle_0)
                    itemUserRight.initHeaderView(R.drawable.skin_user_default_avatar_circle_0)
                }
                // 倒计时相关
                tvCountdown.setDrawables(
                        ContextCompat.getDrawable(context, R.drawable.skin_ranking_timer)
                )
            }
        }
    }

    // ──────────── 点击事件封装 ────────────
    // 统一点击入口，根据样式分发
    private fun onItemClick(item: RankingUserEntity) {
        // Taps on hidden entries (hide_status 1) are ignored, as are all taps while
        // LiveRoomInfoManager reports a recording room.
        if (item.hide_status == 1 || LiveRoomInfoManager.isRecordingRoom())
            return
        // 方形样式
        if (squareStyle) {
            // Before leaving the current screen, an active voice chat room is shown as a floating
            // window, but only when the overlay-permission check passes.
            if (VoiceChatRoomManager.getInstance().isAudioRoomOn &&  // 语音聊天室
                    VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                VoiceChatRoomManager.getInstance().showFloatWindow(true)
            }
            // 退出直播间
            if (LiveRoomInfoManager.isPlayingRoom()) {
                val fg = LiveRoomInfoManager.getFragment()
                if (fg is PlayingOnliveFragment && !fg.checkIfNeedShowNotOutTips()) {
                    fg.exitPlayingAndShowFloat()
                }
            }
            // 家族榜：已加入的家族显示家族信息，否则显示加入页
            if (rankingId == 5) {
                val familyInfo = UserInfo.getInstance().loginUserInfo.family_info
                if (familyInfo != null && familyInfo.family_id == item.unique_id) {
                    FamilyInfoFragment.show(context, item.unique_id)
                } else {
                    JoinFamilyFragment.show(context, item.unique_id, LiveProtos.Source.FAMILY_RANK)
                }
                return
            } else {
                // 其他方形榜：进入语音聊天室
                AppInfo.getUIHandler().postDelayed({ openVoiceRoomByUniqueId(item) }, 500)
                return
            }
        }

        // 圆形样式：直播间、语音房或个人主页
        if (item.live_id > 0) {
            // The source string is "OVERALL_RANK" whatever the rankingId is; unique_id becomes the
            // string user id.
            val data = LiveRoomData(item.live_id, "OVERALL_RANK",
                    item.unique_id.toString(), item.name, item.avatar, null, null
            )
            data.source = 0
            data.sourceStr = "OVERALL_RANK"

            PlayingOnliveFragment.show(context, data)
        } else if (item.room_id > 0) {
            AppInfo.getUIHandler().postDelayed({ openVoiceRoomByRoomId(item) }, 500)
        } else {
            // Only the profile branch floats the voice room and leaves the live room first; the
            // live and voice-room branches above go straight to their target.
            if (VoiceChatRoomManager.getInstance().isAudioRoomOn &&  // 语音聊天室
                    VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                VoiceChatRoomManager.getInstance().showFloatWindow(true)
            }
            // 退出直播间
            if (LiveRoomInfoManager.isPlayingRoom()) {
                val fg = LiveRoomInfoManager.getFragment()
                if (fg is PlayingOnliveFragment && !fg.checkIfNeedShowNotOutTips()) {
                    fg.exitPlayingAndShowFloat()
                }
            }
            // getOrZero turns a null unique_id into 0 before the id is turned into a string; 325
            // is passed through unchanged.
            ProfileFragment.showFromUid(
                    context,
                    getOrZero(item.unique_id).toString(),
                    325
            )
        }
    }

    // 进入语音聊天室
    private fun openVoiceRoomByUniqueId(item: RankingUserEntity) {
        // If there is no current activity, or it fails the UiUtils check, the tap is dropped with
        // no feedback.
        val context: Activity? = ActivityManager.getCurrentActivity()
        if (context != null && UiUtils.isActivityAviable(context)) {
            VoiceChatRoomManager.getInstance().showVoiceRoom(
                    context, item.unique_id, "OVERALL_RANK", 1
            )
        }
    }

    // 进入语音聊天室
    private fun openVoiceRoomByRoomId(item: RankingUserEntity) {
        // Same as openVoiceRoomByUniqueId, except that it opens the room by room_id instead of the
        // entry's unique_id.
        val context: Activity? = ActivityManager.getCurrentActivity()
        if (context != null && UiUtils.isActivityAviable(context)) {
            VoiceChatRoomManager.getInstance().showVoiceRoom(
                    context, item.room_id, "OVERALL_RANK", 1
            )
        }
    }

    // ──────────── 提供调用入口 ────────────
    fun initView(fg: RankingSubFragment, rankingId: Int) {
        // rankingId must be stored before ensureBinding, which reads it for the podium art and
        // style.
        this.fragment = fg
        this.rankingId = rankingId
        ensureBinding()
    }

    /**
     * Does nothing before initView or after onReleaseView, because the binding is null then.
     */
    fun showCountDown() {
        binding?.tvCountdown?.toVisible()
    }

    fun hideCountDown() {
        binding?.tvCountdown?.toGone()
    }

    /**
     * Cancelling the timer stops further onTick writes; with the binding nulled, setNewData and
     * the countdown methods become no-ops until initView runs again.
     */
    fun onReleaseView() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
        fragment = null
    }

    // 奖章：icon、文本
    private fun bindRichBadge(iconView: ImageView, textView: TextView, data: RankingUserEntity?) {
        // Only a guard here: the views to change are passed in, but they belong to the binding, so
        // nothing is done once it is released.
        binding ?: return
        // An empty slot or a hidden entry shows neither the badge icon nor its text.
        if (data == null || data.hide_status == 1) {
            iconView.toGone()
            textView.toGone()
            return
        }
        // Ids 0 and 2 show the rich icon, whose visibility is left to setRichIcon. Ids 1, 3 and 4
        // show nothing, and every other id, 5 included, shows the family badge image and name.
        when (rankingId) {
            0 -> {   // 使用贵族等级奖章
                textView.toGone()
                RichResourceUtils.setRichIcon(
                        data.unique_id.toString(), iconView,
                        data.rich_card_level, data.rich_card_access_status
                )
            }

            1 -> {  // 隐藏奖章
                iconView.toGone()
                textView.toGone()
            }

            2 -> {  // 使用贵族等级奖章
                textView.toGone()
                RichResourceUtils.setRichIcon(
                        data.unique_id.toString(), iconView,
                        data.rich_card_level, data.rich_card_access_status
                )
            }

            3 -> {  // 隐藏奖章
                iconView.toGone()
                textView.toGone()
            }

            4 -> {   // 隐藏奖章
                iconView.toGone()
                textView.toGone()
            }

            else -> {   // 家族奖章
                iconView.toVisible()
                textView.toVisible()
                ImageLoader.url2(iconView, data.family_badge_icon).into(iconView)
                textView.text = data.family_badge_name
            }
        }
    }

    // ──────────── 数据填充 ────────────
    @SuppressLint("SetTextI18n")
    fun setNewData(dataList: List<RankingUserEntity>) {
        // Copying the binding into a non-null local avoids repeated null checks for the rest of
        // the method.
        val binding = binding ?: return

        // Looked up on every call from the current rankingId, unlike the podium art, which is
        // fixed at inflation.
        val rankingImages = RankingResourceUtils.getRankingImages(rankingId)
        val rankingColors = RankingResourceUtils.getRankingColors(rankingId)

        // 三个领奖台位置，无数据的位置清空
        for (i in 0 until 3) {
            // getOrNull lets a list shorter than three leave slots empty, and entries after index
            // 2 are ignored. For example, a list of two clears the right-hand (third) slot.
            val item = dataList.getOrNull(i)

            // Index 0 fills the centre views (First), index 1 the left (Second) and index 2 the
            // right (Third). The three branches differ only in which views and pendant drawables
            // they use.
            when (i) {
                0 -> {
                    binding.tvRankingNameFirst.setTextColor(
                            ContextCompat.getColor(context, rankingColors.nameTextRes)
                    )
                    // An empty slot gets an empty name so that text from earlier data does not
                    // linger.
                    binding.tvRankingNameFirst.text = item?.name ?: ""
                    if (item == null) {
                        binding.tvCoinsFirst.text = ""
                        binding.imgCoinsFirst.toGone()
                    } else {
                        // The score shows in compact form with the precision argument 1, and a
                        // null score shows as 0.
                        binding.tvCoinsFirst.text = getOrZero(item.score).toCompactString(1)
                        binding.imgCoinsFirst.toVisible()
                        binding.imgCoinsFirst.setImageResource(rankingImages.rankingMarkRes)
                    }
                    // The flag is loaded even for an empty slot, with a null URL; its visibility
                    // is set at the end of this branch.
                    ImageLoader.url2(binding.imgRankingNationFlagFirst, item?.country_icon).into(binding.imgRankingNationFlagFirst)
                    bindRichBadge(binding.imgRankingRichFirst, binding.tvRankingBadgeNameFirst, item)
                    // 头像挂件
                    if (squareStyle) {
                        // In square style the pendant is a fixed first-place drawable, and 0 is
                        // passed when the slot is empty.
                        binding.itemUserCenter.setSquareHeaderPendantView(
                                item?.avatar,
                                getOrZero(item?.unique_id).toString(),
                                if (item == null) 0 else R.drawable.skin_ranking_square_pendant_first)
                    } else {
                        // In circle style the entry's own pendant icon and animation are used, and
                        // hide_status is passed so the header view can handle hidden users.
                        binding.itemUserCenter.setHeaderPendantView(
                                item?.avatar,
                                item?.avatar_pendant?.icon,
                                item?.avatar_pendant?.apng,
                                getOrZero(item?.unique_id).toString(),
                                getOrZero(item?.hide_status)
                        )
                    }
                    // 点击事件
                    if (item != null)
                        // Every slot's listener is replaced on each call, and empty slots get
                        // null, so a tap never reaches an entry from earlier data.
                        binding.itemUserCenter.setOnClickedListener { v -> onCenterClick(this, item, v) }
                    else
                        binding.itemUserCenter.setOnClickedListener(null)
                    // 国籍
                    if (item == null || item.hide_status == 1)
                        // The flag is hidden for empty slots and hidden users, and shown
                        // otherwise.
                        binding.imgRankingNationFlagFirst.toInVisible()
                    else
                        binding.imgRankingNationFlagFirst.toVisible()
                }

                1 -> {
                    binding.tvRankingNameSecond.setTextColor(
                            ContextCompat.getColor(context, rankingColors.nameTextRes)
                    )
                    binding.tvRankingNameSecond.text = item?.name ?: ""
                    if (item == null) {
                        binding.tvCoinsSecond.text = ""
                        binding.imgCoinsSecond.toGone()
                    } else {
                        binding.tvCoinsSecond.text = getOrZero(item.score).toCompactString(1)
                        binding.imgCoinsSecond.toVisible()
                        binding.imgCoinsSecond.setImageResource(rankingImages.rankingMarkRes)
                    }
                    ImageLoader.url2(binding.imgRankingNationFlagSecond, item?.country_icon).into(binding.imgRankingNationFlagSecond)
                    bindRichBadge(binding.imgRankingRichSecond, binding.tvRankingBadgeNameSecond, item)
                    // 头像挂件
                    if (squareStyle) {
                        // The second-place square pendant goes on the left avatar.
                        binding.itemUserLeft.setSquareHeaderPendantView(
                                item?.avatar,
                                getOrZero(item?.unique_id).toString(),
                                if (item == null) 0 else R.drawable.skin_ranking_square_pendant_second)
                    } else {
                        binding.itemUserLeft.setHeaderPendantView(
                                item?.avatar,
                                item?.avatar_pendant?.icon,
                                item?.avatar_pendant?.apng,
                                getOrZero(item?.unique_id).toString(),
                                getOrZero(item?.hide_status)
                        )
                    }
                    // 点击事件
                    if (item != null)
                        binding.itemUserLeft.setOnClickedListener { v -> onLeftClick(this, item, v) }
                    else
                        binding.itemUserLeft.setOnClickedListener(null)
                    // 国籍
                    if (item == null || item.hide_status == 1)
                        binding.imgRankingNationFlagSecond.toInVisible()
                    else
                        binding.imgRankingNationFlagSecond.toVisible()
                }

                2 -> {
                    binding.tvRankingNameThird.setTextColor(
                            ContextCompat.getColor(context, rankingColors.nameTextRes)
                    )
                    binding.tvRankingNameThird.text = getOrEmpty(item?.name)
                    if (item == null) {
                        binding.tvCoinsThird.text = ""
                        binding.imgCoinsThird.toGone()
                    } else {
                        binding.tvCoinsThird.text = getOrZero(item.score).toCompactString(1)
                        binding.imgCoinsThird.toVisible()
                        binding.imgCoinsThird.setImageResource(rankingImages.rankingMarkRes)
                    }
                    ImageLoader.url2(binding.imgRankingNationFlagThird, item?.country_icon).into(binding.imgRankingNationFlagThird)
                    bindRichBadge(binding.imgRankingRichThird, binding.tvRankingBadgeNameThird, item)
                    // 头像挂件
                    if (squareStyle) {
                        // The third-place square pendant goes on the right avatar.
                        binding.itemUserRight.setSquareHeaderPendantView(
                                item?.avatar,
                                getOrZero(item?.unique_id).toString(),
                                if (item == null) 0 else R.drawable.skin_ranking_square_pendant_third)
                    } else {
                        binding.itemUserRight.setHeaderPendantView(
                                item?.avatar,
                                item?.avatar_pendant?.icon,
                                item?.avatar_pendant?.apng,
                                getOrZero(item?.unique_id).toString(),
                                getOrZero(item?.hide_status)
                        )
                    }
                    // 点击事件
                    if (item != null)
                        binding.itemUserRight.setOnClickedListener { v -> onRightClick(this, item, v) }
                    else
                        binding.itemUserRight.setOnClickedListener(null)
                    // 国籍
                    if (item == null || item.hide_status == 1)
                        binding.imgRankingNationFlagThird.toInVisible()
                    else
                        binding.imgRankingNationFlagThird.toVisible()
                }

                else -> {}
            }
        }
    }

    // ──────────── 倒计时开始 ────────────
    fun setCountDown(timeLeft: Long) {
        // 1 second, in milliseconds (1000).
        val countDownInterval = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS)  // 每 1 秒回调一次
        // timeLeft is in seconds. The extra 100 ms keeps the first tick at or above the whole
        // second: 60 becomes 60100 ms, and the first onTick shows "00:01:00" instead of truncating
        // to "00:00:59".
        val millisInFuture = TimeUnit.SECONDS.toMillis(timeLeft) + 100

        // Cancels any earlier countdown so that only the new one updates the label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            // 频率：countDownInterval
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates to whole seconds before formatting.
                binding?.tvCountdown?.text = formatCountdown(millisUntilFinished / 1000)
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // The label ends on all zeros once the timer finishes.
                binding?.tvCountdown?.text = "00:00:00"
            }
        }
        // Starts at once; each call restarts from the new timeLeft.
        countDownTimer?.start()
    }

    /**
     * Each of the three slot listeners calls one of these functions, and all three hand off to
     * onItemClick, so a tap behaves the same in every slot.
     */
    companion object {
        @JvmStatic
        fun onCenterClick(view: RankingUserTopView, item: RankingUserEntity, v: View) {
            view.onItemClick(item)
        }

        @JvmStatic
        fun onLeftClick(view: RankingUserTopView, item: RankingUserEntity, v: View) {
            view.onItemClick(item)
        }

        @JvmStatic
        fun onRightClick(view: RankingUserTopView, item: RankingUserEntity, v: View) {
            view.onItemClick(item)
        }
    }
}
