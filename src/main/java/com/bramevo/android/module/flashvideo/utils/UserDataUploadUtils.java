/*
 * Groups the event-name strings of the instant chat flow (start, next, return, sticker, filter,
 * duration, access) with instance methods that take an event name. Some also take a message, and
 * others take a sticker or filter id plus an int.
 */
package com.bramevo.android.module.flashvideo.utils;

public class UserDataUploadUtils {

    public static final String EVENT_START = "instant_chat_start"; // 开始匹配点击
    public static final String EVENT_NEXT = "instant_chat_next"; // next点击
    public static final String EVENT_RETURN = "instant_chat_return"; // 返回
    public static final String EVENT_STICKER = "instant_chat_mask"; // 贴纸选择
    public static final String EVENT_FILTER = "instant_chat_filter"; // 滤镜选择
    public static final String EVENT_TIME = "instant_chat_time"; // 时长
    public static final String EVENT_ACCESS = "instant_chat_access";

    public void upLoad(String event) {
    }

    public void upLoad(String event, String msg) {
    }

    public void upLoadSticker(String id, int ss) {
        String message = "upLoadSticker=" + id;
    }

    public void upLoadFilter(String id, int ss) {
        String message = "upLoadFilter=" + id;
    }


}
