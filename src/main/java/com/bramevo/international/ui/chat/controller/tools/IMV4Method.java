package com.bramevo.international.ui.chat.controller.tools;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppMethods;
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

    /**
     * Where a voice message of a session is kept: the app's folder "audio", one folder per
     * session, the file named after where the audio came from.
     */
    public static String getAudioLocalPath(short sessionType, long sessionId, String audioFrom) {
        if (StringUtils.isEmpty(audioFrom)) {
            return "";
        }
        String name = audioFrom.substring(audioFrom.lastIndexOf('/') + 1);
        return AppMethods.getFileDirs("audio" + java.io.File.separator + sessionType + "_" + sessionId)
                + java.io.File.separator + name;
    }
}
