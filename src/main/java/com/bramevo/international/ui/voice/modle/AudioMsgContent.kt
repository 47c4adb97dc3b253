/*
 * Wraps a chat message with mutable display flags that default to false, and maps its numeric
 * message type to one of thirteen list item types for a multi-type adapter. getItemType reads
 * model.msgType and tests it against fixed codes in order, falling back to plain text when nothing
 * matches.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.MultiItemEntity

@NotProguard
data class AudioMsgContent @JvmOverloads constructor(
    var model: ChattingModel? = null,
    var isShared: Boolean? = false,
    var isAtSelf: Boolean? = false,
    var isShacked: Boolean? = false,
    var isFirstSmallMsg: Boolean? = false,
    var isTempLastTxt: Boolean? = false
) : MultiItemEntity {
    companion object {
        const val ITEM_TEXT: Int = 0
        const val ITEM_SYSTEM_NOTICE_OLD: Int = 1
        const val ITEM_ROOM_ANNOUNCEMENT_NOTICE: Int = 2 //房间公告
        const val ITEM_GIFT: Int = 3 //礼物消息
        const val ITEM_SYSTEM_NOTICE: Int = 4 //系统通知
        const val ITEM_INTERACTION_GAME: Int = 5 //互动游戏
        const val ITEM_GIFT_WALL_TIPS: Int = 6
        const val ITEM_GAME_TIPS: Int = 7 //游戏
        const val ITEM_SYSTEM_GAME_HAT: Int = 8
        const val ITEM_SYSTEM_NOTICE_COMMON: Int = 9
        const val ITEM_WELCOME_TEXT_LOCAL: Int = 10
        const val ITEM_HOT_PICK_TIPS: Int = 11
        const val ITEM_SYSTEM_LOCK_ROOM_NOTICE: Int = 12
        /**
         * Negative codes, set apart from the positive message types tested in getItemType, so a
         * message carrying one of them maps to the welcome or lock-room item.
         */
        const val MSG_TYPE_WELCOME_TEXT_LOCAL: Short = -100
        const val MSG_TYPE_LOCK_ROOM_LOCAL: Short = -101
    }

    override fun getItemType(): Int {
        val msgType = model?.msgType

        // A null model gives a null msgType, which equals none of the codes, so it drops through
        // to ITEM_TEXT.
        if (msgType == 336.toShort() || msgType == 329.toShort()) {
            return ITEM_GAME_TIPS
        } else if (msgType == 248.toShort()) {
            return ITEM_SYSTEM_NOTICE
        } else if (msgType == 169.toShort()) {
            return ITEM_SYSTEM_NOTICE_OLD
        } else if (msgType == 230.toShort()) {
            return ITEM_ROOM_ANNOUNCEMENT_NOTICE
        } else if (msgType == 247.toShort()) {
            return ITEM_GIFT
        } else if (msgType == 308.toShort()) {
            return ITEM_INTERACTION_GAME
        } else if (msgType == 330.toShort()) {
            return ITEM_GIFT_WALL_TIPS
        } else if (msgType == 339.toShort()) {
            return ITEM_SYSTEM_GAME_HAT
        } else if (msgType == 340.toShort()) {
            return ITEM_SYSTEM_NOTICE_COMMON
        } else if (msgType == 352.toShort()) {
            return ITEM_HOT_PICK_TIPS
        } else if (msgType == 313.toShort() || msgType == MSG_TYPE_LOCK_ROOM_LOCAL) {
            return ITEM_SYSTEM_LOCK_ROOM_NOTICE
        } else if (msgType != null && msgType == MSG_TYPE_WELCOME_TEXT_LOCAL) {
            return ITEM_WELCOME_TEXT_LOCAL
        }
        // Any unlisted code, such as 1, is shown as ITEM_TEXT (0).
        return ITEM_TEXT
    }

}
