package com.bramevo.android.chat;

import android.content.Context;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.user.UserInfo;

/**
 * The app's IM service: connects ChatManager as the logged-in user (its uid and token), closes
 * the connection while the app is in the background and ends it at logout.
 */
public class BluedChat {

    private static final BluedChat INSTANCE = new BluedChat();

    public static BluedChat getInstance() {
        return INSTANCE;
    }

    /**
     * Connects as the logged-in user; does nothing while nobody is logged in. Each message that
     * comes in is shown as ChatHelperV4.chatTipsTo shows it (its notice, an incoming call).
     */
    public void startIMService(Context context) {
        UserInfo userInfo = UserInfo.getInstance();
        if (!userInfo.isLogin()) {
            return;
        }
        ChatManager.getInstance().setReceiveListener((session, model) -> AppInfo.getUIHandler().post(() ->
                ChatHelperV4.getInstance().chatTipsTo(AppInfo.getAppContext(), session, model)));
        ChatManager.getInstance().connect(CommonTools.safeConvertToLong(userInfo.getUserId()),
                userInfo.getLoginUserInfo().access_token);
    }

    public void pauseIMService() {
        ChatManager.getInstance().pause();
    }

    public void resumeIMService() {
        ChatManager.getInstance().resume();
    }

    public void stopIMService(Context context) {
        ChatManager.getInstance().logout();
    }
}
