package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.family.assemble.FamilyAssembleRoomIconModel
import com.bramevo.international.ui.voice.bgm.BgmSongModel
import com.bramevo.international.ui.voice.guard.UserGuardAnimItemModel
import com.bramevo.international.ui.voice.pk.model.VoicePkOnDetailData
import java.io.Serializable

//语音房临时数据缓存
@NotProguard
data class AudioRoomCacheModel(

    //背景图url
    var roomBgUrl: String ?="",
    //申请按钮状态
    var apply_view_state :Int = 0,
    //自动平滑最后一个位置
    var autoSmoothLastPosition:Boolean = false,
    var hasJoinRoom: Boolean = false,
    /**
     * 是否正在加入room中。
     */
    var isJoining: Boolean = false,

    /**
     * 开始在房间内计时
     */
    var startInRoomTime: Long = 0L,
    /**
     * 开始在麦上计时
     */
    var startOnMicTime: Long = 0L,
    /**
     * myself halo apng
     */
    var avatar_pendant_halo_apng: String = "",

    /**
     * myself halo
     */
    var avatar_pendant_halo: String = "",

    /**
     * 财富等级图标
     */
    var wealth_level_badge_icon: String = "",
    var wealth_level_badge_icon_small: String = "",


    /**
     * 财富等级
     */
    var wealth_level: Int = 0,

    /**
     *  用户在房间里的角色
     */
    var self_role: Int = 2,

    /**
     *  SDK角色：观众/麦上用户
     */
    var self_sdk_role: Int = -1,

    //进房来源
    var open_from: String = "UNKNOWN",

    //邀请人名称
    var invite_name: String? = "",

    //邀请人的头像
    var invite_avatar: String? = "",

    //是否已经关注房间
    var has_follow_room: Int = -1,

    var total_beans: Long = 0,

    //房间麦位可用个数
    var seats_count: Long = 8,

    //锁房间倒计时
    var lock_room_count_down: Long = 0,

    //房间是否上锁
    var is_room_locked: Int = 0,

    //锁房特权来源
    var lock_privilege_source: String? = "",

    //麦位类型
    var seats_type: Int = 0,//0:普通麦
    //房间主题id
    var room_theme: Long = 0,

    //当前语音房间主题
    var theme_resource: VoiceThemeResourceModel? = null,

    //首充倒计时时间
    var firstRechargeCountDown: Long = 0L,
    //邀请者uid
    var invite_uid: Long ?= 0,
    /**
     * 进房看到的任务icon
     */
    var daily_task_model: DailyTaskModelLight? = null,

    /**
     * 评论脚本
     */
    var comment_task_model: DailyTaskModelLight? = null,
    /**
     * 用于统计有多少个可以领取的任务，显示红点
     */
    var un_rewarded_task_count: Int = 0,

    /**
     * 在麦上倒计时剩余时间
     **/
    var on_mic_task_count_down: Long = -1,

    /**
     * 每日上麦脚本任务倒计时剩余时间
     **/
    var daily_task_count_down: Long = -1,

    /**
     * 每日上麦脚本任务倒计时进度
     **/
    var daily_task_count_down_progress: Double = 0.0,

    var daily_task_count_down_progress_ratio: Double = 0.01,

    //礼物守护动画
    var guard_anim_list: List<UserGuardAnimItemModel>? = null,

    var box_progress_data: VoiceBoxProgressModel? = null,
    var box_result_data: VoiceBoxResultModel? = null,

    //宝箱当前icon
    var boxCurrentIconPic: String? = null,
    //宝箱当前的进度条
    var boxCurrentProgressPic: String? = null,
    //宝箱当前的倒计时mp4
    var boxCurrentCountDownMp4: String? = null,
    //宝箱当前的倒计时
    var boxCurrentCountDown: Long? = null,
    //宝箱当前的倒计时类型
    var boxCurrentCountDownType: Int? = null,

    var my_family_info: FamilyInfoVoiceModel? = null,
    var owner_family_info: FamilyInfoVoiceModel? = null,

    /**
     * 聊天引导显示状态
     */
    var rich_chatlive_into_invisible: Int? = null,

    var isInBaiShunGame: Int? = 0,//是否展示百顺
    var gameNameBaiShun: String? = "",//游戏名称

    var ludoGameData: VoiceRoomGameModel? = null,

    //猜歌倒计时，上麦用户
    var partyCountDownFollow: Long = -1L,
    //猜歌倒计时，听歌用户
    var partyCountDown: Long = -1L,
    //猜歌tips
    var partyCountDownTips : String? = null,
    //猜歌type
    var partyCountDownType :Int = 0,
    //猜歌数据缓存
    var hatGameData: VoiceHatGameModel? = null,
    //是否在猜歌游戏
    var isHatGameIng: Boolean = false,
    // 是否在pk中
    var isInPk: Boolean = false,
    //pk倒计时
    var voicePkCountDown: Long = -1,
    //pk数据缓存
    var pkDataCache : VoicePkOnDetailData? = null,
    /**
     * 聊天室 热门&最新 tab 标记
     */
    var is_voice_new: Boolean = false,

    /**
     * 邀请连接
     */
    var invite_extend: Int = 0,

    var family_assemble_show: Int = 0,
    var family_assemble_view_state: FamilyAssembleRoomIconModel? = null,

    //房间家族id
    var family_id: Long = 0L,

    //房间最热推荐
    var hot_pick : VoiceHotPickConfig? = null,

    var crown_progress: CrownProgress? = null,

    var currentPlaySong: BgmSongModel? = null,

    ) : Serializable {
}
