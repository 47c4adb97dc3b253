/*
 * Describes one chat bubble style a user can choose: its id, name, unlock rules, image and text
 * colour strings, and a lifetime in seconds. It can be Java-serialized, and it can be converted
 * into a MessageBubbleDetail that keeps only the id and the colour and bubble strings.
 */
package com.bramevo.international.ui.mine.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.chat.model.MessageBubbleDetail
import java.io.Serializable

@NotProguard
data class ChatBubbleSettingModel @JvmOverloads constructor(
    @Transient var is_select: Int = 0,
    var bubble_id: Long = 0,
    var name: String = "",
    var unlock_type: Int = 0,
    var unlock_level: Int = 0,
    var selected: Boolean = false,
    var is_new: Boolean = false,
    var cover: String = "",
    var text_color: String = "",
    var text_left_bubble: String = "",
    var text_right_bubble: String = "",
    var text_left_click_bubble: String = "",
    var text_right_click_bubble: String = "",
    var button_type: Int = 0,
    var top_right_icon: String = "",
    var ttl_seconds: Long = 0
) : Serializable {
    /**
     * Reads only from the argument, not from this instance. A null argument gives bubble_id -1 and
     * null for every copied string.
     */
    fun changeToMessageData(data: ChatBubbleSettingModel?): MessageBubbleDetail {
        val messageBubbleDetail = MessageBubbleDetail()
        // The Long id is narrowed with toInt() to fit the Int field of MessageBubbleDetail.
        messageBubbleDetail.bubble_id = data?.bubble_id?.toInt() ?: -1
        messageBubbleDetail.text_color = data?.text_color
        messageBubbleDetail.text_left_bubble = data?.text_left_bubble
        messageBubbleDetail.text_right_bubble = data?.text_right_bubble
        messageBubbleDetail.text_left_click_bubble = data?.text_left_click_bubble
        messageBubbleDetail.text_right_click_bubble = data?.text_right_click_bubble
        return messageBubbleDetail
    }
}
