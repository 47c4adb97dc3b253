package com.bramevo.android.module.base.chat;

import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;

/**
 * Private chat, for the modules: answered by the app's {@link ChatHelperV4}.
 */
public class ChatHelperV4Proxy {

    private static final ChatHelperV4Proxy INSTANCE = new ChatHelperV4Proxy();

    private volatile boolean remindingPaused;

    public static ChatHelperV4Proxy getInstance() {
        return INSTANCE;
    }

    public SessionProfileModel getMyProfile() {
        return ChatHelperV4.getInstance().getMyProfile();
    }

    public void sendMsgSayHi(long uid, String name, String avatar, int vBadge, int vipGrade, int hideVipLook, int faceStatus) {
        ChatHelperV4.getInstance().sendMsgSayHi(String.valueOf(uid), name, avatar, vBadge, vipGrade, hideVipLook, faceStatus);
    }

    /** New messages ring no tone until resumeReminding (a module page records sound meanwhile). */
    public void pauseReminding() {
        remindingPaused = true;
    }

    public void resumeReminding() {
        remindingPaused = false;
    }

    public boolean isRemindingPaused() {
        return remindingPaused;
    }
}
