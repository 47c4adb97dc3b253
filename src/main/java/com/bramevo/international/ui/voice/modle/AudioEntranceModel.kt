/*
 * Holds a voice-room user's entrance-effect data and builds it from a decoded entrance message
 * map. The companion parser starts from a default instance. It copies each keyed value through
 * MsgPackHelper into the fields this class inherits from EntranceData and into its own effect
 * fields. The remaining constructor fields keep their defaults unless callers set them afterwards.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.chat.data.EntranceData
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class AudioEntranceModel @JvmOverloads constructor(
        var full_effects_time: Long? = 0L,//全屏特效停留时长
        var wealth_level_badge_icon: String? = "",//头像左上角资产装饰
        var msg_animation: String? = "",//聊天消息和弹幕神特效
        var welcome_join: Int? = null,//有一些特殊用户会有这个欢迎动画
        var welcome_join_tips: String? = null,   //欢迎语
        var welcome_join_user: VoiceRecommendModel? = null,  //关注特殊用户
        var related_uid: Long = 0,//特殊动效用于判断关注那个用户
        var hide_invite_btn_times: Int = 0,//这段时间内隐藏邀请上麦按钮
        var is_unlimited_mic: Int = 0,//无限上麦权益标志，0表示否，1表示是
        var is_voice_new: Boolean = false,//新版语聊标志
        var invite_extend: Int = 0,//默认是0普通邀请 1特殊的邀请,2是不能邀请
) : EntranceData(), Serializable {
        companion object {

                /**
                 * 从进房消息的数据中解析进房特效，数据为空时返回null
                 */
                @JvmStatic
                fun parseAudioEntranceData(dataMap: Map<String, Any?>?): AudioEntranceModel? {
                        // Only a null map returns null. An empty map still yields a model, with
                        // each field set to whatever MsgPackHelper returns for an absent key.
                        if (dataMap == null) return null
                        val data = AudioEntranceModel()
                        data.full_effects_time = 2700
                        data.entranceContents = MsgPackHelper.getStringValue(dataMap, "contents")
                        data.entranceImage = MsgPackHelper.getStringValue(dataMap, "url")
                        data.entranceColor = MsgPackHelper.getStringValue(dataMap, "background_color")
                        data.entranceAnim = MsgPackHelper.getStringValue(dataMap, "gift_apng")
                        data.entranceGif = MsgPackHelper.getStringValue(dataMap, "entrance_gif")
                        data.entranceApng = MsgPackHelper.getStringValue(dataMap, "entrance_apng")
                        data.entranceMp4 = MsgPackHelper.getStringValue(dataMap, "entrance_mp4")
                        data.invisibleUid = MsgPackHelper.getLongValue(dataMap, "true_uid")
                        data.rich_apng = MsgPackHelper.getStringValue(dataMap, "rich_apng")
                        data.entrance_cover = MsgPackHelper.getIntValue(dataMap, "entrance_cover")
                        data.special_icon = MsgPackHelper.getIntValue(dataMap, "special_icon")
                        // This runs after the 2700 assignment above, so the map's full_effects
                        // value is what the field finally holds.
                        data.full_effects_time = MsgPackHelper.getLongValue(dataMap, "full_effects")
                        data.wealth_level_badge_icon =
                                MsgPackHelper.getStringValue(dataMap, "wealth_level_badge_icon")
                        data.msg_animation =
                                MsgPackHelper.getStringValue(dataMap, "msg_animation")

                        return data
                }
        }


}
