/*
 * A FrameLayout seat cell for the voice chat room. It inflates the member item layout into itself
 * and resizes the avatar and the icons around it to a size preset chosen by a type number.
 * Construction runs initView, which creates binding and shows the locked-seat drawable.
 * initItemViewByType and resetHeadSize each overwrite only the layout params they touch and leave
 * the rest as last set, so the final look depends on which calls ran and in what order. Only the
 * type 9 preset derives sizes from the portrait screen width and writes headerSizePx and
 * headerRadius, which the headerSize and numOne/numTwo/numThree getters read. setRankBeans does
 * not depend on the size preset; it switches the area under the avatar between a top-three ranking
 * badge and a plain beans count.
 */
package com.bramevo.international.ui.voice.chat_room.anchor_seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.px2dp
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemAudioRoomMemberBinding
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.utils.AudioUtils

/**
 * 布局: item_audio_room_member
 */
class VoiceRoomSeatItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in initView, which the init block calls, so it is non-null after construction;
     * every method still goes through binding?.let and does nothing if it is null.
     */
    var binding: ItemAudioRoomMemberBinding? = null
        private set
    var layoutPosition = 0

    var itemViewType = 0

    /**
     * Size presets in dp, used as avatar edge lengths by initItemViewByType: NORMAL_SIZE for types
     * 1, 2 and 7, LITTLE_SMALL_SIZE for type 570, and SMALL_SIZE for any type not matched by
     * another branch.
     */
    companion object {
        const val NORMAL_SIZE = 72f
        const val SMALL_SIZE = 64f
        const val LITTLE_SMALL_SIZE = 41f

        //根据UI图 宽720 头像 138 圆半径255
        const val NORMAL_HEADER_SIZE_RATIO = 0.192f
        /**
         * Both ratios are multiplied by the portrait screen width in px in the type 9 branch; on a
         * 720 px wide screen, 0.192 * 720 = 138.24 px for the avatar and 0.354 * 720 = 254.88 px
         * for the radius.
         */
        const val NORMAL_HEADER_RADIUS_RATIO = 0.354f

    }

    //获取头像 大小
    val headerSize: Int
        get() = headerSizePx.toInt()
    /**
     * Starts at the numeric value of LITTLE_SMALL_SIZE, 41, and is only replaced by the type 9
     * branch, so headerSize reads 41 until that branch has run.
     */
    private var headerSizePx = LITTLE_SMALL_SIZE
    /**
     * Written only by the type 9 branch, where it becomes 0.354 times the screen width; before
     * that it keeps the starting value 41. It is public, but no code in this class reads it.
     */
    var headerRadius = LITTLE_SMALL_SIZE
        private set

    // 按倍数放大后的头像 大小
    val numOneHeaderSize: Int
        get() = (headerSizePx * 2.2).toInt()
    /**
     * The three scaled sizes multiply headerSizePx before truncating to Int. At the starting 41
     * they give 90, 57 and 49; after type 9 on a 720 px screen (138.24) they give 304, 193 and
     * 165.
     */
    val numTwoHeaderSize: Int
        get() = (headerSizePx * 1.4).toInt()
    val numThreeHeaderSize: Int
        get() = (headerSizePx * 1.2).toInt()


    init {
        initView()
    }

    fun initView() {
        val inflater = LayoutInflater.from(getContext())
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
        // view needs no further setup before it is added to a parent.
        binding = ItemAudioRoomMemberBinding.inflate(inflater, this, true)

        //默认状态
        ImageLoader.res(null, R.drawable.skin_voice_room_seat_unlock)
            .circle().into(
                binding?.headerView?.headerView
            )
    }

    //根据类型调整头像及周边控件的尺寸
    fun initItemViewByType(type: Int) {
        // Stored before the when, so it is recorded even for type 0 and for types that fall into
        // the else branch.
        this.itemViewType = type
        when (type) {

            // Nothing is reset here, so applying type 0 after another type keeps whatever sizes
            // that earlier call set.
            0 -> {
                //保持默认尺寸
            }

            // Types 1, 2 and 7 share the largest preset. Each layout params object is written back
            // through its setter so that the view requests a new layout with the changed size.
            1, 2, 7 -> {
                binding?.let {
                    // 72 dp edge for the avatar frame, the volume ring, the header view, the guard
                    // animation and the APNG layer, so all of them stay centered on the same
                    // square.
                    val sizeDp = NORMAL_SIZE

                    // The same local variable is reused for each child's params; each assignment
                    // re-reads the params of the next view before changing width and height.
                    var layoutParams =it.flAvatar.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.flAvatar.layoutParams = layoutParams

                    layoutParams = it.ivAudioVolume.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.ivAudioVolume.layoutParams = layoutParams

                    layoutParams = it.headerView.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.headerView.layoutParams = layoutParams

                    // The header view is told the dp size as well as getting new params,
                    // presumably so that its own inner elements scale to the new edge length.
                    it.headerView.resetViewSize(NORMAL_SIZE)

                    //ivGuardAnim 使用 ivAudioVolume 的布局参数
                    layoutParams = it.ivAudioVolume.layoutParams
                    // ivGuardAnim receives the very params object that belongs to ivAudioVolume,
                    // so after this step both views share one instance and a later change to
                    // either one's params applies to both.
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.ivGuardAnim.layoutParams = layoutParams

                    layoutParams = it.apngLayout.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.apngLayout.layoutParams = layoutParams

                    ///////////////////////////////////////////////

                    it.tvMicNum.textSize = NORMAL_SIZE / 72 * 10f
                    // The factor NORMAL_SIZE / 72 is exactly 1 here, so both texts get 10; the
                    // TextView textSize setter takes this value in sp.
                    it.tvName.textSize = NORMAL_SIZE / 72 * 10f

                    // 72 / 72 * 12 = 12 dp square for the owner badge; for ivRich only the height
                    // is set, so its width stays as the layout defines it.
                    layoutParams = it.ivOwner.layoutParams
                    layoutParams.height = UiUtils.dip2px(context, NORMAL_SIZE / 72 * 12f)
                    layoutParams.width = UiUtils.dip2px(context, NORMAL_SIZE / 72 * 12f)
                    it.ivOwner.layoutParams = layoutParams

                    layoutParams = it.ivRich.layoutParams
                    layoutParams.height = UiUtils.dip2px(context, NORMAL_SIZE / 72 * 12f)
                    it.ivRich.layoutParams = layoutParams

                    //重置名字和用户头像的间距
                    val linearLayoutParams =
                        it.seatNameRoot.layoutParams as LinearLayout.LayoutParams
                    // The negative top margin pulls the name row 12 dp up over the bottom of the
                    // avatar. The cast requires the parent of seatNameRoot to be a LinearLayout
                    // and throws otherwise.
                    linearLayoutParams.setMargins(0, UiUtils.dip2px(context, -12f), 0, 0)
                    it.seatNameRoot.layoutParams = linearLayoutParams

                    //显示音量小
                    layoutParams = it.ivAudioSilent.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    // These icons use ConstraintLayout circular positioning, so circleRadius is
                    // their distance in px from the circle-constraint center set in the layout; 22
                    // dp places the 15 dp mute icons near the rim of the 72 dp avatar.
                    layoutParams.circleRadius = UiUtils.dip2px(context, 22f)
                    it.ivAudioSilent.layoutParams = layoutParams

                    layoutParams = it.ivAudioSilentBy.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 22f)
                    it.ivAudioSilentBy.layoutParams = layoutParams

                    //背景音乐
                    layoutParams = it.ivBgm.layoutParams as ConstraintLayout.LayoutParams
                    // The background music icon appears twice, as ivBgm and svgBgm; both get the
                    // same 22 dp size and radius so that whichever one is shown sits in the same
                    // spot.
                    layoutParams.width = UiUtils.dip2px(context, 22f)
                    layoutParams.height = UiUtils.dip2px(context, 22f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 22f)
                    it.ivBgm.layoutParams = layoutParams

                    layoutParams = it.svgBgm.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 22f)
                    layoutParams.height = UiUtils.dip2px(context, 22f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 22f)
                    it.svgBgm.layoutParams = layoutParams

                    layoutParams =
                        it.hatIconOwn.layoutParams as ConstraintLayout.LayoutParams
                    // The hat icon is 29 by 27 dp, slightly wider than tall, and sits 24 dp out
                    // from the center.
                    layoutParams.width = UiUtils.dip2px(context, 29f)
                    layoutParams.height = UiUtils.dip2px(context, 27f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 24f)
                    it.hatIconOwn.layoutParams = layoutParams
                }
            }

            // Type 570 uses the 41 dp preset with smaller badges. It does not touch the
            // seatNameRoot margin, so that margin keeps whatever value it had before.
            570 ->{
                binding?.let {
                    val sizeDp = LITTLE_SMALL_SIZE

                    var layoutParams =it.flAvatar.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.flAvatar.layoutParams = layoutParams

                    layoutParams = it.ivAudioVolume.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.ivAudioVolume.layoutParams = layoutParams

                    layoutParams = it.headerView.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.headerView.layoutParams = layoutParams

                    // As in the other presets, the dp value is passed straight to resetViewSize,
                    // with no px conversion.
                    it.headerView.resetViewSize(LITTLE_SMALL_SIZE)

                    //ivGuardAnim 使用 ivAudioVolume 的布局参数
                    layoutParams = it.ivAudioVolume.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.ivGuardAnim.layoutParams = layoutParams

                    layoutParams = it.apngLayout.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.apngLayout.layoutParams = layoutParams

                    ///////////////////////////////////////////////

                    it.tvMicNum.textSize = NORMAL_SIZE / 72 * 10f
                    // The text stays at 10 sp even for this smaller avatar, because the factor is
                    // based on NORMAL_SIZE and not on sizeDp.
                    it.tvName.textSize = NORMAL_SIZE / 72 * 10f

                    layoutParams = it.ivOwner.layoutParams
                    // Fixed 11 dp badges here, where the 72 dp preset used 12 dp.
                    layoutParams.height = UiUtils.dip2px(context, 11f)
                    layoutParams.width = UiUtils.dip2px(context, 11f)
                    it.ivOwner.layoutParams = layoutParams

                    layoutParams = it.ivRich.layoutParams
                    layoutParams.height = UiUtils.dip2px(context, 11f)
                    it.ivRich.layoutParams = layoutParams

                    //显示音量小
                    layoutParams = it.ivAudioSilent.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 10f)
                    layoutParams.height = UiUtils.dip2px(context, 10f)
                    // The two mute icons get different radii, 13 dp and 15 dp, while both are 10
                    // dp in size.
                    layoutParams.circleRadius = UiUtils.dip2px(context, 13f)
                    it.ivAudioSilent.layoutParams = layoutParams

                    layoutParams = it.ivAudioSilentBy.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 10f)
                    layoutParams.height = UiUtils.dip2px(context, 10f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 15f)
                    it.ivAudioSilentBy.layoutParams = layoutParams

                    //背景音乐
                    layoutParams = it.ivBgm.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 15f)
                    it.ivBgm.layoutParams = layoutParams

                    layoutParams = it.svgBgm.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 15f)
                    it.svgBgm.layoutParams = layoutParams

                    layoutParams =
                        it.hatIconOwn.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 18f)
                    layoutParams.height = UiUtils.dip2px(context, 17f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 15f)
                    it.hatIconOwn.layoutParams = layoutParams
                }
            }

            // Type 9 is the only branch that sizes the avatar from the screen width instead of
            // from a dp constant. It resizes only flAvatar and headerView and leaves
            // ivAudioVolume, ivGuardAnim, apngLayout and the name margin as they were.
            9 -> {
                //按屏幕宽度比例计算头像大小
                binding?.let {
                    // screenWidthForPortrait comes from AppInfo in px; the ratios assume it
                    // measures the short side of the screen.
                    val outWidth = AppInfo.screenWidthForPortrait
                    headerSizePx = NORMAL_HEADER_SIZE_RATIO * outWidth
                    headerRadius = NORMAL_HEADER_RADIUS_RATIO * outWidth

                    // Truncated once and reused for both views. headerSizePx keeps the fractional
                    // value, which the scaled-size getters use.
                    val sizePx = headerSizePx.toInt()

                    var layoutParams =it.flAvatar.layoutParams
                    layoutParams.width = sizePx
                    layoutParams.height = sizePx
                    it.flAvatar.layoutParams = layoutParams

                    layoutParams = it.headerView.layoutParams
                    layoutParams.width = sizePx
                    layoutParams.height = sizePx
                    it.headerView.layoutParams = layoutParams

                    // headerSizePx is in px, so it is converted back to dp for resetViewSize,
                    // which the other branches call with dp constants.
                    it.headerView.resetViewSize(px2dp(headerSizePx.toInt(), context))

                    ///////////////////////////////////////////////

                    it.tvMicNum.textSize = NORMAL_SIZE / 72 * 10f
                    it.tvName.textSize = NORMAL_SIZE / 72 * 10f

                    layoutParams = it.ivOwner.layoutParams
                    layoutParams.height = UiUtils.dip2px(context, 11f)
                    layoutParams.width = UiUtils.dip2px(context, 11f)
                    it.ivOwner.layoutParams = layoutParams

                    layoutParams = it.ivRich.layoutParams
                    layoutParams.height = UiUtils.dip2px(context, 11f)
                    it.ivRich.layoutParams = layoutParams

                    //显示音量小
                    layoutParams = it.ivAudioSilent.layoutParams as ConstraintLayout.LayoutParams
                    // Same 15 dp icon size as the larger presets, but at the 13 and 15 dp radii of
                    // the 570 preset.
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 13f)
                    it.ivAudioSilent.layoutParams = layoutParams

                    layoutParams = it.ivAudioSilentBy.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 15f)
                    it.ivAudioSilentBy.layoutParams = layoutParams

                    //背景音乐
                    layoutParams = it.ivBgm.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 15f)
                    it.ivBgm.layoutParams = layoutParams

                    layoutParams = it.svgBgm.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 15f)
                    it.svgBgm.layoutParams = layoutParams

                    layoutParams =
                        it.hatIconOwn.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 18f)
                    layoutParams.height = UiUtils.dip2px(context, 17f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 15f)
                    it.hatIconOwn.layoutParams = layoutParams

                }
            }

            else -> {
                // Any type not matched above, for example 3 or 8, falls here and uses the 64 dp
                // SMALL_SIZE preset.
                binding?.let {
                    val sizeDp = SMALL_SIZE

                    var layoutParams = it.flAvatar.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.flAvatar.layoutParams = layoutParams

                    layoutParams = it.ivAudioVolume.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.ivAudioVolume.layoutParams = layoutParams

                    layoutParams = it.headerView.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.headerView.layoutParams = layoutParams

                    // resetViewSize gets the 64 dp preset value, which keeps the header view
                    // consistent with the params set just above.
                    it.headerView.resetViewSize(SMALL_SIZE)

                    //ivGuardAnim 使用 ivAudioVolume 的布局参数
                    layoutParams = it.ivAudioVolume.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.ivGuardAnim.layoutParams = layoutParams

                    layoutParams = it.apngLayout.layoutParams
                    layoutParams.width = UiUtils.dip2px(context, sizeDp)
                    layoutParams.height = UiUtils.dip2px(context, sizeDp)
                    it.apngLayout.layoutParams = layoutParams

                    ///////////////////////////////////////////////

                    it.tvMicNum.textSize = 10.0f
                    // A literal 10 sp here, the same value the other branches reach through
                    // NORMAL_SIZE / 72 * 10.
                    it.tvName.textSize = 10.0f

                    layoutParams = it.ivOwner.layoutParams
                    layoutParams.height = UiUtils.dip2px(context, 11.0f)
                    layoutParams.width = UiUtils.dip2px(context, 11.0f)
                    it.ivOwner.layoutParams = layoutParams

                    layoutParams = it.ivRich.layoutParams
                    layoutParams.height = UiUtils.dip2px(context, 11.0f)
                    it.ivRich.layoutParams = layoutParams

                    //重置名字和用户头像的间距
                    val linearLayoutParams =
                        it.seatNameRoot.layoutParams as LinearLayout.LayoutParams
                    // The overlap of the name row is 11 dp here, 1 dp less than in the 72 dp
                    // preset.
                    linearLayoutParams.setMargins(0, UiUtils.dip2px(context, -11f), 0, 0)
                    it.seatNameRoot.layoutParams = linearLayoutParams

                    //显示音量小
                    layoutParams = it.ivAudioSilent.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    // A 20 dp radius puts the mute icons just inside the rim of the 64 dp avatar.
                    layoutParams.circleRadius = UiUtils.dip2px(context, 20f)
                    it.ivAudioSilent.layoutParams = layoutParams

                    layoutParams = it.ivAudioSilentBy.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 15f)
                    layoutParams.height = UiUtils.dip2px(context, 15f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 20f)
                    it.ivAudioSilentBy.layoutParams = layoutParams

                    //背景音乐
                    layoutParams = it.ivBgm.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 22f)
                    layoutParams.height = UiUtils.dip2px(context, 22f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 20f)
                    it.ivBgm.layoutParams = layoutParams

                    layoutParams = it.svgBgm.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 22f)
                    layoutParams.height = UiUtils.dip2px(context, 22f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 20f)
                    it.svgBgm.layoutParams = layoutParams

                    layoutParams =
                        it.hatIconOwn.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = UiUtils.dip2px(context, 27f)
                    layoutParams.height = UiUtils.dip2px(context, 25f)
                    layoutParams.circleRadius = UiUtils.dip2px(context, 22f)
                    it.hatIconOwn.layoutParams = layoutParams
                }
            }
        }
    }


    /**
     * Takes a pixel size and overrides the avatar square after a preset. It moves the four
     * circularly placed icons to match but leaves their own sizes and every other child unchanged.
     */
    fun resetHeadSize(pxSize: Int) {
        binding?.let {
            // Only flAvatar and headerView are resized; the volume ring, guard animation and APNG
            // layer keep their preset sizes.
            var layoutParams =it.flAvatar.layoutParams
            layoutParams.width = pxSize
            layoutParams.height = pxSize
            it.flAvatar.layoutParams = layoutParams

            layoutParams = it.headerView.layoutParams
            layoutParams.width = pxSize
            layoutParams.height = pxSize
            it.headerView.layoutParams = layoutParams

            // The px value is converted to dp because resetViewSize is called with dp everywhere
            // else in this class.
            it.headerView.resetViewSize(px2dp(pxSize, context))

            // The icons sit at 0.625 of the avatar radius. For pxSize = 160 this is 160 * 0.625 /
            // 2 = 50 px, truncated to Int below.
            val headerSmallRadius = pxSize * 0.625 / 2

            // Only circleRadius changes, so each icon keeps the width and height it was given by
            // the last initItemViewByType call.
            layoutParams = it.ivAudioSilent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.circleRadius = headerSmallRadius.toInt()
            it.ivAudioSilent.layoutParams = layoutParams

            layoutParams = it.ivAudioSilentBy.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.circleRadius = headerSmallRadius.toInt()
            it.ivAudioSilentBy.layoutParams = layoutParams

            layoutParams = it.ivBgm.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.circleRadius = headerSmallRadius.toInt()
            it.ivBgm.layoutParams = layoutParams

            layoutParams = it.svgBgm.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.circleRadius = headerSmallRadius.toInt()
            it.svgBgm.layoutParams = layoutParams
        }
    }

    //调整用户头像下方的显示 以及显示榜单 1 2 3 名
    fun setRankBeans(uid: Long, rank: Int, beans: String?) {
        // Each call rebuilds the state under the avatar from scratch for the given rank, so
        // repeated calls with different ranks do not leave a stale badge or count visible.
        binding?.let {
            // beansLayout is hidden on every call and no branch shows it again.
            toGone(it.beansLayout)

            // The crown rank type decides the badge skin: 2 picks the gemstone images, 3 the
            // diamond images, and any other value, including a missing crown_progress (read as 0),
            // picks the normal images.
            var rankingType =VoiceChatRoomInfoManager.instance.extraRoomData.crown_progress?.rank_type ?: 0
            // Ranks 1, 2 and 3 show the badge image and the rank pill; any other rank, including 0
            // or a negative number, shows only the beans text.
            when (rank) {
                1 -> {

                    toGone(it.tvHotPickBeans)

                    // The beans string is formatted by AudioUtils before display; a null beans is
                    // passed through to that formatter unchanged.
                    it.tvHotPickRank.text = AudioUtils.getUserBeanMKString(beans)
                    //设置 rank 的 高 和 bootom
                    val layoutParams =
                        it.tvHotPickRank.layoutParams as ConstraintLayout.LayoutParams
                    // First place uses a taller pill (22 dp) lifted 23 dp from the bottom, which
                    // is larger than the 20 dp and 15 dp used for second and third place.
                    layoutParams.height = dp2px(22, context).toInt()
                    layoutParams.bottomMargin = dp2px(23, context).toInt()
                    it.tvHotPickRank.layoutParams = layoutParams

                    // The 36 dp start padding keeps the text clear of the 36 dp badge image that
                    // overlaps the start of the pill; relative padding mirrors this in
                    // right-to-left layouts.
                    it.tvHotPickRank.setPaddingRelative(dp2px(36, context).toInt(), 0, dp2px(6, context).toInt(), 0)

                    toVisible(it.tvHotPickRank)

                    val imgLayoutParams =
                        it.imgHotPickRank.layoutParams
                    imgLayoutParams.height = dp2px(36, context).toInt()
                    imgLayoutParams.width = dp2px(36, context).toInt()
                    it.imgHotPickRank.layoutParams = imgLayoutParams

                    //重置名字和用户头像的间距
                    val linearLayoutParams =
                        it.seatNameRoot.layoutParams as LinearLayout.LayoutParams
                    // The name row overlaps the avatar by 23 dp to match the raised rank pill;
                    // this replaces any margin set by initItemViewByType.
                    linearLayoutParams.setMargins(0, UiUtils.dip2px(context, -23f), 0, 0)
                    it.seatNameRoot.layoutParams = linearLayoutParams

                    toVisible(it.imgHotPickRank)

                    //这里 需要修改背景
                    when(rankingType){
                        // Each crown type sets both the badge drawable and the pill fill color, so
                        // the image and the pill always change together.
                        2->{
                            it.imgHotPickRank.setImageResource(R.drawable.skin_voice_hot_pick_gemstone_rank1)
                            ShapeHelper.setSolidColor(it.tvHotPickRank, R.color.skin_voice_hot_pick_gemstone_rank1)
                        }

                        3->{
                            it.imgHotPickRank.setImageResource(R.drawable.skin_voice_hot_pick_diamond_rank1)
                            ShapeHelper.setSolidColor(it.tvHotPickRank, R.color.skin_voice_hot_pick_diamond_rank1)
                        }

                        else->{
                            it.imgHotPickRank.setImageResource(R.drawable.skin_voice_hot_pick_normal_rank1)
                            ShapeHelper.setSolidColor(it.tvHotPickRank, R.color.skin_voice_hot_pick_normal_rank1)
                        }

                    }

                }

                // Second and third place share the 20 dp pill, 15 dp bottom margin, 30 dp badge
                // and 30 dp padding, and differ only in drawables.
                2 -> {

                    toGone(it.tvHotPickBeans)
                    it.tvHotPickRank.text = AudioUtils.getUserBeanMKString(beans)
                    //设置 rank 的 高 和 bootom
                    val layoutParams =
                        it.tvHotPickRank.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = dp2px(20, context).toInt()
                    layoutParams.bottomMargin = dp2px(15, context).toInt()
                    it.tvHotPickRank.layoutParams = layoutParams

                    // The 30 dp start padding matches the 30 dp badge width, just as the 36 dp
                    // padding matches the first-place badge.
                    it.tvHotPickRank.setPaddingRelative(dp2px(30, context).toInt(), 0, dp2px(6, context).toInt(), 0)

                    toVisible(it.tvHotPickRank)
                    toVisible(it.imgHotPickRank)

                    val imgLayoutParams =
                        it.imgHotPickRank.layoutParams
                    imgLayoutParams.height = dp2px(30, context).toInt()
                    imgLayoutParams.width = dp2px(30, context).toInt()
                    it.imgHotPickRank.layoutParams = imgLayoutParams

                    //重置名字和用户头像的间距
                    val linearLayoutParams =
                        it.seatNameRoot.layoutParams as LinearLayout.LayoutParams
                    linearLayoutParams.setMargins(0, UiUtils.dip2px(context, -15f), 0, 0)
                    it.seatNameRoot.layoutParams = linearLayoutParams

                    //这里 需要修改背景
                    when(rankingType){
                        2->{
                            it.imgHotPickRank.setImageResource(R.drawable.skin_voice_hot_pick_gemstone_rank2)
                            // The pill colors for second place are the shared rank2_3 colors,
                            // which third place also uses.
                            ShapeHelper.setSolidColor(it.tvHotPickRank, R.color.skin_voice_hot_pick_gemstone_rank2_3)
                        }

                        3->{
                            it.imgHotPickRank.setImageResource(R.drawable.skin_voice_hot_pick_diamond_rank2)
                            ShapeHelper.setSolidColor(it.tvHotPickRank, R.color.skin_voice_hot_pick_diamond_rank2_3)
                        }

                        else->{
                            it.imgHotPickRank.setImageResource(R.drawable.skin_voice_hot_pick_normal_rank2)
                            ShapeHelper.setSolidColor(it.tvHotPickRank, R.color.skin_voice_hot_pick_normal_rank2_3)
                        }

                    }
                }

                // Third place uses the same layout numbers as second place and only switches to
                // the rank3 drawables.
                3 -> {

                    toGone(it.tvHotPickBeans)
                    it.tvHotPickRank.text = AudioUtils.getUserBeanMKString(beans)
                    //设置 rank 的 高 和 bootom
                    val layoutParams =
                        it.tvHotPickRank.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = dp2px(20, context).toInt()
                    layoutParams.bottomMargin = dp2px(15, context).toInt()
                    it.tvHotPickRank.layoutParams = layoutParams

                    it.tvHotPickRank.setPaddingRelative(dp2px(30, context).toInt(), 0, dp2px(6, context).toInt(), 0)

                    toVisible(it.tvHotPickRank)
                    toVisible(it.imgHotPickRank)

                    val imgLayoutParams =
                        it.imgHotPickRank.layoutParams
                    imgLayoutParams.height = dp2px(30, context).toInt()
                    imgLayoutParams.width = dp2px(30, context).toInt()
                    it.imgHotPickRank.layoutParams = imgLayoutParams

                    //重置名字和用户头像的间距
                    val linearLayoutParams =
                        it.seatNameRoot.layoutParams as LinearLayout.LayoutParams
                    linearLayoutParams.setMargins(0, UiUtils.dip2px(context, -15f), 0, 0)
                    it.seatNameRoot.layoutParams = linearLayoutParams


                    //这里 需要修改背景
                    when(rankingType){
                        2->{
                            it.imgHotPickRank.setImageResource(R.drawable.skin_voice_hot_pick_gemstone_rank3)
                            // The pill color is the shared rank2_3 value, so only the badge image
                            // tells second and third place apart.
                            ShapeHelper.setSolidColor(it.tvHotPickRank, R.color.skin_voice_hot_pick_gemstone_rank2_3)
                        }
                        3->{
                            it.imgHotPickRank.setImageResource(R.drawable.skin_voice_hot_pick_diamond_rank3)
                            ShapeHelper.setSolidColor(it.tvHotPickRank, R.color.skin_voice_hot_pick_diamond_rank2_3)
                        }
                        else->{
                            it.imgHotPickRank.setImageResource(R.drawable.skin_voice_hot_pick_normal_rank3)
                            ShapeHelper.setSolidColor(it.tvHotPickRank, R.color.skin_voice_hot_pick_normal_rank2_3)
                        }

                    }
                }

                else -> {
                    // The text is set even when it is hidden below, so the beans text already
                    // holds the last value when it is shown again.
                    it.tvHotPickBeans.text = AudioUtils.getUserBeanMKString(beans)
                    // A uid of -1 hides the beans count, with the same result as an unoccupied
                    // seat; any other uid shows it.
                    if (uid == -1L){
                        toGone(it.tvHotPickBeans)
                    }else{
                        toVisible(it.tvHotPickBeans)
                    }

                    //重置名字和用户头像的间距
                    val linearLayoutParams =
                        it.seatNameRoot.layoutParams as LinearLayout.LayoutParams
                    // Outside the top three the name row overlaps the avatar by 15 dp, the same as
                    // for second and third place.
                    linearLayoutParams.setMargins(0, UiUtils.dip2px(context, -15f), 0, 0)
                    it.seatNameRoot.layoutParams = linearLayoutParams

                    // Both rank views are hidden here so that a seat which drops out of the top
                    // three loses its badge and pill.
                    toGone(it.tvHotPickRank)
                    toGone(it.imgHotPickRank)
                }
            }

        }

    }

}
