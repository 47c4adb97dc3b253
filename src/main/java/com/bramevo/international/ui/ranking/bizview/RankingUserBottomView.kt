/*
 * Shows the signed-in user's own row at the bottom of a ranking list: rank, name, score, flag,
 * avatar and a line about the gap to the next place. Call initView first. It stores rankingId,
 * inflates the layout once, colours the background gradient from rankingId, wires the avatar tap
 * and hides the view. Each setNewData call then fills the row from a RankingUserExtra, picking a
 * layout by rankingId (0 to 5) and rank_type, and shows the view unless rank_type is 0.
 * onReleaseView drops the binding, so setNewData only records the data after that. Avatar taps go
 * to a profile, a family page or a voice room, based on the data last passed in.
 */
package com.bramevo.international.ui.ranking.bizview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toCompactString
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemRankingUserBottomViewBinding
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.setImgDrawableToText
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.ranking.fragment.RankingSubFragment
import com.bramevo.international.ui.ranking.model.RankingUserExtra
import com.bramevo.international.ui.ranking.util.RankingResourceUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.user.UserInfo

/**
 * 排行榜底部自己的信息
 */
class RankingUserBottomView : FrameLayout {

    private var fragment: RankingSubFragment? = null
    /**
     * Selects the colours, the mark image and the setNewData branch. It must be set before
     * inflateBinding, because the gradient is read at inflation time.
     */
    private var rankingId: Int = 0
    /**
     * Null until initView and null again after onReleaseView. Every UI update goes through
     * binding?., so while it is null those updates are skipped.
     */
    private var binding: ItemRankingUserBottomViewBinding? = null
    /**
     * The latest data from setNewData. The avatar click handler reads it when the tap happens, so
     * a tap always acts on the newest row.
     */
    private var userExtra: RankingUserExtra? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * The null guard makes repeat calls do nothing while a binding is held, so the colours reflect
     * the rankingId in effect at the first inflation only.
     */
    private fun inflateBinding() {
        if (binding == null) {
            binding = ItemRankingUserBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
            binding?.apply {
                // The gradient's start and end resource ids come from rankingId and are turned
                // into colours here. setShapeModel runs only after both ends are filled in.
                val rankingColors = RankingResourceUtils.getRankingColors(rankingId)
                userBottom.apply {
                    shapeModel.startColorResId = rankingColors.bottomStartRes
                    shapeModel.startColor = ContextCompat.getColor(context, shapeModel.startColorResId)
                    shapeModel.endColorResId = rankingColors.bottomEndRes
                    shapeModel.endColor = ContextCompat.getColor(context, shapeModel.endColorResId)
                    setShapeModel(shapeModel)
                }

                // Uses the current userExtra, not the data present when the listener was set.
                // Before any setNewData call, a tap does nothing.
                imgRankingAvatar.setOnClickedListener {
                    userExtra?.run {
                        // Taps do nothing when the entry is hidden (hide_status 1) or while a
                        // recording room is active.
                        if (hide_status != 1 && !LiveRoomInfoManager.isRecordingRoom()) {
                            // An entry with is_user 1 is a person. Open rooms are moved aside
                            // first, then the profile for unique_id opens.
                            if (is_user == 1) {
                                exitLiveRooms()
                                ProfileFragment.showFromUid(this@apply.root.context, unique_id.toString(), 325)
                            } else if (family_group_id > 0) {
                                exitLiveRooms()
                                UserInfo.getInstance().loginUserInfo.family_info?.let {
                                    if (it.family_id == unique_id) {
                                        FamilyInfoFragment.show(this@apply.root.context, unique_id)
                                        return@setOnClickedListener
                                    }
                                }
                                JoinFamilyFragment.show(this@apply.root.context, unique_id, LiveProtos.Source.FAMILY_RANK)
                            } else {
                                // Any other entry opens a voice room after 500 ms on the UI
                                // handler. This path does not call exitLiveRooms.
                                AppInfo.getUIHandler().postDelayed({
                                    showVoiceRoomFromRank(this)
                                }, 500)
                            }
                        }
                    }
                }

                // The view stays hidden until setNewData gets a non-zero rank_type.
                this@RankingUserBottomView.toGone()
            }
        }
    }

    /**
     * Two separate steps. First, an open voice room becomes a floating window if the overlay check
     * passes. Second, a playing live room whose fragment is a PlayingOnliveFragment is left and
     * floated, unless checkIfNeedShowNotOutTips returns true.
     */
    private fun exitLiveRooms() {
        //语音直播间转为mini悬浮窗
        var manager = VoiceChatRoomManager.getInstance()
        if (manager.isAudioRoomOn && manager.checkOverlayPermissionNoCloseRoom()) {
            manager.showFloatWindow(true)
        }
        //退出直播间
        if (LiveRoomInfoManager.isPlayingRoom()) {
            (LiveRoomInfoManager.getFragment() as? PlayingOnliveFragment)?.apply {
                if (!checkIfNeedShowNotOutTips()) {
                    exitPlayingAndShowFloat()
                }
            }
        }
    }

    /**
     * The assignment order matters: rankingId must be stored before inflateBinding reads it for
     * the colours.
     */
    fun initView(fg: RankingSubFragment, rankingId: Int) {
        this.fragment = fg
        this.rankingId = rankingId
        inflateBinding()
    }

    /**
     * Clears the binding and the fragment, but userExtra is kept.
     */
    fun onReleaseView() {
        binding = null
        fragment = null
    }

    /**
     * userExtra is stored before the binding check, so taps use it even when no UI update happens.
     */
    fun setNewData(extra: RankingUserExtra) {
        userExtra = extra
        binding?.apply {
            // rank_type 0 hides the row and returns early, leaving the earlier text and images as
            // they were.
            if (extra.rank_type == 0) {
                this@RankingUserBottomView.toGone()
                return
            }

            this@RankingUserBottomView.toVisible()

            //名次
            tvRankingNum.text = if (extra.rank_type == 3) "${extra.rank_limit}+" else "${extra.rank}"
            tvUserName.text = extra.name
            tvCoins.text = extra.score.toCompactString(1)

            //国旗
            if (extra?.hide_status == 1) {
                imgUserNationFlag.toGone()
            } else {
                imgUserNationFlag.toVisible()
                ImageLoader.url2(imgUserNationFlag, extra.country_icon).into(imgUserNationFlag)
            }

            //币
            val rankingImages = RankingResourceUtils.getRankingImages(rankingId)
            imgCoins.setImageResource(rankingImages.rankingMarkRes)

            //描述
            val isHiddenSelf = extra.hide_status == 1 && extra.unique_id.toString() == UserInfo.getInstance().userId
            val descNumTextColor = ContextCompat.getColor(context, R.color.color_222222)
            // The trailing space is part of the text that gets looked up and coloured, e.g.
            // score_gap 1200 gives "1200 ".
            var scoreGap = "${extra.score_gap} "
            // Branches that never assign this leave it as "", so tvDescription ends up cleared.
            var strDesc: CharSequence? = ""
            var startIndex = 0
            // Passed as the flags argument of setSpan, not used as an index.
            val colorSpanStartIndex = 0
            // Branch 0 has the same body as 1, 2, 3. Any rankingId outside 0 to 5 leaves the
            // avatar untouched and the description empty.
            when (rankingId) {
                0 -> {
                    //头像
                    if (isHiddenSelf) {
                        ImageLoader.res2(imgRankingAvatar, R.drawable.icon_room_rank_invisible_self).into(imgRankingAvatar)
                    } else {
                        ImageLoader.url2(imgRankingAvatar, extra.avatar).circle().into(imgRankingAvatar)
                    }

                    // rank_type 1 uses a fixed string with nothing formatted into it.
                    when(extra.rank_type){
                        1 -> {
                            strDesc = context.getString(R.string.bd_voice_newrank_bar3)
                        }
                        // rank_type 2 formats the place above the user, e.g. rank 5 gives "4". The
                        // score gap comes next, followed by the &$ marker. The result goes through
                        // setImgDrawableToText with the ranking mark drawable at 15 by 15.
                        2 -> {
                            strDesc = SpannableStringBuilder(context.getString(
                                R.string.bd_voice_newrank_bar2,(extra.rank - 1).toString(), "$scoreGap&$"
                            ))
                            strDesc = setImgDrawableToText(3,strDesc,
                                ContextCompat.getDrawable(context,rankingImages.rankingMarkRes),15f,15f)
                            // Finds where the gap text ended up in the final text, so the colour
                            // span covers exactly those characters.
                            strDesc?.let{
                                startIndex = it.indexOf(scoreGap)
                            }
                            // The colour is applied only when setImgDrawableToText returns a
                            // SpannableStringBuilder; any other result is shown without it.
                            if(strDesc is SpannableStringBuilder){
                                var span = ForegroundColorSpan(descNumTextColor)
                                (strDesc as SpannableStringBuilder).setSpan(
                                    span,
                                    startIndex,
                                    startIndex + scoreGap.length,
                                    colorSpanStartIndex
                                )
                            }

                        }
                        // 名次限制：rank_limit
                        else -> {
                            strDesc = SpannableStringBuilder(context.getString(
                                R.string.bd_voice_newrank_bar2, extra.rank_limit.toString(),
                                "$scoreGap&$"
                            ))
                            strDesc = setImgDrawableToText(3,strDesc,
                                ContextCompat.getDrawable(context,rankingImages.rankingMarkRes),15f,15f)

                            strDesc?.let{
                                startIndex = it.indexOf(scoreGap)
                            }
                            if(strDesc is SpannableStringBuilder){
                                var span = ForegroundColorSpan(descNumTextColor)
                                (strDesc as SpannableStringBuilder).setSpan(
                                    span,
                                    startIndex,
                                    startIndex + scoreGap.length,
                                    colorSpanStartIndex
                                )
                            }


                        }
                    }

                }
                // Same steps as branch 0: a round avatar unless the user is hidden, then a
                // description chosen by rank_type.
                1, 2, 3 -> {
                    //头像
                    if (isHiddenSelf) {
                        ImageLoader.res2(imgRankingAvatar, R.drawable.icon_room_rank_invisible_self).into(imgRankingAvatar)
                    } else {
                        ImageLoader.url2(imgRankingAvatar, extra.avatar).circle().into(imgRankingAvatar)
                    }

                    when(extra.rank_type){
                        1 -> {
                            strDesc = context.getString(R.string.bd_voice_newrank_bar3)
                        }
                        2 -> {
                            strDesc = SpannableStringBuilder(context.getString(
                                R.string.bd_voice_newrank_bar2,(extra.rank - 1).toString(), "$scoreGap&$"
                            ))
                            strDesc = setImgDrawableToText(3,strDesc,
                                ContextCompat.getDrawable(context,rankingImages.rankingMarkRes),15f,15f)
                            strDesc?.let{
                                startIndex = it.indexOf(scoreGap)
                            }
                            if(strDesc is SpannableStringBuilder){
                                var span = ForegroundColorSpan(descNumTextColor)
                                (strDesc as SpannableStringBuilder).setSpan(
                                    span,
                                    startIndex,
                                    startIndex + scoreGap.length,
                                    colorSpanStartIndex
                                )
                            }

                        }
                        // 名次限制：rank_limit
                        else -> {
                            strDesc = SpannableStringBuilder(context.getString(
                                R.string.bd_voice_newrank_bar2, extra.rank_limit.toString(),
                                "$scoreGap&$"
                            ))
                            strDesc = setImgDrawableToText(3,strDesc,
                                ContextCompat.getDrawable(context,rankingImages.rankingMarkRes),15f,15f)

                            strDesc?.let{
                                startIndex = it.indexOf(scoreGap)
                            }
                            if(strDesc is SpannableStringBuilder){
                                var span = ForegroundColorSpan(descNumTextColor)
                                (strDesc as SpannableStringBuilder).setSpan(
                                    span,
                                    startIndex,
                                    startIndex + scoreGap.length,
                                    colorSpanStartIndex
                                )
                            }


                        }
                    }
                }

                4 -> {
                    // In this branch a positive unique_id decides whether the normal row or a tip
                    // is shown. There is no hidden-self check, and the avatar gets 8f rounded
                    // corners instead of a circle.
                    if (extra.unique_id > 0) {
                        groupOther.toVisible()
                        tvNoCreateTips.toGone()

                        //头像
                        ImageLoader.url2(imgRankingAvatar, extra.avatar).roundCorner(8f).into(imgRankingAvatar)
                        // Same rank_type choices as the earlier branches: 1 gives a fixed text, 2
                        // uses rank - 1, and anything else uses rank_limit.
                        when(extra.rank_type){
                            1 -> {
                                strDesc = context.getString(R.string.bd_voice_newrank_bar3)
                            }
                            2 -> {
                                strDesc = SpannableStringBuilder(context.getString(
                                    R.string.bd_voice_newrank_bar2,(extra.rank - 1).toString(), "$scoreGap&$"
                                ))
                                strDesc = setImgDrawableToText(3,strDesc,
                                    ContextCompat.getDrawable(context,rankingImages.rankingMarkRes),15f,15f)
                                strDesc?.let{
                                    startIndex = it.indexOf(scoreGap)
                                }
                                if(strDesc is SpannableStringBuilder){
                                    var span = ForegroundColorSpan(descNumTextColor)
                                    (strDesc as SpannableStringBuilder).setSpan(
                                        span,
                                        startIndex,
                                        startIndex + scoreGap.length,
                                        colorSpanStartIndex
                                    )
                                }
                            }
                            // 名次限制：rank_limit
                            else -> {
                                strDesc = SpannableStringBuilder(context.getString(
                                    R.string.bd_voice_newrank_bar2, extra.rank_limit.toString(),
                                    "$scoreGap&$"
                                ))
                                strDesc = setImgDrawableToText(3,strDesc,
                                    ContextCompat.getDrawable(context,rankingImages.rankingMarkRes),15f,15f)

                                strDesc?.let{
                                    startIndex = it.indexOf(scoreGap)
                                }
                                if(strDesc is SpannableStringBuilder){
                                    var span = ForegroundColorSpan(descNumTextColor)
                                    (strDesc as SpannableStringBuilder).setSpan(
                                        span,
                                        startIndex,
                                        startIndex + scoreGap.length,
                                        colorSpanStartIndex
                                    )
                                }


                            }
                        }
                    } else {
                        // Without a unique_id the row contents are hidden and a tip shows instead.
                        // strDesc stays "".
                        groupOther.toGone()
                        tvNoCreateTips.toVisible()
                        tvNoCreateTips.text = context.getString(R.string.bd_voice_newrank_bar6)
                    }

                }

                5 -> {
                    // Here the deciding field is family_group_id, not unique_id.
                    if (extra.family_group_id > 0) {
                        //头像
                        ImageLoader.url2(imgRankingAvatar, extra.avatar).roundCorner(8f).into(imgRankingAvatar)
                        // Writes the name again, this time through toString.
                        tvUserName.text = extra.name.toString()

                        groupOther.toVisible()
                        // The description is hidden, and strDesc stays "", so its text is cleared
                        // as well.
                        tvDescription.toGone()
                        tvNoCreateTips.toGone()
                    } else {
                        // With no family group, the row contents are hidden and a different tip
                        // from branch 4 is shown.
                        groupOther.toGone()
                        tvNoCreateTips.toVisible()
                        tvNoCreateTips.text = context.getString(R.string.bd_voice_newrank_bar7)
                    }
                }

            }

            // Runs for every rankingId once rank_type is non-zero, so any branch that sets no
            // description ends up with an empty one.
            tvDescription.text = strDesc
        }
    }

    companion object {
        /**
         * Runs 500 ms after the tap, so the current activity is looked up and checked at that
         * moment. If there is no usable activity, nothing opens. unique_id is passed as the room
         * to show, together with "OVERALL_RANK" and 1.
         */
        private fun showVoiceRoomFromRank(extra: RankingUserExtra) {
            ActivityManager.currentActivity?.let {
                if (UiUtils.isActivityAviable(it)) {
                    VoiceChatRoomManager.getInstance().showVoiceRoom(it, extra.unique_id, "OVERALL_RANK", 1)
                }
            }
        }

    }
}
