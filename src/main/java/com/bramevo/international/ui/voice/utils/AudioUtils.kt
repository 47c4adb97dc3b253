/*
 * Helpers for the voice-room screen, all kept on one companion object. The dealSeatViewStyle
 * functions fill a caller's map, keyed by seat position, with the seat views of one layout
 * binding, and then pass the map to initSeatViews with a per-layout type code. The bean formatters
 * shorten a count into a "K" or "M" string or add grouping separators. isFastClickEvent and
 * clearCache share the mutable eventIdMap, which holds the last accepted click time for each id
 * until it is cleared. The remaining helpers build a URL, a dialog model, a countdown drawable, a
 * parsed color or a settings intent.
 */
package com.bramevo.international.ui.voice.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat102Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat10Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat151Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat15Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat22221Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat441Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat4Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat81Binding
import com.bramevo.international.databinding.ViewVoiceRoomAnchorSeat9CircleBinding
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.voice.chat_room.anchor_seat.VoiceRoomSeatItemView
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.HashMap
import kotlin.jvm.JvmStatic

class AudioUtils {
    companion object {

        /**
         * 打开直播间
         */
        const val KEY_CLICK_OPEN_ROOM: Int = 544
        /**
         * isFastClickEvent compares its window against System.currentTimeMillis differences, so
         * this value works as a one-second window in milliseconds when passed as eventTime.
         */
        const val VALUE_CLICK_OPEN_ROOM: Long = 1000

        /**
         * 点击事件 map集合
         */
        var eventIdMap: HashMap<Int, Long> = HashMap<Int, Long>()


        /**
         * 初始化 麦位ui
         */
        fun initSeatViews(
            viewMap: MutableMap<*, *>,
            type: Int,
        ) {
            // Each value is cast to VoiceRoomSeatItemView, so a value of any other type, or a null
            // value, throws here. The map is star-projected so that maps of any declared type can
            // be passed.
            for (entry in viewMap) {
                val state = entry.value
                (state as VoiceRoomSeatItemView).initItemViewByType(type)
            }
        }

        @JvmStatic
        fun addUrlKeyValue(url: String, key: String, value: String): String {
            // The separator depends only on whether "?" already appears. For example, "a/b"
            // becomes "a/b?k=v" and "a/b?x=1" becomes "a/b?x=1&k=v". Key and value are appended as
            // given, without encoding, and an existing key of the same name is not checked.
            var keyValue = url
            keyValue += if (keyValue.contains("?")) {
                "&"
            } else {
                "?"
            }
            keyValue = "$keyValue$key=$value"
            return keyValue
        }

        /**
         * 根据麦位数量 刷新麦位位置
         * @param map Map<Int,VoiceRoomSeatItemView>
         */
        @JvmStatic
        fun dealSeatViewStyle10(
            map: MutableMap<Int, VoiceRoomSeatItemView>,
            binding: ViewVoiceRoomAnchorSeat10Binding,
        ): Map<Int, VoiceRoomSeatItemView> {
            // Clearing first means no seats are left over from an earlier, larger layout.
            // Switching from 15 seats to this one would otherwise leave keys 10 to 14 behind. The
            // same map object is filled and returned, so the caller's reference sees the change.
            map.clear()
            // Each view's layoutPosition is set to the same number as its map key. Seat lookups by
            // key and the view's own position therefore always agree.
            binding.item0.layoutPosition = 0
            map[0] = binding.item0
            binding.item1.layoutPosition = 1
            map[1] = binding.item1
            binding.item2.layoutPosition = 2
            map[2] = binding.item2
            binding.item3.layoutPosition = 3
            map[3] = binding.item3
            binding.item4.layoutPosition = 4
            map[4] = binding.item4
            binding.item5.layoutPosition = 5
            map[5] = binding.item5
            binding.item6.layoutPosition = 6
            map[6] = binding.item6
            binding.item7.layoutPosition = 7
            map[7] = binding.item7
            binding.item8.layoutPosition = 8
            map[8] = binding.item8
            binding.item9.layoutPosition = 9
            map[9] = binding.item9

            // Each layout passes its own type code: 10→3, 102→6, 15→4, 151→5, 2221→7, 4→8, 441→2,
            // 81→1, 9Circle→9.
            initSeatViews(map,3)
            return map
        }

        /**
         * 根据麦位数量 刷新麦位位置
         * @param map Map<Int,VoiceRoomSeatItemView>
         */
        @JvmStatic
        fun dealSeatViewStyle102(
            map: MutableMap<Int, VoiceRoomSeatItemView>,
            binding: ViewVoiceRoomAnchorSeat102Binding,
        ): Map<Int, VoiceRoomSeatItemView> {
            map.clear()
            // In this layout the map keys do not follow the binding item numbers. item10 and
            // item11 take positions 0 and 1, and item0 to item9 move up to positions 2 to 11,
            // giving 12 seats in all.
            binding.item10.layoutPosition = 0
            map[0] = binding.item10
            binding.item11.layoutPosition = 1
            map[1] = binding.item11
            binding.item0.layoutPosition = 2
            map[2] = binding.item0
            binding.item1.layoutPosition = 3
            map[3] = binding.item1
            binding.item2.layoutPosition = 4
            map[4] = binding.item2
            binding.item3.layoutPosition = 5
            map[5] = binding.item3
            binding.item4.layoutPosition = 6
            map[6] = binding.item4
            binding.item5.layoutPosition = 7
            map[7] = binding.item5
            binding.item6.layoutPosition = 8
            map[8] = binding.item6
            binding.item7.layoutPosition = 9
            map[9] = binding.item7
            binding.item8.layoutPosition = 10
            map[10] = binding.item8
            binding.item9.layoutPosition = 11
            map[11] = binding.item9

            // Called only after all twelve entries are in the map, so every seat view receives
            // type code 6.
            initSeatViews(map,6)

            return map
        }

        /**
         * 根据麦位数量 刷新麦位位置
         * @param map Map<Int,VoiceRoomSeatItemView>
         */
        @JvmStatic
        fun dealSeatViewStyle15(
            map: MutableMap<Int, VoiceRoomSeatItemView>,
            binding: ViewVoiceRoomAnchorSeat15Binding,
        ): Map<Int, VoiceRoomSeatItemView> {
            // This layout maps item0 to item14 one-to-one onto positions 0 to 14, so the map holds
            // 15 seats.
            map.clear()
            binding.item0.layoutPosition = 0
            map[0] = binding.item0
            binding.item1.layoutPosition = 1
            map[1] = binding.item1
            binding.item2.layoutPosition = 2
            map[2] = binding.item2
            binding.item3.layoutPosition = 3
            map[3] = binding.item3
            binding.item4.layoutPosition = 4
            map[4] = binding.item4
            binding.item5.layoutPosition = 5
            map[5] = binding.item5
            binding.item6.layoutPosition = 6
            map[6] = binding.item6
            binding.item7.layoutPosition = 7
            map[7] = binding.item7
            binding.item8.layoutPosition = 8
            map[8] = binding.item8
            binding.item9.layoutPosition = 9
            map[9] = binding.item9
            binding.item10.layoutPosition = 10
            map[10] = binding.item10
            binding.item11.layoutPosition = 11
            map[11] = binding.item11
            binding.item12.layoutPosition = 12
            map[12] = binding.item12
            binding.item13.layoutPosition = 13
            map[13] = binding.item13
            binding.item14.layoutPosition = 14
            map[14] = binding.item14

            initSeatViews(map,4)

            return map
        }

        /**
         * 根据麦位数量 刷新麦位位置
         * @param map Map<Int,VoiceRoomSeatItemView>
         */

        @JvmStatic
        fun dealSeatViewStyle151(
            map: MutableMap<Int, VoiceRoomSeatItemView>,
            binding: ViewVoiceRoomAnchorSeat151Binding,
        ): Map<Int, VoiceRoomSeatItemView> {
            // Positions 0 to 15 are filled one-to-one from item0 to item15, so this layout holds
            // 16 seats, one more than dealSeatViewStyle15.
            map.clear()
            binding.item0.layoutPosition = 0
            map[0] = binding.item0
            binding.item1.layoutPosition = 1
            map[1] = binding.item1
            binding.item2.layoutPosition = 2
            map[2] = binding.item2
            binding.item3.layoutPosition = 3
            map[3] = binding.item3
            binding.item4.layoutPosition = 4
            map[4] = binding.item4
            binding.item5.layoutPosition = 5
            map[5] = binding.item5
            binding.item6.layoutPosition = 6
            map[6] = binding.item6
            binding.item7.layoutPosition = 7
            map[7] = binding.item7
            binding.item8.layoutPosition = 8
            map[8] = binding.item8
            binding.item9.layoutPosition = 9
            map[9] = binding.item9
            binding.item10.layoutPosition = 10
            map[10] = binding.item10
            binding.item11.layoutPosition = 11
            map[11] = binding.item11
            binding.item12.layoutPosition = 12
            map[12] = binding.item12
            binding.item13.layoutPosition = 13
            map[13] = binding.item13
            binding.item14.layoutPosition = 14
            map[14] = binding.item14
            // This last entry is the one that makes this layout differ from the 15-seat version.
            binding.item15.layoutPosition = 15
            map[15] = binding.item15

            initSeatViews(map,5)

            return map
        }

        /**
         * 根据麦位数量 刷新麦位位置
         * @param map Map<Int,VoiceRoomSeatItemView>
         */
        @JvmStatic
        fun dealSeatViewStyle2221(
            map: MutableMap<Int, VoiceRoomSeatItemView>,
            binding: ViewVoiceRoomAnchorSeat22221Binding,
        ): Map<Int, VoiceRoomSeatItemView> {
            // Although the binding is ViewVoiceRoomAnchorSeat22221Binding, only item0 to item8 are
            // mapped here, giving positions 0 to 8 (9 seats).
            map.clear()
            binding.item0.layoutPosition = 0
            map[0] = binding.item0
            binding.item1.layoutPosition = 1
            map[1] = binding.item1
            binding.item2.layoutPosition = 2
            map[2] = binding.item2
            binding.item3.layoutPosition = 3
            map[3] = binding.item3
            binding.item4.layoutPosition = 4
            map[4] = binding.item4
            binding.item5.layoutPosition = 5
            map[5] = binding.item5
            binding.item6.layoutPosition = 6
            map[6] = binding.item6
            binding.item7.layoutPosition = 7
            map[7] = binding.item7
            binding.item8.layoutPosition = 8
            map[8] = binding.item8

            initSeatViews(map,7)

            return map
        }

        /**
         * 根据麦位数量 刷新麦位位置
         * @param map Map<Int,VoiceRoomSeatItemView>
         */
        @JvmStatic
        fun dealSeatViewStyle4(
            map: MutableMap<Int, VoiceRoomSeatItemView>,
            binding: ViewVoiceRoomAnchorSeat4Binding,
        ): Map<Int, VoiceRoomSeatItemView> {
            // The smallest layout here: four seats, positions 0 to 3.
            map.clear()
            binding.item0.layoutPosition = 0
            map[0] = binding.item0
            binding.item1.layoutPosition = 1
            map[1] = binding.item1
            binding.item2.layoutPosition = 2
            map[2] = binding.item2
            binding.item3.layoutPosition = 3
            map[3] = binding.item3

            initSeatViews(map,8)

            return map
        }

        /**
         * 根据麦位数量 刷新麦位位置
         * @param map Map<Int,VoiceRoomSeatItemView>
         */
        @JvmStatic
        fun dealSeatViewStyle441(
            map: MutableMap<Int, VoiceRoomSeatItemView>,
            binding: ViewVoiceRoomAnchorSeat441Binding,
        ): Map<Int, VoiceRoomSeatItemView> {
            // Nine seats, positions 0 to 8, mapped one-to-one. Only the type code passed below
            // sets it apart from the other nine-seat layouts.
            map.clear()
            binding.item0.layoutPosition = 0
            map[0] = binding.item0
            binding.item1.layoutPosition = 1
            map[1] = binding.item1
            binding.item2.layoutPosition = 2
            map[2] = binding.item2
            binding.item3.layoutPosition = 3
            map[3] = binding.item3
            binding.item4.layoutPosition = 4
            map[4] = binding.item4
            binding.item5.layoutPosition = 5
            map[5] = binding.item5
            binding.item6.layoutPosition = 6
            map[6] = binding.item6
            binding.item7.layoutPosition = 7
            map[7] = binding.item7
            binding.item8.layoutPosition = 8
            map[8] = binding.item8

            initSeatViews(map,2)

            return map
        }

        /**
         * 根据麦位数量 刷新麦位位置
         * @param map Map<Int,VoiceRoomSeatItemView>
         */
        @JvmStatic
        fun dealSeatViewStyle81(
            map: MutableMap<Int, VoiceRoomSeatItemView>,
            binding: ViewVoiceRoomAnchorSeat81Binding,
        ): Map<Int, VoiceRoomSeatItemView> {
            // Nine seats mapped one-to-one like dealSeatViewStyle441. It differs only in passing
            // type code 1.
            map.clear()
            binding.item0.layoutPosition = 0
            map[0] = binding.item0
            binding.item1.layoutPosition = 1
            map[1] = binding.item1
            binding.item2.layoutPosition = 2
            map[2] = binding.item2
            binding.item3.layoutPosition = 3
            map[3] = binding.item3
            binding.item4.layoutPosition = 4
            map[4] = binding.item4
            binding.item5.layoutPosition = 5
            map[5] = binding.item5
            binding.item6.layoutPosition = 6
            map[6] = binding.item6
            binding.item7.layoutPosition = 7
            map[7] = binding.item7
            binding.item8.layoutPosition = 8
            map[8] = binding.item8

            initSeatViews(map,1)

            return map
        }

        /**
         * 根据麦位数量 刷新麦位位置
         * @param map Map<Int,VoiceRoomSeatItemView>
         */
        @JvmStatic
        fun dealSeatViewStyle9Circle(
            map: MutableMap<Int, VoiceRoomSeatItemView>,
            binding: ViewVoiceRoomAnchorSeat9CircleBinding,
        ): Map<Int, VoiceRoomSeatItemView> {
            // Nine seats mapped one-to-one, initialised with type code 9.
            map.clear()
            binding.item0.layoutPosition = 0
            map[0] = binding.item0
            binding.item1.layoutPosition = 1
            map[1] = binding.item1
            binding.item2.layoutPosition = 2
            map[2] = binding.item2
            binding.item3.layoutPosition = 3
            map[3] = binding.item3
            binding.item4.layoutPosition = 4
            map[4] = binding.item4
            binding.item5.layoutPosition = 5
            map[5] = binding.item5
            binding.item6.layoutPosition = 6
            map[6] = binding.item6
            binding.item7.layoutPosition = 7
            map[7] = binding.item7
            binding.item8.layoutPosition = 8
            map[8] = binding.item8

            initSeatViews(map,9)

            return map
        }


        /**
         * 锁房邀请弹窗model
         */
        fun getLockRoomInviteModel(icon: String?, btnType: Int = 2): CommonTipsDialogModel {
            // Builds a two-button tips model from string resources. btnType defaults to 2 and only
            // changes buttonType, while buttonCount is always 2. A null icon is stored as-is in
            // topIconUrl.
            var mInviteModel = CommonTipsDialogModel()
            mInviteModel.contentString = ResourceUtils.getString(R.string.bd_heerocard_lock_Popup)
            mInviteModel.yesString = ResourceUtils.getString(R.string.bd_heerocard_lock_Popup_message)
            mInviteModel.noString = ResourceUtils.getString(R.string.bd_heerocard_Hide_tip_no)
            mInviteModel.cancelable = true
            mInviteModel.buttonType = btnType
            mInviteModel.buttonCount = 2
            mInviteModel.topIconUrl = icon
            return mInviteModel
        }

        /**
         * 结束倒计时
         */
        fun getPkCountAnimResWithTime(timeDown: Long): Int {
            // Starts from the "1" drawable, so any value outside 1 to 10 (0, negative or above 10)
            // also returns the "1" frame.
            var mRes = R.drawable.voice_pk_main_count_1
            if (timeDown == 1L) {
                mRes = R.drawable.voice_pk_main_count_1
            } else if (timeDown == 2L) {
                mRes = R.drawable.voice_pk_main_count_2
            } else if (timeDown == 3L) {
                mRes = R.drawable.voice_pk_main_count_3
            } else if (timeDown == 4L) {
                mRes = R.drawable.voice_pk_main_count_4
            } else if (timeDown == 5L) {
                mRes = R.drawable.voice_pk_main_count_5
            } else if (timeDown == 6L) {
                mRes = R.drawable.voice_pk_main_count_6
            } else if (timeDown == 7L) {
                mRes = R.drawable.voice_pk_main_count_7
            } else if (timeDown == 8L) {
                mRes = R.drawable.voice_pk_main_count_8
            } else if (timeDown == 9L) {
                mRes = R.drawable.voice_pk_main_count_9
            } else if (timeDown == 10L) {
                mRes = R.drawable.voice_pk_main_count_10
            }
            return mRes
        }


        /**
         * 将beans的单位缩写为K、M
         * @param beansCount
         * @return
         */
        @JvmStatic
        fun getUserBeanMKString(beansCount: String?): String {
            // Stays empty if an exception is thrown before a result is assigned, so "" is what a
            // caller sees on failure.
            var resultStr = ""
            try {
                var beans: Long = 0
                // The literal string "false" is logged and treated as a count of 0 instead of
                // being parsed.
                if (beansCount == "false") {
                    LogUtils.e("dev:beansCount==false")
                } else {
                    // 0 is passed as the fallback value for StringToLong.
                    beans = StringUtils.StringToLong(beansCount, 0)
                }
                var beansBig = BigDecimal(beans)
                var unit = ""
                var log_value = 0.0
                // Thresholds: 1,000,000 and up gives "M", and 100,000 to 999,999 gives "K", both
                // rounded HALF_UP to one decimal. Exactly 0 gives "0". Everything else, including
                // 1 to 99,999 and all negatives, is returned with grouping. Example: 1,250,000 /
                // 1,000,000 = 1.25, rounded to 1.3, giving "1.3M". 999,960 / 1000 = 999.96,
                // rounded to 1000.0, giving "1000K", because the M branch is never reached below
                // one million.
                if (beans >= 1000000) {
                    beansBig =
                            (beansBig.divide(BigDecimal("1000000"), 1, RoundingMode.HALF_UP))
                    unit = "M"
                } else if (beans >= 100000) {
                    beansBig =
                            (beansBig.divide(BigDecimal("1000"), 1, RoundingMode.HALF_UP))
                    unit = "K"
                } else if (beans == 0.toLong()) {
                    beansBig = BigDecimal("0")
                    unit = ""
                } else {
                    // DecimalFormat built from a pattern uses the default locale's symbols, so
                    // 45,678 may show a separator other than a comma.
                    resultStr = DecimalFormat("#,###").format(beans)
                    return resultStr
                }
                // This is the fractional part after toLong truncation. Only positive or zero
                // values reach here, so a value above zero means the rounded digit is not zero.
                // Example: 2,000,000 gives 2.0 and a fraction of 0, so the output is "2M" rather
                // than "2.0M".
                log_value =
                        beansBig.subtract(BigDecimal(beansBig.toLong()))
                                .toDouble()
                resultStr = if (log_value > 0) {
                    (beansBig.toString() + unit)
                } else {
                    // 正数(未考虑为0)
                    beansBig.toLong().toString() + unit
                }
            } catch (e: Exception) {
                // The trace is printed and whatever resultStr held at that point, usually "", is
                // returned.
                e.printStackTrace()
            }
            return resultStr
        }

        /**
         * 将beans的单位缩写为K、M
         * @param beansCount
         * @return
         */
        @JvmStatic
        fun getUserBeanMKStringNew(beansCount: String?): String {
            // Same scheme as getUserBeanMKString, with two differences. The K threshold is 1,000
            // instead of 100,000, and there is no special case for "false" or for 0; 0 falls
            // through to the grouping branch and gives "0".
            var resultStr = ""
            try {
                val beans = StringUtils.StringToLong(beansCount, 0)
                var beansBig = BigDecimal(beans)
                var unit = ""
                var log_value = 0.0
                // Example: 1,500 / 1000 = 1.5, giving "1.5K". 999,999 / 1000 rounds to 1000.0,
                // giving "1000K". Negative values go to the grouping branch.
                if (beans >= 1000000) {
                    beansBig =
                            (beansBig.divide(BigDecimal("1000000"), 1, RoundingMode.HALF_UP))
                    unit = "M"
                } else if (beans >= 1000) {
                    beansBig =
                            (beansBig.divide(BigDecimal("1000"), 1, RoundingMode.HALF_UP))
                    unit = "K"
                } else {
                    resultStr = DecimalFormat("#,###").format(beans)
                    return resultStr
                }
                log_value =
                        beansBig.subtract(BigDecimal(beansBig.toLong()))
                                .toDouble()
                // A whole-number result drops its ".0", so 3,000 gives "3K" and not "3.0K".
                resultStr = if (log_value > 0) {
                    (beansBig.toString() + unit)
                } else {
                    // 正数(未考虑为0)
                    beansBig.toLong().toString() + unit
                }
            } catch (e: Exception) {
            }
            // Exceptions are swallowed without logging, so a failure returns "" silently.
            return resultStr
        }

        /**
         * 加逗号分割符
         *
         * @param beansCount
         * @return
         */
        @JvmStatic
        fun getUserBeanMString(beansCount: String?): String {
            // Only millions are shortened. Anything below 1,000,000, including negatives, is only
            // grouped, so 999,999 gives "999,999".
            var resultStr = ""
            try {
                val beans = StringUtils.StringToLong(beansCount, 0)
                var beansBig = BigDecimal(beans)
                var unit = ""
                var log_value = 0.0
                // Example: 12,345,678 / 1,000,000 = 12.345678, rounded HALF_UP to 12.3, giving
                // "12.3M". 5,000,000 gives "5M".
                if (beans >= 1000000) {
                    beansBig =
                            (beansBig.divide(BigDecimal("1000000"), 1, RoundingMode.HALF_UP))
                    unit = "M"
                } else {
                    resultStr = DecimalFormat("#,###").format(beans)
                    return resultStr
                }
                log_value =
                        beansBig.subtract(BigDecimal(beansBig.toLong()))
                                .toDouble()
                resultStr = if (log_value > 0) {
                    (beansBig.toString() + unit)
                } else {
                    // 正数(未考虑为0)
                    beansBig.toLong().toString() + unit
                }
            } catch (e: Exception) {
            }
            return resultStr
        }


        /**
         * 跳转系统设置页
         *
         * @param context
         */
        fun gotoCommonSettings(context: Context?) {
            // A null context does nothing and gives no feedback to the caller.
            if (context != null) {
                try {
                    // Opens the system's app-details page for this package, built as a "package:"
                    // URI from the context's package name.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Any exception from building the intent or starting the activity is printed
                    // and swallowed.
                    e.printStackTrace()
                }
            }
        }

        /** Forgets the recorded click times (a voice room is left). */
        @JvmStatic
        fun clearCache() {
            // After this, the next click of every id counts as a first click and is accepted.
            eventIdMap.clear()
        }

        /**
         * 判断是否重复点击
         */
        @JvmStatic
        fun isFastClickEvent(eventId: Int, eventTime: Long): Boolean {
            // Returns true when the click should be treated as a repeat of the last accepted one
            // for this id.
            var result = false;
            val curTime = System.currentTimeMillis()

            // Despite its name, this holds the time elapsed since the last accepted click. When
            // nothing is stored, it is curTime minus 0, but the null check below decides that case
            // anyway.
            val lastTime = curTime - (eventIdMap.get(eventId) ?: 0L)
            // Example with eventTime 1000: a click is accepted at 5000. A click at 5600 has 600
            // elapsed, which is under 1000, so it returns true and the stored 5000 stays. A click
            // at 6100 has 1100 elapsed, so it is accepted and 6100 is stored. Rejected clicks
            // therefore never extend the window.
            if (eventIdMap.get(eventId) != null && lastTime < eventTime) {
                result = true
            } else {
                // Only accepted clicks are stored. The map is shared by every caller and is only
                // cleared when a voice room is left, so ids must be distinct across features.
                eventIdMap.put(eventId, System.currentTimeMillis())
            }
            return result
        }

        /**
         * url是否是action类型
         */
        const val LINK_TYPE_COMMON_URL = 2
        /**
         * These two link-type codes sit next to isUrlAction but are not used by any code here.
         */
        const val LINK_TYPE_GIFT_WALL = 1
        @JvmStatic
        fun isUrlAction(url: String?): Boolean {
            // A null URL is never an action.
            if (null == url) {
                return false
            }
            // This is a plain case-sensitive substring test. Only "action" as the first query
            // parameter matches, so "x?a=1&action=b" returns false.
            return url.contains("?action=")
        }

        /**
         * 容错的颜色转换
         */
        @JvmStatic
        fun parseStringColor(hex: String?) =
                try {
                    // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. A null or
                    // malformed string throws inside it, and the catch returns the white color
                    // resource instead.
                    Color.parseColor(hex)
                } catch (e: Exception) {
                    ResourceUtils.getColor(R.color.white)
                }


    }
}
