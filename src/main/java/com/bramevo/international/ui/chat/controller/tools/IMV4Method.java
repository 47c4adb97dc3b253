package com.bramevo.international.ui.chat.controller.tools;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.user.UserInfo;

/**
 * Small readings of chat messages.
 */
public class IMV4Method {

    /** 1 when a message came from someone else, 0 when the signed-in user sent it. */
    public static int getIsCome(long fromId) {
        return fromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0L) ? 0 : 1;
    }

    /** The audio file of a voice message: its content is "url,,seconds". */
    public static String getAudioUrl(ChattingModel chattingModel) {
        if (chattingModel == null || StringUtils.isEmpty(chattingModel.msgContent)) {
            return "";
        }
        return chattingModel.msgContent.split(",,")[0];
    }
}
